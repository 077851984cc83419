package com.draletia.quanyaotong.business.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.business.entities.MsgEntivity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.push.AppShortCutUnit

/**
 * Stores the unread message count that the other tabs read as "msg_num", sets the launcher badge
 * and shows the count on the home message badge. Null data or a failure changes nothing.
 */
class MsgNumObserver(
    private val fragment: HomeFragment,
    activity: FragmentActivity?
) : HttpSubscriber<MsgEntivity>(activity) {

    override fun onSuccess(entity: MsgEntivity) {
        if (entity.data == null) {
            return
        }
        val num = entity.data.no_read_num
        YSPUtils.putInt("msg_num", num)
        AppShortCutUnit.setCount(num, fragment.mActivity)
        if (num > 0) {
            fragment.binding!!.tvRedHint.visibility = View.VISIBLE
            fragment.binding!!.tvRedHint.text = num.toString()
        } else {
            fragment.binding!!.tvRedHint.visibility = View.GONE
        }
    }

    override fun onFail(msg: String) {
    }
}
