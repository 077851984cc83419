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
import com.draletia.quanyaotong.core.http.HttpManager;

import io.reactivex.Observable;

/**
 * This is a static facade over ShopService. Each method forwards its arguments in order to one
 * service call and adds no logic.
 */
public class ShopRequest {
    /**
     * This is built when ShopRequest is first initialised, so HttpManager must already be able to
     * supply its Retrofit by then. An exception here fails class initialisation and every later
     * use of ShopRequest. The field is public and not final, so any code may replace the service.
     */
    public static ShopService shopService = HttpManager.
                                                     getRetrofit().
                                                     create(ShopService.class);
    public static Observable<BaseEntity> allowScope(String id){
        return shopService.allowScope(id);
    }
    /**
     * The int id is sent as text, so 42 becomes "42" and -7 becomes "-7".
     */
    public static Observable<StyleEnity> storeStyle(int id){
        return shopService.storeStyle(id+"");
    }
    /**
     * This forwards to ShopService.active, whose name differs from this one.
     */
    public static Observable<HdEntity> activity(String id){
        return shopService.active(id);
    }

    public static Observable<ConfirmAmountEntity> getConfirmAmount(
            String cartIds,
            String addressId,
            String couponId,
            String shippingId,
            String remark
    ){
        return shopService.getConfirmAmount(cartIds,addressId,couponId,shippingId,remark);
    }
    /**
     * This takes the same five arguments as getConfirmAmount but sends them to the free-freight
     * service call.
     */
    public static Observable<ConfirmAmountEntity> getConfirmAmountFreeFreight(
            String cartIds,
            String addressId,
            String couponId,
            String shippingId,
            String remark
    ){
        return shopService.getConfirmAmountFreeFreight(cartIds,addressId,couponId,shippingId,remark);
    }
    public static Observable<StoreList1Entity> storeList1(String keywords,String page,String pagesize){
        return shopService.storeList1(keywords,page,pagesize);
    }
    public static Observable<ReferenceEntity> reference(){
        return shopService.reference();
    }
    public static Observable<StoreDetailEntity> detail(String id){
        return shopService.detail(id);
    }
    public static Observable<StoreBuyEntity> storebuy(String id){
        return shopService.storeBuy(id);
    }
    public static Observable<StoreGoodEntity> storeGoods(String id,String keywords,int page){
        return shopService.storeGoods(id,keywords,page);
    }
    public static Observable<BaseEntity> delStore(String id){
        return shopService.delStore(id);
    }
    public static Observable<AddCardEntity> addCart(String sku_id,String amount){
        return shopService.addCart(sku_id,amount);
    }
    public static Observable<BaseEntity> changeCart(String cart_id,String amount){
        return shopService.changeCart(cart_id,amount);
    }
    public static Observable<BaseEntity> deleteCart(String cart_ids){
        return shopService.deleteCart(cart_ids);
    }
    public static Observable<LinQuanEntity> doPrivates(String id){
        return shopService.doPrivates(id);
    }
    /**
     * The four arguments are forwarded untouched in this order. A null among them reaches the
     * service as null.
     */
    public static Observable<OrderPayEntity> orderPay(String order_id, String paymentMethod, String bankCode, String openId){
        return shopService.orderPay(order_id,paymentMethod,bankCode,openId);
    }
    public static Observable<ReplacePayEntity> orderReplacePay(String order_id, String typeOrdId){
        return shopService.orderReplacePay(order_id,typeOrdId);
    }
    public static Observable<PayResultEntity> payRedirect(String type){
        return shopService.payRedirect(type);
    }
    /**
     * The public name is checkAuto, but it calls ShopService.checkAuth.
     */
    public static Observable<BaseEntity> checkAuto(){
        return shopService.checkAuth();
    }
}
