/*
 * Shows the user's saved invoice details and opens the edit screen for them. It renders the
 * InvoiceEntivity passed as the "data" extra: a status label from auth_status, then one of two
 * layouts chosen by default_type. The modify button launches InvoiceEditActivity in modify mode
 * unless the invoice is awaiting review. When the edit screen posts the "genxin" event after a
 * save, this screen either reloads the invoice from the server or closes itself, depending on the
 * "isfinish" extra.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.entities.InvoiceEntivity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

public class InvoiceManagementActivity extends ToolBaseCompatActivity {

    TextView tvFpxx;
    TextView tvStatus;
    TextView tvAlter;
    TextView tvFapiaoType;
    TextView tvName;
    TextView tvShibiehao;
    TextView tv_zcdz;
    TextView tvZcdh;
    TextView tvKhyh;
    TextView tvKhzh;
    ConstraintLayout cl;
    ImageView ivLeft1;
    ImageView ivLeft2;
    ImageView ivRight1;
    ImageView ivRight2;
    /**
     * Stays 0 until default_type is 1 or 2; it is passed to the edit screen as its "type_fp"
     * extra.
     */
    int type = 0;
    /**
     * From the "isfinish" extra; when true, a successful save on the edit screen closes this
     * screen instead of refreshing it.
     */
    boolean isfinish = false;
    /**
     * Starts as the Intent's "data" and is replaced by each successful refresh; the modify click
     * reads its current auth_status.
     */
    InvoiceEntivity invoiceEntivity;

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_management;
    }

    @Override
    public String initTitle() {
        return null;
    }

    /**
     * Calls super first, then reacts only to "genxin"; other events are left to the base class.
     */
    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        if (event.is("genxin")) {
            if (!isfinish)
                getInvoice();
            else finish();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("发票管理");
        setToolRightImage(R.mipmap.ic_my_contactus);

        // The "data" extra is required: initUI calls getData() on it without a null check.
        invoiceEntivity = (InvoiceEntivity) getIntent().getSerializableExtra("data");
        isfinish = getIntent().getBooleanExtra("isfinish", false);

        tvFpxx = findViewById(R.id.tv_fpxx);
        tvStatus = findViewById(R.id.tv_status);
        tvAlter = findViewById(R.id.tv_alter);
        tvFapiaoType = findViewById(R.id.tv_fapiao_type);
        tvName = findViewById(R.id.tv_name);
        tvShibiehao = findViewById(R.id.tv_shibiehao);
        tv_zcdz = findViewById(R.id.tv_zcdz);
        tvZcdh = findViewById(R.id.tv_zcdh);
        tvKhyh = findViewById(R.id.tv_khyh);
        tvKhzh = findViewById(R.id.tv_khzh);
        cl = findViewById(R.id.cl);
        ivLeft1 = findViewById(R.id.iv_left_1);
        ivLeft2 = findViewById(R.id.iv_left_2);
        ivRight1 = findViewById(R.id.iv_right_1);
        ivRight2 = findViewById(R.id.iv_right_2);
        // Status 1 and 2 each set a label; any other status leaves the text as the layout defines
        // it.
        if (invoiceEntivity.getData().getAuth_status() == 1) {
            tvStatus.setText("(待审核)");
        } else if (invoiceEntivity.getData().getAuth_status() == 2) {
            tvStatus.setText("(审核通过)");
        }

        // Type 1 hides cl and shows the left1/right1 icons; type 2 fills the four extra fields,
        // shows cl and swaps to the left2/right2 icons; any other value leaves type and all these
        // views as they were.
        if (invoiceEntivity.getData().getDefault_type() == 1) {
            type = 1;
            tvFapiaoType.setText("增值税普通发票");
            tvName.setText(invoiceEntivity.getData().getAccount_name());
            tvShibiehao.setText(invoiceEntivity.getData().getTax_number());
            cl.setVisibility(View.GONE);

            ivLeft1.setVisibility(View.VISIBLE);
            ivLeft2.setVisibility(View.GONE);
            ivRight1.setVisibility(View.VISIBLE);
            ivRight2.setVisibility(View.GONE);

        } else if (invoiceEntivity.getData().getDefault_type() == 2) {
            type = 2;
            tvFapiaoType.setText("增值税专用发票");
            tvName.setText(invoiceEntivity.getData().getAccount_name());
            tvShibiehao.setText(invoiceEntivity.getData().getTax_number());
            cl.setVisibility(View.VISIBLE);
            tv_zcdz.setText(invoiceEntivity.getData().getAddress());
            tvZcdh.setText(invoiceEntivity.getData().getPhone());
            tvKhyh.setText(invoiceEntivity.getData().getBank());
            tvKhzh.setText(invoiceEntivity.getData().getAccount());

            ivLeft1.setVisibility(View.GONE);
            ivLeft2.setVisibility(View.VISIBLE);
            ivRight1.setVisibility(View.GONE);
            ivRight2.setVisibility(View.VISIBLE);
        }
        initListener();
    }

    /**
     * Repeats the rendering done in initUI against freshly fetched data; on failure the old values
     * stay on screen and only a toast is shown.
     */
    public void getInvoice() {

        MyRequest.invoice()
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<InvoiceEntivity>(this) {
                    @Override
                    protected void onSuccess(InvoiceEntivity data) {
                        invoiceEntivity = data;
                        if (invoiceEntivity.getData().getAuth_status() == 1) {
                            tvStatus.setText("(待审核)");
                        } else if (invoiceEntivity.getData().getAuth_status() == 2) {
                            tvStatus.setText("(审核通过)");
                        }

                        if (invoiceEntivity.getData().getDefault_type() == 1) {
                            type = 1;
                            tvFapiaoType.setText("增值税普通发票");
                            tvName.setText(invoiceEntivity.getData().getAccount_name());
                            tvShibiehao.setText(invoiceEntivity.getData().getTax_number());
                            cl.setVisibility(View.GONE);

                            ivLeft1.setVisibility(View.VISIBLE);
                            ivLeft2.setVisibility(View.GONE);
                            ivRight1.setVisibility(View.VISIBLE);
                            ivRight2.setVisibility(View.GONE);

                        } else if (invoiceEntivity.getData().getDefault_type() == 2) {
                            type = 2;
                            tvFapiaoType.setText("增值税专用发票");
                            tvName.setText(invoiceEntivity.getData().getAccount_name());
                            tvShibiehao.setText(invoiceEntivity.getData().getTax_number());
                            cl.setVisibility(View.VISIBLE);
                            tv_zcdz.setText(invoiceEntivity.getData().getAddress());
                            tvZcdh.setText(invoiceEntivity.getData().getPhone());
                            tvKhyh.setText(invoiceEntivity.getData().getBank());
                            tvKhzh.setText(invoiceEntivity.getData().getAccount());

                            ivLeft1.setVisibility(View.GONE);
                            ivLeft2.setVisibility(View.VISIBLE);
                            ivRight1.setVisibility(View.GONE);
                            ivRight2.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }


    private void initListener() {

        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> {
            startActivity(new Intent(this, WebServiceActivity.class));
        });

        tvAlter.setOnClickListener(v -> {
            // Status 1 blocks editing with a toast; otherwise the edit screen opens with "type" 2,
            // which picks its modify title and prefills every field from the passed data.
            if (invoiceEntivity.getData().getAuth_status() != 1) {
                Intent intent = new Intent(this, InvoiceEditActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("type_fp", type);
                intent.putExtra("data", invoiceEntivity);
                startActivity(intent);
            } else ToastUtil.toastShortNegative("待审核不能修改");
        });
    }


}
