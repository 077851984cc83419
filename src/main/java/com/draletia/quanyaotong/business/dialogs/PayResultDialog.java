/*
 * Shows a full-width dialog whose two buttons both ask the server for the payment status of one
 * order. show() builds the dialog, init() wires the buttons, and setDialogWidth() sizes the window
 * and then displays it. getData() sends payRedirect for order_id. A paid result, or any successful
 * result when gotype is 1, opens PaySuccessActivity, posts a "paySuccess" event and finishes the
 * host activity. Otherwise an unpaid result shows a failure toast. In every successful case the
 * dialog then closes.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.PaySuccessActivity;
import com.draletia.quanyaotong.business.entities.PayResultEntity;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.core.app.BaseActivity;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

public class PayResultDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    String order_id = "";
    /**
     * Defaults to 2 when the two-argument constructor is used; only the value 1 sends an unpaid
     * order to the success screen in getData().
     */
    int gotype = 2;

    TextView tv_fail;
    TextView tv_success;

    public PayResultDialog(Activity activity, String order_id) {
        this.activity = activity;
        this.order_id = order_id;
    }

    public PayResultDialog(Activity activity, String order_id, int gotype) {
        this.activity = activity;
        this.order_id = order_id;
        this.gotype = gotype;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pay_result);
        // Outside taps and back are both disabled, so the dialog stays up until getData() gets a
        // successful response; a failed request leaves it open for another tap.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        init();
        setDialogWidth();
    }

    public void init() {
        tv_fail=dialog.findViewById(R.id.tv_fail);
        tv_success= dialog.findViewById(R.id.tv_success);
        tv_fail.setOnClickListener(this);
        tv_success.setOnClickListener(this);
    }

    private void setDialogWidth() {
        // The height is the screen height minus the top of the host window's visible frame, e.g.
        // 2340 - 80 = 2260 px when that frame starts 80 px down. The width is the full screen
        // width.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //获取屏幕实际高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        //获取当前可见显示区域
        Rect outRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        lp.height = screenHeight - outRect.top; //设置为最大高度
        lp.width = displayMetrics.widthPixels;
        // The dialog is shown here rather than in show(), so the layout params are changed before
        // it appears.
        dialog.show();
    }

    public void receive() {

    }


    @Override
    public void onClick(View v) {
        // Both buttons run the same status query; the server result, not which button was tapped,
        // decides the outcome.
        switch (v.getId()) {
            case R.id.tv_fail:
                getData();
                break;
            case R.id.tv_success:
                getData();
                break;
        }
    }

    /**
     * The activity is cast to FragmentActivity here and to BaseCompatActivity or BaseActivity in
     * bindLifecycle(), so it must be of those types.
     */
    public void getData() {
        ShopRequest.payRedirect(order_id)
                .compose(DoTransform.applyScheduler((FragmentActivity) activity, true))
                .compose(bindLifecycle())
                .subscribe(new HttpSubscriber<PayResultEntity>(activity) {
                    @Override
                    protected void onSuccess(PayResultEntity entity) {
                        if (entity.getData().getStatusX() == 1) {//已支付
                            dialog.dismiss();
                            Intent intent = new Intent(activity, PaySuccessActivity.class);
                            intent.putExtra("address_pay", entity.getData().getOrder_address());
                            intent.putExtra("type", "1");
                            intent.putExtra("order_id", order_id);
                            // Only the paid branch passes sy_status to the success screen.
                            intent.putExtra("sy_status", entity.getData().isSy_status());
                            activity.startActivity(intent);
                            YEventBuses.post(new YEventBuses.Event("paySuccess"));
                            activity.finish();
                        } else {//未支付
                            // With gotype 1 an unpaid order takes the same path as a paid one,
                            // minus the sy_status extra; with any other value the user gets a
                            // failure toast and the dialog closes.
                            if(gotype==1){
                                YEventBuses.post(new YEventBuses.Event("paySuccess"));
                                Intent intent = new Intent(activity, PaySuccessActivity.class);
                                intent.putExtra("address_pay",entity.getData().getOrder_address());
                                intent.putExtra("type", "1");
                                intent.putExtra("order_id", order_id);
                                activity.startActivity(intent);
                                activity.finish();
                            }else {
                                ToastUtil.toastShortNegative("支付失败请重新支付");
                            }
                            dialog.dismiss();
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        // The dialog is not dismissed here, so the user can tap again to retry the
                        // query.
                        ToastUtil.toastShortNegative(message);
                    }
                });
    }

    /**
     * Ties the request to the host activity's lifecycle; any activity that is not a
     * BaseCompatActivity is treated as a BaseActivity.
     */
    private <T> LifecycleTransformer<T> bindLifecycle() {
        if (activity instanceof BaseCompatActivity) {
            return (((BaseCompatActivity) activity).bindToLifecycle());
        } else {
            return (((BaseActivity) activity).bindToLifecycle());
        }
    }
}
