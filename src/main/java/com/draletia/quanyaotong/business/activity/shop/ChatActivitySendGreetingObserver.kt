package com.draletia.quanyaotong.business.activity.shop

import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse

/**
 * The server sends the store's greeting into the conversation itself, so the reply is not used.
 */
class ChatActivitySendGreetingObserver : HttpObserver<BaseResponse<Any>>() {

    override fun onSuccess(response: BaseResponse<Any>) {
    }

    override fun onFinished() {
    }
}
