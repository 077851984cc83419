/*
 * Shows a poster image on one screen and lets the user share it to social platforms or save it to
 * the device. The "type" intent extra picks the source: a goods share picture from HomeRequest, an
 * invite picture from ApiRequest, or the user's own poster, which is read from shared preferences
 * first and fetched only when none is stored. Every source ends in setImage, which records the
 * URL, builds the UMImage used for sharing, and loads the bitmap through Glide to size the image
 * view before showing it. Picking new material on another screen comes back as an event and
 * fetches the poster again.
 */
package com.draletia.quanyaotong.business.activity.common

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.draletia.quanyaotong.business.activity.my.SelectMaterialActivity
import com.draletia.quanyaotong.business.dialogs.update.DownloadListener
import com.draletia.quanyaotong.business.dialogs.update.DownloadManager
import com.draletia.quanyaotong.business.dialogs.update.PermissionListener
import com.draletia.quanyaotong.business.entities.HBEntity
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.ShareUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityPosterShareBinding

class PosterShareActivity : BaseActivity<ActivityPosterShareBinding>() {

    private var image: UMImage? = null
    private var type = TYPE_GOODS
    private var id: String? = ""

    var url: String = ""
    private var imgPath: String? = ""


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to goods mode; a value that matches none of the three
        // constants matches no branch in initData, so nothing is loaded.
        type = intent.getStringExtra("type") ?: TYPE_GOODS
        id = intent.getStringExtra("id") ?: ""
        // The replace button is made visible as a side effect inside the title expression, so only
        // my-poster mode offers it.
        binding.inTitle.tvToolbarTitle.text = if (type == TYPE_MY_POSTER) {
            binding.tvImageReplace.visibility = View.VISIBLE
            "我的海报"
        } else {
            "海报分享"
        }
    }

    override fun initData() {

        when (type) {
            TYPE_GOODS -> {
                getGoodsPic()
            }
            TYPE_INVITE -> {
                getInvitePic()
            }
            TYPE_MY_POSTER -> {
                // Once a poster URL has been stored, later openings reuse it without a network
                // call until new material is picked.
                if (!getMyPosterFromLocal()) {
                    getMyPoster()
                }
            }
        }
    }

    private fun getGoodsPic() {
        HomeRequest.getSharePic(id).
        compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<HBEntity>(this) {
                override fun onSuccess(entity: HBEntity) {
                    entity.data?.let {
                        setImage(it.share_pic)
                    }
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }

            })
    }

    private fun getInvitePic() {
        // The id is put into httpParamsMap under invite_friends_id.
        httpParamsMap["invite_friends_id"] = id
        ApiRequest.getInvitePic(
            this,
            httpParamsMap,
            object : HttpObserver<BaseResponse<String>>() {
                override fun onSuccess(response: BaseResponse<String>) {
                    response.data?.let {
                        setImage(it)
                    }
                }

                override fun onFinished() {
                }

            }
        )
    }

    private fun getMyPoster() {
        // Clearing leaves path as the only parameter sent; on the first load from initData imgPath
        // is still the empty string, and onEvent sets it later.
        clearParamsMap()
        httpParamsMap["path"] = imgPath
        ApiRequest.getMyPoster(this, httpParamsMap, object : HttpObserver<BaseResponse<String>>() {
            override fun onSuccess(response: BaseResponse<String>) {
                response.data?.let {
                    setImage(it)
                    // Storing the returned URL is what lets getMyPosterFromLocal succeed the next
                    // time the screen opens.
                    YSPUtils.putString("MY_POSTER_PATH", it)
                }
            }

            override fun onFinished() {
                // This hides the loading dialog that onEvent shows before the request.
                dismissLoadingDialog()
            }
        })
    }

    private fun getMyPosterFromLocal(): Boolean {
        val path = YSPUtils.getString("MY_POSTER_PATH")
        return if (!path.isNullOrEmpty()) {
            setImage(path)
            true
        } else {
            false
        }
    }

    fun setImage(imgUrl: String) {
        url = imgUrl
        image = UMImage(mContext, imgUrl)
        // The thumbnail is a second UMImage built from the same URL.
        val image2 = UMImage(mContext, imgUrl)
        image!!.setThumb(image2)
        // Together with Glide skipping its memory and disk caches, this makes the same URL load
        // again instead of reusing a cached copy.
        ImageHelper.clearFrescoImageCache(imgUrl)
        Glide.with(mContext)
            .asBitmap()
            .load(imgUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Fit the image into the blank area while keeping its aspect ratio
                    binding.viewBlank.post {
                        val w = resource.width
                        val h = resource.height
                        val p = w.toFloat() / h
                        val width = binding.viewBlank.width
                        val height = binding.viewBlank.height
                        val vp = width.toFloat() / height
                        // Example: a 600x1200 bitmap (ratio 0.5) in a 1000x1000 area (ratio 1.0)
                        // is narrower, so the height is 1000 and the width is 600*1000/1200 = 500;
                        // h1 holds a width. The integer division truncates.
                        if (p < vp) {
                            val h1 = w * height / h
                            val layoutParams = binding.sdv.layoutParams
                            layoutParams.width = h1
                            layoutParams.height = height
                            binding.sdv.layoutParams = layoutParams
                        } else {
                            val w1 = h * width / w
                            val layoutParams = binding.sdv.layoutParams
                            layoutParams.width = width
                            layoutParams.height = w1
                            binding.sdv.layoutParams = layoutParams
                        }
                        // The Glide bitmap is used only to read its dimensions; sdv loads and
                        // shows the image itself from the URL.
                        binding.sdv.setImageURI(imgUrl)
                    }
                }
            })
    }

    private fun share(media: SHARE_MEDIA) {
        // Until setImage has run, image is null and a share tap does nothing.
        image?.apply {
            ShareUtil.shareImage(this@PosterShareActivity,this,media)
        }
    }

    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        if ("SELECT_POSTER_MATERIAL" == event.source) {
            // Parameter 0 is taken as the new material path; the cast throws if it is not a
            // String.
            imgPath = event.getParams(0) as String
            showLoadingDialog(true)
            getMyPoster()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tvShareWx.setOnClickListener {
            share(SHARE_MEDIA.WEIXIN)
        }

        binding.tvShareWxCircle.setOnClickListener {
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }

        binding.tvShareQq.setOnClickListener {
            share(SHARE_MEDIA.QQ)
        }

        binding.tvShareQzone.setOnClickListener {
            share(SHARE_MEDIA.QZONE)
        }

        binding.tvShareHbCircle.setOnClickListener {
            // url stays empty until an image has been set, so saving is offered only after a
            // poster has loaded.
            if (url.isNotEmpty()) {
                DownloadManager.checkPermission(
                    this,
                    object :
                        PermissionListener {
                        // The toast appears before the download starts; MyListener reports the
                        // result.
                        override fun onGranted() {
                            ToastUtil.toastShortPositive("正在保存图片")
                            DownloadManager.downloadImg(
                                mContext,
                                url,
                                MyListener()
                            )
                        }

                        // If permission is denied, the tap ends here without any message.
                        override fun onDenial() {}
                    })

            }
        }

        binding.tvImageReplace.setOnClickListener {
            startActivity(SelectMaterialActivity::class.java)
        }
    }

    companion object {
        const val TYPE_GOODS = "TYPE_GOODS"
        const val TYPE_INVITE = "TYPE_INVITE"
        const val TYPE_MY_POSTER = "TYPE_MY_POSTER"
    }

    /**
     * It is a nested class with no reference to the activity; only success and failure show a
     * toast, while progress and finish do nothing.
     */
    class MyListener : DownloadListener {
        override fun onSuccess() {
            ToastUtil.toastShortPositive("保存成功")
        }

        override fun onProgress(i: Int) {

        }

        override fun onFailed() {
            ToastUtil.toastShortNegative("保存失败")
        }

        override fun onFinish() {

        }
    }
}
