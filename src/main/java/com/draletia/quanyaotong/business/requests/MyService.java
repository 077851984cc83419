/*
 * Declares the Retrofit endpoints for addresses, refunds, orders, company and certificate records,
 * wallet and bank cards, favorites, coupons, feedback, image upload and logout. Each method maps
 * one path under /api/app/v1 to one of three request kinds: a GET with query parameters, a
 * form-urlencoded POST with fields, or, for the image upload, a multipart POST. Retrofit builds
 * the implementation at runtime. Each method returns an RxJava Observable of a response entity,
 * and most write calls decode into BaseEntity. The interface holds no state, and no method here
 * depends on another having been called first.
 */
package com.draletia.quanyaotong.business.requests;

import com.draletia.quanyaotong.business.entities.AccountDetailsEntity;
import com.draletia.quanyaotong.business.entities.AddressEntity;
import com.draletia.quanyaotong.business.entities.AgainBugEntity;
import com.draletia.quanyaotong.business.entities.AppleControlEntity;
import com.draletia.quanyaotong.business.entities.ApplyRecordStoreInfoEntity;
import com.draletia.quanyaotong.business.entities.BankCardInfoEntity;
import com.draletia.quanyaotong.business.entities.BankInfoEntity;
import com.draletia.quanyaotong.business.entities.BrowsingEntity;
import com.draletia.quanyaotong.business.entities.BuyStoreEntity;
import com.draletia.quanyaotong.business.entities.CertificateDetailsEntity;
import com.draletia.quanyaotong.business.entities.CertificateInfoEntity;
import com.draletia.quanyaotong.business.entities.CertificateListEntity;
import com.draletia.quanyaotong.business.entities.CollectGoodsEntity;
import com.draletia.quanyaotong.business.entities.CollectionShopEntity;
import com.draletia.quanyaotong.business.entities.CompanyInfoEntity;
import com.draletia.quanyaotong.business.entities.CompanyTypeEntity;
import com.draletia.quanyaotong.business.entities.DataEntity;
import com.draletia.quanyaotong.business.entities.FavoriteGoodsEntity;
import com.draletia.quanyaotong.business.entities.FavoriteStoreEntity;
import com.draletia.quanyaotong.business.entities.FeedbackEntity;
import com.draletia.quanyaotong.business.entities.FpEntity;
import com.draletia.quanyaotong.business.entities.ImgEntity;
import com.draletia.quanyaotong.business.entities.InvoiceEntivity;
import com.draletia.quanyaotong.business.entities.JFEntity;
import com.draletia.quanyaotong.business.entities.LocalEntity;
import com.draletia.quanyaotong.business.entities.MemberLabelsEntity;
import com.draletia.quanyaotong.business.entities.MyYhqEntity;
import com.draletia.quanyaotong.business.entities.OCREntity;
import com.draletia.quanyaotong.business.entities.OftenBuyEntity;
import com.draletia.quanyaotong.business.entities.OftenBuyStoreEntity;
import com.draletia.quanyaotong.business.entities.OrderDeliveryEntity;
import com.draletia.quanyaotong.business.entities.OrderDetailEntity;
import com.draletia.quanyaotong.business.entities.OrderListEntity;
import com.draletia.quanyaotong.business.entities.OrderNumEntity;
import com.draletia.quanyaotong.business.entities.PdfEntity;
import com.draletia.quanyaotong.business.entities.RebateEntity;
import com.draletia.quanyaotong.business.entities.ReceivingEntity;
import com.draletia.quanyaotong.business.entities.RefundDetailEntity;
import com.draletia.quanyaotong.business.entities.RefundEntity;
import com.draletia.quanyaotong.business.entities.RefundGoodListEntity;
import com.draletia.quanyaotong.business.entities.RefundListEntity;
import com.draletia.quanyaotong.business.entities.RefundTypeEntity;
import com.draletia.quanyaotong.business.entities.ShippingAddressEntivity;
import com.draletia.quanyaotong.business.entities.TogetherResult;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.entities.WalletEntity;
import com.draletia.quanyaotong.core.app.BaseEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Package-private, so only code in this package can ask Retrofit for an implementation. Returning
 * Observable only works if the Retrofit instance has an RxJava 2 call adapter registered. Paths
 * that begin with a slash resolve from the host root, replacing any path part of the base URL.
 */
