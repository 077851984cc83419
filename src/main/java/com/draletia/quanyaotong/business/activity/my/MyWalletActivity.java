/*
 * Loads the wallet balance and bound bank card, then shows either the add-card panel or the card
 * panel with a masked number and review status. getData runs 300 ms after initUI, again after a
 * successful unbind, and on every "gengxin" event. Its response is kept in walletEntity, and the
 * withdraw button reads that field to decide whether withdrawal is allowed. Unbinding takes two
 * taps: the unbind icon toggles a hidden link, and that link opens a confirmation dialog whose
 * positive button calls getUnBind. The toolbar right text opens the fund-flow screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.WalletEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

/**
 * 我的钱包
 */
public class MyWalletActivity extends ToolBaseCompatActivity{

    TextView tvLsjlNum;
    TextView tvQian;
    TextView tvTotalPrice;
    TextView tvTixian;
    TextView tvBankName;
    TextView tv_status;//待审核、审核通过、审核未通过
    TextView tv_kahao;
    TextView tv_jiechubangding;
    TextView tvType;
    ImageView ivJiebang;
    ImageView ivType;
    ConstraintLayout cl_add_bank;
    ConstraintLayout cl_yhk;
    /**
     * Holds the last successful balance response and stays null until the first load succeeds.
     * While it is null, tapping withdraw does nothing.
     */
    WalletEntity walletEntity;

    /**
     * Mirrors whether tv_jiechubangding is visible. The unbind icon flips this flag and the
     * visibility together, so the two must stay in step.
     */
    boolean isShow = false;

    Intent intent;

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("我的钱包");
        setToolRightText("资金流水");
        tvLsjlNum = findViewById(R.id.tv_lsjl_num);
        tvQian = findViewById(R.id.tv_qian);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        tvTixian = findViewById(R.id.tv_tixian);
        tvBankName = findViewById(R.id.tv_bankName);
        ivJiebang = findViewById(R.id.iv_jiebang);
        tv_jiechubangding = findViewById(R.id.tv_jiechubangding);
        tvType = findViewById(R.id.tv_type);
        ivType = findViewById(R.id.iv_type);
        tv_status = findViewById(R.id.tv_status);//待审核、审核通过、审核未通过
        tv_kahao = findViewById(R.id.tv_kahao);
        cl_add_bank = findViewById(R.id.cl_add_bank);
        cl_yhk = findViewById(R.id.cl_yhk);

        // getData is posted through a view, so it runs on the main thread 300 ms after initUI
        // returns rather than inside it.
        tv_jiechubangding.postDelayed(this::getData,300);


        initListener();
    }

    @Override
    public void initData() {

    }

    public void getData() {
        MyRequest.balance()
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<WalletEntity>(this) {
                    @Override
                    protected void onSuccess(WalletEntity entity) {
                        walletEntity = entity;
                        tvTotalPrice.setText(entity.getData().getBalance());
                        tvLsjlNum.setText("历史提现 "+entity.getData().getWithdraw());
                        // A null bank_info is the only case that shows the add-card panel. Any
                        // non-null value shows the card panel, whatever its status.
                        if (entity.getData().getBank_info() == null) {
                            cl_add_bank.setVisibility(View.VISIBLE);
                            cl_yhk.setVisibility(View.GONE);
                        } else {
                            cl_add_bank.setVisibility(View.GONE);
                            cl_yhk.setVisibility(View.VISIBLE);
                            tvBankName.setText(entity.getData().getBank_info().getBank_name());

                            String kahao = entity.getData().getBank_info().getAccount_number();
                            // Only numbers of 16 or more characters are masked. Shorter numbers
                            // are shown unchanged.
                            int i = kahao.length();

                            String s = "";
                            if (i >= 16) {
                                i = i - 7;
                                // The pattern is 4 digits, then i = length − 7 digits, then 3 word
                                // characters, which together span the whole string. For example, a
                                // 19-digit number gives i = 12 and shows the first 4 digits, 12
                                // asterisks and the last 3. The asterisk count is always 12,
                                // whatever the length. If a non-digit appears where digits are
                                // expected, nothing matches and replaceAll returns the number
                                // unchanged.
                                s = kahao.replaceAll("(\\d{4})\\d{" + i + "}(\\w{3})", "$1************$2");
                                tv_kahao.setText(s);

                            } else {
                                tv_kahao.setText(kahao);
                            }

                            // Status 1, 2 and 3 map to pending, approved and rejected. Any other
                            // value leaves tv_status with whatever text it already had.
                            switch (entity.getData().getBank_info().getStatusX()) {
                                case 1:
                                    tv_status.setText("(待审核)");
                                    break;
                                case 2:
                                    tv_status.setText("(审核通过)");
                                    break;
                                case 3:
                                    tv_status.setText("(审核未通过)");
                                    break;
                            }
                        }

                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Only the positive button triggers the unbind request. The negative button just lets the
     * dialog close.
     */
    public void unBind() {
        new AlertDialog.Builder(this)
                .setMessage("是否确定解绑银行卡")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getUnBind();
                    }
                })
                .show();
    }

    public void getUnBind() {
        MyRequest.unbindBankCard()
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        ToastUtil.toastShortPositive(entity.getMsg());
                        // Reloads after unbinding so the panels switch to add-card once the server
                        // reports no bank_info.
                        getData();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // A "gengxin" event refreshes balance and card data from the server, whatever screen
        // posted it.
        if (event.is("gengxin")) {
            getData();
        }
    }

    private void initListener() {
        findViewById(R.id.tv_toolbar_right).setOnClickListener(v -> {
            startActivity(new Intent(this,AccountDetailsActivity.class));
        });
        ivJiebang.setOnClickListener(v -> {
            if (!isShow) {
                isShow = true;
                tv_jiechubangding.setVisibility(View.VISIBLE);
            } else {
                isShow = false;
                tv_jiechubangding.setVisibility(View.GONE);
            }
        });
        tv_jiechubangding.setOnClickListener(v -> unBind());
        cl_yhk.setOnClickListener(v -> {
            startActivity(new Intent(this,BankCardInfoActivity.class));
        });
        tvTixian.setOnClickListener(v -> {
            // Withdrawal needs a loaded response, a bound card and card status 2 (approved). A
            // missing card or any other status shows a toast instead.
            if (walletEntity != null) {
                if (walletEntity.getData().getBank_info() != null) {
                    if (walletEntity.getData().getBank_info().getStatusX() == 2) {
                        intent = new Intent(this,WithdrawalActivity.class);
                        // The whole response is passed as the "data" extra, which putExtra accepts
                        // only for Serializable or Parcelable types.
                        intent.putExtra("data",walletEntity);
                        startActivity(intent);
                    } else {
                        ToastUtil.toastShortNegative("审核通过才能提现");
                    }
                } else {
                    ToastUtil.toastShortNegative("请先绑定银行卡");
                }
            }
        });

        cl_add_bank.setOnClickListener(v -> {
            startActivity(new Intent(this,BindBankCardActivity.class));
        });
    }
}
