package com.draletia.quanyaotong.business.activity.goods

import com.draletia.quanyaotong.business.entities.UserEntity
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.core.http.HttpSubscriber

/**
 * Stores the fetched user, whose qualification state addCart reads. A failure keeps the last saved
 * user.
 */
class UserInfoObserver(activity: GoodsDetailActivity) : HttpSubscriber<UserEntity>(activity) {

    override fun onSuccess(entity: UserEntity) {
        UserInfoManager.getInstance().saveUser(entity)
    }

    override fun onFail(msg: String?) {
    }
}
