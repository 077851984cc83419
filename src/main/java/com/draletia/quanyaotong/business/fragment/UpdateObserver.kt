package com.draletia.quanyaotong.business.fragment

import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.business.entities.UpdateEntity
import com.draletia.quanyaotong.business.util.AppUtil
import com.draletia.quanyaotong.core.http.HttpSubscriber

/**
 * Offers the new version when the server's version code is above the installed one. Either way, and
 * on failure too, the activity dialog sequence then starts from its first entry.
 */
class UpdateObserver(
    private val fragment: HomeFragment,
    activity: FragmentActivity?
) : HttpSubscriber<UpdateEntity>(activity) {

    override fun onSuccess(entity: UpdateEntity) {
        val data = entity.data
        if (data != null && data.version_code > AppUtil.getVersionCode(fragment.mContext)) {
            fragment.upgradeDownloadDialog!!.show(
                fragment.childFragmentManager, data.version, data.content, data.url, data.is_force == 1
            )
        }
        startActivityDialogs()
    }

    override fun onFail(msg: String) {
        startActivityDialogs()
    }

    private fun startActivityDialogs() {
        fragment.activityDialogIndex = 0
        fragment.showActivityDialog()
    }
}
