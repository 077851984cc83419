/*
 * Shows the user's stores and lets them switch the session to another store. initUI builds the
 * list and the toolbar action, and initData calls getData(false). getData fills the list from
 * LoginRequest.getMoreStoreList and records the server login time in `time` and the checked entry
 * in `curUser`. Tapping a row's switch label calls updateTime, which fetches the list again only
 * to refresh `time`. It then calls qiehuang, which logs in as that row's member, saves the new
 * session to preferences, broadcasts events and restarts HomeActivity. A "tijiao" event reloads
 * the list.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.entities.LoginEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.LoginRequest;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;

/**
 * 全部门店
 */

public class StoreManagementActivity extends ToolBaseCompatActivity {

	/**
	 * Holds the "login_type" preference. When it is 1, every store is listed and the "新增门店"
	 * toolbar action is shown; for any other value only the first store is listed and the hint is
	 * visible.
	 */
	int type;
	RecyclerView recyclerView;
	BaseAdapter<LoginEntity.DataBean.UserListBean> adapter;
	TextView tv_hint;
	ArrayList<LoginEntity.DataBean.UserListBean> data = new ArrayList<>();
	LoginEntity loginEntity;

	@Override
	public int getLayout() {
		return R.layout.activity_store_mangement;
	}

	@Override
	public String initTitle() {
		return null;
	}

