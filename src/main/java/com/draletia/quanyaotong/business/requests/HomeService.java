/*
 * Declares the Retrofit endpoints behind HomeRequest: home page, banners, search, messages,
 * regions, categories, goods details, coupons, version info and file download. Retrofit builds the
 * implementation from the annotations. GET methods put their arguments in the query string through
 * @Query. POST methods are @FormUrlEncoded and send @Field values as a form body. Every fixed path
 * starts with a slash, so it resolves from the host root of the base URL rather than from any path
 * the base URL carries. Many paths include version segments such as v107, v119 or v135, which tie
 * each response entity to that endpoint's format.
 */
package com.draletia.quanyaotong.business.requests;

import com.draletia.quanyaotong.business.entities.AddressEnitity;
import com.draletia.quanyaotong.business.entities.AssociationEntity;
import com.draletia.quanyaotong.business.entities.BuyDetailsEntity;
import com.draletia.quanyaotong.business.entities.ClassifyEntity;
import com.draletia.quanyaotong.business.entities.ControlApplyEntity;
import com.draletia.quanyaotong.business.entities.CouponEntity;
import com.draletia.quanyaotong.business.entities.CouponListEntity;
import com.draletia.quanyaotong.business.entities.GoodsXqEntity;
import com.draletia.quanyaotong.business.entities.HBEntity;
import com.draletia.quanyaotong.business.entities.HomeDataEntity;
import com.draletia.quanyaotong.business.entities.HomeEntity;
import com.draletia.quanyaotong.business.entities.HomeEntity108;
import com.draletia.quanyaotong.business.entities.MsgClassEntity;
import com.draletia.quanyaotong.business.entities.MsgDetailsEntity;
import com.draletia.quanyaotong.business.entities.MsgEntivity;
import com.draletia.quanyaotong.business.entities.MsgItemSettingEntity;
import com.draletia.quanyaotong.business.entities.ScanKuEntity;
import com.draletia.quanyaotong.business.entities.SearchGoodsEntity;
import com.draletia.quanyaotong.business.entities.SeckillListEntity;
import com.draletia.quanyaotong.business.entities.SiteEntity;
import com.draletia.quanyaotong.business.entities.SkuGoodsEntity;
import com.draletia.quanyaotong.business.entities.StoreItemEntity;
import com.draletia.quanyaotong.business.entities.UpdateEntity;
import com.draletia.quanyaotong.business.entities.ZiZhiEntity;
import com.draletia.quanyaotong.core.app.BaseEntity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HomeService {

    /**
     * @return 首页轮播
     */
    @GET("/api/app/v1/banner")
    Observable<HomeEntity108> banner(@Query("key_code_type") String key_code_type);

    /**
     * @return 分享图片
     */
    @GET("/api/app/v1/getSharePic")
    Observable<HBEntity> getSharePic(@Query("goods_id") String goodsId);

    /**
     * @return 获取秒杀列表
     */
    @GET("/api/app/v1/seckillList")
    Observable<SeckillListEntity> seckillList();

    /**
     * @return 扫码查库存
     */
    @GET("/api/app/v1/scanSku")
    Observable<ScanKuEntity> scanSku(@Query("bar_code") String barCode);

    /**
     * @return 商品资质
     */
    @GET("/api/app/v1/goodsCertificate")
    Observable<ZiZhiEntity> scopeImgList(@Query("goods_standard_id") String goods_standard_id);

    /**
     * @return 获取首页数据
     */
    @GET("/api/app/v1/v107/index")
    Observable<HomeEntity> getHome();

    /**
     * @return 获取首页数据
     */
    @GET("/api/app/v1/v119/index")
    Observable<HomeEntity108> getHome108();

    /**
     * @return 获取首页列表
     */
    @GET("/api/app/v1/v108/indexGoods")
    Observable<HomeDataEntity> getHomeData(@Query("type") String type, @Query("store_id") String storeId, @Query("page") String page);

    /**
     * @return 网站配置
     */
    @GET("/api/app/v1/getSiteConfig")
    Observable<SiteEntity> site();

    /**
     * @return 商品搜索
     */
    @GET("/api/app/v1/v139/search/goods")
    Observable<SearchGoodsEntity> searchGoods(@Query("keywords") String keyword, @Query("only_activity") String only_activity,
                                              @Query("common_name") String common_name, @Query("member_id") String member_id,
                                              @Query("component") String component, @Query("content") String content,
                                              @Query("spec") String spec, @Query("dosage_form_id") String dosage_form_id,
                                              @Query("quality_level_id") String quality_level_id, @Query("manufacturer_id") String manufacturer_id,
                                              @Query("brand_id") String brand_id, @Query("sort") String sort, @Query("cate_id") String cate_id,
                                              @Query("bar_code") String bar_code, @Query("store_id") String store_id, @Query("page") String page);

    /**
     * @return 消息类型
     */
    @GET("/api/app/v1/v135/messages")
    Observable<MsgEntivity> msgType();

    /**
     * @return 列表
     */
    @GET("/api/app/v1/v135/messagesCategoryDetail")
    Observable<MsgClassEntity> msgList(@Query("msg_type") String msgType, @Query("page") String page, @Query("pagesize") String pagesize);

    /**
     * @return 消息设置中心
     */
    @GET("/api/app/v1/v135/memberMessagesSetInfo")
    Observable<MsgItemSettingEntity> msgSetInfo();

    /**
     * @return 消息开关设置
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v135/saveMemberMessagesSet")
    Observable<BaseEntity> saveMsgSet(@Field("open_msg_type") String openMsgType);

    /**
     * @return 消息详情
     */
    @GET("/api/app/v1/v135/memberMessagesInfo")
    Observable<MsgDetailsEntity> msgDetails(@Query("message_id") String messageId);

    /**
     * @return 删除消息
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v135/delMemberMessages")
    Observable<BaseEntity> delMemberMessages(@Field("member_messages_id") String memberMessagesId, @Field("is_all") String isAll);

    /**
     * @return 删除消息类型
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v135/delMemberMessagesType")
    Observable<BaseEntity> delMsgType(@Field("msg_type") String msgType);

    /**
     * @return 提交极光id
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v135/updateTags")
    Observable<BaseEntity> updateTags(@Field("registration_id") String registration_id);

    /**
     * @return 全部已读/单条已读
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v135/setIsRead")
    Observable<BaseEntity> setIsRead(@Field("member_messages_id") String memberMessagesId, @Field("is_all") String isAll);

    /**
     * @return 消息单条消息已读
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v135/setMessageIsRead")
    Observable<BaseEntity> setMsgIsRead(@Field("message_id") String messageId);

    /**
     * @return 全部已读(按照消息类型)
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v135/setIsReadType")
    Observable<BaseEntity> setIsReadType(@Field("msg_type") String msgType);

    /**
     * @return 配送地址
     */
    @GET("/api/app/v1/regionList")
    Observable<AddressEnitity> getAddress(@Query("region_id") String regionId);

    /**
     * @return 商品分类
     */
    @GET("/api/app/v1/categoryList")
    Observable<ClassifyEntity> categoryList();

    /**
     * @return 商品详情
     */
    @GET("/api/app/v1/v125/goodsDetail")
    Observable<GoodsXqEntity> goodsDetail(@Query("goods_id") String id);

    /**
     * @return 价格详情
     */
    @FormUrlEncoded
    @POST("/api/app/v1/goodsDetailPrice")
    Observable<BuyDetailsEntity> buyDetails(@Field("goods_id") String id);

    /**
     * @return 最近购买
     */
    @GET("/api/app/v1/nearlyEffectStore")
    Observable<StoreItemEntity> nearlyEffectStore();

    /**
     * @return 优惠券
     */
    @GET("/api/app/v1/v133/couponTab")
    Observable<CouponEntity> couponTab();

    /**
     * @return 优惠券items
     */
    @GET("/api/app/v1/v133/couponList")
    Observable<CouponListEntity> couponList(@Query("store_id") String store_id, @Query("keywords") String keywords, @Query("page") String page);

    /**
     * @return 是否控销
     */
    @FormUrlEncoded
    @POST("/api/app/v1/newControl/apply")
    Observable<ControlApplyEntity> apply(@Field("goods_id") String goods_id);

    /**
     * @return 增加浏览量
     */
    @FormUrlEncoded
    @POST("/api/app/v1/v124/addView")
    Observable<BaseEntity> addView(@Field("id") String id);

    /**
     * @return 搜索联想词
     */
    @GET("/api/app/v1/search/associate")
    Observable<AssociationEntity> associate(@Query("keywords") String keywords, @Query("type") String type, @Query("store_id") String store_id);

    /**
     * @return 检查更新
     */
    @GET("/api/app/v1/versionInfo")
    Observable<UpdateEntity> checkVersion();

    /**
     * @return 规格
     */
    @GET("/api/app/v1/v125/goodsStandardDetail")
    Observable<SkuGoodsEntity> skuGoods(@Query("goods_standard_id") String goodsId);

    @Streaming /*大文件需要加不然会OOM*/
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
