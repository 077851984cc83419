/*
 * Exposes static wrappers around a Retrofit ShopService client for store pages and goods, cart
 * edits, order confirmation amounts and payment. The client is built once, during class
 * initialization, from the Retrofit instance that HttpManager returns. Each method passes its
 * arguments straight to the matching ShopService call and returns that Observable unchanged.
 * Nothing here subscribes, caches or retries, so threading and error handling are left to whoever
 * subscribes.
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
import com.draletia.quanyaotong.core.http.HttpManager;

import io.reactivex.Observable;

public class ShopRequest {
    /**
     * Public and non-final, so any code can read or replace it, and each wrapper uses whatever
     * instance it holds at call time. Because it is built during class initialization,
     * HttpManager.getRetrofit() must be usable before ShopRequest is first touched.
     */
    public static ShopService shopService = HttpManager.
                                                     getRetrofit().
                                                     create(ShopService.class);
    public static Observable<BaseEntity> allowScope(String id){
        return shopService.allowScope(id);
    }
    public static Observable<StyleEnity> storeStyle(int id){
        // The int id becomes decimal text by string concatenation before it is passed on, e.g. 15
        // gives "15".
        return shopService.storeStyle(id+"");
    }
    public static Observable<HdEntity> activity(String id){
        // The wrapper named activity forwards to the service method active.
        return shopService.active(id);
    }

    public static Observable<ConfirmAmountEntity> getConfirmAmount(
            String storeId,
            String cartIds,
            String payType,
            String couponId,
            String platformId
    ){
        // Forwards the five strings in the same order. No defaults are applied, so a null here
        // reaches the service call unchanged.
        return shopService.getConfirmAmount(storeId,cartIds,payType,couponId,platformId);
    }
    /**
     * This takes five strings, as getConfirmAmount does, but sends them to the free-freight
     * service call.
     */
    public static Observable<ConfirmAmountEntity> getConfirmAmountFreeFreight(
            String goodsId,
            String number,
            String payType,
            String couponId,
            String platformId
    ){
        return shopService.getConfirmAmountFreeFreight(goodsId,number,payType,couponId,platformId);
    }
    public static Observable<StoreList1Entity> storeList1(String page,String pagesize,String keywords){
        return shopService.storeList1(page,pagesize,keywords);
    }
    public static Observable<ReferenceEntity> reference(){
        return shopService.reference();
    }
    public static Observable<StoreDetailEntity> detail(String id){
        return shopService.detail(id);
    }
    public static Observable<StoreBuyEntity> storebuy(String id){
        // The wrapper storebuy forwards to storeBuy; only the capitalization differs.
        return shopService.storeBuy(id);
    }
    public static Observable<StoreGoodEntity> storeGoods(String storeId,String goodType,int page){
        return shopService.storeGoods(storeId,goodType,page);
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
    public static Observable<OrderPayEntity> orderPay(String order_id, String payBalance, String payRecharge, String payType){
        // payBalance and payRecharge are Strings passed through as given, with no numeric parsing
        // here.
        return shopService.orderPay(order_id,payBalance,payRecharge,payType);
    }
    public static Observable<ReplacePayEntity> orderReplacePay(String payType, String orderId){
        return shopService.orderReplacePay(payType,orderId);
    }
    public static Observable<PayResultEntity> payRedirect(String order_id){
        return shopService.payRedirect(order_id);
    }
    public static Observable<BaseEntity> checkAuto(){
        // The wrapper checkAuto forwards to the service method checkAuth.
        return shopService.checkAuth();
    }
}
