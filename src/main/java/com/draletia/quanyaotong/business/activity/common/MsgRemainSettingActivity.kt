/*
 * Lists the message notification types, each with a switch, and saves which types are turned on.
 * data is the single list behind the adapter. getData replaces its contents on load or
 * pull-to-refresh, and the switch listeners change entries in it in place. After each toggle,
 * setStatus rebuilds the full set of open types from data and sends it as one comma-joined string.
 */
package com.draletia.quanyaotong.business.activity.common

import android.os.Bundle

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.MsgItemSettingEntity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.databinding.ActivityMsgRemainSettingBinding

class MsgRemainSettingActivity : BaseActivity<ActivityMsgRemainSettingBinding>(),OnRefreshListener {
    /**
     * Entities here are the same objects the adapter binds, so changes to is_open made in the
     * listeners are visible to setStatus.
     */
    private val data = ArrayList<MsgItemSettingEntity.DataBean>()
    private lateinit var baseAdapter:BaseAdapter<MsgItemSettingEntity.DataBean>

    override fun initView(savedInstanceState: Bundle?) {
        binding.inTitle.tvToolbarTitle.text = "消息提醒设置"
        binding.smartRefreshLayout.setOnRefreshListener(this)
        // The whole list comes in one request, so only pull-to-refresh is enabled.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        initRv()
    }

    override fun initData() {
        getData()
    }

    private fun initRv(){
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = object : BaseAdapter<MsgItemSettingEntity.DataBean>(mContext,data){
            override fun setLayoutId(): Int {
                return R.layout.recycler_item_msg_sub_setting
            }

            override fun getView(holder: BaseViewHolder, entity: MsgItemSettingEntity.DataBean, position: Int) {
                val sdv = holder.getView(R.id.sdv) as SimpleDraweeView
                sdv.setImageURI(entity.pic)
                holder.setText(R.id.tv_title,entity.name)
                holder.setText(R.id.tv_content,entity.explain)
                val sw = holder.getView(R.id.sw) as SwitchCompat
                // 复用的视图上还挂着旧条目的监听，先移除再设置状态
                sw.setOnCheckedChangeListener(null)
                // Only is_open == 1 shows as on; any other value shows as off.
                sw.isChecked = entity.is_open==1
                sw.setOnCheckedChangeListener { buttonView, isChecked ->
                    //true则为开多开了就变关--设为0，否则反之
                    entity.is_open = if (entity.is_open==0) 1 else 0
                    // Every toggle sends the complete set of open types, not just the changed
                    // item.
                    setStatus()
                }
            }
        }
        binding.recyclerview.adapter = baseAdapter
    }

    private fun getData(){
        HomeRequest.msgSetInfo()
            .compose(DoTransform.applyScheduler(this,true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<MsgItemSettingEntity>(this) {
                override fun onSuccess(entity: MsgItemSettingEntity) {
                    // When data is null, the previous items stay on screen.
                    entity.data?.also {
                        data.clear()
                        data.addAll(it)
                        baseAdapter.setList(data)
                    }
                    // Called in both callbacks so the refresh spinner always stops.
                    binding.smartRefreshLayout.finishRefresh()
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                    binding.smartRefreshLayout.finishRefresh()
                }
            })
    }

    private fun setStatus(){
        val id = StringBuilder()
        data.forEach {
            if (it.is_open==1){
                id.append(it.msg_type).append(",")
            }
        }
        // Drops the trailing comma. For example, open types 2 and 5 build "2,5,", and substring(0,
        // lastIndex) gives "2,5". When no type is open, an empty string is sent.
        val ids = if (id.isNotEmpty()){
            id.toString().substring(0,id.lastIndex)
        }else{
            ""
        }
        HomeRequest.saveMsgSet(ids)
            .compose(DoTransform.applyScheduler(this,true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                // No action is needed, since the switch and the entity already show the new state.
                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }
}
