/*
 * Builds a refund request for one order. The order id, freight, refund_type and a default reason
 * `reson_str` arrive as intent extras. getData loads the refundable goods and pre-fills each row's
 * reason with `reson_str`. Each row lets the user select it, set a quantity capped at its
 * refundable qty, and edit its reason, and these edits are written back into `data` by position.
 * submitData checks the selected rows, builds a JSON array of items, sums their amounts into an
 * order total and posts MyRequest.refund. On success it opens ReturnDetailsActivity with the
 * returned id, posts "gb" and finishes.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.entities.DataEntity;
import com.draletia.quanyaotong.business.entities.RefundGoodListEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交申请
 */

public class SubmitApplicationsActivity extends ToolBaseCompatActivity {

	/**
	 * Backing list shared by the adapter and submitData. Row listeners store each row's selection,
	 * quantity and reason here, and submitData reads them back.
	 */
	ArrayList<RefundGoodListEntity.DataBean> data = new ArrayList<>();
	RecyclerView recyclerView;
	BaseAdapter<RefundGoodListEntity.DataBean> baseAdapter;
	String order_id = "";
	String freight = "";
	int refund_type = 0;
	int type = 0;
	/**
	 * Default reason from the caller. It is copied into every row's reason each time the list
	 * loads.
	 */
	String reson_str = "";

	@Override
	public int getLayout() {
		return R.layout.activity_submit_application;
	}

	@Override
	public String initTitle() {
		return null;
	}

