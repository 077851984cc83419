/*
 * String identifiers for app events: login success, going home, order search key and poster
 * material selection.
 */
package com.draletia.quanyaotong.constant

object EventCode {
    const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
    const val GO_HOME = "Home"
    const val ORDER_SEARCH_KEY = "ORDER_SEARCH_KEY"
    const val SELECT_POSTER_MATERIAL = "SELECT_POSTER_MATERIAL"
}
