/*
 * Backs a chat list for one Conversation: msgList holds the loaded Message objects oldest first,
 * getItemViewType maps each to one of six send/receive row types by content type and direction,
 * and getView binds a time header, avatar, content and send state into recycled rows. Outgoing
 * images are sent one at a time through msgQueue. checkSendingImgMsg, sendImgMsg and the
 * send-complete callbacks start the head and, when it finishes, poll it and send the next.
 * initView, run from init, loads the newest page. dropDownToRefresh puts older pages in front and
 * updates offset, which getView reads to decide where time headers appear.
 */
package com.draletia.quanyaotong.business.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.DownloadCompletionCallback
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.enums.MessageDirect
import cn.jpush.im.android.api.enums.MessageStatus
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.api.BasicCallback

import com.bumptech.glide.Glide
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.ShowPicActivity
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.im.utils.SimpleCommonUtils
import com.draletia.quanyaotong.component.im.utils.TimeFormat
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.core.util.ToastUtil

import java.io.File
import java.util.LinkedList
import java.util.Queue

/**
 * context is used to inflate rows, load the spinner animation, convert dp to px, load images and
 * start ShowPicActivity.
 */
class ChatAdapter(val context: Context,private val conversation: Conversation) : BaseAdapter(){

    /**
     * Display order, oldest at index 0; a message's index is its ListView position.
     */
    private val msgList: MutableList<Message> = mutableListOf()
    /**
     * Outgoing images waiting to be sent; only the head is in flight. checkSendingImgMsg skips ids
     * already queued, sendImgMsg does not check.
     */
    private val msgQueue: Queue<Message> = LinkedList()
    /**
     * Size of the page loaded last: 30 for the first page, then whatever dropDownToRefresh got (0
     * when nothing older was left). getView uses it to place the time headers at page starts.
     */
    var offset = 30
    /**
     * Set to true when a refresh returned messages and to false when it returned none; it is false
     * before any refresh.
     */
    var hasLastPage:Boolean = false

    private lateinit var inflater: LayoutInflater
    private lateinit var sendingAnim: Animation
    /**
     * Id of the image last sent by handleImgMsg or by sendingImage's callback; that callback polls
     * the queue only while the head has this id.
     */
    private var sendMsgId = 0

    /**
     * View types of the chat items
     */
    companion object{
        const val TYPE_SEND_TXT = 0
        const val TYPE_RECEIVE_TXT = 1
        const val TYPE_SEND_IMAGE = 2
        const val TYPE_RECEIVE_IMAGE = 3
        const val TYPE_SEND_CUSTOM = 4
        const val TYPE_RECEIVE_CUSTOM = 5
    }

    /**
     * inflater and sendingAnim are lateinit and must be set here before any getView call.
     * getMessagesFromNewest returns newest first, so reversing puts the oldest of the 30 at
     * position 0.
     */
    private fun initView(){
        inflater = LayoutInflater.from(context)
        sendingAnim = AnimationUtils.loadAnimation(context, R.anim.jmui_rotate)
        // load the newest page of messages, oldest first
        conversation.getMessagesFromNewest(0, offset)?.let {
            msgList.addAll(it.reversed())
        }
        // Any image on this page still in created status is queued, and sending starts.
        checkSendingImgMsg()
    }

    /**
     * Rescans the whole list and queues every image that is still in created status and not yet
     * queued, then starts sending the head if the queue was idle.
     */
    private fun checkSendingImgMsg(){
        // Captured before offering, so a send is started only when the queue was idle; otherwise
        // the running head's completion callback moves on to the newly queued items.
        val wasEmpty = msgQueue.isEmpty()
        for (msg in msgList) {
            // The id check lets repeated rescans after each dropDownToRefresh leave already queued
            // images alone, at the cost of a scan of the queue for every message.
            if (msg.status == MessageStatus.created && msg.contentType == ContentType.image
                    && msgQueue.none { it.id == msg.id }) {
                msgQueue.offer(msg)
            }
        }
        if (wasEmpty && !msgQueue.isEmpty()) {
            val msg = msgQueue.element()
            sendNextImgMsg(msg)
        }
    }

