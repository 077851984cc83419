/*
 * Wraps each endpoint of the Retrofit service in a call that subscribes a caller's observer to it.
 * Most wrappers go through setSubscribe, which ties the request to the given activity's or
 * fragment's lifecycle, runs the network work on the IO scheduler and delivers results on the
 * Android main thread. The systemTime, smashGoldEgg and removeAccount wrappers use the same
 * schedulers but no lifecycle binding, so they keep running after the screen that started them is
 * gone. Retrofit observables are cold, so no request is sent until the subscription here is made.
 */
package com.draletia.quanyaotong.business.requests

import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxFragment
import com.draletia.quanyaotong.business.entities.AccountRemove
import com.draletia.quanyaotong.business.entities.ActivityDialogBean
import com.draletia.quanyaotong.business.entities.AddedService
import com.draletia.quanyaotong.business.entities.CartAmount
import com.draletia.quanyaotong.business.entities.CartData
import com.draletia.quanyaotong.business.entities.CartSettleResult
import com.draletia.quanyaotong.business.entities.CommonEntity
import com.draletia.quanyaotong.business.entities.ConfirmAmount
import com.draletia.quanyaotong.business.entities.ConfirmOrder
import com.draletia.quanyaotong.business.entities.IMUserInfo
import com.draletia.quanyaotong.business.entities.InviteFriendBean
import com.draletia.quanyaotong.business.entities.OfflineOrder
import com.draletia.quanyaotong.business.entities.PicBean
import com.draletia.quanyaotong.business.entities.PlaceOrderResult
import com.draletia.quanyaotong.business.entities.PosterMaterial
import com.draletia.quanyaotong.business.entities.ShopScreen
import com.draletia.quanyaotong.business.entities.ShopScreenType
import com.draletia.quanyaotong.business.entities.TimeEntity
import com.draletia.quanyaotong.business.util.AppUtil
import com.draletia.quanyaotong.core.app.BaseApplication
import com.draletia.quanyaotong.core.http.HttpManager
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.SignUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * description: Api请求
 */
object ApiRequest {

    /**
     * Built once, on first access to this object, from the shared Retrofit instance; every wrapper
     * below goes through this one proxy.
     */
    private val apiService: ApiService = HttpManager.getRetrofit().create(ApiService::class.java)

