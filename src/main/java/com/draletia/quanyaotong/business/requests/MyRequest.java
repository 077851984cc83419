package com.draletia.quanyaotong.business.requests;

import android.content.Context;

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
import com.draletia.quanyaotong.business.util.AppUtil;
import com.draletia.quanyaotong.core.app.BaseApplication;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.HttpManager;
import com.draletia.quanyaotong.core.util.SignUtil;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static facade over the Retrofit service: each method forwards its arguments in order and returns
 * the Observable it gets back. Nothing here subscribes, picks threads or handles errors, so
 * callers must do all of that.
 */
public class MyRequest {

    /**
     * Built once, when the class is first used, so HttpManager.getRetrofit() must be ready before
     * any method here is called. The field is public and not final, so other code can replace the
     * service for every caller.
     */
    public static MyService myService = HttpManager.getRetrofit().create(MyService.class);

    public static Observable<BaseEntity> log(String alias, String event, String page, String sensor_data, int user_id, int limit) {
        // A negative limit is sent as its magnitude, so -5 becomes 5, and 0 passes unchanged.
        // Integer.MIN_VALUE stays negative, because Math.abs cannot represent its magnitude as an
        // int.
        if (limit < 0) limit = Math.abs(limit);
        return myService.log(alias, event, page, sensor_data, user_id, limit);
    }

    public static Observable<PdfEntity> pdfInvoice(String id) {
        return myService.pdfInvoice(id);
    }

    public static Observable<FpEntity> einvoice(String id) {
        return myService.einvoice(id);
    }

    //退出登录
    public static Observable<BaseEntity> logout(String token) {
        return myService.logout(token);
    }

    public static Observable<BaseEntity> jpush(String jpush) {
        return myService.jpush(jpush);
    }

    //查询证件是否可以修改
    public static Observable<BaseEntity> canChangeCertificate(String id, String type) {
        return myService.canChangeCertificate(id, type);
    }


    public static Observable<JFEntity> getMemberIntegral() {
        return myService.getMemberIntegral();
    }

    /**
     * Feedback carries at most three images, one per img parameter.
     */
    public static Observable<BaseEntity> feedbackSubmit(int type, String content, String tel,
                                                        String img1, String img2, String img3) {
        return myService.feedbackSubmit(type, content, tel, img1, img2, img3);
    }


    public static Observable<FeedbackEntity> getFeedback() {
        return myService.getFeedback();
    }


    public static Observable<BuyStoreEntity> oftenBuyStore() {
        return myService.oftenBuyStore();
    }

    public static Observable<OftenBuyStoreEntity> ofentBuyGoods(long storeId) {
        return myService.oftenBuyGoods(storeId);
    }

    /**
     * storeId is a String here, while ofentBuyGoods takes a long. Each type matches the service
     * method it calls.
     */
    public static Observable<OftenBuyEntity> oftenBuySkuGoods(String storeId, String skuIds, int page) {
        return myService.oftenBuySkuGoods(storeId, skuIds, page);
    }

    public static Observable<BaseEntity> deleteGoods(String client_type) {
        return myService.deleteVisiteGoods(client_type);
    }

    public static Observable<BrowsingEntity> visitGoodsLog(String client_type, int page) {
        return myService.visitGoodsLog(client_type, page);
    }

    public static Observable<FavoriteStoreEntity> favoriteStore(int page) {
        return myService.favoriteStore(page);
    }

    public static Observable<FavoriteGoodsEntity> favoriteGoods(int page) {
        return myService.favoriteGoods(page);
    }

    public static Observable<MemberLabelsEntity> meberLabels() {
        return myService.meberLabels();
    }

    public static Observable<CertificateInfoEntity> certificateInfo1(String certificate_no, String certificate_type) {
        return myService.certificateInfo1(certificate_no, certificate_type);
    }

    //添加/修改药店基本信息
    public static Observable<BaseEntity> addCompany(String linkman, String tel, String id, String best_prefer,
                                                    String survey, String province, String city, String area, String oft_member_type,
                                                    String then_max_quarter, String pro_thenYear, String oft_rest_time, String oft_secq) {
        // The thirteen arguments are forwarded in declaration order. Inserting a parameter means
        // updating the service method at the same position.
        return myService.addCompany(linkman, tel, id, best_prefer, survey, province,
                city, area, oft_member_type, then_max_quarter, pro_thenYear, oft_rest_time, oft_secq);
    }

    //获取药店信息(添加时使用)
    public static Observable<CompanyInfoEntity> companyInfo1() {
        return myService.companyInfo1();
    }

    //拉取图片识别后的信息
    public static Observable<CertificateInfoEntity> addCompanyInfo(String certificate_no, String certificate_type) {
        return myService.addCompanyInfo(certificate_no, certificate_type);
    }

    //图片识别
    public static Observable<OCREntity> OCR(String id) {
        return myService.OCR(id);
    }