    /**
     * Sends msg and hooks its completion. The callback treats msg as the queue head: it polls it,
     * sends the next head the same way, and calls notifyDataSetChanged so rows show the new
     * statuses.
     */
    private fun sendNextImgMsg(msg: Message) {
        JMessageClient.sendMessage(msg)
        msg.setOnSendCompleteCallback(object : BasicCallback() {
            override fun gotResult(status: Int, desc: String?) {
                // The head is removed whatever the status code, so a failed image does not block
                // the rest; it stays in msgList and its row offers resend.
                msgQueue.poll()
                if (!msgQueue.isEmpty()) {
                    val next = msgQueue.element()
                    sendNextImgMsg(next)
                }
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Appends the image to the list and the queue. A size of 1 after offer means the queue was
     * idle, so sending starts here; otherwise the running chain reaches it.
     */
    fun sendImgMsg(msg: Message) {
        msgList.add(msg)
        msgQueue.offer(msg)
        if (msgQueue.size == 1) {
            val first = msgQueue.element()
            sendNextImgMsg(first)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends at the bottom without queueing, so this never starts a send.
     */
    fun addMsgToList(msg: Message) {
        msgList.add(msg)
        this.notifyDataSetChanged()
    }

    /**
     * Loads the previous page of messages in front of the list.
     */
    fun dropDownToRefresh() {
        // msgList.size is the count of messages already shown, so this asks for the next 30 older
        // ones. Example: with 30 shown it gets newest-index 30..59, reverses them to oldest first
        // and inserts them at 0, shifting every existing row down by the page size.
        conversation.getMessagesFromNewest(msgList.size, 30)?.let {
            msgList.addAll(0,it.reversed())
            if (it.isNotEmpty()){
                // Images in the older page that are still in created status are queued too.
                checkSendingImgMsg()
                // Example: if only 12 older messages remain, offset becomes 12 and getView puts
                // headers at positions 0, 12, 42, 72 and so on, the starts of the 12-row page and
                // of the 30-row pages after it.
                offset = it.size
                hasLastPage = true
            }else{
                // With offset 0 getView's else branch tests position % 30, the same positions as
                // the 30 case.
                hasLastPage = false
                offset = 0
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Newest shown message, or null while the list is empty.
     */
    fun getLastMsg(): Message? {
        if (msgList.isNotEmpty()){
            return msgList.last()
        }
        return null
    }

    override fun getCount(): Int {
        return msgList.size
    }

    override fun getItem(i: Int): Any {
        return msgList[i]
    }

    /**
     * Ids are positions, so they shift when dropDownToRefresh puts rows in front.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Covers the six TYPE_ values 0 to 5; content types outside them return -1 from
     * getItemViewType.
     */
    override fun getViewTypeCount(): Int {
        return 7
    }

    override fun getItemViewType(i: Int): Int {
        val message = msgList[i]
        return when (message.contentType) {
            ContentType.text -> {
                if (message.direct == MessageDirect.send) {
                    TYPE_SEND_TXT
                } else {
                    TYPE_RECEIVE_TXT
                }
            }
            ContentType.image -> {
                if (message.direct == MessageDirect.send) {
                    TYPE_SEND_IMAGE
                } else {
                    TYPE_RECEIVE_IMAGE
                }
            }
            ContentType.custom -> {
                if (message.direct == MessageDirect.send) {
                    TYPE_SEND_CUSTOM
                } else {
                    TYPE_RECEIVE_CUSTOM
                }
            }
            else -> -1
        }
    }

    /**
     * ListView hands back a convertView only from the same view type, so a reused row's holder
     * matches its layout. The holder is filled only when the row is inflated; the padding and
     * every bound value are set again on each call, because the row may have shown another
     * position before.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        val msg = msgList[position]
        // A row's holder is set up only when the row is inflated. Its padding is set on every
        // bind.
        if (convertView == null) {
            holder = ViewHolder()
            view = createViewByType(msg, position)
            // findViewById gives null for an id missing from the layout, so the holder fields are
            // nullable and most reads use ?.
            view.findViewById<TextView>(R.id.jmui_send_time_txt).also { holder.msgTime = it }
            view.findViewById<ImageView>(R.id.jmui_avatar_iv).also { holder.headIcon = it }
            view.findViewById<TextView>(R.id.jmui_msg_content).also { holder.txtContent = it }
            view.findViewById<ImageView>(R.id.jmui_sending_iv).also { holder.sendingIv = it }
            view.findViewById<ImageButton>(R.id.jmui_fail_resend_ib).also { holder.resend = it }
            if (msg.contentType == ContentType.image) {
                // Only image layouts carry a picture view; other holders keep it null.
                view.findViewById<ImageView>(R.id.jmui_picture_iv).also { holder.picture = it}
            }
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        val layout = view.findViewById<LinearLayout>(R.id.jmui_root)
        // Only the first row gets 10dp top padding; every row gets 10dp bottom padding.
        if (position == 0){
            layout.setPadding(0,DensityUtil.dp2px(context,10F),0,DensityUtil.dp2px(context,10F))
        }else{
            layout.setPadding(0,0,0,DensityUtil.dp2px(context,10F))
        }

        /**
         * Show the time at the start of each page and when more than
         * five minutes passed since the previous message.
         */
        val createTime = msg.createTime
        // Position 0 always takes the first branch (0 % 30 == 0, or position == 0), so
        // msgList[position - 1] is never read at index -1.
        when (offset) {
            30 -> if (position % 30 == 0) {
                val timeFormat = TimeFormat(context, createTime)
                holder.msgTime?.let {
                    it.text = timeFormat.detailTime
                }

                holder.msgTime?.visibility = View.VISIBLE
            } else if (createTime - msgList[position - 1].createTime > 5 * 60000) {
                val timeFormat = TimeFormat(context, createTime)
                holder.msgTime?.let {
                    it.text = timeFormat.detailTime
                }
                holder.msgTime?.visibility = View.VISIBLE
            } else {
                holder.msgTime?.visibility = View.GONE
            }
            else -> if (position == 0 || (position - offset) % 30 == 0) {
                val timeFormat = TimeFormat(context, createTime)
                holder.msgTime?.let {
                    it.text = timeFormat.detailTime
                }
                holder.msgTime?.visibility = View.VISIBLE
            } else {
                if (createTime - msgList[position - 1].createTime > 5 * 60000) {
                    val timeFormat = TimeFormat(context, createTime)
                    holder.msgTime?.let {
                        it.text = timeFormat.detailTime
                    }
                    holder.msgTime?.visibility = View.VISIBLE
                } else {
                    holder.msgTime?.visibility = View.GONE
                }
            }
        }
        // avatar: sender's own avatar if present, otherwise a fallback
        val userInfo = msg.fromUser
        // The avatar bitmap arrives asynchronously. Status 0 means success; any other code uses
        // the same fallback as the else branch below.
        if (userInfo?.avatar != null && userInfo.avatar.isNotEmpty()) {
            userInfo.getAvatarBitmap(object : GetAvatarBitmapCallback() {
                override fun gotResult(i: Int, s: String?, bitmap: Bitmap?) {
                    if (i == 0) {
                        holder.headIcon?.setImageBitmap(bitmap)
                    } else {
                        // Outgoing rows use UserInfoManager's avator URL when it is set, else
                        // im_avatar_service; incoming rows use im_avatar.
                        if (msg.direct == MessageDirect.send) {

                            val instance = UserInfoManager.getInstance()
                            if (instance.avator != null && instance.avator.isNotEmpty()) {
                                ImageHelper.displayNoPlaceholder(context, holder.headIcon, instance.avator)
                            } else {
                                holder.headIcon?.setImageResource(R.mipmap.im_avatar_service)
                            }
                        } else {
                            holder.headIcon?.setImageResource(R.mipmap.im_avatar)
                        }
                    }

                }
            })
        } else {
            if (msg.direct == MessageDirect.send) {

                val instance = UserInfoManager.getInstance()
                if (instance.avator != null && instance.avator.isNotEmpty()) {
                    ImageHelper.displayNoPlaceholder(context, holder.headIcon, instance.avator)
                } else {
                    holder.headIcon?.setImageResource(R.mipmap.im_avatar_service)
                }
            } else {
                holder.headIcon?.setImageResource(R.mipmap.im_avatar)
            }
        }

        // Other content types leave the content views as bound before.
        when (msg.contentType) {
            ContentType.text -> handleTextMsg(msg, holder)
            ContentType.image -> handleImgMsg(msg, holder)
            ContentType.custom -> handleCustomMsg(msg, holder)
            else -> {
            }
        }
        return view
    }

    /**
     * Picks the layout from the row's view type. Custom messages reuse the text layouts, so
     * txtContent exists for the placeholder text.
     */
    private fun createViewByType(msg: Message, position: Int): View {
        return when (msg.contentType) {
            ContentType.text -> if (getItemViewType(position) == TYPE_SEND_TXT) inflater.inflate(R.layout.jmui_chat_item_send_text, null) else inflater.inflate(
                R.layout.jmui_chat_item_receive_text, null)
            ContentType.image -> if (getItemViewType(position) == TYPE_SEND_IMAGE) inflater.inflate(R.layout.jmui_chat_item_send_image, null) else inflater.inflate(
                R.layout.jmui_chat_item_receive_image, null)
            ContentType.custom -> if (getItemViewType(position) == TYPE_SEND_CUSTOM) inflater.inflate(
                R.layout.jmui_chat_item_send_text, null) else inflater.inflate(
                R.layout.jmui_chat_item_receive_text, null)
            else -> inflater.inflate(R.layout.jmui_chat_item_send_text, null)
        }
    }

    /**
     * The cast holds because getView dispatches here only for ContentType.text.
     */
    private fun handleTextMsg(msg: Message, holder: ViewHolder) {
        val text = (msg.content as TextContent).text
        SimpleCommonUtils.spannableEmoticonFilter(holder.txtContent, text)
        holder.txtContent?.text = text

        // Outgoing rows: success hides the spinner and resend, failure and created show resend,
        // send_going hands over to sendingText to spin and wait for the result.
        if (msg.direct == MessageDirect.send) {
            when (msg.status) {
                MessageStatus.send_success -> {
                    holder.sendingIv!!.clearAnimation()
                    holder.sendingIv!!.visibility = View.GONE
                    holder.resend!!.visibility = View.GONE
                }
                MessageStatus.send_fail -> {
                    holder.sendingIv!!.clearAnimation()
                    holder.sendingIv!!.visibility = View.GONE
                    holder.resend!!.visibility = View.VISIBLE
                }
                MessageStatus.created -> {
                    holder.sendingIv!!.visibility = View.GONE
                    holder.resend!!.visibility = View.VISIBLE
                }
                MessageStatus.send_going -> sendingText(msg, holder)
                else -> {
                }
            }
        }
        // The listener is set on every bind so it points at the message now shown in this reused
        // row. sendingText runs first so the result callback exists before sendMessage.
        holder.resend?.setOnClickListener {
            sendingText(msg, holder)
            JMessageClient.sendMessage(msg)
        }

    }

    /**
     * Shows a spinning indicator. The callback is registered only when the message has none, so
     * binding the same message again does not touch the one already registered; a non-zero code
     * brings back the resend button.
     */
    private fun sendingText(msg: Message, holder: ViewHolder) {
        holder.resend!!.visibility = View.GONE
        holder.sendingIv!!.visibility = View.VISIBLE
        holder.sendingIv!!.startAnimation(sendingAnim)
        if (!msg.isSendCompleteCallbackExists) {
            msg.setOnSendCompleteCallback(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    holder.sendingIv!!.visibility = View.GONE
                    holder.sendingIv!!.clearAnimation()
                    if (responseCode != 0) {
                        holder.resend!!.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * Shows the thumbnail (downloading it if not local yet) and the send state.
     */
    private fun handleImgMsg(msg: Message, holder: ViewHolder) {
        val imgContent = msg.content as ImageContent
        val localThumbnailPath = imgContent.localThumbnailPath
        // Without a local thumbnail it is downloaded first. Only code 0 sizes and loads it; on
        // failure the picture view is left as it is.
        if (localThumbnailPath == null) {
            imgContent.downloadThumbnailImage(msg, object : DownloadCompletionCallback() {
                override fun onComplete(responseCode: Int, responseMessage: String?, file: File) {
                    if (responseCode == 0) {
                        val pic = setPictureScale(file.path, holder.picture!!)
                        Glide.with(context).load(file).into(pic)
                    }
                }
            })
        } else {
            val pic = setPictureScale(localThumbnailPath, holder.picture!!)
            Glide.with(context).load(localThumbnailPath).into(pic)
        }

        if (msg.direct == MessageDirect.receive) {
            // A failed download shows the default picture and the resend button, which for
            // received images downloads the original.
            if (msg.status == MessageStatus.receive_fail) {
                holder.picture?.setImageResource(R.mipmap.ic_default_square)
                holder.resend?.visibility = View.VISIBLE
            }
        } else {
            when (msg.status) {
                // Created images can be neither opened nor resent while they wait in the queue.
                MessageStatus.created -> {
                    holder.picture!!.isEnabled = false
                    holder.resend!!.isEnabled = false
                    holder.sendingIv!!.visibility = View.VISIBLE
                    holder.resend!!.visibility = View.GONE
                }
                MessageStatus.send_success -> {
                    holder.picture!!.isEnabled = true
                    holder.sendingIv!!.clearAnimation()
                    holder.sendingIv!!.visibility = View.GONE
                    holder.resend!!.visibility = View.GONE
                }
                MessageStatus.send_fail -> {
                    holder.resend!!.isEnabled = true
                    holder.picture!!.isEnabled = true
                    holder.sendingIv!!.clearAnimation()
                    holder.sendingIv!!.visibility = View.GONE
                    holder.resend!!.visibility = View.VISIBLE
                }
                MessageStatus.send_going -> {
                    holder.picture!!.isEnabled = false
                    holder.resend!!.isEnabled = false
                    holder.resend!!.visibility = View.GONE
                    sendingImage(msg, holder)
                }
                else -> {
                    holder.sendingIv!!.visibility = View.VISIBLE
                    holder.sendingIv!!.startAnimation(sendingAnim)
                    holder.resend!!.visibility = View.GONE
                    // only the head of the queue is sent
                    if (!msgQueue.isEmpty()) {
                        val first = msgQueue.element()
                        if (first.id == msg.id) {
                            JMessageClient.sendMessage(first)
                            sendMsgId = first.id
                            sendingImage(first, holder)
                        }
                    }
                }
            }
        }
        // Opens ShowPicActivity with the conversation target's user name and this message's id;
        // the cast needs targetInfo to be a UserInfo.
        holder.picture?.setOnClickListener(View.OnClickListener { v ->
            val intent = Intent()
            intent.setClass(context, ShowPicActivity::class.java)
            intent.putExtra("KEY_TARGET_ID", (conversation.targetInfo as UserInfo).userName)
            intent.putExtra("id", msg.id)
            context.startActivity(intent)
        })
        // For a received image this downloads the original and refreshes the list on success. For
        // a sent image it resends through resendImage.
        holder.resend?.setOnClickListener(View.OnClickListener { v ->
            if (msg.direct == MessageDirect.receive) {
                imgContent.downloadOriginImage(msg, object : DownloadCompletionCallback() {
                    override fun onComplete(responseCode: Int, responseMessage: String?, file: File?) {
                        if (responseCode == 0) {
                            holder.sendingIv?.visibility = View.GONE
                            notifyDataSetChanged()
                        } else {
                            // On failure the toast is a fixed prefix followed by the SDK's
                            // responseMessage.
                            ToastUtil.toastShortNegative("\u4e0b\u8f7d\u5931\u8d25$responseMessage")
                        }
                    }
                })
            } else {
                resendImage(msg, holder)
            }
        })


    }

    /**
     * The callback advances the queue only if the head is the image recorded in sendMsgId, then
     * sends the next head and records its id. It then replaces the list entry with a fresh copy
     * from the conversation so later binds see the final status.
     */
    private fun sendingImage(msg: Message, holder: ViewHolder) {
        holder.sendingIv!!.visibility = View.VISIBLE
        holder.sendingIv!!.startAnimation(sendingAnim)
        holder.resend!!.visibility = View.GONE
        if (!msg.isSendCompleteCallbackExists) {
            msg.setOnSendCompleteCallback(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    // advance the queue to the next pending image
                    if (!msgQueue.isEmpty() && msgQueue.element().id == sendMsgId) {
                        msgQueue.poll()
                        if (!msgQueue.isEmpty()) {
                            val next = msgQueue.element()
                            JMessageClient.sendMessage(next)
                            sendMsgId = next.id
                        }
                    }
                    holder.sendingIv!!.clearAnimation()
                    holder.sendingIv!!.visibility = View.GONE
                    if (responseCode != 0) {
                        holder.resend!!.visibility = View.VISIBLE
                    }
                    val message = conversation.getMessage(msg.id)
                    msgList[msgList.indexOf(msg)] = message
                }
            })
        }
    }

    /**
     * Resends outside the queue. The callback is set before sendMessage, and a non-zero result
     * code brings back the resend button.
     */
    private fun resendImage(msg: Message, holder: ViewHolder) {
        holder.sendingIv!!.visibility = View.VISIBLE
        holder.sendingIv!!.startAnimation(sendingAnim)
        holder.resend!!.visibility = View.GONE
        if (!msg.isSendCompleteCallbackExists) {
            msg.setOnSendCompleteCallback(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    holder.sendingIv!!.clearAnimation()
                    holder.sendingIv!!.visibility = View.GONE
                    if (responseCode != 0) {
                        holder.resend!!.visibility = View.VISIBLE
                    }
                }
            })
        }
        JMessageClient.sendMessage(msg)
    }

    /**
     * Custom messages are not supported; shows a placeholder text.
     */
    private fun handleCustomMsg(msg: Message?, holder: ViewHolder) {
        holder.txtContent?.text = "[\u6682\u4e0d\u652f\u6301\u6b64\u7c7b\u578b\u6d88\u606f]"
    }

    /**
     * inJustDecodeBounds reads only the size, no pixels. The long side becomes 80dp, the short
     * side follows the ratio and is raised to at least 68dp. Example: 400x200 gives ratio 2, width
     * 80dp, height 40dp raised to 68dp. A square image or a failed decode (both sizes -1, ratio 1)
     * takes the else branch and gives 80x80dp.
     */
    private fun setPictureScale(path: String, imageView: ImageView): ImageView {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val bitmapWidth = options.outWidth.toFloat()
        val bitmapHeight = options.outHeight.toFloat()
        val whRatio = bitmapWidth / bitmapHeight

        var width: Float
        var height: Float
        if (bitmapWidth > bitmapHeight) {
            width = DensityUtil.dp2px(context, 80f).toFloat()
            height = width / whRatio
            if (height < DensityUtil.dp2px(context, 68f)) {
                height = DensityUtil.dp2px(context, 68f).toFloat()
            }
        } else {
            height = DensityUtil.dp2px(context, 80f).toFloat()
            width = height * whRatio
            if (width < DensityUtil.dp2px(context, 68f)) {
                width = DensityUtil.dp2px(context, 68f).toFloat()
            }
        }
        val param = imageView.layoutParams
        param.width = width.toInt()
        param.height = height.toInt()
        imageView.layoutParams = param
        return imageView

    }

    /**
     * Views of one row, filled once at inflation and kept in the row's tag.
     */
    class ViewHolder {
        var msgTime: TextView? = null
        var headIcon: ImageView? = null
        var txtContent: TextView? = null
        var sendingIv: ImageView? = null
        var resend: ImageButton? = null
        var picture: ImageView? = null
    }

    /**
     * Placed after the property declarations: Kotlin runs initializers in order, so msgList,
     * msgQueue and offset are set before initView reads them.
     */
    init {
        initView()
    }

}
