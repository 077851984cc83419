/*
 * Turns each server call into one static method that takes the caller's values, sometimes adds
 * fixed arguments, and hands them to the matching method of one shared MyService proxy. The proxy
 * is built when the class is first loaded, from the Retrofit instance HttpManager returns, and
 * every method here goes through it. Each method returns the service's RxJava Observable as it is,
 * so subscribing, threading and error handling are the caller's job. Only log and
 * uploadImgAndCompress do more than forward or add constants: log adjusts time, and
 * uploadImgAndCompress builds a multipart body and a signature.
 */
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

public class MyRequest {

    /**
     * Built once, during class initialization, from whatever Retrofit instance
     * HttpManager.getRetrofit() returns then, so later changes to that instance are not picked up
     * here. The field is public, static and not final, so other code can assign a different
     * MyService, and every method below then uses that one.
     */
    public static MyService myService = HttpManager.getRetrofit().create(MyService.class);

    /**
     * The four ids and is_click are forwarded exactly as given. Only time is adjusted before the
     * call.
     */
    public static Observable<BaseEntity> log(String entrance_id, String stores_id, String goods_id, String activity_id, int is_click, int time) {
        // A negative time is sent as its magnitude, so -5 becomes 5, and 0 passes unchanged.
        // Integer.MIN_VALUE stays negative, because Math.abs cannot represent its magnitude as an
        // int.
        if (time < 0) time = Math.abs(time);
        return myService.log(entrance_id, stores_id, goods_id, activity_id, is_click, time);
    }

    public static Observable<PdfEntity> pdfInvoice(String id) {
        return myService.pdfInvoice(id);
    }

    public static Observable<FpEntity> einvoice(String id) {
        return myService.einvoice(id);
    }

    //退出登录
    public static Observable<BaseEntity> logout(String registration_id) {
        return myService.logout(registration_id);
    }

    public static Observable<BaseEntity> jpush(String registration_id) {
        return myService.jpush(registration_id);
    }

    //查询证件是否可以修改
    public static Observable<BaseEntity> canChangeCertificate(String qualification_auth, String admin_auth_operate_time) {
        // Both values go to the server as strings, and no local comparison is made, so the answer
        // comes only from the returned BaseEntity.
        return myService.canChangeCertificate(qualification_auth, admin_auth_operate_time);
    }


    public static Observable<JFEntity> getMemberIntegral() {
        return myService.getMemberIntegral();
    }

    /**
     * The images go in attache, as one string the caller joins.
     */
    public static Observable<BaseEntity> feedbackSubmit(int type, String content, String linkman,
                                                        String telephone, String attache, String qq) {
        // type is the only int. The five strings are forwarded unchanged, so trimming or length
        // limits are left to the caller or the server.
        return myService.feedbackSubmit(type, content, linkman, telephone, attache, qq);
    }


    public static Observable<FeedbackEntity> getFeedback() {
        return myService.getFeedback();
    }


    public static Observable<BuyStoreEntity> oftenBuyStore() {
        return myService.oftenBuyStore();
    }

    public static Observable<OftenBuyStoreEntity> ofentBuyGoods(long storeId) {
        // The public name ofentBuyGoods maps to the service method oftenBuyGoods, and storeId
        // stays a long all the way through.
        return myService.oftenBuyGoods(storeId);
    }

    /**
     * supplier_member_id is a String here, while ofentBuyGoods takes a long. Each type matches the
     * service method it calls.
     */
    public static Observable<OftenBuyEntity> oftenBuySkuGoods(String supplier_member_id, String keywords, int page) {
        return myService.oftenBuySkuGoods(supplier_member_id, keywords, page);
    }

    public static Observable<BaseEntity> deleteGoods(String visits_id) {
        // Forwards to the service's deleteVisiteGoods, so the value sent is a visits_id taken from
        // the same records visitGoodsLog returns, not a goods id.
        return myService.deleteVisiteGoods(visits_id);
    }

