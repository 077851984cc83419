package com.draletia.quanyaotong.business.activity.shop

import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse

/**
 * The message report only counts messages on the server, so the reply is not used.
 */
class ChatActivityReportMessageObserver : HttpObserver<BaseResponse<Any>>() {

    override fun onSuccess(response: BaseResponse<Any>) {
    }

    override fun onFinished() {
    }
}
