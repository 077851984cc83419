/*
 * Runs a one-to-one chat with the IM user whose id arrives in the intent, on top of JMessageClient
 * and a ChatAdapter-backed list. initView registers for IM events, opens the single conversation
 * and builds the list; initData then sets up the emoticon keyboard, scrolls to the end and sends a
 * greeting through the backend. Text and image sends both create messages from the shared
 * conversation, add them to the adapter and then report them to the backend. The isImLogin flag is
 * shared by every send path: a logout event clears it, and the next send logs in again and then
 * replays itself.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import com.sj.emoji.EmojiBean
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.my.FeedbackActivity
import com.draletia.quanyaotong.business.activity.my.StyleSubscriber
import com.draletia.quanyaotong.business.adapters.ChatAdapter
import com.draletia.quanyaotong.business.entities.CommonEntity
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.component.im.utils.SimpleCommonUtils
import com.draletia.quanyaotong.component.im.utils.keyboard.interfaces.EmoticonClickListener
import com.draletia.quanyaotong.component.im.utils.keyboard.utils.EmoticonsKeyboardUtils
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.FuncLayout
import com.draletia.quanyaotong.component.im.view.SimpleAppsGridView
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.TakeMediaManager
import com.draletia.quanyaotong.databinding.ActivityChatBinding
import java.io.File
import java.lang.ref.WeakReference
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.GetUserInfoCallback
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.event.LoginStateChangeEvent
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo

/**
 * Jiguang Im
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), EmoticonClickListener<Any>,
    FuncLayout.OnFuncKeyBoardListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * IM user name of the other party, or empty when the extra is missing; incoming messages are
     * only shown when their sender matches it.
     */
    private var targetId: String = ""

    private lateinit var chatAdapter: ChatAdapter
    /**
     * Must be assigned in initView before initLv runs, because ChatAdapter is built from it.
     */
    private lateinit var conversation: Conversation

    /**
     * Takes the delayed drop-down message and loads earlier history.
     */
    private val uiHandler = UIHandler(this)
    /**
     * Starts true, becomes false only on a user_logout event, and turns true again after loginIm
     * succeeds.
     */
    private var isImLogin = true


    /**
     * Created in initActivityResult; openCamera and takePhoto each replace its callback before
     * launching, so only the latest request's handler runs.
     */
    private lateinit var takeMediaManager: TakeMediaManager

    override fun initView(savedInstanceState: Bundle?) {
        targetId = intent.getStringExtra(KEY_TARGET_ID) ?: ""

        // Routes IM events to the onEventMainThread overloads below; onDestroy unregisters it.
        JMessageClient.registerEventReceiver(this)
        //判断当前会话是否已经存在，如果不存在则创建,最后一个参数是appKey, 为空表示im的appKey一致
        conversation = Conversation.createSingleConversation(targetId, "")

        // 获取用户信息，方法是异步调用，会通过当前的回调函数通知调用结果，goResult是回调的处理方法
        JMessageClient.getUserInfo(targetId, object : GetUserInfoCallback() {
            // Only code 0 replaces the toolbar title with the nickname; any other code leaves the
            // title as it was.
            override fun gotResult(responseCode: Int, s: String?, userInfo: UserInfo?) {
                if (responseCode == 0) {
                    binding.tvToolbarTitle.text = userInfo!!.nickname
                }
            }
        })

        // Order matters: the list needs the conversation created above, and the input listeners
        // need the binding views.
        initLv()
        initEt()
    }

    override fun initData() {
        SimpleCommonUtils.initEmoticonsEditText(binding.ekBar.etChat)
        initEmoticonsKeyBoardBar()
        // Selects index count - 1, so with an empty adapter this passes -1.
        setToBottom()
        // Runs every time initData runs, so each opening of the screen posts a greeting request.
        sendGreeting()
    }

    private fun initLv() {
        chatAdapter = ChatAdapter(mContext, conversation)
        binding.lvChat.adapter = chatAdapter

        binding.lvChat.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                // Only a finger-driven scroll collapses the keyboard bar; flings and idle states
                // do not.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    binding.ekBar.reset()
                }
            }

            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })

        binding.lvChat.setOnTouchListener { _, _ ->
            binding.ekBar.reset()
            // Returning false leaves the touch unconsumed, so the list still scrolls after the bar
            // resets.
            false
        }

        binding.lvChat.setOnDropDownListener {
            // The what value 0 is not read by UIHandler; the one-second delay only postpones
            // loading older messages.
            uiHandler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    private fun initEt() {
        binding.ekBar.etChat.addTextChangedListener(ChatActivityEtTextWatcher())
        // When the input box grows or shrinks, for example on a new line, the list is kept pinned
        // to the newest message.
        binding.ekBar.etChat.setOnSizeChangedListener { _, _, _, _ ->
            scrollToBottom()
        }
    }

    private fun initEmoticonsKeyBoardBar() {
        // The emoticon pages report taps back to onEmoticonClick through this activity.
        binding.ekBar.setAdapter(SimpleCommonUtils.getCommonAdapter(mContext, this))
        binding.ekBar.addOnFuncKeyBoardListener(this)

        val simpleAppsGridView = SimpleAppsGridView(mContext)
        binding.ekBar.addFuncView(simpleAppsGridView)
        // Taps on the function grid go to onItemClick, where position 0 opens the album and
        // position 1 the camera.
        simpleAppsGridView.setOnItemClickListener(this)
        binding.ekBar.btnSend.setOnClickListener(this)
    }

    private fun scrollToBottom() {
        binding.lvChat.requestLayout()
        // Posting the selection lets it run after the layout that requestLayout just asked for.
        binding.lvChat.post {
            binding.lvChat.setSelection(binding.lvChat.bottom)
        }
    }

    private fun setToBottom() {
        binding.lvChat.setSelection(chatAdapter.count - 1)
    }

    override fun initActivityResult() {
        takeMediaManager = TakeMediaManager(this, activityResultRegistry)
        // Observing the lifecycle lets the media manager follow the activity's lifecycle.
        lifecycle.addObserver(takeMediaManager)
    }

    override fun initListener() {
        binding.ivToolbarLeft.setOnClickListener { finish() }

        // 举报
        binding.tvReport.setOnClickListener {
            startActivity(Intent(mContext, FeedbackActivity::class.java))
        }

        // 进入旗舰店铺
        binding.tvToolbarRight.setOnClickListener { getShopIdByIm() }
    }

    /**
     * 返回按钮
     */
    private fun returnBtn() {
        // Clears the unread count and closes the keyboard before leaving the conversation and
        // finishing.
        conversation.resetUnreadCount()

        // 清除软键盘
        EmoticonsKeyboardUtils.closeSoftKeyboard(mContext)
        JMessageClient.exitConversation()
        finish()
    }

    /**
     * 发送文本消息
     */
    private fun sendTextMsg() {
        // Scrolls even when the text is empty and nothing is sent.
        scrollToBottom()
        val msgText = binding.ekBar.etChat.text.toString()
        // Only a completely empty box is skipped; whitespace-only text is still sent.
        if (msgText.isEmpty()) return
        val content = TextContent(msgText)
        val message = conversation.createSendMessage(content)
        JMessageClient.sendMessage(message)
        // The message is added to the list right after sendMessage is called, without waiting for
        // a send result.
        chatAdapter.addMsgToList(message)
        binding.ekBar.etChat.setText("")

        // 上传用户消息次数
        reportMessage(MSG_TYPE_TEXT, msgText)
    }

    /**
     * 发送图片消息
     */
    private fun sendImgMsg(paths: List<String>) {
        // Each photo path gets its own async image content, and each successful one becomes a
        // separate message and report.
        paths.forEach { photo ->
            ImageContent.createImageContentAsync(File(photo), object :
                ImageContent.CreateImageContentCallback() {
                override fun gotResult(responseCode: Int, responseMsg: String?, content: ImageContent?) {
                    // A non-zero code drops that image silently.
                    if (responseCode == 0) {
                        val message = conversation.createSendMessage(content)
                        chatAdapter.sendImgMsg(message)
                        setToBottom()

                        // 上传用户消息次数
                        reportMessage(MSG_TYPE_IMAGE, "")
                    }
                }
            })
        }
    }

    private fun loginIm(type: String, paths: List<String>?) {
        // On a failed login nothing happens and the pending text or images are not sent; on
        // success the requested send is replayed, and image sends require non-null paths.
        ImUtil.loginIm {
            if (it) {
                isImLogin = true
                if (type == MSG_TYPE_TEXT) {
                    sendTextMsg()
                } else if (type == MSG_TYPE_IMAGE) {
                    sendImgMsg(paths!!)
                }
            }
        }
    }

    private fun openCamera() {
        takeMediaManager.takeCallBackListener = {
            if (isImLogin) {
                sendImgMsg(it)
            } else {
                loginIm(MSG_TYPE_IMAGE, it)
            }
        }
        takeMediaManager.takeCameraPhoto()
    }

    private fun takePhoto() {
        takeMediaManager.takeCallBackListener = {
            if (isImLogin) {
                sendImgMsg(it)
            } else {
                loginIm(MSG_TYPE_IMAGE, it)
            }
        }
        takeMediaManager.takeAlbumPhoto(9)
    }

    /**
     * 发送问候语
     */
    private fun sendGreeting() {
        // The params map is shared by all requests, so it is cleared first to drop keys left over
        // from an earlier call.
        clearParamsMap()
        httpParamsMap["target_im_id"] = targetId
        ApiRequest.sendGreeting(this, httpParamsMap, ChatActivitySendGreetingObserver())
    }

    /**
     * 聊天上报
     */
    private fun reportMessage(type: String, text: String) {
        clearParamsMap()
        httpParamsMap["target_im_id"] = targetId
        httpParamsMap["msg_type"] = type
        // Only text reports include the message body, e.g. sending "hi" adds msg = "hi", while an
        // image report has only target_im_id and msg_type.
        if (type == MSG_TYPE_TEXT) httpParamsMap["msg"] = text

        ApiRequest.reportMessage(this, httpParamsMap, ChatActivityReportMessageObserver())
    }

    private fun getShopIdByIm() {
        // The dialog is closed in onFinished, whatever the outcome.
        showLoadingDialog(true)
        clearParamsMap()
        httpParamsMap["target_im_id"] = targetId
        ApiRequest.getShopIdByIm(this, httpParamsMap, object : HttpObserver<BaseResponse<CommonEntity>>() {
            override fun onSuccess(response: BaseResponse<CommonEntity>) {
                // A null or empty id does nothing; a non-numeric id makes toInt throw.
                response.data?.id?.let {
                    if (it.isNotEmpty()) {
                        getStoreStyle(it.toInt())
                    }
                }
            }

            override fun onFinished() {
                dismissLoadingDialog()
            }
        })
    }

    private fun getStoreStyle(shopId: Int) {
        // The style request is bound to the activity lifecycle, and StyleSubscriber handles the
        // result for this shop id.
        ShopRequest.storeStyle(shopId)
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(StyleSubscriber(this, shopId))
    }

    /**
     * The delete key removes text through delClick; anything that is not an EmojiBean with a
     * non-empty emoji is ignored.
     */
    override fun onEmoticonClick(o: Any?, isDelBtn: Boolean) {
        if (isDelBtn) {
            SimpleCommonUtils.delClick(binding.ekBar.etChat)
        } else {
            if (o == null) return
            val content: String? = if (o is EmojiBean) o.emoji else null
            if (content.isNullOrEmpty()) return

            val index = binding.ekBar.etChat.selectionStart
            // Inserts at the cursor, e.g. with the cursor at 3 in "hello" the emoji lands between
            // "hel" and "lo".
            binding.ekBar.etChat.text?.insert(index, content)
        }
    }

    override fun OnFuncPop(height: Int) {
        scrollToBottom()
    }

    override fun OnFuncClose() {
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Positions other than 0 and 1 do nothing.
        when (position) {
            0 -> { // 本地图库
                takePhoto()
            }
            1 -> { // 拍照
                openCamera()
            }
        }
    }

    /**
     * 点击发送按钮
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_send -> {
                // When logged out, the send waits for loginIm, which calls sendTextMsg after a
                // successful login.
                if (!isImLogin) {
                    loginIm(MSG_TYPE_TEXT, null)
                } else {
                    sendTextMsg()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 收到消息
     */
    fun onEventMainThread(event: MessageEvent) {
        val msg = event.message
        val userInfo = msg.targetInfo as UserInfo

        // Messages from other users reach this receiver too and are ignored here.
        if (userInfo.userName == targetId) {
            val lastMsg = chatAdapter.getLastMsg()
            // Skips a message whose id equals the last one in the list, so the same message is not
            // appended twice in a row.
            if (lastMsg == null || lastMsg.id != msg.id) {
                chatAdapter.addMsgToList(msg)
            }
        }
    }

    /**
     * 登出事件
     */
    fun onEventMainThread(event: LoginStateChangeEvent) {
        // Any state-change event that carries myInfo triggers a logout, but only the user_logout
        // reason clears isImLogin.
        if (event.myInfo != null) {
            JMessageClient.logout()
        }
        if (event.reason == LoginStateChangeEvent.Reason.user_logout) {
            isImLogin = false
        }
    }

    override fun onBackPressed() {
        // Back goes through returnBtn so the unread count is reset and the conversation exited
        // before finishing.
        returnBtn()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 全屏下，先交给表情键盘处理按键
        if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            // In full screen the keyboard bar gets the key first; an unconsumed key falls through
            // to the default handling.
            val ifRet = binding.ekBar.dispatchKeyEventInFullScreen(event)
            if (!ifRet) {
                return super.dispatchKeyEvent(event)
            }
            return ifRet
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with enterSingleConversation in onResume, so the conversation is only entered
        // while the screen is in the foreground.
        JMessageClient.exitConversation()
        binding.ekBar.reset()
    }

    override fun onResume() {
        super.onResume()
        JMessageClient.enterSingleConversation(targetId)
    }

    override fun onDestroy() {
        // Pairs with registerEventReceiver in initView.
        JMessageClient.unRegisterEventReceiver(this)
        super.onDestroy()
    }

    /**
     * Holding the activity through a WeakReference keeps a pending delayed message from holding
     * the activity in memory; a message that arrives after it is collected is ignored.
     */
    private class UIHandler(activity: ChatActivity) : Handler() {
        private val ref: WeakReference<ChatActivity> = WeakReference(activity)
        override fun handleMessage(msg: android.os.Message) {
            val activity = ref.get()
            if (activity != null) {
                // Loads the earlier page, then keeps the reading position at the adapter offset
                // below the header when more pages remain; otherwise it jumps to the top.
                activity.chatAdapter.dropDownToRefresh() //do back up work
                activity.binding.lvChat.onDropDownComplete()
                if (activity.chatAdapter.hasLastPage) {
                    activity.binding.lvChat.setSelectionFromTop(
                        activity.chatAdapter.offset,
                        activity.binding.lvChat.headerHeight
                    )
                } else {
                    activity.binding.lvChat.setSelection(0)
                }
                // Passes the adapter's offset to the list after each load.
                activity.binding.lvChat.setOffset(activity.chatAdapter.offset)
            }
        }
    }

    companion object {
        const val KEY_TARGET_ID = "KEY_TARGET_ID"
        /**
         * These type strings are sent as msg_type and also choose which send loginIm replays.
         */
        const val MSG_TYPE_TEXT = "text"
        const val MSG_TYPE_IMAGE = "image"
        const val MSG_TYPE_CUSTOM = "custom"
    }
}