    //修改证件
    public static Observable<BaseEntity> editCertificate1(String certificate_id, String certificate_image, String certificate_no, String certificate_franker, String certificate_date, String certificate_scope, String certificate_type, String certificate_origin_image, String certificate_valid, String is_save) {
        // All ten strings are forwarded in order. is_save and certificate_valid are strings, not
        // booleans, so the caller supplies their exact text.
        return myService.editCertificate(certificate_id, certificate_image, certificate_no, certificate_franker, certificate_date, certificate_scope, certificate_type, certificate_origin_image, certificate_valid, is_save);
    }

    //修改收货地址(省市区信息)
    public static Observable<AddressEntity> alterAddressInfo() {
        return myService.alterAddressInfo();
    }

    //修改收货地址
    public static Observable<BaseEntity> editAddress(String consignee, String tel, String pro_city_area, String address) {
        return myService.editAddress(consignee, tel, pro_city_area, address);
    }

    //关注药店
    public static Observable<BaseEntity> favorite(String store_id, String favorite) {
        return myService.favorite(store_id, favorite);
    }

    //关注商品
    public static Observable<BaseEntity> goodsFavorite(String favor_sku, String favorite) {
        return myService.goodsFavorite(favor_sku, favorite);
    }

    public static Observable<InvoiceEntivity> invoice() {
        return myService.invoice();
    }

    public static Observable<BaseEntity> editInvoice(String invoice_data) {
        return myService.editInvoice(invoice_data);
    }

    public static Observable<ReceivingEntity> receivingInfo() {
        return myService.receivingInfo();
    }

    public static Observable<ShippingAddressEntivity> getAllRegions() {
        return myService.getAllRegions();
    }

    public static Observable<BaseEntity> alterAddress(String address_data, String consignee, String tel) {
        return myService.alterAddress(address_data, consignee, tel);
    }

    //余额与提现
    public static Observable<WalletEntity> balance() {
        return myService.balance();
    }

    public static Observable<BaseEntity> withdraw(String money) {
        return myService.withdraw(money);
    }

    public static Observable<AccountDetailsEntity> balanceRecord(String page, String time, String year, String status) {
        // "20" is always sent as the first service argument and callers cannot change it. Here it
        // comes before page, but in certificatieDetails and myYhq it sits in other positions, so
        // check each service signature before reordering.
        return myService.balanceRecord("20", page, time, year, status);
    }

    /**
     * Arguments pass through in the same order, so their meaning is set by the service method's
     * parameter order, not by the names here. The card number, expiry, CVN2 and phone are plain
     * strings passed straight to the service.
     */
    public static Observable<BaseEntity> bindBankCart(String time, String year, String status, String num, String expiry,
                                                      String cvn2, String phone) {
        return myService.bindBankCard(time, year, status, num, expiry, cvn2, phone);
    }

    /**
     * Same seven arguments in the same order as bindBankCart, sent to a different service method.
     */
    public static Observable<BaseEntity> editBanksCard(String time, String year, String status, String num, String expiry,
                                                       String cvn2, String phone) {
        return myService.editBanksCard(time, year, status, num, expiry, cvn2, phone);
    }

    public static Observable<BaseEntity> unbindBankCard() {
        // Takes no arguments and always sends an empty string as the single service argument.
        return myService.unBindBankCard("");
    }

    public static Observable<BankCardInfoEntity> myBanksCardInfo() {
        return myService.myBanksCardInfo();
    }

    public static Observable<BankInfoEntity> bankInfo() {
        return myService.banksInfo();
    }

    public static Observable<LocalEntity> location() {
        return myService.location();
    }

    //证件
    public static Observable<CertificateListEntity> certificateList(String page, String time, String status) {
        return myService.certificateList(page, time, status);
    }

    public static Observable<CertificateDetailsEntity> certificatieDetails(String certificate_id, String certificate_type) {
        // The fixed "20" goes between the id and the type here, unlike balanceRecord, where it
        // comes first.
        return myService.cetificateDetails(certificate_id, "20", certificate_type);
    }

    //收藏
    public static Observable<CollectGoodsEntity> collectGoods(String page, String time, String year) {
        // The fixed "20" comes before page, as in balanceRecord.
        return myService.collectGoods("20", page, time, year);
    }

    public static Observable<CollectionShopEntity> collectShops(String page, String time) {
        // The fixed "20" comes before page, as in collectGoods.
        return myService.collectShops("20", page, time);
    }

    //优惠券
    public static Observable<MyYhqEntity> gqYhq(int page) {
        return myService.gqYhq(page);
    }

    public static Observable<MyYhqEntity> myYhq(String page, String time) {
        // The fixed "20" is the last service argument here, after page and time.
        return myService.myYhq(page, time, "20");
    }

    public static Observable<BaseEntity> avatar(String avatar) {
        return myService.avatar(avatar);
    }

    public static Observable<BaseEntity> changeMobile(String mobile, String code) {
        return myService.changeMobile(mobile, code);
    }

    public static Observable<BaseEntity> changeYMobile(String mobile, String code) {
        return myService.changeYMobile(mobile, code);
    }

    //验证药店名称
    public static Observable<BaseEntity> checkCompanyName(String certificate_id, String store_name) {
        return myService.checkCompanyName(certificate_id, store_name);
    }

    //添加证件
    public static Observable<BaseEntity> saveCertificate(String certificate, String origin_image) {
        return myService.saveCertificate(certificate, origin_image);
    }

