/*
 * Shared string keys for paging parameters and for passing an id, type, data or order id.
 */
package com.draletia.quanyaotong.constant

object Constants {

    const val KEY_PAGE_SIZE = "perPage"
    const val KEY_PAGE = "page"

    const val KEY_ID = "id"
    const val KEY_TYPE = "type"
    const val KEY_DATA = "data"
    const val KEY_ORDER_ID = "order_id"
}