	@Override
	public void initUI(Bundle savedInstanceState) {
		setToolTitle("提交申请");
		order_id = getIntent().getStringExtra("order_id");
		freight = getIntent().getStringExtra("freight");
		type = getIntent().getIntExtra("type", 0);
		refund_type = getIntent().getIntExtra("refund_type", 0);
		reson_str = getIntent().getStringExtra("reson_str");
		recyclerView = findViewById(R.id.recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		baseAdapter = new BaseAdapter<RefundGoodListEntity.DataBean>(this, data) {
			@Override
			protected void getView(BaseViewHolder holder, final RefundGoodListEntity.DataBean entity, final int position) {
				final ImageView iv = (ImageView) holder.getView(R.id.iv);
				ImageView iv_jian = (ImageView) holder.getView(R.id.iv_jian);
				ImageView iv_add = (ImageView) holder.getView(R.id.iv_add);
				if (entity.isSelect()) {
					iv.setSelected(true);
				} else
					iv.setSelected(false);
				SimpleDraweeView sdv = holder.getView(R.id.sdv);
				if (entity.getPic() != null) {
					sdv.setImageURI(entity.getPic());
				} else
					sdv.setImageURI("");
				holder.setText(R.id.tv_title, entity.getShow_name());
				holder.setText(R.id.tv_time, "有效期至" + entity.getEffective_date());
				holder.setText(R.id.tv_price, "￥" + entity.getPrice());
				holder.setText(R.id.tv_num, "可退数量" + entity.getQty());
				holder.setText(R.id.tv_changshang, entity.getManufacturer());
				final EditText tv_good_num = holder.getView(R.id.tv_good_num);
				// A one-element array so the anonymous listeners below can change the count. It
				// starts from the row's stored quantity, which keeps the value across rebinds.
				final int[] good_num = {entity.getTuihuoNum()};
				final int max_num = entity.getQty();
				// Recycled rows keep the watcher from their last bind in the view tag. Removing it
				// before setText stops the old watcher from writing this row's text into another
				// row's position.
				if (tv_good_num.getTag() instanceof TextWatcher) {
					tv_good_num.removeTextChangedListener((TextWatcher) tv_good_num.getTag());
				}
				tv_good_num.setText("" + good_num[0]);

				final TextWatcher watcher = new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						if (!TextUtils.isEmpty(s)) {
							int value;
							try {
								// Text that fails to parse, such as "99999999999", counts as
								// Integer.MAX_VALUE and is clamped. Example: with qty 5, typing 8
								// resets the text to "5" and stores 5; the setText call fires this
								// watcher again with "5", which passes. Empty text leaves the last
								// count, and a typed 0 is stored and later rejected by submitData.
								value = Integer.valueOf(s.toString());
							} catch (NumberFormatException e) {
								value = Integer.MAX_VALUE;
							}
							if (value > max_num) {
								tv_good_num.setText("" + max_num);
								good_num[0] = max_num;
							} else {
								good_num[0] = value;
							}
							data.get(position).setTuihuoNum(good_num[0]);

						}
					}

					@Override
					public void afterTextChanged(Editable s) {


					}
				};
				tv_good_num.addTextChangedListener(watcher);
				tv_good_num.setTag(watcher);
				// Writes the shown count back at once, so `data` matches the screen even if the
				// user never edits the field.
				data.get(position).setTuihuoNum(good_num[0]);
				holder.setOnClickListener(R.id.iv_jian, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The minus button stops at 1. The plus button stops at qty and shows a
						// toast instead.
						if (good_num[0] > 1) {
							good_num[0]--;
							tv_good_num.setText("" + good_num[0]);
							data.get(position).setTuihuoNum(good_num[0]);
						}
					}
				});
				holder.setOnClickListener(R.id.iv_add, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (good_num[0] < max_num) {
							good_num[0]++;
							tv_good_num.setText("" + good_num[0]);
							data.get(position).setTuihuoNum(good_num[0]);
						} else
							ToastUtil.toastShortNegative("已经是最大可退数量了");
					}
				});
				final TextView tv_num = holder.getView(R.id.tv_num_size);
				final EditText et_yuanyin = holder.getView(R.id.et_yuanyin);
				// Same detach-before-setText rule as the quantity field, so loading the stored
				// reason does not write into a stale position.
				if (et_yuanyin.getTag() instanceof TextWatcher) {
					et_yuanyin.removeTextChangedListener((TextWatcher) et_yuanyin.getTag());
				}
				// The counter shows the reason's length out of 60, for example "12/60".
				if (TextUtils.isEmpty(entity.getReason())) {
					et_yuanyin.setText("");
					tv_num.setText("0/60");
				} else {
					et_yuanyin.setText(entity.getReason());
					et_yuanyin.setSelection(entity.getReason().length());
					tv_num.setText(entity.getReason().length() + "/60");
				}
				final TextWatcher reasonWatcher = new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						data.get(position).setReason(s.toString());
						tv_num.setText(s.toString().length() + "/60");
					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				};
				et_yuanyin.addTextChangedListener(reasonWatcher);
				et_yuanyin.setTag(reasonWatcher);


				iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (entity.isSelect()) {
							entity.setSelect(false);
							iv.setSelected(false);
							data.get(position).setSelect(false);
						} else {
							entity.setSelect(true);
							iv.setSelected(true);
							data.get(position).setSelect(true);
						}
					}
				});
			}

			@Override
			protected int setLayoutId() {
				return R.layout.recycler_item_return_submit;
			}
		};
		recyclerView.setAdapter(baseAdapter);
		initListener();
	}

	@Override
	public void initData() {
		getData(true);
	}

	/**
	 * isLoading is passed to applyScheduler, and the only shown caller passes true.
	 */
	public void getData(boolean isLoading) {
		MyRequest.refundGoodList(order_id)
				.compose(DoTransform.applyScheduler(this, isLoading))
				.compose(bindToLifecycle())
				.subscribe(new HttpSubscriber<RefundGoodListEntity>(this) {
					@Override
					protected void onSuccess(RefundGoodListEntity entity) {
						data.clear();
						// A reload replaces every row and resets each reason to `reson_str`, which
						// discards edited reasons.
						data.addAll(entity.getData());
						for (int i = 0; i < data.size(); i++) {
							data.get(i).setReason(reson_str);
						}
						baseAdapter.setList(data);
					}

					@Override
					protected void onFail(String msg) {
						ToastUtil.toastShortNegative(msg);
					}
				});
	}

	private void initListener() {
		findViewById(R.id.tv_apply).setOnClickListener(v -> {
			submitData();
        });
		findViewById(R.id.tv_cancel_apply).setOnClickListener(view -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(SubmitApplicationsActivity.this);
			builder.setTitle("提示");
			builder.setMessage("确定取消申请？");
			builder.setNegativeButton("取消", (di, i) -> {

			});
			builder.setPositiveButton("确定", (di, i) -> {
				finish();
			});
			builder.show();

		});
		findViewById(R.id.iv_service).setOnClickListener(view -> {
			startActivity(new Intent(SubmitApplicationsActivity.this, WebServiceActivity.class));
		});
	}

	//提交申请
	public void submitData() {
		JSONArray jsonarr = new JSONArray();
		// Index of the last item added. It is increased only after an item's fields are all set,
		// so the array indexes stay contiguous.
		int r = -1;
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).isSelect()) {
				// The first selected row with no reason or a zero quantity stops the whole submit
				// with a toast, and nothing is sent.
				if (TextUtils.isEmpty(data.get(i).getReason())) {
					ToastUtil.toastShortNegative("请输入退款原因");
					return;
				}
				if (data.get(i).getTuihuoNum() == 0) {
					ToastUtil.toastShortNegative("请选择需退款的商品数量");
					return;
				}
				JSONObject jsonobj = new JSONObject();
				try {
					jsonobj.put("order_goods_id", data.get(i).getOrder_goods_id() + "");
					jsonobj.put("qty", data.get(i).getTuihuoNum() + "");
					String reason = data.get(i).getReason();
					if (TextUtils.isEmpty(reason)) {
						reason = reson_str;
					}
					jsonobj.put("reason", reason);
					// "price" is sent as the price string parsed as a float. goods_amount =
					// quantity × price, worked out in decimals, for example 3 × 12.5 = 37.5.
					float price = Float.valueOf(data.get(i).getPrice());
					BigDecimal count = new BigDecimal(data.get(i).getPrice().trim())
							.multiply(BigDecimal.valueOf(data.get(i).getTuihuoNum()));
					jsonobj.put("price", price + "");
					jsonobj.put("refund_type", refund_type);
					jsonobj.put("goods_amount", count);
					r++;
					jsonarr.put(r, jsonobj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// Selecting no rows produces an empty array, which is rejected here.
		if (jsonarr.length() < 1) {
			ToastUtil.toastShortNegative("请勾选需退款商品");
			return;
		}
		// 计算商品费用
		BigDecimal order_goods_amount_total = BigDecimal.ZERO;
		// Sums each item's amount, then removes that field from the item. Example: items of 37.5
		// and 10 send "47.5" as the total, and the item JSON has no goods_amount.
		for (int i = 0; i < jsonarr.length(); i++) {
			try {
				order_goods_amount_total = order_goods_amount_total.add(new BigDecimal(jsonarr.getJSONObject(i).getString("goods_amount")));
				jsonarr.getJSONObject(i).remove("goods_amount");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Freight is passed through exactly as it came from the intent.
		MyRequest.refund(order_id + "", freight, jsonarr.toString(), order_goods_amount_total.toPlainString())
				.compose(DoTransform.applyScheduler(SubmitApplicationsActivity.this, true))
				.compose(bindToLifecycle())
				.subscribe(new HttpSubscriber<DataEntity>(this) {
					@Override
					protected void onSuccess(DataEntity entity) {
						Intent intent = new Intent(SubmitApplicationsActivity.this, ReturnDetailsActivity.class);
						// The refund id returned by the server is passed to ReturnDetailsActivity
						// as "id".
						intent.putExtra("id", entity.getData());
						startActivity(intent);
						YEventBuses.post(new YEventBuses.Event("gb"));
						finish();
					}

					@Override
					protected void onFail(String msg) {
						ToastUtil.toastShortNegative(msg);
					}
				});
	}
}
