/*
 * Logs into IM after the server returns IM credentials. On success with non-null data it saves
 * userName and password under IM_USER_NAME and IM_PASSWORD, then calls ImUtil.loginIm(null). Null
 * data stores nothing and skips the login.
 */
package com.draletia.quanyaotong.business.fragment

import com.draletia.quanyaotong.business.entities.IMUserInfo
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.YSPUtils

class HomeFragmentLoginImObserver : HttpObserver<BaseResponse<IMUserInfo>>(){
    override fun onSuccess(response: BaseResponse<IMUserInfo>) {
        val data = response.data
        if (data != null) {
            YSPUtils.putString("IM_USER_NAME", data.userName)
            YSPUtils.putString("IM_PASSWORD", data.password)
            ImUtil.loginIm(null)
        }
    }

    override fun onFinished() {
    }
}