	@Override
	public void initUI(Bundle bundle) {

		setToolTitle("全部门店");
		recyclerView = findViewById(R.id.recyclerview);
		tv_hint = findViewById(R.id.tv_hint);
		// Falls back to 2 when the preference is unset, so the list then shows just one store.
		type = YSPUtils.getInt("login_type", 2);
		if (type == 1) {
			tv_hint.setVisibility(View.GONE);
			setToolRightText("新增门店");
		} else
			tv_hint.setVisibility(View.VISIBLE);
		tv_right.setTextColor(getResources().getColor(R.color.tv_229FFF));
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new BaseAdapter<LoginEntity.DataBean.UserListBean>(this, data) {
			@Override
			protected void getView(BaseViewHolder holder, final LoginEntity.DataBean.UserListBean entity, final int position) {
				TextView tv_name = holder.getView(R.id.tv_name);
				ImageView iv_select = holder.getView(R.id.iv_select);
				TextView tv_qiehuangmd = holder.getView(R.id.tv_qiehuangmd);
				// An is_check of 1 marks the store the session is currently in: its switch label
				// is hidden and a tick is shown, so it cannot be switched to again.
				if (entity.getIs_check() == 1) {
					tv_name.setSelected(true);
					tv_qiehuangmd.setVisibility(View.GONE);
					iv_select.setVisibility(View.VISIBLE);
				} else {
					tv_name.setSelected(false);
					tv_qiehuangmd.setVisibility(View.VISIBLE);
					iv_select.setVisibility(View.GONE);
				}
				// Both branches attach the same switch action, so a store without company data can
				// still be switched to; only the name text and its colour differ.
				if (entity.getCompany() != null) {
					tv_name.setText(entity.getCompany().getName());
					tv_name.setTextColor(getResources().getColor(R.color.sel_333_229));
					tv_qiehuangmd.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							updateTime(entity.getMobile(), entity.getId() + "");
						}
					});
				} else {
					tv_name.setText("该店暂缺企业信息");
					tv_name.setTextColor(getResources().getColor(R.color.tv_FF4444));
					tv_qiehuangmd.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							updateTime(entity.getMobile(), entity.getId() + "");
						}
					});
				}
			}

			@Override
			protected int setLayoutId() {
				return R.layout.recycler_itme_store_mangement;
			}
		};
		recyclerView.setAdapter(adapter);
		initListener();

	}

	@Override
	public void initData() {
		getData(false);
	}

	/**
	 * When isUpdateTime is true, only `time` is refreshed; when false, the list and `curUser` are
	 * also replaced. The only shown caller of this method passes false.
	 */
	public void getData(final boolean isUpdateTime) {
		LoginRequest.getMoreStoreList()
				.compose(DoTransform.applyScheduler(this, true))
				.compose(bindToLifecycle())
				.subscribe(new HttpSubscriber<LoginEntity>(StoreManagementActivity.this) {
					@Override
					protected void onSuccess(LoginEntity loginEntity) {
						if (isUpdateTime) {
							time = loginEntity.getData().getLoginTime() + "";
						} else {
							time = loginEntity.getData().getLoginTime() + "";
							StoreManagementActivity.this.loginEntity = loginEntity;
							data.clear();
							// Example: with three stores and type 2, only index 0 is shown. An
							// empty list shows nothing.
							if (type == 1)
								data.addAll(loginEntity.getData().getUserList());
							else {
								if (loginEntity.getData().getUserList().size() > 0)
									data.add(loginEntity.getData().getUserList().get(0));
							}
							adapter.setList(data);
							// Scans the full server list, not just the rows shown. The last entry
							// with is_check 1 wins, and if there is none, `curUser` keeps its
							// previous value, which starts as null.
							for (int i = 0; i < loginEntity.getData().getUserList().size(); i++) {
								if (loginEntity.getData().getUserList().get(i).getIs_check() == 1) {
									curUser = loginEntity.getData().getUserList().get(i);
								}
							}
						}
					}

					@Override
					protected void onFail(String msg) {

					}
				});
	}

	/**
	 * Login time from the latest store-list response, sent to smsLogin2. It is an empty string
	 * until the first response arrives.
	 */
	String time = "";

	/**
	 * Fetches the list again so that `time` is current before qiehuang runs. qiehuang is called
	 * only on success, and a failure does nothing visible.
	 */
	public void updateTime(final String phone, final String member_id) {
		LoginRequest.getMoreStoreList()
				.compose(DoTransform.applyScheduler(this, true))
				.compose(bindToLifecycle())
				.subscribe(new HttpSubscriber<LoginEntity>(StoreManagementActivity.this) {
					@Override
					protected void onSuccess(LoginEntity loginEntity) {
						time = loginEntity.getData().getLoginTime() + "";
						qiehuang(phone, member_id);
					}

					@Override
					protected void onFail(String msg) {

					}
				});
	}

	public void qiehuang(String mobile, String member_id) {
		LoginRequest.smsLogin2(mobile, member_id, time, JPushInterface.getRegistrationID(this))
				.compose(DoTransform.applyScheduler(this, false))
				.compose(bindToLifecycle())
				.subscribe(new HttpSubscriber<UserEntity>(StoreManagementActivity.this) {
					@Override
					protected void onSuccess(UserEntity userEntity) {
						// The new user, token, site and notice flag are saved before the events
						// are posted, so subscribers read the new session's values.
						SPUtil.put(StoreManagementActivity.this, "login", false);
						UserInfoManager.getInstance().saveUser(userEntity);
						YSPUtils.putString("DEVICE_TOKEN", userEntity.getData().getToken());
						YSPUtils.putBoolean("is_login", true);
						YSPUtils.putString("site", userEntity.getData().getSub_site_info().getSub_site_id());
						YSPUtils.putString("site_name", userEntity.getData().getSub_site_info().getSub_site_name());
						YSPUtils.putInt("show_dzsy_notice", userEntity.getData().getShow_dzsy_notice());
						YEventBuses.post(new YEventBuses.Event("my"));
						YEventBuses.post(new YEventBuses.Event("Login"));
						// These defaults of 0, 0 and an empty message are sent when the response
						// has no show_tips, so the "SOUYI" event is always posted.
						int status = 0;
						int is_jump = 0;
						String msg = "";
						if (userEntity.getData().getShow_tips() != null) {
							status = userEntity.getData().getShow_tips().getStatus();
							is_jump = userEntity.getData().getShow_tips().getIs_jump();
							msg = userEntity.getData().getShow_tips().getMsg();
						}

						YEventBuses.post(new YEventBuses.Event("SOUYI").setParams(status, is_jump, msg));
						Intent intent = new Intent(StoreManagementActivity.this, HomeActivity.class);
						// HomeActivity is started with "logout" set to 1, and this screen then
						// finishes.
						intent.putExtra("logout", 1);
						startActivity(intent);
						finish();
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
		if (event.is("tijiao")) {
			getData(false);
		}

	}

	private void initListener() {
		findViewById(R.id.tv_toolbar_right).setOnClickListener(v -> {
			// Taps are ignored until getData has found a checked store. If that store has no
			// company, a "SOUYI" prompt asking the user to add company info is posted instead, and
			// the screen closes.
			if (curUser != null) {
				if (curUser.getCompany() != null) {
					startActivity(new Intent(StoreManagementActivity.this, StoreAddOneActivity.class));
				} else {
					YEventBuses.post(new YEventBuses.Event("SOUYI").setParams(1, 1, "很抱歉，您尚未新增企业信息请先补充企业信息后再新增门店"));
					finish();
				}
			}
		});
	}

	LoginEntity.DataBean.UserListBean curUser;
}