    /**
     * 设置绑定生命周期
     */
    private fun <T> setSubscribe(observable: Observable<T>, observer: Observer<T>, instance: LifecycleProvider<*>) {
        // Only these two RxLifecycle base classes are recognised; bindToLifecycle ends the stream
        // at the lifecycle event opposite to the one in which it was subscribed, e.g. subscribed
        // in onStart, ended at onStop.
        val subscribe = if (instance is RxAppCompatActivity) {
            observable.compose(instance.bindToLifecycle())
        } else if (instance is RxFragment) {
            observable.compose(instance.bindToLifecycle())
        } else {
            // Any other kind of provider yields null here.
            null
        }

        // With a null observable the safe calls skip the whole chain, so no request is sent and
        // the observer gets no callback. subscribeOn puts the HTTP call on the IO pool; observeOn
        // moves onNext and onError to the main thread so the observer may touch views.
        subscribe?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * 获取购物车数据
     */
    fun getCartData(instance: LifecycleProvider<*>, observer: Observer<BaseResponse<CartData>>) {
        // cartData is a property on the service; each read of it returns a new cold observable for
        // the cart list GET.
        setSubscribe(apiService.cartData, observer, instance)
    }

    /**
     * 获取缺货备注
     */
    fun outOfStockRemark(instance: LifecycleProvider<*>, observer: Observer<BaseResponse<List<String>>>) {
        setSubscribe(apiService.outOfStockRemark(), observer, instance)
    }

    /**
     * 获取确认订单信息
     */
    fun getConfirmInfo(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<ConfirmOrder>>) {
        // The map entries are sent as form-encoded POST fields, not as query parameters.
        setSubscribe(apiService.getConfirmInfo(map), observer, instance)
    }

    /**
     * 获取确认订单信息（免运费）
     */
    fun getConfirmInfoFreeFreight(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<ConfirmOrder>>) {
        // Takes the same kind of field map as getConfirmInfo, posted to the free-freight variant
        // of the endpoint.
        setSubscribe(apiService.getConfirmInfoFreeFreight(map), observer, instance)
    }

    /**
     * 获取确认订单时的营销信息
     */
    fun getConfirmAmount(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<ConfirmAmount>>) {
        setSubscribe(apiService.getConfirmAmount(map), observer, instance)
    }

    /**
     * 获取确认订单时的营销信息（免运费）
     */
    fun getConfirmAmountFreeFreight(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<ConfirmAmount>>) {
        setSubscribe(apiService.getConfirmAmountFreeFreight(map), observer, instance)
    }

    /**
     * 营销统计
     */
    fun getCartAmount(instance: LifecycleProvider<*>, ids: String, observer: Observer<BaseResponse<CartAmount>>) {
        // The ids string goes out as the single form field cart_ids; its format is left to the
        // caller.
        setSubscribe(apiService.getCartAmount(ids), observer, instance)
    }

    /**
     * 购物车去结算
     */
    fun cartSettle(instance: LifecycleProvider<*>, ids: String, observer: Observer<BaseResponse<CartSettleResult>>) {
        // Also sends ids as the cart_ids form field, to the settle endpoint.
        setSubscribe(apiService.cartSettle(ids), observer, instance)
    }

    /**
     * 提交订单
     */
    fun placeOrder(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<PlaceOrderResult>>) {
        // Map entries become the form fields of the order POST.
        setSubscribe(apiService.placeOrder(map), observer, instance)
    }

    /**
     * 提交订单（免运费）
     */
    fun placeOrderFreeFreight(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<PlaceOrderResult>>) {
        setSubscribe(apiService.placeOrderFreeFreight(map), observer, instance)
    }

    /**
     * 支付时线下支付信息
     */
    fun getOfflineOrder(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<OfflineOrder>>) {
        // Unlike offlinePay, this map is sent as URL query parameters of a GET.
        setSubscribe(apiService.getOfflineOrder(map), observer, instance)
    }

    /**
     * 线下支付
     */
    fun offlinePay(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<Any>>) {
        setSubscribe(apiService.offlinePay(map), observer, instance)
    }

    /**
     * 上传图片
     */
    fun uploadImg(instance: LifecycleProvider<*>, path: String, observer: Observer<BaseResponse<PicBean>>) {
        // The file at path becomes the multipart part named file with filename image.jpg, typed
        // image/jpeg whatever its real content; the file is read when the body is written, not
        // here.
        val body: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), File(path))
        // Sent as the app query parameter.
        val versionName = AppUtil.getVersionName(BaseApplication.getContext())
        // Signature string sent as the sign query parameter; it is derived from the same value
        // that is passed as v.
        val strSign = SignUtil.strSign("1.0.0")
        // The os, v, app and sign values travel as URL query parameters alongside the multipart
        // body.
        setSubscribe(apiService.uploadImg(body, "Android", "1.0.0", versionName, strSign), observer, instance)
    }

    /**
     * 获取弹窗列表
     */
    fun getActivityDialog(instance: LifecycleProvider<*>, observer: Observer<BaseResponse<List<ActivityDialogBean>>>) {
        // Reading activityDialog starts a fresh GET for the pop-up list.
        setSubscribe(apiService.activityDialog, observer, instance)
    }

    /**
     * 领取优惠券
     */
    fun takeCoupons(instance: LifecycleProvider<*>, ids: String, observer: Observer<BaseResponse<Any>>) {
        // ids go out as the coupon_ids form field.
        setSubscribe(apiService.takeCoupons(ids), observer, instance)
    }

    /**
     * 获取店铺ID
     */
    fun getShopIdByIm(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<CommonEntity>>) {
        setSubscribe(apiService.getShopIdByIm(map), observer, instance)
    }

    /**
     * 上报消息
     */
    fun reportMessage(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<Any>>) {
        // Map entries are posted as form fields.
        setSubscribe(apiService.reportMessage(map), observer, instance)
    }

    /**
     * 通知后台发送欢迎语
     */
    fun sendGreeting(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<Any>>) {
        setSubscribe(apiService.sendGreeting(map), observer, instance)
    }

    /**
     * 系统时间
     */
    fun systemTime(observer: Observer<BaseResponse<TimeEntity>>) {
        // No lifecycle provider is taken, so nothing disposes this subscription; the observer
        // receives the result even if the caller has already been destroyed.
        apiService.systemTime().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * 获取IM账号
     */
    fun getImAccount(instance: LifecycleProvider<*>, id: String, observer: Observer<BaseResponse<CommonEntity>>) {
        // id is sent as the member_id form field.
        setSubscribe(apiService.getImAccount(id), observer, instance)
    }

    /**
     * 获取IM用户信息
     */
    fun getIMUserInfo(instance: LifecycleProvider<*>, observer: Observer<BaseResponse<IMUserInfo>>) {
        setSubscribe(apiService.getIMUserInfo(), observer, instance)
    }

    /**
     * 获取附加服务项
     */
    fun getAddedService(instance: LifecycleProvider<*>, observer: Observer<BaseResponse<AddedService>>) {
        setSubscribe(apiService.addedService, observer, instance)
    }

    /**
     * 获取邀请商品
     */
    fun getInviteProduct(instance: LifecycleProvider<*>, observer: Observer<BaseResponse<List<InviteFriendBean>>>) {
        setSubscribe(apiService.inviteProduct, observer, instance)
    }

    /**
     * 获取邀请图片
     */
    fun getInvitePic(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<String>>) {
        // Invite picture, invite URL and my poster all return BaseResponse<String>, each sending
        // its map as query parameters.
        setSubscribe(apiService.getInvitePic(map), observer, instance)
    }

    /**
     * 获取邀请链接
     */
    fun getInviteUrl(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<String>>) {
        setSubscribe(apiService.getInviteUrl(map), observer, instance)
    }

    /**
     * 获取我的海报
     */
    fun getMyPoster(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<String>>) {
        setSubscribe(apiService.getMyPoster(map), observer, instance)
    }

    /**
     * 获取海报系列
     */
    fun getPosterMaterial(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<PosterMaterial>>) {
        setSubscribe(apiService.getPosterMaterial(map), observer, instance)
    }

    /**
     * 获取海报素材类型
     */
    fun getMaterialType(instance: LifecycleProvider<*>, observer: Observer<BaseResponse<List<CommonEntity>>>) {
        // Each read of materialType issues a fresh GET.
        setSubscribe(apiService.materialType, observer, instance)
    }

    /**
     * 砸金蛋
     */
    fun smashGoldEgg(observer: Observer<BaseResponse<CommonEntity>>) {
        // Same schedulers as systemTime and likewise not bound to a lifecycle.
        apiService.smashGoldEgg("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * 获取店铺标签
     */
    fun getShopScreenType(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<List<ShopScreenType>>>) {
        // The map is sent as query parameters of the store category GET.
        setSubscribe(apiService.getShopScreenType(map), observer, instance)
    }

    /**
     * 搜索店铺商品
     */
    fun getShopGoods(instance: LifecycleProvider<*>, map: Map<String, String>, observer: Observer<BaseResponse<ShopScreen>>) {
        setSubscribe(apiService.getShopGoods(map), observer, instance)
    }

    /**
     * 检测账号注销
     */
    fun checkAccountRemove(instance: LifecycleProvider<*>, observer: Observer<BaseResponse<AccountRemove>>) {
        // GET with no parameters; its result type AccountRemove is the same as removeAccount's.
        setSubscribe(apiService.checkAccountRemove(), observer, instance)
    }

    /**
     * 账号注销
     */
    fun removeAccount(observer: Observer<BaseResponse<AccountRemove>>) {
        // Not lifecycle-bound, so it runs to completion even if the calling screen closes first.
        apiService.removeAccount("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }
}