    public static Observable<BrowsingEntity> visitGoodsLog(String visits_date, int page) {
        // visits_date is passed as text, so its format must already be what the server expects.
        return myService.visitGoodsLog(visits_date, page);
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

    public static Observable<CertificateInfoEntity> certificateInfo1(String business_type, String member_label) {
        // Takes the same two arguments as addCompanyInfo and returns the same
        // CertificateInfoEntity type, but calls a different service method. Callers must pick the
        // one that matches their screen.
        return myService.certificateInfo1(business_type, member_label);
    }

    //添加/修改药店基本信息
    public static Observable<BaseEntity> addCompany(String business_type, String labels_id, String company_name, String receiver,
                                                    String mobile, String register_province_id, String register_city_id, String register_district_id, String register_address,
                                                    String edit_json, String username, String password, String password_confirmation) {
        // Thirteen strings are forwarded in the order received. Nothing is checked here, so
        // matching password against password_confirmation, or validating the region ids, is up to
        // the caller or the server.
        return myService.addCompany(business_type, labels_id, company_name, receiver, mobile, register_province_id,
                register_city_id, register_district_id, register_address, edit_json, username, password, password_confirmation);
    }

    //获取药店信息(添加时使用)
    public static Observable<CompanyInfoEntity> companyInfo1() {
        // companyInfo1 and companyInfo both return CompanyInfoEntity but reach different service
        // methods, so swapping them changes which server call is made.
        return myService.companyInfo1();
    }

    //拉取图片识别后的信息
    public static Observable<CertificateInfoEntity> addCompanyInfo(String business_type, String member_label) {
        return myService.addCompanyInfo(business_type, member_label);
    }

    //图片识别
    public static Observable<OCREntity> OCR(String url) {
        // Only a url string is sent, so the image has to be reachable at that url already.
        // uploadImgAndCompress returns an ImgEntity that may supply it.
        return myService.OCR(url);
    }

    //修改证件
    public static Observable<BaseEntity> editCertificate1(String business_type, String company_name, String receiver, String mobile, String register_province_id, String register_city_id, String register_district_id, String register_address, String edit_json, String qualification_auth) {
        // All ten strings are forwarded in order. qualification_auth is a string here, not an int
        // as in saveCompany, so the caller supplies its exact text.
        return myService.editCertificate(business_type, company_name, receiver, mobile, register_province_id, register_city_id, register_district_id, register_address, edit_json, qualification_auth);
    }

    //修改收货地址(省市区信息)
    public static Observable<AddressEntity> alterAddressInfo() {
        return myService.alterAddressInfo();
    }

    //修改收货地址
    public static Observable<BaseEntity> editAddress(String receiver, String mobile, String certificate_edit_json, String edit_json) {
        // Unlike alterAddress, this also sends certificate_edit_json, and both JSON strings pass
        // through unparsed.
        return myService.editAddress(receiver, mobile, certificate_edit_json, edit_json);
    }

    //关注药店
    public static Observable<BaseEntity> favorite(String status, String item_id) {
        // status is passed as a string, with no mapping to a boolean or enum here.
        return myService.favorite(status, item_id);
    }

    //关注商品
    public static Observable<BaseEntity> goodsFavorite(String status, String info) {
        return myService.goodsFavorite(status, info);
    }

    public static Observable<InvoiceEntivity> invoice() {
        return myService.invoice();
    }

    public static Observable<BaseEntity> editInvoice(String invoice_data) {
        // invoice_data is forwarded as one string, so any serialization happens before this call.
        return myService.editInvoice(invoice_data);
    }

    public static Observable<ReceivingEntity> receivingInfo() {
        return myService.receivingInfo();
    }

    public static Observable<ShippingAddressEntivity> getAllRegions() {
        return myService.getAllRegions();
    }

    public static Observable<BaseEntity> alterAddress(String receiver, String mobile, String edit_json) {
        // Takes the same receiver and mobile as editAddress but has no certificate_edit_json, and
        // it calls a different service method.
        return myService.alterAddress(receiver, mobile, edit_json);
    }

    //余额与提现
    public static Observable<WalletEntity> balance() {
        return myService.balance();
    }

    public static Observable<BaseEntity> withdraw(String money) {
        // money stays a string, with no parsing, rounding or range check here, so its format is
        // decided entirely by the caller.
        return myService.withdraw(money);
    }

    public static Observable<AccountDetailsEntity> balanceRecord(String page, String time, String type, String channel) {
        // A constant "20" goes to the service as the first argument, ahead of the caller's four
        // values in their given order. Callers cannot change it.
        return myService.balanceRecord("20", page, time, type, channel);
    }

    /**
     * The seven strings pass straight to the service, in its order.
     */
    public static Observable<BaseEntity> bindBankCard(String bank_id, String type, String account_name, String account_number, String open_bank,
                                                      String province_id, String city_id) {
        return myService.bindBankCard(bank_id, type, account_name, account_number, open_bank, province_id, city_id);
    }

    /**
     * Same seven arguments in the same order as bindBankCard, sent to a different service method.
     */
    public static Observable<BaseEntity> editBanksCard(String bank_id, String type, String account_name, String account_number, String open_bank,
                                                       String province_id, String city_id) {
        return myService.editBanksCard(bank_id, type, account_name, account_number, open_bank, province_id, city_id);
    }

    public static Observable<BaseEntity> unbindBankCard() {
        // Takes no input and always sends the same fixed argument, so each call produces an
        // identical request.
        return myService.unBindBankCard("");
    }

    public static Observable<BankCardInfoEntity> myBanksCardInfo() {
        return myService.myBanksCardInfo();
    }

    public static Observable<BankInfoEntity> bankInfo() {
        // The public name bankInfo maps to the service's banksInfo.
        return myService.banksInfo();
    }

    public static Observable<LocalEntity> location() {
        return myService.location();
    }

    //证件
    public static Observable<CertificateListEntity> certificateList(String pagesize, String keywords, String page) {
        // Here the caller chooses pagesize, while certificatieDetails below always sends the fixed
        // "20".
        return myService.certificateList(pagesize, keywords, page);
    }

    public static Observable<CertificateDetailsEntity> certificatieDetails(String supplier_member_id, String page) {
        // The fixed "20" goes between the id and the page here, unlike balanceRecord, where it
        // comes first.
        return myService.cetificateDetails(supplier_member_id, "20", page);
    }

    //收藏
    public static Observable<CollectGoodsEntity> collectGoods(String status, String keywords, String page) {
        // The fixed "20" comes first, as in balanceRecord.
        return myService.collectGoods("20", status, keywords, page);
    }

    public static Observable<CollectionShopEntity> collectShops(String keywords, String page) {
        // The fixed "20" comes first, as in collectGoods.
        return myService.collectShops("20", keywords, page);
    }

    //优惠券
    public static Observable<MyYhqEntity> gqYhq(int page) {
        // page is an int here, while myYhq takes a String page and adds a fixed third argument.
        return myService.gqYhq(page);
    }

    public static Observable<MyYhqEntity> myYhq(String is_store, String page) {
        // The fixed "20" is the last service argument here, after is_store and page.
        return myService.myYhq(is_store, page, "20");
    }

    public static Observable<BaseEntity> avatar(String avatar) {
        return myService.avatar(avatar);
    }

    public static Observable<BaseEntity> changeMobile(String mobile, String code) {
        // changeMobile and changeYMobile take the same two strings but call different service
        // methods, so which one a screen uses decides the server step.
        return myService.changeMobile(mobile, code);
    }

    public static Observable<BaseEntity> changeYMobile(String mobile, String code) {
        return myService.changeYMobile(mobile, code);
    }

    //验证药店名称
    public static Observable<BaseEntity> checkCompanyName(String company_name, String is_check_user) {
        // is_check_user is passed through as a string, with no local interpretation of its value.
        return myService.checkCompanyName(company_name, is_check_user);
    }

    //添加证件
    public static Observable<BaseEntity> saveCertificate(String business_type, String edit_json) {
        // edit_json is sent as received, together with business_type, and is not built or checked
        // here.
        return myService.saveCertificate(business_type, edit_json);
    }

    //添加
    public static Observable<BaseEntity> saveCompany(String labels_id, String name, String receiver,
                                                     String mobile, String province_id, String city_id,
                                                     String district_id, String address, int qualification_auth) {
        // qualification_auth is the only int here and is forwarded unchanged with the address and
        // contact strings.
        return myService.saveCompany(labels_id, name, receiver, mobile,
                province_id, city_id, district_id, address, qualification_auth);
    }

    public static Observable<CompanyTypeEntity> getCompanyType() {
        return myService.getCompanyType();
    }

    //修改药店
    public static Observable<BaseEntity> editCompany(String edit_json, String member_type_id) {
        // Sends only edit_json and member_type_id. Other company fields, as in addCompany, are not
        // part of this call.
        return myService.editCompany(edit_json, member_type_id);
    }

    //获取药店信息
    public static Observable<CompanyInfoEntity> companyInfo() {
        return myService.companyInfo();
    }

    public static Observable<OrderNumEntity> orderNum() {
        return myService.orderNum();
    }

    public static Observable<OrderListEntity> orderList(String status, String search, String page) {
        // All three values, page included, are strings, so numbering and filtering are decided on
        // the server side.
        return myService.orderList(status, search, page);
    }

    public static Observable<OrderDetailEntity> orderDetail(String order_id) {
        return myService.orderDetail(order_id);
    }

    public static Observable<OrderDeliveryEntity> orderDelivery(String order_ids) {
        // Takes order_ids as one string, so when several ids are wanted the caller must join them
        // before calling. delayReceive works the same way.
        return myService.orderDelivery(order_ids);
    }

    public static Observable<TogetherResult> buyerCancel(String order_id, String handle) {
        // Returns TogetherResult rather than BaseEntity, like checkPay. handle is forwarded
        // without interpretation.
        return myService.buyerCancel(order_id, handle);
    }

    public static Observable<AgainBugEntity> buyAgain(String order_id) {
        // Returns AgainBugEntity, so the caller reads what the server sends back from that type,
        // not from BaseEntity.
        return myService.buyAgain(order_id);
    }

    public static Observable<BaseEntity> doReceive(String order_id) {
        return myService.doReceive(order_id);
    }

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

    public static Observable<RefundEntity> refundTypeList(String status, String page) {
        // status and page are strings here, unlike myRebate and applyRecord, which take an int
        // page.
        return myService.refundTypeList(status, page);
    }

    public static Observable<RefundTypeEntity> refundType() {
        return myService.refundType();
    }

    public static Observable<DataEntity> refund(String order_id, String freight, String refund, String goods_amount) {
        // The three amounts stay strings and no arithmetic is done here, so any totals must
        // already agree when they reach the server.
        return myService.refund(order_id, freight, refund, goods_amount);
    }

    //取消售后申请
    public static Observable<BaseEntity> cancelRefund(String order_refund_id) {
        // cancelRefund and deleteRefund both key on order_refund_id but call different service
        // methods.
        return myService.cancelRefund(order_refund_id);
    }

    //删除售后申请
    public static Observable<BaseEntity> deleteRefund(String order_refund_id) {
        return myService.deleteRefund(order_refund_id);
    }

    //上传图片(JPEG文件)
    public static Observable<ImgEntity> uploadImgAndCompress(Context context, String filePath) {
        // The body is built from the path alone. With OkHttp's file-backed RequestBody, the file
        // is read when the request is written, so a missing or unreadable file only causes a
        // failure after subscription, not at this line.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath));
        // Besides the image, the request sends the label "Android", the fixed "1.0.0", the app's
        // version name read from the application context, and SignUtil.strSign applied to that
        // same "1.0.0". The context parameter is not what supplies the version name.
        return myService.uploadImg(imgBody, "Android", "1.0.0", "" + AppUtil.getVersionName(BaseApplication.getContext()), SignUtil.strSign("1.0.0"));
    }

    public static Observable<BaseEntity> changePassword(String password, String password_confirmation, String username) {
        // Argument order here is password, then confirmation, then username, which differs from
        // addCompany, where username comes before the passwords.
        return myService.changePassword(password, password_confirmation, username);
    }

    //请求个人信息
    public static Observable<UserEntity> userInfo() {
        return myService.userInfo();
    }

    /**
     * 获取商品返润
     */
    public static Observable<RebateEntity> myRebate(String status, String keyword, String time, int page) {
        // Three strings and an int page are forwarded in the service's order, with no defaults
        // filled in.
        return myService.myRebate(status, keyword, time, page);
    }

    /**
     * 获取申请返润列表
     */
    public static Observable<RefundListEntity> refundList(String order_id) {
        // Takes only an order_id, with no paging, and returns RefundListEntity.
        return myService.refundList(order_id);
    }

    public static Observable<AppleControlEntity> applyRecord(String status, String keyword, int page) {
        // Takes the same status and keyword as applyRecordStoreInfo but leaves out store_id, so it
        // is not tied to a single store.
        return myService.applyRecord(status, keyword, page);
    }

    /**
     * status and keyword are forwarded unchanged, and store_id and page are ints here, unlike the
     * String pages used by the order and certificate lists.
     */
    public static Observable<ApplyRecordStoreInfoEntity> applyRecordStoreInfo(String status, String keyword, int store_id, int page) {
        return myService.applyRecordStoreInfo(status, keyword, store_id, page);
    }

    public static Observable<TogetherResult> checkPay(String order_id) {
        // Returns TogetherResult like buyerCancel, and the caller reads the payment state from
        // that result.
        return myService.checkPay(order_id);
    }
}