interface MyService {
    @GET("/api/app/v1/address")
    public Observable<ReceivingEntity> receivingInfo();

    @GET("/api/app/v1/canRefundGoods")
    public Observable<RefundGoodListEntity> refundGoodList(@Query("order_id") String orderId);

    /**
     * All four values travel as form text, so amounts keep whatever formatting the caller gives
     * them, for example "12.50". A null argument drops that field from the body rather than
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/refund")
    public Observable<DataEntity> refund(@Field("order_id") String order_id,
                                         @Field("freight") String freight,
                                         @Field("refund") String refund,
                                         @Field("goods_amount") String goods_amount
    );

    /**
     * Scoped to one order_id and decoded into RefundListEntity. The status-and-page listing below
     * uses refundList as its path and decodes into RefundEntity instead.
     */
    @GET("/api/app/v1/orderRefundList")
    public Observable<RefundListEntity> refundList(@Query("order_id") String orderId);

    @GET("/api/app/v1/refundType")
    public Observable<RefundTypeEntity> refundType();

    @GET("/api/app/v1/refundDetail")
    public Observable<RefundDetailEntity> refundDetail(@Query("refund_id") String refund_id);

    /**
     * Decodes the eInvoice path into PdfEntity. einvoice sends the same order_id key to h5EInvoice
     * and decodes into FpEntity.
     */
    @GET("/api/app/v1/eInvoice")
    public Observable<PdfEntity> pdfInvoice(@Query("order_id") String orderId);

    @GET("/api/app/v1/refundList")
    public Observable<RefundEntity> refundTypeList(@Query("status") String status, @Query("page") String page);
    //状态 跟页码

    @FormUrlEncoded
    @POST("/api/app/v1/deleteRefund")
    public Observable<BaseEntity> deleteRefund(@Field("refund_id") String refund_id);


    /**
     * Posts the same single refund_id field as deleteRefund; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/cancelRefund")
    public Observable<BaseEntity> cancelRefund(@Field("refund_id") String refund_id);

    /**
     * Takes the same two query keys as addCompanyInfo and decodes into the same entity type; the
     * two differ only in path.
     */
    @GET("/api/app/v1/v110/certificateInfo")
    public Observable<CertificateInfoEntity> certificateInfo1(@Query("business_type") String business_type,
                                                              @Query("member_label") String member_label);

    @GET("/api/app/v1/v110/addCompanyInfo")
    public Observable<CertificateInfoEntity> addCompanyInfo(@Query("business_type") String business_type,
                                                            @Query("member_label") String member_label);

    @GET("/api/app/v1/companyInfo")
    public Observable<CompanyInfoEntity> companyInfo();

    /**
     * Same empty parameter list and return type as companyInfo, but reads the v110 path instead of
     * the unversioned one.
     */
    @GET("/api/app/v1/v110/companyInfo")
    public Observable<CompanyInfoEntity> companyInfo1();

    @FormUrlEncoded
    @POST("/api/app/v1/doReceive")
    public Observable<BaseEntity> doReceive(@Field("order_id") String orderId);

