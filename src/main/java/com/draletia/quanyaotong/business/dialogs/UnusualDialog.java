/*
 * Shows a full-width, bottom-anchored dialog that the user cannot cancel, listing cart goods and
 * offering to leave, edit or confirm. It reports the user's choice by posting named events on
 * YEventBuses. The constructor copies the goods, builds the window and calls initView. initView
 * binds a RecyclerView adapter whose rows depend on type: with 411 or 412 a row shows only stock,
 * and with other values it carries quantity controls. Typed, incremented and decremented
 * quantities all go through alterGoods, which sends the count to the server and, on success,
 * writes it into the row's entity and refreshes the list. The activity must be a BaseActivity,
 * since alterGoods casts it.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.AlterGoodEntity;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;
import java.util.List;

public class UnusualDialog implements View.OnClickListener {
    Activity activity;
    Dialog dialog;
    TextView tv_hint, tv_back_shop, tv_alter, tv_sure;
    BaseAdapter<AlterGoodEntity> baseAdapter;
    RecyclerView recyclerView;
    /**
     * Mode code from the caller. The values 411 and 412 make rows read-only stock displays and
     * change what the confirm and close buttons post; any other value gives editable rows.
     */
    int type;
    String msg = "";
    /**
     * The dialog's own list of goods. The constructor copies the caller's elements into it, so
     * deleting a row leaves the caller's list intact, but the entities are shared, so setNumber
     * changes reach the caller too.
     */
    ArrayList<AlterGoodEntity> data = new ArrayList<>();

    public UnusualDialog(Activity context, List<AlterGoodEntity> mData, int type, String msg) {
        this.activity = context;
        this.type = type;
        this.msg = msg;
        data.addAll(mData);
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_unusual);
        // The back key and outside taps cannot close it; only the close icon and the buttons
        // handled in onClick dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        initView();
        // Runs after setContentView so the window already exists.
        setDialogWidth();
    }

    /**
     * Wires the close icon and the three buttons to onClick, puts msg into the hint view, builds
     * the adapter over data, then sets button visibility by type. It must run after
     * setContentView, because every findViewById here searches the dialog's content.
     */
    public void initView() {
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_hint = dialog.findViewById(R.id.tv_szdq);
        tv_back_shop = dialog.findViewById(R.id.tv_back_shop);
        tv_alter = dialog.findViewById(R.id.tv_alter);
        tv_sure = dialog.findViewById(R.id.tv_sure);
        tv_hint.setText(msg);
        tv_back_shop.setOnClickListener(this);
        tv_alter.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        recyclerView = dialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        baseAdapter = new BaseAdapter<AlterGoodEntity>(activity, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_unusual;
            }

            @Override
            protected void getView(BaseViewHolder holder, AlterGoodEntity entity, int position) {
                TextView tv;
                tv = holder.getView(R.id.tv_num);
                if (type == 411 || type == 412) {
                    holder.setVisibility(R.id.iv_delete, View.GONE);
                    holder.setVisibility(R.id.ll_add_cart, View.GONE);
                    if (entity.getStock() == 0) {
                        // Zero stock is drawn with the digit in red; the span bounds 2 and 3 cover
                        // the single character 0 that follows the two-character label.
                        TextStringUtils.setSpanTextView(tv, "库存" + 0, new TextStringUtils.SpanColorHolder(2, 3, activity.getResources().getColor(R.color.tv_F82A35)));
                    } else {
                        tv.setText("库存" + entity.getStock());
                    }
                } else {
                    holder.setVisibility(R.id.iv_delete, View.VISIBLE);
                    holder.setVisibility(R.id.ll_add_cart, View.VISIBLE);
                    holder.setText(R.id.tv_good_num, entity.getNumber() + "");
                    tv.setText("最小起发量" + entity.getMin_deliver_qty());
                    TextView tv_good_num = (TextView) holder.getView(R.id.tv_good_num);
                    // A one-element array so the anonymous listeners below can change the count.
                    // The three listeners of one bind share it, and it is rebuilt from the entity
                    // whenever the row is bound again.
                    final int[] good_num = {entity.getNumber()};
                    tv_good_num.setText(good_num[0] + "");

                    holder.setOnClickListener(R.id.tv_good_num, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //输入购买数量
                            AlterNumDialog dialog = new AlterNumDialog(activity, entity.getNumber(), true, entity.getSale_middle_package_qty());
                            dialog.setOnItemOnClickLister(new AlterNumDialog.OnItemOnClickLister() {
                                @Override
                                public void goodsNum(String str) {
                                    // olds keeps the prior count so the quota check can roll back
                                    // to it. Integer.valueOf throws on text that is not a whole
                                    // number.
                                    int olds = good_num[0];
                                    good_num[0] = Integer.valueOf(str);
                                    // Goods whose stock is below the minimum deliver quantity are
                                    // refused before the typed count is even checked.
                                    if (entity.getStock() < entity.getMin_deliver_qty()) {
                                        //库存小于最小起发量
                                        ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品");
                                        return;
                                    }
                                    //最小1
                                    if (good_num[0] < 1) {
                                        ToastUtil.toastShortNegative("请输入商品数量大于0");
                                        return;
                                    }
                                    //大于库存
                                    if (good_num[0] > entity.getStock()) {
                                        // A count above stock is rounded down to a whole number of
                                        // middle packages. For example, stock 23 with package 5
                                        // gives 23 / 5 * 5 = 20.
                                        good_num[0] = entity.getStock() / entity.getSale_middle_package_qty() * entity.getSale_middle_package_qty();
                                    }

                                    // Reached only if the rounded value still exceeds stock. The
                                    // count is clamped to stock, but nothing is sent to the
                                    // server.
                                    if (good_num[0] > entity.getStock()) {
                                        good_num[0] = entity.getStock();
                                        LogUtil.i("mylog", "good_num:" + good_num[0]);
                                        ToastUtil.toastShortNegative("购买数量超出库存");
                                        return;
                                    }

                                    // A quota of 0 means no limit. Otherwise, a count above the
                                    // quota is refused and the previous count restored.
                                    if (good_num[0] > entity.getQuota() && entity.getQuota() != 0) {
                                        ToastUtil.toastShortNegative("限购商品数量" + entity.getQuota());
                                        good_num[0] = olds;
                                        return;
                                    }
                                    alterGoods(tv_good_num, entity.getCart_id() + "", good_num[0], entity, position);
                                }
                            });
                            dialog.show();
                        }
                    });
                    holder.setOnClickListener(R.id.iv_add, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (entity.getStock() < entity.getMin_deliver_qty()) {
                                //库存小于最小起发量
                                ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品");
                                return;
                            }
                            int olds = good_num[0];
                            // Adds one middle package, then rounds down to a multiple of it. For
                            // example, count 7 with package 5 gives 12, then 12 / 5 * 5 = 10.
                            good_num[0] = good_num[0] + entity.getSale_middle_package_qty();
                            good_num[0] = good_num[0] / entity.getSale_middle_package_qty() * entity.getSale_middle_package_qty();

                            //当数量在最小起发量之内，设置为最小起发量
                            if (good_num[0] < entity.getMin_deliver_qty()) {
                                good_num[0] = entity.getMin_deliver_qty();
                            }

                            //大于库存时，设置为库存量
                            if (good_num[0] > entity.getStock()) {
                                good_num[0] = entity.getStock();
                                LogUtil.i("mylog", "good_num:" + good_num[0]);
                                ToastUtil.toastShortNegative("购买数量超出库存");
                                return;
                            }

                            if (good_num[0] > entity.getQuota() && entity.getQuota() != 0) {
                                ToastUtil.toastShortNegative("限购商品数量" + entity.getQuota());
                                good_num[0] = olds;
                                return;
                            }

                            alterGoods(tv_good_num, entity.getCart_id() + "", good_num[0], entity, position);
                        }
                    });

                    holder.setOnClickListener(R.id.iv_jian, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (entity.getStock() < entity.getMin_deliver_qty()) {
                                //库存小于最小起发量
                                ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品");
                                return;
                            }
                            // Subtracts one package without rounding and without a stock or quota
                            // check. With minimum 20 and package 5, a count of 25 goes to 20 and
                            // is sent, while 20 goes to 15 and is raised back to 20.
                            good_num[0] = good_num[0] - entity.getSale_middle_package_qty();
                            //当数量在最小起发量之内，设置为最小起发量
                            if (good_num[0] < entity.getMin_deliver_qty()) {
                                good_num[0] = entity.getMin_deliver_qty();
                            }
                            alterGoods(tv_good_num, entity.getCart_id() + "", good_num[0], entity, position);
                        }
                    });
                }
                holder.setText(R.id.tv_name, entity.getName());
                // The divider view is hidden only on the last row.
                if (position == UnusualDialog.this.data.size() - 1) {
                    holder.setVisibility(R.id.view, View.GONE);
                } else {
                    holder.setVisibility(R.id.view, View.VISIBLE);
                }
                holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the row at the position captured when the row was bound, then
                        // hands the same list back to the adapter to redraw.
                        UnusualDialog.this.data.remove(position);
                        baseAdapter.setList(UnusualDialog.this.data);
                    }
                });
            }
        };
        recyclerView.setAdapter(baseAdapter);

        // Types 411 and 412 both hide the back and alter buttons and show only the confirm button.
        // 411 also relabels it as back to cart, while 412 keeps the layout's text; any other type
        // leaves the layout's defaults.
        switch (type) {
            case 411:
                tv_back_shop.setVisibility(View.GONE);
                tv_alter.setVisibility(View.GONE);
                tv_sure.setVisibility(View.VISIBLE);
                tv_sure.setText("返回购物车");
                break;
            case 412:
                tv_back_shop.setVisibility(View.GONE);
                tv_alter.setVisibility(View.GONE);
                tv_sure.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_shop:
                dialog.dismiss();
                YEventBuses.post(new YEventBuses.Event("backShop"));
                break;
            case R.id.tv_alter:
                // Builds a comma-separated list of every remaining cart id. For example, ids 3 and
                // 7 give "3,7," and then "3,7" once the trailing comma is cut. With no rows, ids
                // stays empty and is posted as is.
                String ids = "";
                for (int i = 0; i < data.size(); i++) {
                    ids += (data.get(i).getCart_id() + ",");
                }
                if (!TextUtils.isEmpty(ids)) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                YEventBuses.post(new YEventBuses.Event("updateGoods").setParams(ids));
                dialog.dismiss();
                break;
            case R.id.tv_sure:
                // For types other than 411 and 412 the confirm button does nothing and the dialog
                // stays open.
                switch (type) {
                    case 411:
                        dialog.dismiss();
                        YEventBuses.post(new YEventBuses.Event("backShop"));
                        break;
                    case 412:
                        dialog.dismiss();
                        YEventBuses.post(new YEventBuses.Event("suanxin"));
                        break;
                }
                break;
            case R.id.iv_close:
                // With type 412, closing only dismisses; every other type also posts backShop, the
                // same event the back button sends.
                if (type == 412) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    YEventBuses.post(new YEventBuses.Event("backShop"));
                }
                break;
        }
    }

    public interface OnItemSelectListener {
        void payType(int type);
    }

    private OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 修改购物车中商品数量
     */
    public void alterGoods(TextView text_view, String cart_id, int num, AlterGoodEntity alterGoodEntity, int position) {
        // Sends cart_id and num to changeCart on the activity's scheduler with a loading
        // indicator, bound to the activity lifecycle. On success the row's text and entity take
        // num and the adapter rebinds. On failure the message is toasted and the adapter rebinds,
        // so rows redraw from the entity's unchanged count.
        ShopRequest.changeCart(cart_id, num + "").
                compose(DoTransform.applyScheduler((BaseActivity) activity, true))
                .compose(((BaseActivity) activity).bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(activity) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        text_view.setText(num + "");
                        alterGoodEntity.setNumber(num);
                        baseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastLongPositive(msg);
                        baseAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Stretches the dialog window to the full screen width. The window comes from setContentView,
     * so this must run after it.
     */
    public void setDialogWidth() {
        WindowManager.LayoutParams par = dialog.getWindow().getAttributes();
        par.width = ScreenUtil.getScreenWidth(activity);//屏幕宽度
        dialog.getWindow().setAttributes(par);
    }
}
