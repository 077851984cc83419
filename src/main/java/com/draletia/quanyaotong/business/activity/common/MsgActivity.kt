package com.draletia.quanyaotong.business.activity.common

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.enums.MessageStatus
import cn.jpush.im.android.api.event.ConversationRefreshEvent
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo

import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.shop.ChatActivity
import com.draletia.quanyaotong.business.entities.MsgEntivity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.component.dialog.DialogHelper
import com.draletia.quanyaotong.component.im.utils.TimeFormat
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener
import com.draletia.quanyaotong.core.exception.ExceptionManager
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityMsgBinding
import com.draletia.quanyaotong.push.AppShortCutUnit

class MsgActivity : BaseActivity<ActivityMsgBinding>(), OnRefreshListener, View.OnClickListener {
    private lateinit var drawableT: Drawable
    lateinit var drawable1: Drawable
    lateinit var drawable2: Drawable
    private lateinit var baseAdapter: BaseAdapter<MsgEntivity.DataBean>
    private val data = ArrayList<MsgEntivity.DataBean>()
    private var platformUnReadNum = 0
    private var isFirst = true
    private var isImOpen = true
    private lateinit var exceptionManager: ExceptionManager
    override fun initView(savedInstanceState: Bundle?) {
        JMessageClient.registerEventReceiver(this)
        binding.inTitle.tvToolbarTitle.text = "消息"
        binding.inTitle.ivToolbarRight.visibility = View.VISIBLE
        binding.inTitle.ivToolbarRight.setImageResource(R.mipmap.ic_sz_xxzx)
        drawableT = ResourcesCompat.getDrawable(resources, R.mipmap.ic_clean_xxzx, null)!!
        drawableT.setBounds(0, 0, drawableT.minimumWidth, drawableT.minimumHeight)
        drawable1 = ResourcesCompat.getDrawable(resources, R.mipmap.ic_new_xxzx, null)!!
        drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
        drawable2 = ResourcesCompat.getDrawable(resources, R.mipmap.ic_old_xxzx, null)!!
        drawable2.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
        binding.inTitle.tvToolbarTitle.setCompoundDrawables(null, null, drawableT, null)//画在右边
        binding.inTitle.tvToolbarTitle.compoundDrawablePadding = 10
        exceptionManager =
            object : ExceptionManager(binding.smartRefreshLayout, DefaultExceptionListener(this)) {
                override fun getEmptyView(): Int = R.layout.empty_msg
            }
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        initRv()
    }