    /**
     * Posts the same order_id field as doReceive, to a different path.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/delayReceive")
    public Observable<BaseEntity> delayReceive(@Field("order_id") String orderId);

    /**
     * The changed values go as one edit_json string that the caller must serialize first. Retrofit
     * sends it as plain form text and does not encode it as JSON.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/editCompany")
    public Observable<BaseEntity> editCompany(@Field("edit_json") String edit_json,
                                              @Field("member_type_id") String member_type_id);
    /**
     * The Java parameter labels_id is posted under the form key labels_ids, while saveCompany
     * posts labels_id; the annotation key is what reaches the server. password and
     * password_confirmation are both sent exactly as given.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v110/addCompany")
    public Observable<BaseEntity> addCompany(@Field("business_type") String business_type,
                                             @Field("labels_ids") String labels_id,
                                             @Field("company_name") String company_name,
                                             @Field("receiver") String receiver,
                                             @Field("mobile") String mobile,
                                             @Field("register_province_id") String register_province_id,
                                             @Field("register_city_id") String register_city_id,
                                             @Field("register_district_id") String register_district_id,
                                             @Field("register_address") String register_address,
                                             @Field("edit_json") String edit_json,
                                             @Field("username") String username,
                                             @Field("password") String password,
                                             @Field("password_confirmation") String password_confirmation);

    /**
     * Shares the register_-prefixed address fields with addCompany. It sends qualification_auth as
     * a String, so a null value drops it from the body. saveCompany sends it as an int, which can
     * never be null and is always present.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v110/editCertificate")
    public Observable<BaseEntity> editCertificate(@Field("business_type") String business_type,
                                                  @Field("company_name") String company_name,
                                                  @Field("receiver") String receiver,
                                                  @Field("mobile") String mobile,
                                                  @Field("register_province_id") String register_province_id,
                                                  @Field("register_city_id") String register_city_id,
                                                  @Field("register_district_id") String register_district_id,
                                                  @Field("register_address") String register_address,
                                                  @Field("edit_json") String edit_json,
                                                  @Field("qualification_auth") String qualification_auth
    );
    /**
     * Same two fields as changeMobile, but posted to the v110 changeMobileCheck path. The two are
     * separate requests, and nothing here chains them.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v110/changeMobileCheck")
    public Observable<BaseEntity> changeYMobile(@Field("phone") String phone, @Field("msg_captcha") String msg_captcha);

    @FormUrlEncoded
    @POST("/api/app/v1/changeMobile")
    public Observable<BaseEntity> changeMobile(@Field("phone") String phone, @Field("msg_captcha") String msg_captcha);

    /**
     * Unlike editCertificate, this posts only business_type and edit_json, and it goes to the auth
     * path.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/auth/addCertificate")
    public Observable<BaseEntity> saveCertificate(@Field("business_type") String business_type, @Field("edit_json") String edit_json);

    /**
     * Uses the unprefixed keys name, province_id, city_id, district_id and address. addCompany
     * uses company_name and register_-prefixed keys instead.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/auth/addCompany")
    public Observable<BaseEntity> saveCompany(@Field("labels_id") String labels_id,
                                              @Field("name") String name,
                                              @Field("receiver") String receiver,
                                              @Field("mobile") String mobile,
                                              @Field("province_id") String province_id,
                                              @Field("city_id") String city_id,
                                              @Field("district_id") String district_id,
                                              @Field("address") String address,
                                              @Field("qualification_auth") int qualification_auth);

    /**
     * All three values are Strings, so the caller formats numbers itself, e.g. page "2". A null
     * keywords leaves that key out of the URL.
     */
    @GET("/api/app/v1/certificateList")
    public Observable<CertificateListEntity> certificateList(@Query("pagesize") String pagesize,
                                                             @Query("keywords") String keywords,
                                                             @Query("page") String page);

    @GET("/api/app/v1/invoice")
    public Observable<InvoiceEntivity> invoice();

    @GET("/api/app/v1/orderDetail")
    public Observable<OrderDetailEntity> orderDetail(@Query("order_id") String order_id);

    @GET("/api/app/v1/orderDelivery")
    public Observable<OrderDeliveryEntity> orderDelivery(@Query("order_id") String order_id);

    @GET("/api/app/v1/orderList")
    public Observable<OrderListEntity> orderList(@Query("status") String status,
                                                 @Query("search") String search,
                                                 @Query("page") String page);

    @GET("/api/app/v1/getInfoNum")
    public Observable<OrderNumEntity> orderNum();