    //添加
    public static Observable<BaseEntity> saveCompany(String consignee_name, String consignee_phone, String business_prefer,
                                                     String customer_investigation, String province_id, String city_id,
                                                     String district_id, String street, int ajax) {
        // ajax is the only int here and is forwarded unchanged with the address and contact
        // strings.
        return myService.saveCompany(consignee_name, consignee_phone, business_prefer, customer_investigation,
                province_id, city_id, district_id, street, ajax);
    }

    public static Observable<CompanyTypeEntity> getCompanyType() {
        return myService.getCompanyType();
    }

    //修改药店
    public static Observable<BaseEntity> editCompany(String certificate_id, String status) {
        return myService.editCompany(certificate_id, status);
    }

    //获取药店信息
    public static Observable<CompanyInfoEntity> companyInfo() {
        return myService.companyInfo();
    }

    public static Observable<OrderNumEntity> orderNum() {
        return myService.orderNum();
    }

    public static Observable<OrderListEntity> orderList(String page, String time, String type) {
        return myService.orderList(page, time, type);
    }

    public static Observable<OrderDetailEntity> orderDetail(String order_id) {
        return myService.orderDetail(order_id);
    }

    /**
     * Takes a single String even though the name covers several orders, so the caller builds the
     * combined value.
     */
    public static Observable<OrderDeliveryEntity> orderDelivery(String order_ids) {
        return myService.orderDelivery(order_ids);
    }

    /**
     * Cancelling an order returns TogetherResult, the same type as checkPay.
     */
    public static Observable<TogetherResult> buyerCancel(String order_id, String reason) {
        return myService.buyerCancel(order_id, reason);
    }

    public static Observable<AgainBugEntity> buyAgain(String order_id) {
        return myService.buyAgain(order_id);
    }

    public static Observable<BaseEntity> doReceive(String order_id) {
        return myService.doReceive(order_id);
    }

    /**
     * Takes one String for possibly several orders, like orderDelivery.
     */
    public static Observable<BaseEntity> delayReceive(String order_ids) {
        return myService.delayReceive(order_ids);
    }

    //退款
    public static Observable<RefundDetailEntity> refundDetail(String order_refund_id) {
        return myService.refundDetail(order_refund_id);
    }

    public static Observable<RefundGoodListEntity> refundGoodList(String order_id) {
        return myService.refundGoodList(order_id);
    }

    public static Observable<RefundEntity> refundTypeList(String order_id, String type) {
        return myService.refundTypeList(order_id, type);
    }

    public static Observable<RefundTypeEntity> refundType() {
        return myService.refundType();
    }

    /**
     * Returns DataEntity rather than BaseEntity, so the response carries data beyond a status.
     */
    public static Observable<DataEntity> refund(String order_id, String refund_data, String description, String type) {
        return myService.refund(order_id, refund_data, description, type);
    }

    //取消售后申请
    public static Observable<BaseEntity> cancelRefund(String order_refund_id) {
        return myService.cancelRefund(order_refund_id);
    }

    //删除售后申请
    public static Observable<BaseEntity> deleteRefund(String order_refund_id) {
        return myService.deleteRefund(order_refund_id);
    }

    //上传图片(JPEG文件)
    public static Observable<ImgEntity> uploadImgAndCompress(Context context, String filePath) {
        // The body is labelled image/jpeg whatever the file holds. OkHttp reads the file only when
        // the body is written, so the file must still exist when the request is actually sent.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath));
        // The same "1.0.0" literal is both sent and passed to SignUtil.strSign, so if it changes,
        // change both together. The version name comes from the application context, not the
        // context argument. String concatenation turns a null reference into the text "null".
        return myService.uploadImg(imgBody, "Android", "1.0.0", "" + AppUtil.getVersionName(BaseApplication.getContext()), SignUtil.strSign("1.0.0"));
    }

    public static Observable<BaseEntity> changePassword(String oldPsw, String newPsw, String newPswAgain) {
        return myService.changePassword(oldPsw, newPsw, newPswAgain);
    }

    //请求个人信息
    public static Observable<UserEntity> userInfo() {
        return myService.userInfo();
    }

    /**
     * 获取商品返润
     */
    public static Observable<RebateEntity> myRebate(String type, String data, String time, int year) {
        return myService.myRebate(type, data, time, year);
    }

    /**
     * 获取申请返润列表
     */
    public static Observable<RefundListEntity> refundList(String type) {
        return myService.refundList(type);
    }

    public static Observable<AppleControlEntity> applyRecord(String record_status, String str_time, int page) {
        return myService.applyRecord(record_status, str_time, page);
    }

    /**
     * sign and sence_code are forwarded unchanged, and page is an int here, unlike the String
     * pages used by the order and certificate lists.
     */
    public static Observable<ApplyRecordStoreInfoEntity> applyRecordStoreInfo(String refund_id, String sign, int page, int sence_code) {
        return myService.applyRecordStoreInfo(refund_id, sign, page, sence_code);
    }

    public static Observable<TogetherResult> checkPay(String type) {
        return myService.checkPay(type);
    }
}
