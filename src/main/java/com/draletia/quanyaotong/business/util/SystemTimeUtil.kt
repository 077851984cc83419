/*
 * Keeps the offset in seconds between server time and device time, fetched through
 * ApiRequest.systemTime, and adds it in getSystemTime. Until a response sets the offset,
 * getSystemTime returns plain device seconds.
 */
package com.draletia.quanyaotong.business.util

import com.draletia.quanyaotong.business.entities.TimeEntity
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse

object SystemTimeUtil {
    /** 系统时间与本地时间差 ([second])*/
    private var timeDifference = 0L

    fun getTimeDiff() {
        // Zero doubles as "not fetched", so a true offset of zero sends a new request on every
        // call.
        if (timeDifference != 0L) {
            return
        }
        ApiRequest.systemTime(object : HttpObserver<BaseResponse<TimeEntity>>() {
            override fun onSuccess(response: BaseResponse<TimeEntity>) {
                response.data?.run {
                    // For example, server 1700 and device 1690 give 10, and getSystemTime then
                    // adds 10.
                    timeDifference = systemTime - System.currentTimeMillis() / 1000
                }
            }

            override fun onFinished() {}
        })
    }

    fun getSystemTime() = System.currentTimeMillis() / 1000 + timeDifference
}
