/*
 * Names the authentication status codes that AuthenticationUtil.showReminder switches on.
 */
package com.draletia.quanyaotong.constant

object AuthenticationStatus {
    const val NOT_AUTHENTICATION = 0
    const val WAIT_AUTHENTICATION = 1
    const val AUTHENTICATION_SUCCESS = 2
    const val AUTHENTICATION_FAIL = 3
    const val AUTHENTICATION_CHANGING = 4
    const val AUTHENTICATION_CHANGE_FAIL = 5
}
