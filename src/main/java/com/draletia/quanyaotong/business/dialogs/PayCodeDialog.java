/*
 * Bottom-sheet dialog that fetches and shows a pay-on-behalf QR code for one pay type and order.
 * show() builds the window and calls init(), which finds the views and then starts getData(). Its
 * onSuccess fills in the QR image, title and price. The request is tied to the host activity's
 * lifecycle. The close icon either posts an event or opens the order detail screen.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.annotation.SuppressLint;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;
import com.draletia.quanyaotong.business.entities.ReplacePayEntity;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.core.app.BaseActivity;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.YEventBuses;

public class PayCodeDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    SimpleDraweeView sdv;
    TextView tv, tv_price;
    /**
     * When true, closing posts "sx" instead of opening the order detail screen.
     */
    boolean isList = false;
    String pay_type = "";
    String order_id = "";

    public PayCodeDialog(Activity activity) {
        this.activity = activity;
    }

    public PayCodeDialog(Activity activity, String pay_type, String order_id) {
        this.activity = activity;
        this.pay_type = pay_type;
        this.order_id = order_id;
    }

    public PayCodeDialog(Activity activity, String pay_type, String order_id, boolean isList) {
        this.activity = activity;
        this.pay_type = pay_type;
        this.order_id = order_id;
        this.isList = isList;
    }

    public void show() {
        this.dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pay_code);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // init() starts the network call, so the views are looked up before any response can write
        // to them.
        init();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        //--------设置height------
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // Height is the display height minus the status bar height, taken from the top of the
        // visible frame.
        layoutParams.height = dm.heightPixels - statusBarHeight;
        //----------设置宽度------
        layoutParams.width = dm.widthPixels;
        dialog.show();
    }

    public void init() {
        sdv = dialog.findViewById(R.id.sdv);
        dialog.findViewById(R.id.iv).setOnClickListener(this);
        tv = dialog.findViewById(R.id.tv_sure);
        tv_price = dialog.findViewById(R.id.tv_price);
        getData();
    }

    /**
     * Requests the QR data for pay_type and order_id. The host must be a FragmentActivity for the
     * scheduler transform's cast.
     */
    public void getData() {
        ShopRequest.orderReplacePay(pay_type, order_id)
                .compose(DoTransform.applyScheduler((FragmentActivity) activity, true))
                .compose(this.bindLifecycle())
                .subscribe(new HttpSubscriber<ReplacePayEntity>(activity) {
                    @Override
                    protected void onSuccess(ReplacePayEntity entity) {
                        // Each value is read through getData().getQrCode(), so the response must
                        // carry a non-null QR block.
                        sdv.setImageURI(entity.getData().getQrCode().getQrCode());
                        tv.setText(entity.getData().getQrCode().getTitle());
                        TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getData().getQrCode().getOrder_amount(), 18, 0, 1);
                    }


                    @Override
                    protected void onFail(String message) {

                    }
                });
    }

    /**
     * Uses the host's RxLifecycle binding so the subscription ends with the activity. A host that
     * is neither BaseCompatActivity nor BaseActivity fails the cast with ClassCastException.
     */
    private <T> LifecycleTransformer<T> bindLifecycle() {
        if (activity instanceof BaseCompatActivity) {
            return ((BaseCompatActivity) activity).bindToLifecycle();
        } else {
            return ((BaseActivity) activity).bindToLifecycle();
        }

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the close icon is registered as a listener here; tv_sure gets no listener in
        // init().
        switch (v.getId()) {
            case R.id.iv:
                if (isList) {
                    YEventBuses.post(new YEventBuses.Event("sx"));
                } else {
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("order_id", order_id);
                    activity.startActivity(intent);
                    // A close outside list mode opens order detail with a fade transition, posts
                    // "paySuccess", then dismisses the dialog.
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    YEventBuses.post(new YEventBuses.Event("paySuccess"));
                }
                dialog.dismiss();
                break;
        }
    }
}
