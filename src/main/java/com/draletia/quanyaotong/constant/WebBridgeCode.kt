/*
 * Action name strings for the web bridge. The values often do not follow the constant names; for
 * example, TO_SHOP_HOME is "toStoreList", TO_RECENT_WORK is "toNearEffect", and OPEN_APPLY_CONTROL
 * is "toApplyKx". Compare against the string values, and keep each value exactly as written.
 */
package com.draletia.quanyaotong.constant

object WebBridgeCode {
    const val FINISH = "toFinish"
    const val ADD_CART = "toShopCart"
    const val SHARE = "toShare"
    const val GET_TOKEN = "returnToken"
    const val TO_LOGIN = "toPgLogin"
    const val TO_MY_COUPON = "toCoupon"
    const val TO_SHOP_HOME = "toStoreList"
    const val TO_HOT_SELECTION = "toHotGoods"
    const val TO_SHOP_DETAIL = "toPgStore"
    const val TO_GOODS_DETAIL = "toPgDetail"    // 跳转商品详情
    const val TO_ORDER_DETAIL = "toOrder"
    const val TO_SKU = "toSkuDetail"
    const val TO_CART = "toPgShopCart"
    const val GET_APP_INFO = "isFromApp"
    const val TO_COUPON_CENTER = "toCouponCenter" // 优惠券中心
    const val OPEN_SHOP_COUPON = "toStoreCoupon" // 打开店铺优惠券
    const val TO_FREE_FREIGHT = "toFreeFreight"
    const val OPEN_APPLY_CONTROL = "toApplyKx"
    const val HANDLE_PDF = "handlePdf"  // 处理PDF文件
    const val TO_AUTHENTICATION = "toPgApplyRz" // 去认证
    const val TO_RECENT_WORK = "toNearEffect"
    const val SAVE_QR_CODE = "toSaveQRimg" // 保存二维码
}
