/*
 * Declares the HTTP endpoints for the shop, cart, order-payment and store screens as a Retrofit
 * interface, where each method maps to one GET or one form-encoded POST and Retrofit builds the
 * implementation at runtime. Every call returns an RxJava Observable, so no request is sent until
 * something subscribes. The JSON reply is turned into the named entity type by the converter the
 * Retrofit instance was built with. Because every path begins with a slash, it is resolved against
 * the host of the base URL and replaces any path that the base URL carries.
 */
package com.draletia.quanyaotong.business.requests;

import com.draletia.quanyaotong.business.entities.AddCardEntity;
import com.draletia.quanyaotong.business.entities.ConfirmAmountEntity;
import com.draletia.quanyaotong.business.entities.HdEntity;
import com.draletia.quanyaotong.business.entities.LinQuanEntity;
import com.draletia.quanyaotong.business.entities.OrderPayEntity;
import com.draletia.quanyaotong.business.entities.PayResultEntity;
import com.draletia.quanyaotong.business.entities.ReferenceEntity;
import com.draletia.quanyaotong.business.entities.ReplacePayEntity;
import com.draletia.quanyaotong.business.entities.StoreBuyEntity;
import com.draletia.quanyaotong.business.entities.StoreDetailEntity;
import com.draletia.quanyaotong.business.entities.StoreGoodEntity;
import com.draletia.quanyaotong.business.entities.StoreList1Entity;
import com.draletia.quanyaotong.business.entities.StyleEnity;
import com.draletia.quanyaotong.core.app.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Package-private, so only classes in this requests package can name it, and a Retrofit instance
 * must create the implementation.
 */
interface ShopService {

    /**
     * FormUrlEncoded sends the Field arguments as an application/x-www-form-urlencoded body;
     * quantity is passed as text, so any conversion from a number happens in the caller.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/addCart")
    Observable<AddCardEntity> addCart(@Field("goods_id") String id, @Field("qty") String qty);

    /**
     * In GET methods the Query arguments become query-string parameters, and Retrofit leaves a
     * parameter out of the URL when its value is null.
     */
    @GET("/api/app/v1/allowScope")
    Observable<BaseEntity> allowScope(@Query("goods_id") String id);

    @FormUrlEncoded
    @POST("/api/app/v1/changeCart")
    Observable<BaseEntity> changeCart(@Field("id") String id, @Field("qty") String qty);

    @GET("/api/app/v1/cartListWithStore")
    Observable<StoreBuyEntity> storeBuy(@Query("store_id") String id);

    @GET("/api/app/v1/store_style")
    Observable<StyleEnity> storeStyle(@Query("store_id") String id);

    @GET("/api/app/v1/v125/store/list")
    Observable<StoreList1Entity> storeList1(@Query("page") String page, @Query("per_page") String pagesize, @Query("keywords") String keywords);

    /**
     * All cart ids travel in a single ids field, so the caller must build that one string in the
     * form the server accepts.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/delCart")
    Observable<BaseEntity> deleteCart(@Field("ids") String ids);

    /**
     * page is an int here while storeList1 takes its page as a String; Retrofit writes either as
     * its string form, so page 2 becomes page=2.
     */
    @GET("/api/app/v1/v125/store/goods")
    Observable<StoreGoodEntity> storeGoods(@Query("store_id") String storeId, @Query("good_type") String goodType, @Query("page") int page);

    @GET("/api/app/v1/checkMemberAddCardOrderAuth")
    Observable<BaseEntity> checkAuth();

    @FormUrlEncoded
    @POST("/api/app/v1/delCartWithStore")
    Observable<BaseEntity> delStore(@Field("store_id") String storeId);

    /**
     * Both confirm-amount calls return the same entity: this one prices items already in one
     * store's cart by their cart ids, while getConfirmAmountFreeFreight prices a goods id and
     * number directly.
     */
    @FormUrlEncoded
    @POST("/api/app/v131/cart/getConfirmAmount")
    Observable<ConfirmAmountEntity> getConfirmAmount(@Field("store_id") String storeId, @Field("cart_ids") String cartIds, @Field("pay_type") String payType,
                                                     @Field("coupon_id") String couponId, @Field("platform_coupon_id") String platformId);

    /**
     * The balance and recharge amounts are sent as strings together with the pay type; payRedirect
     * reads the payment result for an order id.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/order/orderPay")
    Observable<OrderPayEntity> orderPay(@Field("order_id") String order_id, @Field("pay_balance") String payBalance, @Field("pay_recharge") String payRecharge, @Field("pay_type") String payType);

    @GET("/api/app/v1/order/payResult")
    Observable<PayResultEntity> payRedirect(@Query("order_id") String order_id);

    @GET("/api/app/v1/v125/store/reference")
    Observable<ReferenceEntity> reference();

    @GET("/api/app/v1/v125/store/detail")
    Observable<StoreDetailEntity> detail(@Query("store_id") String store_id);

    @FormUrlEncoded
    @POST("/api/app/v1/doPrivates")
    Observable<LinQuanEntity> doPrivates(@Field("coupon_id") String coupon_id);

    @FormUrlEncoded
    @POST("/api/app/v131/cart/getConfirmAmountFreeFreight")
    Observable<ConfirmAmountEntity> getConfirmAmountFreeFreight(@Field("goods_id") String goodsId, @Field("number") String number,
                                                                @Field("pay_type") String payType, @Field("coupon_id") String couponId, @Field("platform_coupon_id") String platformId);

    @FormUrlEncoded
    @POST("/api/app/v131/order/orderReplacePay")
    Observable<ReplacePayEntity> orderReplacePay(@Field("pay_type") String payType, @Field("order_id") String orderId);

    @GET("/api/app/v1/store/active")
    Observable<HdEntity> active(@Query("store_id") String store_id);

}
