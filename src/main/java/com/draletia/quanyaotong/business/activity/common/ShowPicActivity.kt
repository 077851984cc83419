/*
 * Shows images full screen in one of two modes: a horizontally paged list of image paths or URLs
 * passed in the intent, or a single zoomable image taken from a message in a JMessage single
 * conversation. initView reads the extras into imageList, pos and isMyPoster, picks the mode, then
 * calls initRv to build the pager. While the pager scrolls, pos and the "n/total" title stay in
 * step. With the poster flag set, the toolbar's right button posts the image at pos on the event
 * bus and closes the screen.
 */
package com.draletia.quanyaotong.business.activity.common

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.DownloadCompletionCallback
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.model.Conversation
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityShowPicBinding
import uk.co.senab.photoview.PhotoView
import java.io.File

class ShowPicActivity : BaseActivity<ActivityShowPicBinding>() {

    /**
     * Backing list for the pager adapter; it must be filled before initRv builds the adapter over
     * it.
     */
    private val imageList = ArrayList<String>()
    /**
     * Zero-based index of the shown page; the title shows pos + 1, so pos 2 of 5 images reads
     * "3/5".
     */
    private var pos: Int = 0
    private var isMyPoster: Boolean = false

    companion object {
        const val KEY_IS_MY_POSTER = "KEY_IS_MY_POSTER"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing or not a list, the cast gives null, leaving imageList empty, pos
        // 0 and isMyPoster false.
        val list = intent.getSerializableExtra("data") as? ArrayList<String>
        list?.let {
            pos = intent.getIntExtra("pos", 0)
            isMyPoster = intent.getBooleanExtra(KEY_IS_MY_POSTER, false)
            imageList.addAll(it)
            binding.titleBar.tvToolbarTitle.text = "${pos + 1}/${imageList.size}"
            if (isMyPoster)
                binding.titleBar.tvToolbarRight.text = getString(R.string.complete)
        }
        // A non-empty target id switches to single-image mode by hiding the pager, though initRv
        // below still builds it over whatever list was passed.
        intent.getStringExtra("KEY_TARGET_ID")?.let {
            if (it.isNotEmpty()) {
                binding.photoView.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
                initImage(it,intent.getIntExtra("id", 0))
            }
        }
        initRv()
    }
    private fun initRv() {
        val llm = LinearLayoutManager(mContext)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerview.layoutManager = llm
        val adapter = object : BaseAdapter<String>(mContext, imageList) {
            override fun setLayoutId() = R.layout.recycler_item_show_pic
            override fun getView(holder: BaseViewHolder, entity: String, position: Int) {
                val img = holder.getView(R.id.sdv) as PhotoView
                ImageHelper.display(mContext, img, entity)
            }
        }
        binding.recyclerview.adapter = adapter
        adapter.setAnimationsLocked(true)
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.recyclerview)
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Taken from the first visible item, so the title follows the page that still
                // shows at the left edge.
                pos = llm.findFirstVisibleItemPosition()
                binding.titleBar.tvToolbarTitle.text = "${pos + 1}/${imageList.size}"
            }
        })
        // Opens on the page chosen by the caller; the snap helper then makes each fling stop on a
        // whole page.
        binding.recyclerview.scrollToPosition(pos)
    }

    override fun initData() {
    }

    /**
     * targetAppKey selects the single conversation and id the message within it; the message
     * content is cast straight to ImageContent.
     */
    private fun initImage(targetAppKey: String, id: Int) {
        val conversation: Conversation = JMessageClient.getSingleConversation(targetAppKey)
        val msg: cn.jpush.im.android.api.model.Message = conversation.getMessage(id)
        val imageContent: ImageContent = msg.content as ImageContent
        //注意local ImagePath 有可能为空
        val imagePath =
            if (imageContent.localPath.isNullOrEmpty() || !File(imageContent.localPath).exists()) {
                // With no original on disk, the download starts in the background and the
                // thumbnail path is used for now; on status 0 the callback draws the downloaded
                // file.
                imageContent.downloadOriginImage(
                    msg,
                    object : DownloadCompletionCallback() {
                        override fun onComplete(i: Int, s: String, file: File) {
                            if (i == 0) {
                                //本地地址
                                ImageHelper.displayNoPlaceholder(
                                    mContext,
                                    binding.photoView,
                                    file.absolutePath
                                )
                            }
                        }
                    }
                )
                //这里返回缩略图路径
                imageContent.localThumbnailPath
            } else
                imageContent.localPath
        // Runs right after any download starts, so the thumbnail is drawn first and the original,
        // when it arrives, replaces it.
        ImageHelper.displayNoPlaceholder(mContext, binding.photoView, imagePath)
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.tvToolbarRight.setOnClickListener {
            if (isMyPoster) {
                YEventBuses.Event("SELECT_POSTER_MATERIAL").let {
                    // Sends the image on the current page, so pos must index into imageList at
                    // this point.
                    it.setParams(imageList[pos])
                    YEventBuses.post(it)
                }
                finish()
            }
        }
    }

}