    /**
     * Decodes the v110 address path into AddressEntity. receivingInfo reads the unversioned path
     * into ReceivingEntity.
     */
    @GET("/api/app/v1/v110/address")
    public Observable<AddressEntity> alterAddressInfo();

    @FormUrlEncoded
    @POST("/api/app/v1/editAddress")
    public Observable<BaseEntity> alterAddress(@Field("receiver") String receiver,
                                               @Field("mobile") String mobile,
                                               @Field("edit_json") String edit_json);

    /**
     * Extends alterAddress with a second serialized string, certificate_edit_json, sent beside
     * edit_json. Retrofit treats both as plain text.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v110/editAddress")
    public Observable<BaseEntity> editAddress(@Field("receiver") String receiver,
                                              @Field("mobile") String mobile,
                                              @Field("certificate_edit_json") String certificate_edit_json,
                                              @Field("edit_json") String edit_json);

    @FormUrlEncoded
    @POST("/api/app/v1/v110/editInvoice")
    public Observable<BaseEntity> editInvoice(@Field("edit_json") String edit_json);

    /**
     * is_check_user is a String, so the caller chooses its textual form; nothing here restricts
     * its values.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/auth/checkCompanyName")
    public Observable<BaseEntity> checkCompanyName(@Field("company_name") String company_name,
                                                   @Field("is_check_user") String is_check_user
    );

    /**
     * The amount is sent as caller-formatted text with no numeric check on this side, e.g.
     * "100.00" goes exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/withdraw")
    public Observable<BaseEntity> withdraw(@Field("amount") String amount);

    /**
     * Five String filters. Each one passed as null is omitted from the query string, so only the
     * non-null filters reach the server.
     */
    @GET("/api/app/v1/balanceRecord")
    public Observable<AccountDetailsEntity> balanceRecord(@Query("pagesize") String pagesize,
                                                          @Query("page") String page,
                                                          @Query("time") String time,
                                                          @Query("type") String type,
                                                          @Query("channel") String channel);

    @GET("/api/app/v1/balance")
    public Observable<WalletEntity> balance();

    /**
     * page is a primitive int and so is always present, e.g. 3 becomes page=3. A null visits_date
     * is left out.
     */
    @GET("/api/app/v1/personalCenter/visitGoodsLog")
    public Observable<BrowsingEntity> visitGoodsLog(@Query("visits_date") String visits_date,
                                                    @Query("page") int page);

    /**
     * The long id is written as decimal text in the query. The response type OftenBuyStoreEntity
     * differs from the OftenBuyEntity that oftenBuySkuGoods returns.
     */
    @GET("/api/app/v1/personalCenter/oftenBuyGoods") //采购商品
    public Observable<OftenBuyStoreEntity> oftenBuyGoods(@Query("id") long id);

    @GET("/api/app/v1/personalCenter/oftenBuyStore")//采购店铺
    public Observable<BuyStoreEntity> oftenBuyStore();
    //在这里需要注册极光推送
    @FormUrlEncoded
    @POST("/api/app/v1/register/jpush")
    public Observable<BaseEntity> jpush(@Field("registration_id") String registration_id);

