/*
 * Receives WeChat SDK callbacks and, for a payment response, opens the next screen from values
 * read from local storage, then closes itself. onCreate and onNewIntent each hand the incoming
 * intent to the WeChat API, which calls back onReq or onResp on this activity. onResp picks a
 * screen from the result code and stored flags: success opens the pay-success screen, and a
 * failure opens the order list or order detail, or shows a toast.
 */
package com.draletia.quanyaotong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.draletia.quanyaotong.business.activity.common.PaySuccessActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;
import com.draletia.quanyaotong.business.entities.OrderPayEntity;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handle is kept in the field so that onNewIntent can reuse it, because handleIntent
        // dispatches to this handler's callbacks.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls see this delivery rather than
        // the one that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are only logged and never acted on.
        LogUtil.i("mylog","onPayFinish jjjj");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.i("mylog","onPayFinish, errCode = " + resp.errCode);
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            // Reads the address and order id from storage under the keys shown; a missing order id
            // becomes an empty string.
            OrderPayEntity.DataBean.AddressBean addressBean = (OrderPayEntity.DataBean.AddressBean) SPUtil.getObject("dizi");
            String order_id = YSPUtils.getString("order_id","");
            // A result code of 0 means the payment succeeded, and any other code takes the failure
            // branch.
            if (resp.errCode == 0){
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("address",addressBean);
                intent.putExtra("type","1");
                intent.putExtra("order_id",order_id);
                startActivity(intent);
                YEventBuses.post(new YEventBuses.Event("paySuccess"));
            }else {
                // When the "isgd" flag is false, the multi-order flag chooses between the order
                // list and the detail of the single order. When it is true, only a toast is shown
                // and the flag is reset, so the next failure takes the navigation path.
                boolean isgd = YSPUtils.getBoolean("isgd",false);
                if (!isgd){
                    if (YSPUtils.getBoolean("is_multi_order",false)) {
                        Intent intent = new Intent(this, MyOrderActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, OrderDetailActivity.class);
                        intent.putExtra("order_id",order_id);
                        startActivity(intent);
                    }
                    YEventBuses.post(new YEventBuses.Event("paySuccess"));
                }else {
                    ToastUtil.toastShortNegative("支付失败");
                    YSPUtils.putBoolean("isgd", false);
                }
            }
        }
        // Runs for every response, whatever its type, so the activity closes after each callback.
        finish();
    }
}
