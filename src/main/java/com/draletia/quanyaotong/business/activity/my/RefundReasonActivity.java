/*
 * Lets the user pick a refund reason for goods passed in through the intent and then forwards
 * everything to SubmitApplicationsActivity. getData loads the reason types into a single-choice
 * list; tapping a row marks just that row, records its type id and text, and shows a free-text box
 * only when the last row is picked. The next button will not proceed until a type id is recorded,
 * appends the typed text when the box is visible, and passes goods, order id, freight and reason
 * along. A "gb" event closes the page.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.OrderGoodsEntity;
import com.draletia.quanyaotong.business.entities.RefundTypeEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

/**
 * 选择退款原因
 */
public class RefundReasonActivity extends ToolBaseCompatActivity {

    RecyclerView recyclerView;
    ArrayList<RefundTypeEntity.DataBean> data = new ArrayList<>();
    BaseAdapter<RefundTypeEntity.DataBean> adapter;
    /**
     * Goods received under the "data" extra and passed on unchanged to the next page.
     */
    ArrayList<OrderGoodsEntity> data1 = new ArrayList<>();
    EditText et_yuanyin;
    TextView tv_num,tv_title;
    String order_id = "";
    String freight = "";
    LinearLayout ll;

    String reson_str = "";//退款理由类型
    int type = 0;
    /**
     * Zero means no type chosen yet; the next button checks for it, so a server type whose id is 0
     * would also count as no choice.
     */
    int refund_type = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_refund_reason;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("选择退款原因");
        data1 = (ArrayList<OrderGoodsEntity>) getIntent().getSerializableExtra("data");
        order_id = getIntent().getStringExtra("order_id");
        freight = getIntent().getStringExtra("freight");
        type = getIntent().getIntExtra("type",0);
        recyclerView = findViewById(R.id.recyclerview);
        et_yuanyin = findViewById(R.id.et_yuanyin);
        tv_num = findViewById(R.id.tv_num);
        tv_title = findViewById(R.id.tv_toolbar_title);
        ll = findViewById(R.id.ll);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<RefundTypeEntity.DataBean>(this,data) {
            @Override
            protected void getView(BaseViewHolder holder, RefundTypeEntity.DataBean entity, int position) {

                TextView tv_hint = holder.getView(R.id.tv_hint);
                holder.setText(R.id.tv_type,entity.getType_explain());
                // The row's select flag drives tv_hint's selected state, which is how the chosen
                // row is marked.
                if (entity.isSelect()) {
                    tv_hint.setSelected(true);
                } else {
                    tv_hint.setSelected(false);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picking the last row shows the text area and its counter; any other row
                        // hides them, and the next button then ignores text already typed.
                        if (position == data.size() -1 ) {
                            ll.setVisibility(View.VISIBLE);
                            tv_num.setVisibility(View.VISIBLE);
                        } else {
                            tv_num.setVisibility(View.GONE);
                            ll.setVisibility(View.GONE);
                        }
                        // Exactly one row ends up selected: tapping row 2 of 4 sets rows 0, 1 and
                        // 3 false, row 2 true, and refund_type to row 2's type id.
                        for (int i = 0; i < data.size(); i++) {
                            if (position == i) {
                                data.get(i).setSelect(true);
                                refund_type = data.get(i).getType_id();
                            } else {
                                data.get(i).setSelect(false);
                            }

                        }
                        reson_str = data.get(position).getType_explain();
                        // Rebinding every row is what clears the mark on the previously selected
                        // row.
                        notifyDataSetChanged();
                    }
                });

                // The divider under the last row is hidden.
                if (data.size() - 1 == position) {
                    holder.setVisibility(R.id.view,View.GONE);
                } else {
                    holder.setVisibility(R.id.view,View.VISIBLE);
                }
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_return_type;
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        et_yuanyin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 50, e.g. 12 characters give "12/50"; the
                // watcher only displays the count.
                tv_num.setText(s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        initListener();
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData(){
        MyRequest.refundType()
                .compose(DoTransform.applyScheduler(this,true))
                .compose(this.<RefundTypeEntity>bindToLifecycle())
                .subscribe(new HttpSubscriber<RefundTypeEntity>(this) {
                    @Override
                    protected void onSuccess(RefundTypeEntity entity) {

                        // The adapter keeps the same list object, so it is cleared and refilled
                        // rather than replaced.
                        data.clear();
                        data.addAll(entity.getData());
                        adapter.setList(data);
                    }

                    @Override
                    protected void onFail(String error) {
                        ToastUtil.toastShortNegative(error);
                    }
                });
    }

    /**
     * 公共响应
     */
    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // Only the "gb" event closes this page; other events go only to the base handler.
        if (event.is("gb")){
            finish();
        }
    }

    private void initListener() {

        findViewById(R.id.tv_next).setOnClickListener(view -> {
            // Blocks the next step until a row has set refund_type.
            if (refund_type == 0) {
                ToastUtil.toastShortNegative("请选择退款类型");
                return;
            }
            String reson = reson_str;
            // Typed text is trimmed and joined to the type text with no separator, and only when
            // non-empty and the text area is visible; type text "X" with input " y " gives "Xy".
            if (!TextUtils.isEmpty(et_yuanyin.getText().toString().trim()) && ll.getVisibility() == View.VISIBLE) {
                reson += et_yuanyin.getText().toString().trim();
            }

            Intent intent = new Intent(this,SubmitApplicationsActivity.class);
            intent.putExtra("data",data1);
            intent.putExtra("order_id",order_id);
            intent.putExtra("freight",freight);
            // The next page always receives type 1, whatever "type" extra arrived here.
            intent.putExtra("type",1);
            intent.putExtra("refund_type",refund_type);
            intent.putExtra("reson_str",reson);
            startActivity(intent);

        });

    }
}
