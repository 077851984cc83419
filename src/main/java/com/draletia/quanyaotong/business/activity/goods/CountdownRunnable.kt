/*
 * Counts GoodsDetailActivity.endTime down by one per run and splits the remaining value into days,
 * hours, minutes and seconds. Each part is written as at least two digits into tvT, tvS, tvF and
 * tvM, and the runnable reposts itself on the activity's handler after 1000 ms.
 */
package com.draletia.quanyaotong.business.activity.goods

class CountdownRunnable(private val activity: GoodsDetailActivity) : Runnable {
    override fun run() {
        // A zero or negative endTime ends the loop because nothing is reposted.
        if (activity.endTime <= 0) {
            return
        }

        activity.endTime--
        val time = activity.endTime
        var day = 0
        var hour = 0
        var minute = 0
        var second = 0
        // For example, 90062 is decremented to 90061, which gives 1 day with 3661 left, then 1
        // hour with 61 left, then 1 minute and 1 second, shown as 01 01 01 01.
        if (time >= 60 * 60 * 24) {
            day = (time / (60 * 60 * 24)).toInt()
        }
        val hour1 = time - day * 60 * 60 * 24
        if (hour1 >= 60 * 60) {
            hour = (hour1 / (60 * 60)).toInt()
        }
        val minute1 = hour1 - hour * 60 * 60
        if (minute1 >= 60) {
            minute = (minute1 / 60).toInt()
        }
        second = (minute1 - minute * 60).toInt()
        var dayStr = ""
        var hourStr = ""
        var minuteStr = ""
        var secondStr = ""
        // Only values below 10 get a leading zero, so 100 or more days show three digits.
        dayStr = if (day < 10) {
            "0$day"
        } else {
            day.toString() + ""
        }
        hourStr = if (hour < 10) {
            "0$hour"
        } else {
            hour.toString() + ""
        }
        minuteStr = if (minute < 10) {
            "0$minute"
        } else {
            minute.toString() + ""
        }
        secondStr = if (second < 10) {
            "0$second"
        } else {
            second.toString() + ""
        }
        activity.binding.tvT.text = dayStr
        activity.binding.tvS.text = hourStr
        activity.binding.tvF.text = minuteStr
        activity.binding.tvM.text = secondStr
        activity.handler.postDelayed(this, 1000)
    }
}
