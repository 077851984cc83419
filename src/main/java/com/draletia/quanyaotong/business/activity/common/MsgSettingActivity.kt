/*
 * Shows a message-settings screen whose three switches save their flags through YSPUtils under the
 * keys "ntz", "sound" and "vibrate", each defaulting to true. initSwitch loads the saved flags
 * into the switches and the sound and vibrate fields before it attaches listeners, so restoring
 * them fires no callback. Turning sound or vibrate on or off rebuilds the JPush default
 * notification builder from both current flags. onResume refreshes the label for whether system
 * notifications are on, and the clear button asks for confirmation before delRead calls
 * delMemberMessages.
 */
package com.draletia.quanyaotong.business.activity.common

import android.app.AlertDialog
import android.app.Notification
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityMsgSettingBinding

//消息设置
class MsgSettingActivity : BaseActivity<ActivityMsgSettingBinding>() {
    /**
     * Cached copies of the saved flags: each switch listener passes the other switch's cached
     * value, so the builder always reflects both settings.
     */
    private var sound = false
    private var vibrate = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.inTitle.tvToolbarTitle.text = "消息设置"
        initSwitch()
    }

    private fun initSwitch() {
        val ntz = YSPUtils.getBoolean("ntz", true)
        sound = YSPUtils.getBoolean("sound", true)
        vibrate = YSPUtils.getBoolean("vibrate", true)
        binding.swNtc.isChecked = ntz
        binding.swSy.isChecked = sound
        binding.swZd.isChecked = vibrate

        // This switch only saves its flag and does not touch the JPush builder.
        binding.swNtc.setOnCheckedChangeListener { buttonView, isChecked ->
            YSPUtils.putBoolean("ntz", isChecked)
        }
        binding.swSy.setOnCheckedChangeListener { buttonView, isChecked ->
            YSPUtils.putBoolean("sound", isChecked)
            sound = isChecked
            setSoundAndVibrate(isChecked, vibrate)

        }
        binding.swZd.setOnCheckedChangeListener { buttonView, isChecked ->
            YSPUtils.putBoolean("vibrate", isChecked)
            vibrate = isChecked
            setSoundAndVibrate(sound, isChecked)
        }

    }

    /**
     * 删除已读消息
     */
    private fun delRead() {
        HomeRequest.delMemberMessages("", "1")
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(
                object : HttpSubscriber<BaseEntity>(this) {
                    override fun onSuccess(entity: BaseEntity) {
                        ToastUtil.toastShortPositive(entity.msg)
                        // Posts a "delread" event so other subscribers can react to the deletion.
                        YEventBuses.post(YEventBuses.Event("delread"))
                    }

                    override fun onFail(msg: String?) {
                        // On failure only the error message is shown and no event is posted.
                        ToastUtil.toastShortNegative(msg)

                    }
                }
            )

    }

    /**
     * Called only when a switch changes, not when the screen opens. It maps the two flags to
     * Notification defaults, for example sound on and vibrate off gives DEFAULT_SOUND, and both
     * off gives DEFAULT_LIGHTS.
     */
    private fun setSoundAndVibrate(isOpenSound: Boolean, isOpenVibrate: Boolean) {
        val builder = BasicPushNotificationBuilder(mContext)
        builder.statusBarDrawable = R.mipmap.ic_launcher
        if (isOpenVibrate && !isOpenSound) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE
        } else if (isOpenSound && !isOpenVibrate) {
            builder.notificationDefaults = Notification.DEFAULT_SOUND
        } else if (isOpenSound && isOpenVibrate) {
            builder.notificationDefaults = Notification.DEFAULT_ALL
        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the label updates after the user returns from the system
        // settings screen.
        val isOpen: Boolean = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
        if (isOpen) {
            binding.tvMsgOpen.text = "已开启"
        } else {
            binding.tvMsgOpen.text = "去开启"
        }
    }

    override fun initData() {}
    override fun initListener() {
        super.initListener()
        binding.cl4.setOnClickListener {
            startActivity(MsgRemainSettingActivity::class.java)
        }

        // The negative button does nothing; only the positive button triggers delRead.
        binding.tvClearMsg.setOnClickListener {
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("提示")
            builder.setMessage("是否清空全部消息")
            builder.setNegativeButton("取消") { dialog, which -> }
            //设置确定按钮
            builder.setPositiveButton("确定") { dialog, which ->
                delRead()
            }
            //显示
            builder.show()
        }
        binding.tvMsgOpen.setOnClickListener {
            val isOpen: Boolean = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
            // Opens settings only while notifications are off; if they are already on, a tap does
            // nothing.
            if (!isOpen) {
                CommonUtil.goToSetting(mContext)
            }
        }
    }
}