    /**
     * Posts the status key like favorite does, but to goodsFavorite, with its second field named
     * info instead of item_id.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/goodsFavorite")
    public Observable<BaseEntity> goodsFavorite(@Field("status")String status,@Field("info")String info);

    @GET("/api/app/v1/personalCenter/oftenBuySkuGoods")
    public Observable<OftenBuyEntity> oftenBuySkuGoods(@Query("supplier_member_id") String supplier_member_id,
                                                       @Query("keywords") String keywords,
                                                       @Query("page") int page);

    @GET("/api/app/v1/certificate")
    public Observable<CertificateDetailsEntity> cetificateDetails(@Query("supplier_member_id") String supplier_member_id,
                                                                  @Query("pagesize") String pagesize,
                                                                  @Query("page") String page);

    @GET("/api/app/v1/canChangeCertificate")
    public Observable<BaseEntity> canChangeCertificate(@Query("qualification_auth") String qualification_auth,
                                                       @Query("admin_auth_operate_time") String admin_auth_operate_time);

    @FormUrlEncoded
    @POST("/api/app/v1/storesFavorite")
    public Observable<BaseEntity> favorite(@Field("status") String status,@Field("item_id") String item_id);

    @GET("api/app/v1/v131FavoriteGoods")
    public Observable<FavoriteGoodsEntity> favoriteGoods(@Query("page") int page);

    @GET("/api/app/v1/v131FavoriteStores")
    public Observable<FavoriteStoreEntity> favoriteStore(@Query("page") int page);

    /**
     * All three query values are Strings. gqYhq takes only an int page, yet both decode into
     * MyYhqEntity.
     */
    @GET("/api/app/v1/v133/myCouponList")
    public Observable<MyYhqEntity> myYhq(@Query("is_store") String is_store,@Query("page") String page,@Query("pagesize") String pagesize);

    @GET("/api/app/v1/myHistoryCoupon")
    public Observable<MyYhqEntity> gqYhq(@Query("page") int page);

    @GET("/api/app/v1/newUserInfo")
    public Observable<UserEntity> userInfo();//新版个人中心

    @GET("/api/app/v1/getFeedback")
    public Observable<FeedbackEntity> getFeedback();


    @FormUrlEncoded
    @POST("/api/app/v1/personalCenter/deleteVisitGoodsLog")
    public Observable<BaseEntity> deleteVisiteGoods(@Field("visits_id") String visits_id);

    @GET("/api/app/v1/getMemberIntegral")
    public Observable<JFEntity> getMemberIntegral();

    @GET("/api/app/v1/memberLabels")
    public Observable<MemberLabelsEntity> meberLabels();

    /**
     * type is an int and so is always sent. Any of the five String fields passed as null, such as
     * qq, is left out of the body.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/feedbackSubmit")
    public Observable<BaseEntity> feedbackSubmit(@Field("type") int type, @Field("content") String content, @Field("linkman") String linkman, @Field("telephone") String telephone, @Field("attache") String attache, @Field("qq") String qq);

    @GET("/api/app/v1/location")
    public Observable<LocalEntity> location();
    //定位

    @GET("/api/app/v1/getAllRegions")
    public Observable<ShippingAddressEntivity> getAllRegions();

    @GET("/api/app/v1/getCompanyType")
    public Observable<CompanyTypeEntity> getCompanyType();

    @GET("/api/app/v1/banksInfo")
    public Observable<BankInfoEntity> banksInfo();

    /**
     * Takes the same seven keys, in the same order, as editBanksCard; the two differ only in path.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/bindingCard")
    public Observable<BaseEntity> bindBankCard(@Field("bank_id") String bank_id,
                                               @Field("type") String type,
                                               @Field("account_name") String account_name,
                                               @Field("account_number") String account_number,
                                               @Field("open_bank") String open_bank,
                                               @Field("province_id") String province_id,
                                               @Field("city_id") String city_id
    );//绑定银行卡

    @GET("/api/app/v1/myBanksCardInfo")
    public Observable<BankCardInfoEntity> myBanksCardInfo();//银行卡信息

    @FormUrlEncoded
    @POST("/api/app/v1/untyingCard")
    public Observable<BaseEntity> unBindBankCard(@Field("") String value);//解绑

    @FormUrlEncoded
    @POST("/api/app/v1/editBanksCard")
    public Observable<BaseEntity> editBanksCard(@Field("bank_id") String bank_id,
                                                @Field("type") String type,
                                                @Field("account_name") String account_name,
                                                @Field("account_number") String account_number,
                                                @Field("open_bank") String open_bank,
                                                @Field("province_id") String province_id,
                                                @Field("city_id") String city_id);//更改银行卡

    /**
     * Mixes String filters with an int page: a null keyword or time is omitted, but page never is.
     */
    @GET("/api/app/v1/myRebate")
    public Observable<RebateEntity> myRebate(@Query("status") String status,
                                             @Query("keyword") String keyword,
                                             @Query("time") String time,
                                             @Query("page") int page);

