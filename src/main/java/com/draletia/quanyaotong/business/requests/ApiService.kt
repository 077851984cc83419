package com.draletia.quanyaotong.business.requests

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
import com.draletia.quanyaotong.core.http.response.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * description: Api服务
 */
interface ApiService {

    /**
     * 检测账号注销
     */
    @GET("api/app/v1/canAccountCancel")
    fun checkAccountRemove(): Observable<BaseResponse<AccountRemove>>

    /**
     * 账号注销
     */
    @FormUrlEncoded
    @POST("api/app/v1/cancelAccount")
    fun removeAccount(@Field("id") id: String): Observable<BaseResponse<AccountRemove>>

    /**
     * 获取活动弹窗
     */
    @get:GET("api/app/v1/activity/getPopUp")
    val activityDialog: Observable<BaseResponse<List<ActivityDialogBean>>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/app/v1/file")
    fun uploadImg(@Part("file\"; filename=\"image.jpg\"") body: RequestBody,
                  @Query("os") os: String,
                  @Query("v") v: String,
                  @Query("app") app: String,
                  @Query("sign") sign: String): Observable<BaseResponse<PicBean>>

    /**
     * 获取店铺标签
     */
    @GET("api/app/v1/store/category")
    fun getShopScreenType(@QueryMap map: Map<String, String>): Observable<BaseResponse<List<ShopScreenType>>>

    /**
     * 搜索店铺商品
     */
    @GET("api/app/v1/store/search")
    fun getShopGoods(@QueryMap map: Map<String, String>): Observable<BaseResponse<ShopScreen>>

    /**
     * 获取邀请商品
     */
    @get:GET("api/app/v1/inviteFriends")
    val inviteProduct: Observable<BaseResponse<List<InviteFriendBean>>>

    /**
     * 获取邀请图片
     */
    @GET("api/app/v1/inviteFriendsPoster")
    fun getInvitePic(@QueryMap map: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * 获取邀请链接
     */
    @GET("api/app/v1/inviteFriendsUrl")
    fun getInviteUrl(@QueryMap map: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * 获取我的海报
     */
    @GET("api/app/v1/myPoster")
    fun getMyPoster(@QueryMap map: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * 获取海报系列
     */
    @GET("api/app/v1/getPosterList")
    fun getPosterMaterial(@QueryMap map: Map<String, String>): Observable<BaseResponse<PosterMaterial>>

    /**
     * 获取海报素材类型
     */
    @get:GET("api/app/v1/getPosterType")
    val materialType: Observable<BaseResponse<List<CommonEntity>>>

    /**
     * 砸金蛋
     */
    @FormUrlEncoded
    @POST("api/app/v1/activity/drawGoldEgg")
    fun smashGoldEgg(@Field("id") id: String): Observable<BaseResponse<CommonEntity>>

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("api/app/v1/activity/doPrivatesAll")
    fun takeCoupons(@Field("coupon_ids") ids: String): Observable<BaseResponse<Any>>

    /**
     * 获取系统时间
     */
    @GET("api/app/v131/config/systemTime")
    fun systemTime(): Observable<BaseResponse<TimeEntity>>

    /**
     * 获取账号
     */
    @FormUrlEncoded
    @POST("api/app/v1/JMessage/userName")
    fun getImAccount(@Field("member_id") id: String): Observable<BaseResponse<CommonEntity>>

    /**
     * 上报消息
     */
    @FormUrlEncoded
    @POST("api/app/v1/JMessage/messageReported")
    fun reportMessage(@FieldMap map: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 通知后台发送欢迎语
     */
    @FormUrlEncoded
    @POST("api/app/v1/JMessage/greeting")
    fun sendGreeting(@FieldMap map: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 获取极光个人账号
     */
    @GET("api/app/v1/JMessage/userInfo")
    fun getIMUserInfo(): Observable<BaseResponse<IMUserInfo>>

    /**
     * 获取附加服务项
     */
    @get:GET("api/app/v1/accretion/configList")
    val addedService: Observable<BaseResponse<AddedService>>

    /**
     * 获取店铺id
     */
    @FormUrlEncoded
    @POST("api/app/v1/JMessage/storeId")
    fun getShopIdByIm(@FieldMap map: Map<String, String>): Observable<BaseResponse<CommonEntity>>

    /**
     * 获取购物车数据
     */
    @get:GET("api/app/v150/cart/getCartList")
    val cartData: Observable<BaseResponse<CartData>>

    /**
     * 获取缺货备注
     */
    @GET("api/app/v1/outOfStockRemark")
    fun outOfStockRemark(): Observable<BaseResponse<List<String>>>

    /**
     * 获取确认订单信息
     */
    @FormUrlEncoded
    @POST("api/app/v150/cart/getConfirmInfo")
    fun getConfirmInfo(@FieldMap map: Map<String, String>): Observable<BaseResponse<ConfirmOrder>>

    /**
     * 获取确认订单信息（免运费）
     */
    @FormUrlEncoded
    @POST("api/app/v150/cart/getConfirmInfoFreeFreight")
    fun getConfirmInfoFreeFreight(@FieldMap map: Map<String, String>): Observable<BaseResponse<ConfirmOrder>>

    /**
     * 获取确认订单营销统计
     */
    @FormUrlEncoded
    @POST("api/app/v150/cart/getConfirmAmount")
    fun getConfirmAmount(@FieldMap map: Map<String, String>): Observable<BaseResponse<ConfirmAmount>>

    /**
     * 获取确认订单营销统计（免运费）
     */
    @FormUrlEncoded
    @POST("api/app/v150/cart/getConfirmAmountFreeFreight")
    fun getConfirmAmountFreeFreight(@FieldMap map: Map<String, String>): Observable<BaseResponse<ConfirmAmount>>

    /**
     * 营销统计
     */
    @FormUrlEncoded
    @POST("api/app/v150/cart/getAmountStat")
    fun getCartAmount(@Field("cart_ids") ids: String): Observable<BaseResponse<CartAmount>>

    /**
     * 购物车去结算
     */
    @FormUrlEncoded
    @POST("api/app/v150/cart/settle")
    fun cartSettle(@Field("cart_ids") ids: String): Observable<BaseResponse<CartSettleResult>>

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("api/app/v150/cart/placeOrder")
    fun placeOrder(@FieldMap map: Map<String, String>): Observable<BaseResponse<PlaceOrderResult>>

    /**
     * 提交订单（免运费）
     */
    @FormUrlEncoded
    @POST("api/app/v150/cart/placeOrderFreeFreight")
    fun placeOrderFreeFreight(@FieldMap map: Map<String, String>): Observable<BaseResponse<PlaceOrderResult>>

    /**
     * 支付时线下支付信息
     */
    @GET("api/app/v150/order/confirmPaymentInfo")
    fun getOfflineOrder(@QueryMap map: Map<String, String>): Observable<BaseResponse<OfflineOrder>>

    /**
     * 线下支付
     */
    @FormUrlEncoded
    @POST("api/app/v150/order/confirmPayment")
    fun offlinePay(@FieldMap map: Map<String, String>): Observable<BaseResponse<Any>>
}
