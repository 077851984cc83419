/*
 * Turns an authentication status code into a user prompt. Unauthenticated and rejected states open
 * a two-button dialog whose block starts a certification screen. Pending states show a long
 * negative toast with the given content, and the approved state does nothing.
 */
package com.draletia.quanyaotong.business.util

import android.content.Context
import android.content.Intent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.my.CertificationModifyActivity
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.component.dialog.DialogHelper
import com.draletia.quanyaotong.core.util.ToastUtil

object AuthenticationUtil {
    /**
     * 检测当前认证状态
     * @param status
     * 0：未认证，弹窗引导前往认证
     *
     * 1：待审核，提示 [content]
     *
     * 2：认证通过，不做处理
     *
     * 3：认证不通过，弹窗引导前往修改
     *
     * 4：认证修改中，提示 [content]
     *
     * 5：认证修改失败，弹窗引导前往修改
     */
    fun showReminder(
        context: Context,
        status: Int,
        content: String
    ) {
        // Codes outside 0 to 5 match no branch, so the call has no effect; AuthenticationStatus
        // names the same numbers.
        when (status) {
            0 -> {
                DialogHelper.showDialog(
                    context,
                    "温馨提示",
                    content,
                    "前往认证",
                    R.color.bg_2691FF,
                    "暂不认证",
                    R.color.tv_A9ADB2
                ) {
                    // For status 0 the dialog block opens EnterpriseTypeActivity, using the
                    // caller's context.
                    context.startActivity(
                        Intent(context, EnterpriseTypeActivity::class.java)
                    )
                }
            }
            1, 4 -> {
                ToastUtil.toastLongNegative(content)
            }
            2 -> {}
            // Status 3 (rejected) and status 5 (modification failed) both open
            // CertificationModifyActivity instead of EnterpriseTypeActivity.
            3, 5 -> {
                DialogHelper.showDialog(
                    context,
                    "温馨提示",
                    content,
                    "前往修改",
                    R.color.bg_2691FF,
                    "关闭",
                    R.color.tv_A9ADB2
                ) {
                    context.startActivity(
                        Intent(context, CertificationModifyActivity::class.java)
                    )
                }

            }
        }
    }
}