    @GET("/api/app/v1/applyRecordStore")
    public Observable<AppleControlEntity> applyRecord(@Query("status") String status,
                                                      @Query("keyword") String keyword,
                                                      @Query("page") int page);

    /**
     * store_id and page are primitive ints, so an absent store cannot be expressed as null; a
     * concrete number is always sent.
     */
    @GET("/api/app/v1/applyRecordStoreInfo")
    public Observable<ApplyRecordStoreInfoEntity> applyRecordStoreInfo(@Query("status") String status,
                                                                       @Query("keyword") String keyword,
                                                                       @Query("store_id") int store_id,
                                                                       @Query("page") int page);

    /**
     * Reads the unversioned favoriteGoods path with String paging into CollectGoodsEntity.
     * favoriteGoods uses the v131 path, an int page and FavoriteGoodsEntity.
     */
    @GET("/api/app/v1/favoriteGoods")
    public Observable<CollectGoodsEntity> collectGoods(@Query("pagesize") String pageSize, @Query("status") String status, @Query("keywords") String keywords, @Query("page") String page);

    @GET("/api/app/v1/favoriteStore")
    public Observable<CollectionShopEntity> collectShops(@Query("pagesize") String pageSize, @Query("keywords") String keywords, @Query("page") String page);

    // The part name also carries the file name of the multipart body
    @Multipart
    @POST("/api/app/v1/file")
    public Observable<ImgEntity> uploadImg(@Part("file\"; filename=\"image.jpg\"") RequestBody file, @Query("os") String os, @Query("v") String v, @Query("app") String app, @Query("sign") String sign);


    @FormUrlEncoded
    @POST("/api/app/v1/avatar")
    public Observable<BaseEntity> avatar(@Field("avatar") String avatar);

    /**
     * Decodes into TogetherResult, the same type that buyerCancel returns, rather than BaseEntity.
     */
    @GET("/api/app/v1/order/check_can_pay")
    public Observable<TogetherResult> checkPay(@Query("order_id") String order_id);

    @FormUrlEncoded
    @POST("/api/app/v1/buyerCancel")
    public Observable<TogetherResult> buyerCancel(@Field("order_id") String order_id, @Field("handle") String handle);

    /**
     * Same order_id key as pdfInvoice, but it reads h5EInvoice into FpEntity.
     */
    @GET("/api/app/v1/h5EInvoice")
    public Observable<FpEntity> einvoice(@Query("order_id") String order_id);

    /**
     * The Java parameter order_id is posted under the form key id.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/buyAgain")
    public Observable<AgainBugEntity> buyAgain(@Field("id") String order_id);

    /**
     * The url argument goes under the query key imgUrl. Retrofit percent-encodes it, so a value
     * containing slashes or a question mark arrives as a single parameter.
     */
    @GET("/api/app/v1/imgUrlToOCR")
    public Observable<OCREntity> OCR(@Query("imgUrl") String url);

    /**
     * Sends registration_id as a query parameter on a GET. jpush uses the same name for a form
     * field.
     */
    @GET("/api/app/v1/logout")
    public Observable<BaseEntity> logout(@Query("registration_id") String registration_id);

    /**
     * is_click and time are ints, always sent as decimal text, e.g. time 30 becomes time=30. The
     * four id strings drop out of the body when null.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/entrance")
    public Observable<BaseEntity> log(
            @Field("entrance_id") String entrance_id,
            @Field("stores_id") String stores_id,
            @Field("goods_id") String goods_id,
            @Field("activity_id") String activity_id,
            @Field("is_click") int is_click,
            @Field("time") int time
    );

    /**
     * password and password_confirmation are sent as two separate fields exactly as given, so this
     * call adds no comparison between them.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v110/changeAccountPassword")
    public Observable<BaseEntity> changePassword(@Field("password") String password, @Field("password_confirmation") String password_confirmation, @Field("username") String username);
}
