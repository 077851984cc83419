/*
 * Static facade over the HomeService Retrofit interface for the home page, search, messages,
 * addresses, goods details, coupons, update checks and file downloads. Each method hands its
 * arguments unchanged to one service method and returns that method's Observable, so callers
 * subscribe and handle results and errors themselves. Two service instances are shared by all
 * callers: one built from the regular Retrofit client and one from the download client. Only
 * downloadFile uses the download client.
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
import com.draletia.quanyaotong.core.http.HttpManager;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class HomeRequest {
    /**
     * Created once when the class is initialised and shared by every caller; it is public, so code
     * can also call endpoints on it directly without going through these wrappers.
     */
    public static HomeService homeService = HttpManager.getRetrofit().create(HomeService.class);
    /**
     * Built from the separate download Retrofit client and used only by downloadFile, so large
     * responses go through that client's configuration instead of the regular one.
     */
    private static HomeService downloadService = HttpManager.getDownloadRetrofit().create(HomeService.class);

    /**
     * @return 首页轮播
     */
    public static Observable<HomeEntity108> banner(String key_code_type) {
        // Returns the same HomeEntity108 type as getHome108, so banner data is parsed with the
        // home-page entity.
        return homeService.banner(key_code_type);
    }

    /**
     * @return 分享图片
     */
    public static Observable<HBEntity> getSharePic(String goodsId) {
        return homeService.getSharePic(goodsId);
    }

    /**
     * @return 获取秒杀列表
     */
    public static Observable<SeckillListEntity> seckillList() {
        return homeService.seckillList();
    }

    /**
     * @return 扫码查询库存
     */
    public static Observable<ScanKuEntity> scanSku(String barCode) {
        return homeService.scanSku(barCode);
    }

    /**
     * @return 商品资质
     */
    public static Observable<ZiZhiEntity> zizhi(String goods_standard_id) {
        // The wrapper name differs from the service method: this calls scopeImgList, which
        // requests the goodsCertificate endpoint with goods_standard_id.
        return homeService.scopeImgList(goods_standard_id);
    }

    /**
     * @return 获取首页数据
     */
    public static Observable<HomeEntity> getHome() {
        return homeService.getHome();
    }

    /**
     * @return 获取首页数据
     */
    public static Observable<HomeEntity108> getHome108() {
        // Despite the 108 in the name, the service method requests the v119 index endpoint, while
        // getHome uses v107 and a different entity.
        return homeService.getHome108();
    }

    /**
     * @return 获取首页列表
     */
    public static Observable<HomeDataEntity> getHomeData(String type, String storeId, String page) {
        // Type, store and page are all passed as strings and sent as query parameters.
        return homeService.getHomeData(type, storeId, page);
    }

    /**
     * @return 网站配置
     */
    public static Observable<SiteEntity> site() {
        return homeService.site();
    }

    /**
     * @return 商品搜索
     */
    public static Observable<SearchGoodsEntity> searchGoods(String keyword, String only_activity, String common_name, String member_id,
                                                            String component, String content, String spec, String dosage_form_id,
                                                            String quality_level_id, String manufacturer_id, String brand_id,
                                                            String sort, String cate_id, String bar_code, String store_id, String page) {
        // All sixteen arguments are Strings passed by position, so the order here must match
        // HomeService.searchGoods exactly; swapping two would still compile but send values under
        // the wrong query keys. Retrofit leaves out null @Query values, so unused filters can be
        // passed as null.
        return homeService.searchGoods(keyword, only_activity, common_name, member_id, component, content, spec, dosage_form_id,
                quality_level_id, manufacturer_id, brand_id, sort, cate_id, bar_code, store_id, page);
    }

    /**
     * @return 消息类型
     */
    public static Observable<MsgEntivity> msgType() {
        return homeService.msgType();
    }

    /**
     * @return 消息类型列表
     */
    public static Observable<MsgClassEntity> msgClass(String msgType, String page, String pagesize) {
        // Forwards to msgList, which requests messagesCategoryDetail; paging is sent as the page
        // and pagesize strings.
        return homeService.msgList(msgType, page, pagesize);
    }

    /**
     * @return 消息设置中心
     */
    public static Observable<MsgItemSettingEntity> msgSetInfo() {
        return homeService.msgSetInfo();
    }

    /**
     * @return 消息开关设置
     */
    public static Observable<BaseEntity> saveMsgSet(String openMsgType) {
        // Sent as a form-encoded POST field open_msg_type, unlike the read-only message calls,
        // which use GET.
        return homeService.saveMsgSet(openMsgType);
    }

    /**
     * @return 消息详情
     */
    public static Observable<MsgDetailsEntity> msgDetails(String messageId) {
        return homeService.msgDetails(messageId);
    }

    /**
     * @return 删除消息
     */
    public static Observable<BaseEntity> delMemberMessages(String memberMessagesId, String isAll) {
        // isAll is sent as the is_all form field next to member_messages_id; the server decides
        // whether one message or all are deleted.
        return homeService.delMemberMessages(memberMessagesId, isAll);
    }

    /**
     * @return 删除消息类型
     */
    public static Observable<BaseEntity> delMsgType(String msgType) {
        return homeService.delMsgType(msgType);
    }

    /**
     * @return 提交极光id
     */
    public static Observable<BaseEntity> updateTags(String registration_id) {
        // Posts the push registration id as the registration_id form field.
        return homeService.updateTags(registration_id);
    }

    /**
     * @return 全部已读/单条已读
     */
    public static Observable<BaseEntity> setIsRead(String memberMessagesId, String isAll) {
        // Posts member_messages_id with is_all, so one endpoint covers both single and bulk
        // marking.
        return homeService.setIsRead(memberMessagesId, isAll);
    }

    /**
     * @return 消息单条消息已读
     */
    public static Observable<BaseEntity> setMsgIsRead(String messageId) {
        // Uses a different endpoint and a message_id key, unlike setIsRead, which uses
        // member_messages_id.
        return homeService.setMsgIsRead(messageId);
    }

    /**
     * @return 全部已读(按照消息类型)
     */
    public static Observable<BaseEntity> setIsReadType(String msgType) {
        // Marks messages read per type by posting msg_type to setIsReadType.
        return homeService.setIsReadType(msgType);
    }

    /**
     * @return 配送地址
     */
    public static Observable<AddressEnitity> getAddress(String regionId) {
        return homeService.getAddress(regionId);
    }

    /**
     * @return 商品分类
     */
    public static Observable<ClassifyEntity> categoryList() {
        return homeService.categoryList();
    }

    /**
     * @return 商品详情
     */
    public static Observable<GoodsXqEntity> goodsDetail(String id) {
        return homeService.goodsDetail(id);
    }

    /**
     * @return 价格详情
     */
    public static Observable<BuyDetailsEntity> buyDetails(String id) {
        // Issued as a form POST with goods_id, while goodsDetail sends the same id as a GET query.
        return homeService.buyDetails(id);
    }

    /**
     * @return 最近购买
     */
    public static Observable<StoreItemEntity> nearlyEffectStore() {
        return homeService.nearlyEffectStore();
    }

    /**
     * @return 优惠券
     */
    public static Observable<CouponEntity> couponTab() {
        return homeService.couponTab();
    }

    /**
     * @return 优惠券items
     */
    public static Observable<CouponListEntity> couponList(String store_id, String keywords, String page) {
        return homeService.couponList(store_id, keywords, page);
    }

    /**
     * @return 是否控销
     */
    public static Observable<ControlApplyEntity> apply(String goods_id) {
        // Sent as a POST to newControl/apply with goods_id; the result is parsed into
        // ControlApplyEntity.
        return homeService.apply(goods_id);
    }

    /**
     * @return 增加浏览量
     */
    public static Observable<BaseEntity> addView(String id) {
        // Posts the id form field to the v124 addView endpoint.
        return homeService.addView(id);
    }

    /**
     * @return 搜索联想词
     */
    public static Observable<AssociationEntity> associate(String keywords, String type, String store_id) {
        return homeService.associate(keywords, type, store_id);
    }

    /**
     * @return 检查更新
     */
    public static Observable<UpdateEntity> checkUpdate() {
        // Forwards to checkVersion, which requests versionInfo.
        return homeService.checkVersion();
    }

    /**
     * @return 规格
     */
    public static Observable<SkuGoodsEntity> skuGoods(String goods_standard_id) {
        // The argument is sent as goods_standard_id.
        return homeService.skuGoods(goods_standard_id);
    }

    /**
     * 下载文件
     */
    public static Observable<ResponseBody> downloadFile(String url) {
        // Uses downloadService so the streaming download goes through the download client; the
        // returned ResponseBody has to be read and closed by the subscriber.
        return downloadService.downloadFile(url);
    }

}
