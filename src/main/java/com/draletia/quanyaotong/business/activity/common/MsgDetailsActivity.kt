/*
 * Loads one message by id, shows its title and time, and shows either plain content or HTML
 * content with remote images. It also reports the message as read. initData fires both requests
 * one after the other without waiting, and the read request ignores its outcome. For HTML content,
 * URLImageParser hands Html.fromHtml an empty placeholder for each image. Glide fills that
 * placeholder later, and the text view is then refreshed so the image appears.
 */
package com.draletia.quanyaotong.business.activity.common

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.draletia.quanyaotong.business.entities.MsgDetailsEntity
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ScreenUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.databinding.ActivityMsgDetailsBinding

class MsgDetailsActivity : BaseActivity<ActivityMsgDetailsBinding>() {
    /**
     * getData and setIsRead both read this, so initView must run before initData, or the lateinit
     * access throws.
     */
    private lateinit var msgId:String

    override fun initView(savedInstanceState: Bundle?) {
        msgId = intent.getStringExtra("message_id") ?: ""
    }

    override fun initData() {
        getData()
        // Runs whether or not getData succeeds, and neither of its callbacks does anything.
        setIsRead()
    }

    private fun getData(){
        HomeRequest.msgDetails(msgId)
            .compose(DoTransform.applyScheduler(this,true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<MsgDetailsEntity>(this) {
                override fun onSuccess(entity: MsgDetailsEntity) {
                    entity.data?.let {
                        binding.tvTitle.text = it.title
                        binding.tvTime.text = it.time
                        //这里的十关键，平时返回给你html标签也许是img,也许是p标签
                        //需要用到Html.fromHtml（）+ImageGetter
                        //mTextView是为了在回调时刷新文本的，Html.fromHtml（url,ImageGetter imagegetter)
                        binding.tvContent.text = if (it.html_content.isNullOrEmpty()){
                            it.content
                        }else{
                            Html.fromHtml(
                                it.html_content,
                                URLImageParser(binding.tvContent),  /*tagHandler*/null
                            )
                        }
                    }
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    private fun setIsRead(){
        HomeRequest.setMsgIsRead(msgId)
            .compose(DoTransform.applyScheduler(this,false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {
                    //不管是否成功都不用处理
                }

                override fun onFail(msg: String?) {
                    //不管是否成功都不用处理
                }
            })
    }

    @SuppressLint("CheckResult")
    inner class URLImageParser(val mTextView:TextView) : Html.ImageGetter{
        override fun getDrawable(source: String?): Drawable {
            // Returned at once with empty bounds, so the image takes no space in the text until
            // the bitmap arrives.
            val urlDrawable = LevelListDrawable()
            Glide.with(mContext)
                .asBitmap()
                .load(source)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val bitmapDrawable = BitmapDrawable(resources, resource)
                        //对drawable进行数据的填充
                        urlDrawable.addLevel(1,1,bitmapDrawable)
                        val screenWidth = ScreenUtil.getScreenWidth(mContext)
                        // Scales the image to screen width and keeps its aspect ratio. For
                        // example, a 600x400 bitmap on a 1080 px screen gives 400*1080/600 = 720
                        // px high. Multiplying before dividing avoids losing precision in integer
                        // math.
                        urlDrawable.setBounds(0,0,screenWidth,resource.height*screenWidth/resource.width)
                        //一定要设置setLevel，要不不显示
                        urlDrawable.level = 1
                        // 刷新文本，否则图片无法动态显示
                        mTextView.invalidate()
                        // Reassigning the same Spanned forces a new layout, so the placeholder's
                        // new bounds and level take effect.
                        mTextView.text = mTextView.text
                    }
                })
            return urlDrawable
        }
    }
}