    private fun initRv() {
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = object : BaseAdapter<MsgEntivity.DataBean>(mContext, data) {
            override fun setLayoutId(): Int = R.layout.recycler_item_msg_type

            override fun getView(
                holder: BaseViewHolder,
                entity: MsgEntivity.DataBean,
                position: Int
            ) {
                val textView = holder.getView(R.id.tv_type) as TextView
                textView.text = entity.typeName
                when (position) {
                    0 -> {
                        textView.setCompoundDrawables(drawable1, null, null, null)
                    }
                    1 -> {
                        textView.setCompoundDrawables(drawable2, null, null, null)
                    }
                }
                val recyclerView = holder.getView(R.id.recyclerview) as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                recyclerView.adapter =
                    object :
                        BaseAdapter<Any>(
                            mContext,
                            entity.messageList
                        ) {
                        override fun setLayoutId(): Int = R.layout.recycler_item_msg

                        override fun getView(
                            holder: BaseViewHolder,
                            entity: Any,
                            position: Int
                        ) {
                            val sdv: SimpleDraweeView = holder.getView(R.id.sdv) as SimpleDraweeView
                            if (entity is MsgEntivity.DataBean.MessagesNewBean) {
                                sdv.setImageURI(entity.msg_type_pic)
                                holder.setText(R.id.tv_title, entity.msg_type_name)
                                holder.setText(R.id.tv_time, entity.created_at)
                                if (entity.count > 0) {
                                    if (entity.is_open == 1) {
                                        if (entity.count > 99) {
                                            holder.setText(R.id.tv_red_num, "99+")
                                        } else {
                                            holder.setText(
                                                R.id.tv_red_num,
                                                entity.count.toString()
                                            )
                                        }
                                        holder.setVisibility(R.id.tv_red_num, View.VISIBLE)
                                        holder.setVisibility(R.id.tv_red, View.GONE)
                                    } else {
                                        holder.setVisibility(R.id.tv_red_num, View.GONE)
                                        holder.setVisibility(R.id.tv_red, View.VISIBLE)
                                    }
                                } else {
                                    holder.setVisibility(R.id.tv_red_num, View.GONE)
                                    holder.setVisibility(R.id.tv_red, View.GONE)
                                }
                                if (entity.content.isNullOrEmpty()) {
                                    holder.setText(R.id.tv_content, "暂无消息")
                                } else {
                                    holder.setText(R.id.tv_content, entity.content)
                                }
                                holder.setVisibility(R.id.iv_send_fail, View.GONE)
                            } else if (entity is Conversation) {
                                val info: UserInfo? = entity.targetInfo as? UserInfo
                                if (info != null) {
                                    info.getAvatarBitmap(object :
                                        GetAvatarBitmapCallback() {
                                        override fun gotResult(
                                            responseCode: Int,
                                            responseMessage: String?,
                                            avatarBitmap: Bitmap?
                                        ) {
                                            if (responseCode == 0) {
                                                sdv.setImageBitmap(avatarBitmap)
                                            } else {
                                                sdv.setActualImageResource(R.mipmap.im_avatar)
                                            }
                                        }
                                    })
                                } else {
                                    sdv.setActualImageResource(R.mipmap.im_avatar)
                                }
                                holder.setText(R.id.tv_title, entity.title)
                                val latestMessage = entity.latestMessage
                                if (latestMessage != null) {
                                    val time = TimeFormat(
                                        mContext,
                                        latestMessage.createTime
                                    ).getTime()
                                    holder.setText(R.id.tv_time, time)
                                    val content = when (latestMessage.contentType) {
                                        ContentType.image -> getString(R.string.type_picture)
                                        ContentType.custom -> getString(R.string.type_custom)
                                        else -> (latestMessage.content as TextContent).text
                                    }
                                    holder.setText(R.id.tv_content, content)
                                    if (latestMessage.status === MessageStatus.send_fail) {
                                        holder.setVisibility(R.id.iv_send_fail, View.VISIBLE)
                                    } else {
                                        holder.setVisibility(R.id.iv_send_fail, View.GONE)
                                    }
                                } else {
                                    holder.setVisibility(R.id.iv_send_fail, View.GONE)
                                    holder.setVisibility(R.id.tv_time, View.GONE)
                                }
                                if (entity.unReadMsgCnt > 0) {
                                    if (isImOpen) {
                                        holder.setVisibility(R.id.tv_red_num, View.VISIBLE)
                                        holder.setVisibility(R.id.tv_red, View.GONE)
                                        if (entity.unReadMsgCnt < 100) {
                                            holder.setText(
                                                R.id.tv_red_num,
                                                entity.unReadMsgCnt.toString()
                                            )
                                        } else {
                                            holder.setText(R.id.tv_red_num, "99+")
                                        }
                                    } else {
                                        holder.setVisibility(R.id.tv_red_num, View.GONE)
                                        holder.setVisibility(R.id.tv_red, View.VISIBLE)
                                    }
                                } else {
                                    holder.setVisibility(R.id.tv_red_num, View.GONE)
                                    holder.setVisibility(R.id.tv_red, View.GONE)
                                }
                            }
                            holder.itemView.setOnClickListener {
                                if (entity is MsgEntivity.DataBean.MessagesNewBean) {
                                    setIsRead(entity.msg_type.toString())
                                    val intent = Intent(mContext, MsgTypeDetailsActivity::class.java)
                                    intent.putExtra("type", entity.msg_type.toString())
                                    intent.putExtra("name", entity.msg_type_name)
                                    startActivity(intent)
                                } else if (entity is Conversation) {
                                    ImUtil.loginIm { loginSuccess ->
                                        if (loginSuccess) {
                                            val intent = Intent(mContext, ChatActivity::class.java)
                                            val info: UserInfo = entity.targetInfo as UserInfo
                                            intent.putExtra(
                                                "KEY_TARGET_ID",
                                                info.userName
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }
                            holder.itemView.setOnLongClickListener {
                                if (entity is MsgEntivity.DataBean.MessagesNewBean) {
                                    DialogHelper.showDialog(
                                        mContext,
                                        "是否删除该类型消息",
                                        ""
                                    ) {
                                        delRead(entity.msg_type.toString())
                                    }
                                } else if (entity is Conversation) {
                                    DialogHelper.showDialog(mContext, "是否删除消息", "") {
                                        val info: UserInfo = entity.targetInfo as UserInfo
                                        JMessageClient.deleteSingleConversation(info.userName)
                                        list.removeAt(holder.adapterPosition)
                                        notifyItemRemoved(holder.adapterPosition)
                                        getData(false)
                                    }
                                }
                                true
                            }
                            if (position == itemCount - 1) {
                                holder.setVisibility(R.id.view, View.INVISIBLE)
                            } else {
                                holder.setVisibility(R.id.view, View.VISIBLE)
                            }
                        }
                    }

            }

        }
        binding.recyclerview.adapter = baseAdapter
    }

    fun getData(isLoading: Boolean) {
        HomeRequest.msgType()
            .compose(DoTransform.applyScheduler(this, isLoading))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<MsgEntivity>(this) {
                override fun onSuccess(entity: MsgEntivity) {
                    if (entity.data != null) {
                        val data1 = entity.data
                        isImOpen = data1.im_is_open == 1
                        data.clear()
                        if (data1.no_read_num > 0) {
                            YSPUtils.putInt("msg_num", data1.no_read_num)
                            binding.inTitle.tvToolbarTitle.text = "消息" + "(${data1.no_read_num})"
                            AppShortCutUnit.setCount(data1.no_read_num, mContext)
                        } else {
                            binding.inTitle.tvToolbarTitle.text = "消息"
                            YSPUtils.putInt("msg_num", 0)
                            AppShortCutUnit.setCount(0, mContext)
                        }
                        platformUnReadNum = data1.no_read_num
                        if (!data1.messages_new.isNullOrEmpty()) {
                            val dataBean = MsgEntivity.DataBean()
                            dataBean.typeName = "最新消息"
                            dataBean.messageList.addAll(data1.messages_new)
                            data.add(dataBean)
                        }
                    }
                    getImMessage()
                    binding.smartRefreshLayout.finishRefresh()
                    isFirst = false
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                    getImMessage()
                    binding.smartRefreshLayout.finishRefresh()
                    isFirst = false
                }
            })
    }

    fun getImMessage() {
        ImUtil.loginIm {
            if (it) {
                val prepareGroups = JMessageClient.getConversationList()
                if (!prepareGroups.isNullOrEmpty()) {
                    if (data.isNotEmpty()) {
                        data.first().messageList.addAll(prepareGroups)
                    } else {
                        val dataBean = MsgEntivity.DataBean()
                        dataBean.typeName = "最新消息"
                        dataBean.messageList.addAll(prepareGroups)
                        data.add(dataBean)
                    }
                    val msgNum = YSPUtils.getInt("msg_num", 0)
                    val unReadMsgCount = JMessageClient.getAllUnReadMsgCount()
                    val i = msgNum + unReadMsgCount
                    binding.inTitle.tvToolbarTitle.text = "消息($i)"
                    AppShortCutUnit.setCount(i, mContext)
                }
            }
            baseAdapter.setList(data)
            if (data.isEmpty()) {
                exceptionManager.showEmpty()
            } else {
                exceptionManager.hide()
            }
        }
    }

    fun setIsRead(msgType: String) {
        HomeRequest.setIsReadType(msgType)
            .compose(DoTransform.applyScheduler(this, false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {
                    getData(false)
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    fun delRead(msgType: String) {
        HomeRequest.delMsgType(msgType)
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {
                    setIsRead(msgType)
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    private fun clearMsg() {
        if (data.isEmpty()) return
        if (platformUnReadNum > 0) {
            HomeRequest.setIsRead("", 1.toString())
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                    override fun onSuccess(entity: BaseEntity) {
                        clearImUnRead()
                    }

                    override fun onFail(msg: String?) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
        }
    }

    fun clearImUnRead() {
        val messageList = data.first().messageList
        for (obj in messageList) {
            if (obj is Conversation) {
                if (obj.unReadMsgCnt > 0) {
                    obj.resetUnreadCount()
                }
            }
        }
        getData(false)
    }

    private fun setConversationToTop(conversation: Conversation) {
        val messageList = data[0].messageList
        for (obj in messageList) {
            if (obj is Conversation) {
                if (obj.id == conversation.id) {
                    messageList.remove(obj)
                    // first conversation slot, or the top when there is none
                    val indexOfFirst = messageList.indexOfFirst {
                        it is Conversation
                    }.takeIf { it >= 0 } ?: 0
                    messageList.add(indexOfFirst, conversation)
                    runOnUiThread {
                        baseAdapter.notifyDataSetChanged()
                    }
                    return
                }
            }
        }
        // first conversation slot, or the end when there is none
        val indexOfFirst = messageList.indexOfFirst {
            it is Conversation
        }.takeIf { it >= 0 } ?: messageList.size
        messageList.add(indexOfFirst, conversation)
        runOnUiThread {
            baseAdapter.notifyDataSetChanged()
        }
    }

    private fun refreshMsgNum() {
        runOnUiThread {
            val i = platformUnReadNum + JMessageClient.getAllUnReadMsgCount()
            binding.inTitle.tvToolbarTitle.text = "消息" + "(${i})"
        }
    }

    fun onEvent(event: MessageEvent) {
        val msg = event.message
        val targetInfo1: UserInfo = msg.targetInfo as UserInfo
        val singleConversation = JMessageClient.getSingleConversation(targetInfo1.userName)
        if (singleConversation != null) setConversationToTop(singleConversation)
        refreshMsgNum()
    }

    fun onEvent(event: ConversationRefreshEvent) {
        val conversation = event.getConversation();
        setConversationToTop(conversation)
        refreshMsgNum()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData(false)
    }

    override fun onResume() {
        super.onResume()
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        if (notificationManagerCompat.areNotificationsEnabled()) {
            binding.clOpen.visibility =View.GONE
        } else {
            binding.clOpen.visibility = View.VISIBLE
        }
        getData(isFirst)
    }

    override fun onDestroy() {
        JMessageClient.unRegisterEventReceiver(this)
        super.onDestroy()
    }

    override fun onEvent(ev: YEventBuses.Event?) {
        super.onEvent(ev)
        when (ev?.source) {
            "delread" -> getData(false)
            "msg" -> getData(false)
            "Home", "dianpu", "shouye" -> finish()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        super.initListener()
        binding.tvMsgOpen.setOnClickListener {
            CommonUtil.goToSetting(mContext);
        }
        binding.inTitle.tvToolbarTitle.setOnClickListener {
            clearMsg()
        }
        binding.inTitle.ivToolbarRight.setOnClickListener {
            startActivity(MsgSettingActivity::class.java)
        }
        binding.tvClose.setOnClickListener {
            binding.clOpen.visibility =View.GONE
        }
    }

    override fun onClick(v: View?) {

    }
}
