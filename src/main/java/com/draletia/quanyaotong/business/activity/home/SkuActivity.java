/*
 * Lists the goods entries returned by HomeRequest.skuGoods for one goods id. initUI reads the
 * intent extras, builds the row adapter and the search box, and wires the toolbar. initData then
 * loads the list and refreshes the cached user. getData refills the data list that the adapter
 * binds, and each row picks its price, badge, retail-price and cart-icon display from the entity's
 * new-control, activity-type, tag and OTC fields. Tapping a row's cart icon checks login and the
 * cached user's qualification state before any buy dialog opens. Event-bus messages either reload
 * the list after login or close the screen.
 */
package com.draletia.quanyaotong.business.activity.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.CartActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity;
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.draletia.quanyaotong.business.entities.SkuGoodsEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;

/**
 * The overrides below (getLayout, initUI, initData, initTitle, onEventMainThread) are the hooks
 * BaseCompatActivity exposes; the remaining methods are helpers those hooks and the row listeners
 * call.
 */
public class SkuActivity extends BaseCompatActivity implements View.OnClickListener {
    /**
     * Backing list for the rows. The same object is passed to the adapter constructor and later to
     * setList, and getData clears and refills it in place, so the last-row check in getView
     * compares against its current size.
     */
    ArrayList<SkuGoodsEntity.DataBean> data = new ArrayList<>();
    /**
     * Switches the list area between its content and the empty_sku layout; getData calls showEmpty
     * when a load returns no rows and hide otherwise.
     */
    ExceptionManager exceptionManager;
    RecyclerView recyclerView;
    BaseAdapter<SkuGoodsEntity.DataBean> baseAdapter;
    /**
     * Starts as "0", but initUI overwrites it with the goods_id extra before any request; getData
     * sends it with "" prepended so the request always receives a String.
     */
    String goods_id = "0";
    /**
     * Search input. In search mode it is prefilled with text, and its keyboard search action
     * starts a new search screen.
     */
    EditText et;
    LinearLayout ll_search;
    /**
     * Shared by the search action and the cart button; each assigns a fresh Intent just before
     * starting it.
     */
    Intent intent;
    TextView title;
    /**
     * Search text from the launching intent. Locals named text inside getView shadow this field,
     * so those lines never read it.
     */
    String text = "";

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The extras read here decide what getData requests and whether the screen starts in
        // search mode.
        goods_id = getIntent().getStringExtra("goods_id");
        text=getIntent().getStringExtra("text");
        recyclerView = findViewById(R.id.recyclerview);
        et = findViewById(R.id.et);
        ll_search = findViewById(R.id.ll_search);
        title = findViewById(R.id.title);
        // Search mode is chosen by the boolean extra search (default false). The text is shown in
        // the box with the cursor after its last character, the title view becomes visible and
        // ll_search is hidden; without the flag the layout's own visibility stands.
        if (getIntent().getBooleanExtra("search",false)){
            et.setText(text);
            et.setSelection((""+text).length());
            title.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);
        }

        // Anonymous subclass whose only purpose is to supply the empty-state layout;
        // DefaultExceptionListener receives this activity.
        exceptionManager = new ExceptionManager(recyclerView, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_sku;
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adapter bound to the data list; getView runs for each row that RecyclerView binds. Each
        // condition below sets both its VISIBLE and its GONE side, so a reused row view does not
        // keep a state left from an earlier entity.
        baseAdapter = new BaseAdapter<SkuGoodsEntity.DataBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder holder, SkuGoodsEntity.DataBean entity, int i) {
                ((SimpleDraweeView) holder.getView(R.id.sdv)).setImageURI(entity.getDefault_picture());
                // Views used by the price logic. kx holds the activity or new-control badge,
                // applyKx the apply or certify icon, goBuy the cart button, zdlsj the retail-price
                // line and mlv the gross-margin line.
                ImageView kx = (ImageView) holder.getView(R.id.iv_kx_hint);
                ImageView applyKx = (ImageView) holder.getView(R.id.iv_apply_kx);
                ImageView goBuy = (ImageView) holder.getView(R.id.iv_goBuy);
                TextView zdlsj = (TextView) holder.getView(R.id.tv_zdlsj);
                TextView mlv = (TextView) holder.getView(R.id.tv_mlv);
                //生产厂商
                holder.setText(R.id.tv_changshang, entity.getManufacturer());
                //效期
                if (TextUtils.isEmpty(entity.getEffective_date())) {
                    holder.setVisibility(R.id.tv_time, View.GONE);
                    holder.setVisibility(R.id.tv_s, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_time, View.VISIBLE);
                    holder.setVisibility(R.id.tv_s, View.VISIBLE);
                    holder.setText(R.id.tv_time, entity.getEffective_date());
                }
                //活动类型
                if (entity.getActive_type() == 3) {
                    //满减
                    holder.setVisibility(R.id.tv_hdlx, View.VISIBLE);
                    holder.setText(R.id.tv_hdlx, entity.getActive_info().getType_name() + ": " + entity.getActive_info().getActive_explain());
                } else if (entity.getActive_type() == 4 || entity.getActive_type() == 5) {
                    holder.setVisibility(R.id.tv_hdlx, View.VISIBLE);
                    holder.setText(R.id.tv_hdlx, entity.getActive_info().getType_name() + ": " + entity.getActive_info().getActive_explain());
                } else {
                    holder.setVisibility(R.id.tv_hdlx, View.GONE);
                }
                // Only the value 1 shows viewline; 0 or any other value hides it.
                if (entity.getIs_price_before_str_lineation() == 1) {
                    holder.setVisibility(R.id.viewline, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.viewline, View.GONE);
                }

                //店铺信息
                //如果没有店名，隐藏掉
                if (TextUtils.isEmpty(entity.getStore_name())) {
                    holder.setVisibility(R.id.tv_shopname, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_shopname, View.VISIBLE);
                    holder.setText(R.id.tv_shopname, entity.getStore_name());
                }
                //优惠券
                if (entity.getCoupon().size() < 1) {
                    holder.setVisibility(R.id.tv_linquan, View.GONE);
                    holder.setVisibility(R.id.tv_yhq1, View.GONE);
                    holder.setVisibility(R.id.tv_yhq2, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_linquan, View.VISIBLE);
                    if (entity.getCoupon().size() < 2) {
                        holder.setVisibility(R.id.tv_yhq1, View.VISIBLE);
                        holder.setVisibility(R.id.tv_yhq2, View.GONE);
                        holder.setText(R.id.tv_yhq1, entity.getCoupon().get(0));
                    } else {
                        holder.setVisibility(R.id.tv_yhq1, View.VISIBLE);
                        holder.setVisibility(R.id.tv_yhq2, View.VISIBLE);
                        holder.setText(R.id.tv_yhq1, entity.getCoupon().get(0));
                        holder.setText(R.id.tv_yhq2, entity.getCoupon().get(1));
                    }
                }

                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                // Tapping the price acts only when logged out, sending the user to LoginActivity.
                // This path uses the activity's isLogin (the is_login preference) rather than
                // CommonUtil.isLogin, which the cart button uses.
                tv_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SkuActivity.this.isLogin() == false) {
                            startActivity(new Intent(SkuActivity.this, LoginActivity.class));
                        }
                    }
                });

                // Computed once per row and used for the visibility of the retail-price and margin
                // lines; the price-text branches call CommonUtil.isNumber again on the same value.
                boolean isNumber = CommonUtil.isNumber(entity.getPrice());
                //先判断是否新品
                if (entity.getIs_new_control() == 1) {
                    switch (entity.getIs_new_control_apply()) {
                        case 0:
                            kx.setVisibility(View.VISIBLE);
                            kx.setImageResource(R.mipmap.ic_kongxiao);
                            applyKx.setImageResource(R.mipmap.ic_shenqing);
                            holder.setText(R.id.tv_price, "");
                            applyKx.setVisibility(View.VISIBLE);
                            holder.setVisibility(R.id.tv_unit, View.GONE);
                            zdlsj.setVisibility(View.GONE);
                            mlv.setVisibility(View.GONE);
                            // The numeric-price block after the switches sets this icon again, and
                            // that block decides the final cart image for every row.
                            goBuy.setImageResource(R.mipmap.shop_car_no);
                            break;
                        case 1:
                            kx.setVisibility(View.VISIBLE);
                            kx.setImageResource(R.mipmap.ic_kongxiao);
                            applyKx.setImageResource(R.mipmap.ic_shenqing);
                            if (CommonUtil.isNumber(entity.getPrice())) {
                                // A numeric price gets the ¥ prefix; any other string is shown
                                // unchanged.
                                holder.setText(R.id.tv_price, "¥" + entity.getPrice());
                            } else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            applyKx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);

                            // A minimum retail price of 0 hides the line. Otherwise the text is
                            // always built and spanned, but the line is visible only when the
                            // price is numeric.
                            if (entity.getControl_new_min_retail_price() == 0) {
                                zdlsj.setVisibility(View.GONE);
                            } else {
                                //当价格为数字的时候才显示
                                if (isNumber) {
                                    zdlsj.setVisibility(View.VISIBLE);
                                } else {
                                    zdlsj.setVisibility(View.GONE);
                                }
                                // Index 6 of this string is the currency sign, so the colour range
                                // from 6 to text.length() covers the sign and the amount. For a
                                // price printed as 12.5, the string has 11 characters and
                                // characters 6 to 10 are coloured.
                                String text = "最低零售价：￥" + entity.getControl_new_min_retail_price();
                                TextStringUtils.setSpanTextView(zdlsj, text, new TextStringUtils.SpanColorHolder(6, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            //毛利润
                            if (TextUtils.isEmpty(entity.getGross_margin())) {
                                mlv.setVisibility(View.GONE);
                            } else {
                                if (isNumber) {
                                    mlv.setVisibility(View.VISIBLE);
                                } else {
                                    mlv.setVisibility(View.GONE);
                                }
                                // The prefix is four characters, so the colour range starting at 4
                                // covers only the margin value. A margin of 15% gives a
                                // 7-character string with characters 4 to 6 coloured.
                                String text = "毛利率：" + entity.getGross_margin();
                                TextStringUtils.setSpanTextView(mlv, text, new TextStringUtils.SpanColorHolder(4, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            break;
                        // Same layout as state 0 except that applyKx shows ic_renzheng instead of
                        // ic_shenqing.
                        case 2:
                            kx.setVisibility(View.VISIBLE);
                            kx.setImageResource(R.mipmap.ic_kongxiao);
                            holder.setText(R.id.tv_price, "");
                            applyKx.setVisibility(View.VISIBLE);
                            applyKx.setImageResource(R.mipmap.ic_renzheng);
                            holder.setVisibility(R.id.tv_unit, View.GONE);
                            zdlsj.setVisibility(View.GONE);
                            mlv.setVisibility(View.GONE);
                            goBuy.setImageResource(R.mipmap.shop_car_no);
                            break;
                    }
                } else {
                    // Without new-control, active_type picks the badge image for kx. Types outside
                    // 0 to 6 match no case, so this switch sets none of the price views for them.
                    switch (entity.getActive_type()) {
                        case 0://普通商品

                            // The plain item hides the badge and writes the fullwidth ￥ through
                            // TextStringUtils.setSizeTextView, while every other branch writes
                            // plain text with ¥.
                            kx.setVisibility(View.GONE);
                            if (CommonUtil.isNumber(entity.getPrice())) {
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(), 10, 0, 1);
                            } else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            applyKx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            mlv.setVisibility(View.GONE);
                            // Rows without new-control read retail_price instead of the
                            // new-control minimum, and their margin line is always hidden.
                            if (entity.getRetail_price() == 0) {
                                zdlsj.setVisibility(View.GONE);
                            } else {
                                zdlsj.setVisibility(View.VISIBLE);
                                if (isNumber) {
                                    zdlsj.setVisibility(View.VISIBLE);
                                } else {
                                    zdlsj.setVisibility(View.GONE);
                                }
                                // This prefix also puts the currency sign at index 6. For a retail
                                // price printed as 9.9, the string has 10 characters and
                                // characters 6 to 9 are coloured.
                                String text = "建议零售价 ¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(zdlsj, text, new TextStringUtils.SpanColorHolder(6, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            break;
                        case 1:
                            kx.setVisibility(View.VISIBLE);
                            kx.setImageResource(R.mipmap.ic_big_tm);
                            applyKx.setVisibility(View.GONE);
                            if (CommonUtil.isNumber(entity.getPrice())) {
                                holder.setText(R.id.tv_price, "¥" + entity.getPrice());
                            } else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            mlv.setVisibility(View.GONE);
                            if (entity.getRetail_price() == 0) {
                                zdlsj.setVisibility(View.GONE);
                            } else {
                                if (isNumber) {
                                    zdlsj.setVisibility(View.VISIBLE);
                                } else {
                                    zdlsj.setVisibility(View.GONE);
                                }
                                String text = "建议零售价 ¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(zdlsj, text, new TextStringUtils.SpanColorHolder(6, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            break;
                        // Cases 2 and 3 set the badge image without touching its visibility; the
                        // tag block after the switch decides that.
                        case 2://秒杀商品
                            kx.setImageResource(R.mipmap.ic_big_ms);
                            if (CommonUtil.isNumber(entity.getPrice())) {
                                holder.setText(R.id.tv_price, "¥" + entity.getPrice());
                            } else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            applyKx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            mlv.setVisibility(View.GONE);
                            if (entity.getRetail_price() == 0) {
                                zdlsj.setVisibility(View.GONE);
                            } else {
                                if (isNumber) {
                                    zdlsj.setVisibility(View.VISIBLE);
                                } else {
                                    zdlsj.setVisibility(View.GONE);
                                }
                                String text = "建议零售价 ¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(zdlsj, text, new TextStringUtils.SpanColorHolder(6, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            break;
                        case 3://满减商品
                            kx.setImageResource(R.mipmap.ic_big_mj);
                            if (CommonUtil.isNumber(entity.getPrice())) {
                                holder.setText(R.id.tv_price, "¥" + entity.getPrice());
                            } else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            applyKx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            mlv.setVisibility(View.GONE);
                            if (entity.getRetail_price() == 0) {
                                zdlsj.setVisibility(View.GONE);
                            } else {
                                zdlsj.setVisibility(View.VISIBLE);
                                //当价格为数字的时候才显示
                                if (isNumber) {
                                    zdlsj.setVisibility(View.VISIBLE);
                                } else {
                                    zdlsj.setVisibility(View.GONE);
                                }
                                String text = "建议零售价 ¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(zdlsj, text, new TextStringUtils.SpanColorHolder(6, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            break;
                        case 4://买几赠几
                            kx.setVisibility(View.VISIBLE);
                            kx.setImageResource(R.mipmap.ic_big_mz);
                            if (CommonUtil.isNumber(entity.getPrice())) {
                                holder.setText(R.id.tv_price, "¥" + entity.getPrice());
                            } else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            applyKx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            mlv.setVisibility(View.GONE);
                            if (entity.getRetail_price() == 0) {
                                zdlsj.setVisibility(View.GONE);
                            } else {
                                zdlsj.setVisibility(View.VISIBLE);
                                //当价格为数字的时候才显示
                                if (isNumber) {
                                    zdlsj.setVisibility(View.VISIBLE);
                                } else {
                                    zdlsj.setVisibility(View.GONE);
                                }
                                String text = "建议零售价 ¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(zdlsj, text, new TextStringUtils.SpanColorHolder(6, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            break;
                        case 5://买几送商品
                            kx.setVisibility(View.VISIBLE);
                            kx.setImageResource(R.mipmap.ic_big_mzs);
                            if (CommonUtil.isNumber(entity.getPrice())) {
                                holder.setText(R.id.tv_price, "¥" + entity.getPrice());
                            } else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            applyKx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            mlv.setVisibility(View.GONE);
                            if (entity.getRetail_price() == 0) {
                                zdlsj.setVisibility(View.GONE);
                            } else {
                                zdlsj.setVisibility(View.VISIBLE);
                                //当价格为数字的时候才显示
                                if (isNumber) {
                                    zdlsj.setVisibility(View.VISIBLE);
                                } else {
                                    zdlsj.setVisibility(View.GONE);
                                }
                                String text = "建议零售价 ¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(zdlsj, text, new TextStringUtils.SpanColorHolder(6, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            break;
                        case 6:
                            kx.setVisibility(View.VISIBLE);
                            kx.setImageResource(R.mipmap.ic_big_dpby);
                            if (CommonUtil.isNumber(entity.getPrice())) {
                                holder.setText(R.id.tv_price, "¥" + entity.getPrice());
                            } else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            applyKx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            mlv.setVisibility(View.GONE);
                            if (entity.getRetail_price() == 0) {
                                zdlsj.setVisibility(View.GONE);
                            } else {
                                zdlsj.setVisibility(View.VISIBLE);
                                //当价格为数字的时候才显示
                                if (isNumber) {
                                    zdlsj.setVisibility(View.VISIBLE);
                                } else {
                                    zdlsj.setVisibility(View.GONE);
                                }
                                String text = "建议零售价 ¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(zdlsj, text, new TextStringUtils.SpanColorHolder(6, text.length(), getResources().getColor(R.color.tv_E7564A)));
                            }
                            break;
                    }
                }

                //处理标签
                if (entity.getIs_tag_path() == 1) {
                    //显示标签
                    kx.setVisibility(View.GONE);
                } else {
                    //如果未新品
                    if (entity.getIs_new_control() == 0 && entity.getActive_type() == 0) {
                        kx.setVisibility(View.GONE);
                    } else {
                        kx.setVisibility(View.VISIBLE);
                    }
                }

                // an collects padding for the OTC badge. text starts as the unit suffix, so a unit
                // of box gives " /box".
                String an = "";
                String text = " /" + entity.getUnit();
                //处理规格及前边的部分
                if (!TextUtils.isEmpty(entity.getPrice_extra_full_off())) {
                    text += " " + entity.getPrice_before_str();
                    holder.setText(R.id.tv_zhy, entity.getPrice_extra_full_off());
                } else {
                    holder.setText(R.id.tv_zhy, "");
                }


                // This runs for every row after the switches. A numeric price shows the cart, with
                // the disabled icon for new-control apply states 0 and 2 and the enabled icon
                // otherwise. Any other price clears the unit text and hides the cart, even when
                // the price text is visible.
                if (CommonUtil.isNumber(entity.getPrice())) {
                    holder.setText(R.id.tv_unit, text);
                    if (entity.getIs_new_control() == 1 && (entity.getIs_new_control_apply() == 0 || entity.getIs_new_control_apply() == 2)) {
                        goBuy.setImageResource(R.mipmap.shop_car_no);
                    } else {
                        goBuy.setImageResource(R.mipmap.shop_car);
                    }
                    goBuy.setVisibility(View.VISIBLE);
                } else {
                    holder.setText(R.id.tv_unit, "");
                    goBuy.setImageResource(R.mipmap.shop_car_no);
                    goBuy.setVisibility(View.GONE);
                }

                TextView tv_type = (TextView) holder.getView(R.id.tv_type);
                //0无 1处方药 2otc甲 3otc乙
                switch (entity.getOtc_type_id()) {
                    case 1:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_1));
                        tv_type.setText("Rx");
                        // The ten spaces are added to the title only while the badge is visible.
                        // Type 0, and an id outside 0–3, leave the name unpadded and hide the badge.
                        an += "          ";
                        break;
                    case 2:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_1));
                        tv_type.setText("OTC");
                        an += "          ";
                        break;
                    case 3:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_2));
                        tv_type.setText("OTC");
                        an += "          ";
                        break;
                    default:
                        tv_type.setVisibility(View.GONE);
                        break;
                }
                // The title is written in one call after the switch, so it carries the padding
                // chosen there followed by the name.
                holder.setText(R.id.tv_title, an + entity.getName());


                // The cart tap checks CommonUtil.isLogin, then reads the cached user saved by
                // getUserInfo. A null cache does nothing, and qualification_auth values outside 0
                // to 5 match no case and do nothing. Only 2 and 5 reach the buy dialog; 0, 1, 3
                // and 4 each show an alert offering a different next step.
                holder.setOnClickListener(R.id.iv_goBuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isLogin()) {
                            UserEntity userEntity = UserInfoManager.getInstance().getUserEntity();
                            if (userEntity != null) {
                                switch (userEntity.getData().getQualification_auth()) {
                                    // Not certified: the positive button opens
                                    // EnterpriseTypeActivity with a fade transition, and the
                                    // negative button's empty handler simply lets the alert close.
                                    case 0://未认证
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SkuActivity.this);
                                        builder.setTitle("温馨提示");
                                        builder.setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证");
                                        builder.setNegativeButton("暂不认证", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        builder.setPositiveButton("前往认证", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(SkuActivity.this, EnterpriseTypeActivity.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                            }
                                        });
                                        builder.show();
                                        break;
                                    // States 4 and 1 both offer callPhone as the positive action,
                                    // with different messages.
                                    case 4://用户状态变更中
                                        AlertDialog.Builder builder4 = new AlertDialog.Builder(SkuActivity.this);
                                        builder4.setTitle("温馨提示");
                                        builder4.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理");
                                        builder4.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        builder4.setPositiveButton("联系管理员", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                callPhone();
                                            }
                                        });
                                        builder4.show();
                                        break;
                                    // Rejected: the positive button opens
                                    // ShowCertificationActivity, without the fade transition used
                                    // for state 0.
                                    case 3://用户被驳回
                                        AlertDialog.Builder builder3 = new AlertDialog.Builder(SkuActivity.this);
                                        builder3.setTitle("温馨提示");
                                        builder3.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料");
                                        builder3.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        builder3.setPositiveButton("前往修改", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(SkuActivity.this, ShowCertificationActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        builder3.show();
                                        break;
                                    case 1://用户待审核
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(SkuActivity.this);
                                        builder1.setTitle("温馨提示");
                                        builder1.setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购");
                                        builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        builder1.setPositiveButton("联系管理员", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                callPhone();
                                            }
                                        });
                                        builder1.show();
                                        break;
                                    // States 2 and 5 may buy, but only a numeric price opens
                                    // BuyDialog, passing the goods id as a String; a non-numeric
                                    // price shows a short toast instead.
                                    case 2:
                                    case 5:
                                        if (CommonUtil.isNumber(entity.getPrice())) {
                                            new BuyDialog(SkuActivity.this, "" + entity.getGoods_id()).show();
                                        } else {
                                            ToastUtil.toastShortNegative("暂不能购买");
                                        }
                                        break;
                                }
                            }
                        } else {
                            // Logged-out taps go to LoginActivity; onEventMainThread reloads the
                            // list when a LOGIN_SUCCESS event arrives.
                            startActivity(new Intent(SkuActivity.this, LoginActivity.class));
                        }
                    }
                });
                // Tapping anywhere else on the row opens GoodsDetailActivity. The goods_id extra
                // is put as whatever type getGoods_id returns, not the String form that BuyDialog
                // receives.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SkuActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("goods_id", entity.getGoods_id());
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                // Hides the separator view under the last row only. With 5 rows, position 4 hides
                // it and positions 0 to 3 show it; the size comes from the activity's data list,
                // the same list the adapter was given.
                if (i == SkuActivity.this.data.size() - 1) {
                    holder.setVisibility(R.id.view, View.GONE);
                } else {
                    holder.setVisibility(R.id.view, View.VISIBLE);
                }
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_sku_list;
            }
        };
        recyclerView.setAdapter(baseAdapter);
        // Search runs only from the keyboard's search action, and the trimmed text must be at
        // least two characters long. Example: " a " trims to "a" and shows the two-character
        // toast, while empty text shows the enter-keyword toast. The action is consumed (returns
        // true) whether or not a search starts; other actions return false.
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        if (key.length() < 2) {
                            ToastUtil.toastShortNegative("请至少输入两个字");
                        } else {
                            // Starts SearchGoodsActivity with an empty cate_id; this screen stays
                            // open underneath.
                            intent = new Intent(SkuActivity.this, SearchGoodsActivity.class);
                            intent.putExtra("keyword", key);
                            intent.putExtra("cate_id", "");
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.toastShortNegative("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The toolbar buttons are wired last, after the views and adapter exist.
        initListener();
    }

    @Override
    public void initData() {
        getData(false);
        getUserInfo();
    }


    /**
     * Reads the is_login preference, false when it is missing. Only the price tap calls this; the
     * cart and toolbar paths use CommonUtil.isLogin.
     */
    public boolean isLogin() {
        return YSPUtils.getBoolean("is_login", false);
    }


    /**
     * isDialog is handed to DoTransform.applyScheduler: the first load passes false and the
     * post-login reload passes true. The subscription is bound to the activity through
     * bindToLifecycle.
     */
    public void getData(boolean isDialog) {
        HomeRequest.skuGoods("" + goods_id)
                .compose(DoTransform.applyScheduler(this, isDialog))
                .compose(this.bindToLifecycle())
                .subscribe(new HttpSubscriber<SkuGoodsEntity>(this) {
                    @Override
                    protected void onSuccess(SkuGoodsEntity o) {
                        // Refills the shared list in place, so the adapter and the last-row check
                        // see the new rows. An empty result switches to the empty_sku view before
                        // setList is called.
                        data.clear();
                        data.addAll(o.getData());
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        baseAdapter.setList(data);
                    }

                    // A failure leaves the list and the empty view as they were.
                    @Override
                    protected void onFail(String s) {

                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The result is stored in UserInfoManager, where the cart tap reads it; a failed request
        // changes nothing, so any earlier cached user remains.
        MyRequest.userInfo().compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<UserEntity>(this) {
                    @Override
                    protected void onSuccess(UserEntity userEntity) {
                        UserInfoManager.getInstance().saveUser(userEntity);
                    }

                    @Override
                    protected void onFail(String s) {

                    }
                });
    }

    /**
     * 拨打电话
     */
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "400-000-0000");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        switch (event.getSource()) {
            case "LOGIN_SUCCESS":
                getData(true);
                break;
            case "buy_gouwuche":
            case "Home":
            case "dianpu":
                finish();
                break;
        }
    }

    private void initListener() {
        // The left toolbar button closes the screen.
        findViewById(R.id.iv_toolbar_left).setOnClickListener(view -> finish());
        // Right toolbar button: when logged in, it records the dmj_gouwuche analytics event
        // through MobclickAgent, opens CartActivity and posts an update event; otherwise it opens
        // LoginActivity.
        findViewById(R.id.iv_toolbar_right).setOnClickListener(view -> {
            if (CommonUtil.isLogin()) {
                MobclickAgent.onEvent(SkuActivity.this, "dmj_gouwuche");
                intent = new Intent(SkuActivity.this, CartActivity.class);
                startActivity(intent);
                YEventBuses.post(new YEventBuses.Event("update"));
            } else {
                startActivity(new Intent(SkuActivity.this, LoginActivity.class));
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sku;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }
}
