/*
 * Lists the shop accounts that a login response holds for one phone number, lets the user pick one
 * (or several when isMore is set), and submits that choice either as an SMS login or as a password
 * reset, depending on isLogin. The constructor takes the account list from loginEntity1. show()
 * builds the dialog and calls init(), which binds that same list to a RecyclerView and wires the
 * submit button. Row taps keep each item's select flag and the member_id string in step, and
 * onClick sends member_id to the server. A successful login stores the session in preferences,
 * posts events and then calls getIMUserInfo(), which finishes the activity.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.IMUserInfo;
import com.draletia.quanyaotong.business.entities.LoginEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.ApiRequest;
import com.draletia.quanyaotong.business.requests.LoginRequest;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseActivity;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpObserver;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.http.response.BaseResponse;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;

public class ShopSelectDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    RecyclerView recyclerView;
    BaseAdapter<LoginEntity.DataBean.UserListBean> adapter;
    ArrayList<LoginEntity.DataBean.UserListBean> data = new ArrayList<>();
    boolean isMore;
    TextView tv_hint, tv_submit;
    boolean isLogin;
    /**
     * member_id holds the selected account ids: one id in single mode, comma-joined ids in multi
     * mode, or empty when nothing is selected. onClick sends it exactly as it stands.
     */
    String phone, pwd, member_id = "";
    LoginEntity loginEntity1;
    public ShopSelectDialog(Activity activity, LoginEntity loginEntity1, String phone, String pwd, boolean isLogin, boolean isMore) {
        this.activity = activity;
        this.loginEntity1 = loginEntity1;
        this.phone = phone;
        this.pwd = pwd;
        this.isLogin = isLogin;
        this.isMore = isMore;
        // The adapter created in init() wraps this same list object, so the select flags set on
        // its items are what the rows draw.
        data = (ArrayList<LoginEntity.DataBean.UserListBean>) loginEntity1.getData().getUserList();
    }

    /**
     * show() must run before any click, because it creates the dialog that init() and onClick
     * read; init() needs the content view set just above.
     */
    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_shop_select);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //初始化布局
        init();
        //数据接收
        receive();
        //设置大小
        WindowManager.LayoutParams alp = dialog.getWindow().getAttributes();
        // Height is the screen height minus the top of the visible frame, which is where the
        // status bar ends. For example, 2340 - 80 gives 2260 px. Width is the full screen width.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rect = new Rect();
        View view = activity.getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        alp.height = metrics.heightPixels - rect.top;
        alp.width = metrics.widthPixels;
        dialog.show();
    }

    public void init() {
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        tv_hint = (TextView) dialog.findViewById(R.id.tv_hint2);
        tv_submit = (TextView) dialog.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);
        // In reset mode the hint keeps the text from the layout, and only the button label
        // changes.
        if (isLogin) {
            tv_hint.setText("该手机号对应多家店铺，选择要登录的店铺。");
            tv_submit.setText("确定");
        } else {
            tv_submit.setText("确认修改");
        }
        // The first item is preselected only if it is active. If it is disabled, nothing starts
        // selected and member_id stays empty until the user taps a row.
        if (data != null && data.size() > 0) {
            if (data.get(0).getActive() != 0) {
                data.get(0).setSelect(true);
                member_id = data.get(0).getId() + "";
            }
        }
        adapter = new BaseAdapter<LoginEntity.DataBean.UserListBean>(activity, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_shop_select;
            }

            @Override
            protected void getView(BaseViewHolder holder, LoginEntity.DataBean.UserListBean entity, int position) {
                // A disabled account (active == 0) shows the tv_bjy label. INVISIBLE keeps its
                // space so the row layouts stay aligned.
                if (entity.getActive() == 0) {
                    holder.setVisibility(R.id.tv_bjy, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_bjy, View.INVISIBLE);
                }
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                // The icon's selected state mirrors the item's flag, so a redraw after a tap
                // updates the check mark.
                iv.setSelected(entity.isSelect());
                holder.setText(R.id.tv_username, entity.getUsername());
                if (entity.getCompany() != null) {
                    holder.setText(R.id.tv_shopname, entity.getCompany().getName());
                } else {
                    holder.setText(R.id.tv_shopname, "");
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on disabled rows only show a toast and change no selection.
                        if (entity.getActive() == 0) {
                            ToastUtil.toastShortNegative("该店铺被禁用不能选择");
                        } else {
                            // Multi mode toggles the tapped item, then rebuilds member_id from
                            // every selected item in list order. For example, if ids 3 and 7 are
                            // selected, the loop builds "3,7," and the substring trims it to
                            // "3,7". When none are selected the string stays empty, and the trim
                            // is skipped, because it would otherwise call substring with -1.
                            if (isMore) {
                                if (data.get(position).isSelect()) {
                                    data.get(position).setSelect(false);
                                } else {
                                    data.get(position).setSelect(true);
                                }
                                member_id = "";
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).isSelect()) {
                                        member_id = member_id + data.get(i).getId() + ",";
                                    }
                                }
                                if (!TextUtils.isEmpty(member_id)) {
                                    member_id = member_id.substring(0, member_id.length() - 1);
                                }
                            } else {
                                // Single mode works like a radio group: it selects the tapped
                                // item, clears all the others and sets member_id to that one id.
                                for (int i = 0; i < data.size(); i++) {
                                    if (i == position) {
                                        data.get(i).setSelect(true);
                                        member_id = "" + data.get(i).getId();
                                    } else {
                                        data.get(i).setSelect(false);
                                    }
                                }
                            }
                            // All rows are redrawn, because a tap can change the flags of rows
                            // other than the tapped one.
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void receive() {
    }

    /**
     * This runs only after a successful login. IM credentials are saved only when the response
     * carries data. The events and the activity finish sit in onFinished, not onSuccess, so they
     * do not depend on data being present.
     */
    private void getIMUserInfo() {
        ApiRequest.INSTANCE.getIMUserInfo(getThisInstance(activity), new HttpObserver<BaseResponse<IMUserInfo>>() {
            @Override
            protected void onSuccess(BaseResponse<IMUserInfo> data) {
                if (data.getData() != null) {
                    YSPUtils.putString("IM_USER_NAME", data.getData().getUserName());
                    YSPUtils.putString("IM_PASSWORD", data.getData().getPassword());
                }
            }

            @Override
            protected void onFinished() {
                YEventBuses.post(new YEventBuses.Event("Login"));
                YEventBuses.post(new YEventBuses.Event("LOGIN_SUCCESS"));
                activity.finish();
            }
        });
    }

    /**
     * Returns the activity as a lifecycle provider when it is one of the two base activity types,
     * and otherwise returns null.
     */
    private LifecycleProvider<?> getThisInstance(Activity activity) {
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        if (activity instanceof BaseCompatActivity) {
            return (BaseCompatActivity) activity;
        }
        return null;
    }

    /**
     * The activity must be a BaseCompatActivity or a BaseActivity. Any other type fails the cast
     * in the fallback line.
     */
    private <T> LifecycleTransformer<T> bindLifecycle() {
        if (activity instanceof BaseCompatActivity) {
            return ((BaseCompatActivity) activity).bindToLifecycle();
        }
        return ((BaseActivity) activity).bindToLifecycle();
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled. Which request is sent depends on isLogin, fixed at
        // construction.
        if (view.getId() == R.id.tv_submit) {
            //登录选择门店
            if (isLogin) {
                // The login time from the original login response is sent back as a string,
                // together with the JPush registration id of this device.
                LoginRequest.smsLogin2(phone, member_id, loginEntity1.getData().getLoginTime() + "", JPushInterface.getRegistrationID(activity))
                        .compose(DoTransform.applyScheduler((FragmentActivity) activity, true))
                        .compose(bindLifecycle())
                        .subscribe(new HttpSubscriber<UserEntity>(activity) {
                            @Override
                            protected void onSuccess(UserEntity dataBeanUserEntity) {
                                // On success the user entity is persisted, and the token, login
                                // flag, sub-site, notice flag, qualification status and phone
                                // number are written to preferences. Other screens, such as
                                // SouYinDialog with auth_status, read these keys.
                                SPUtil.put(activity, "login", false);
                                ToastUtil.toastLongPositive(dataBeanUserEntity.getMsg());
                                UserInfoManager.getInstance().saveUser(dataBeanUserEntity);
                                YSPUtils.putString("DEVICE_TOKEN", dataBeanUserEntity.getData().getToken());
                                YSPUtils.putBoolean("is_login", true);
                                YSPUtils.putInt("login_type", 1);
                                YSPUtils.putString("site", dataBeanUserEntity.getData().getSub_site_info().getSub_site_id());
                                YSPUtils.putString("site_name", dataBeanUserEntity.getData().getSub_site_info().getSub_site_name());
                                YSPUtils.putInt("show_dzsy_notice", dataBeanUserEntity.getData().getShow_dzsy_notice());
                                YSPUtils.putInt("auth_status", dataBeanUserEntity.getData().getQualification_auth());
                                YSPUtils.putString("phone", phone);
                                // The dialog is dismissed before the events are posted and before
                                // the IM request, which later finishes the activity.
                                dialog.dismiss();
                                YEventBuses.post(new YEventBuses.Event("my"));
                                // The defaults of 0, 0 and "" let the "SOUYI" event always carry
                                // three parameters, even when the response has no show_tips.
                                int status = 0;
                                int is_jump = 0;
                                String msg = "";
                                if (dataBeanUserEntity.getData().getShow_tips() != null) {
                                    status = dataBeanUserEntity.getData().getShow_tips().getStatus();
                                    is_jump = dataBeanUserEntity.getData().getShow_tips().getIs_jump();
                                    msg = dataBeanUserEntity.getData().getShow_tips().getMsg();
                                }
                                YEventBuses.post(new YEventBuses.Event("SOUYI").setParams(status, is_jump, msg));
                                // The IM fetch comes last, because its onFinished closes the
                                // activity.
                                getIMUserInfo();
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                ToastUtil.toastShortNegative(errorMsg);
                            }
                        });
            } else {
                // The reset sends the new password twice, as the password and as its confirmation.
                // On success the dialog closes and the activity finishes.
                LoginRequest.forget(phone, member_id, loginEntity1.getData().getLoginTime() + "", pwd, pwd)
                        .compose(DoTransform.applyScheduler((FragmentActivity) activity, true))
                        .compose(bindLifecycle())
                        .subscribe(new HttpSubscriber<BaseEntity>(activity) {
                            @Override
                            protected void onSuccess(BaseEntity dataBeanBaseEntity) {
                                ToastUtil.toastShortPositive(dataBeanBaseEntity.getMsg());
                                dialog.dismiss();
                                activity.finish();
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                ToastUtil.toastShortNegative(errorMsg);
                            }
                        });
            }
        }
    }
}
