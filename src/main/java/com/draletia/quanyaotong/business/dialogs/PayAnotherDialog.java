/*
 * Bottom-sheet dialog that lets the user pick one pay-on-behalf option from a list. It then either
 * shares that option's link to WeChat through the Umeng share API or opens a PayCodeDialog for it.
 * A constructor copies the options and sets the first selection, show() builds the window and
 * calls init() to bind the list, and onClick() handles the close icon and the confirm button. The
 * item field holds the current choice and is rewritten by row taps. isList and isMultiOrder decide
 * whether closing or a successful share posts an event or opens an order screen.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;
import com.draletia.quanyaotong.business.entities.PayListEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class PayAnotherDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    RecyclerView recyclerView;
    TextView tv;
    /**
     * Holds references to the caller's beans, so select flags changed here are also seen through
     * the caller's list.
     */
    ArrayList<PayListEntity.ReplaceListBean> data = new ArrayList<>();
    /**
     * Current choice, written by row taps and by the first constructor. While it is null the
     * confirm button only shows a toast.
     */
    PayListEntity.ReplaceListBean item = null;
    BaseAdapter<PayListEntity.ReplaceListBean> beanBaseAdapter;
    String order_id;
    /**
     * When true, closing posts the "sx" event instead of opening an order screen, and
     * PayCodeDialog is opened in list mode.
     */
    boolean isList = false;
    /**
     * Picks MyOrderActivity with type 1 over OrderDetailActivity with order_id when navigating
     * after close or a successful share.
     */
    private boolean isMultiOrder;

    /**
     * Preselects the first option so confirm works without a tap. With an empty list nothing is
     * selected and item stays null.
     */
    public PayAnotherDialog(Activity activity, ArrayList<PayListEntity.ReplaceListBean> list, String order_id) {
        this.activity = activity;
        data.addAll(list);
        this.order_id = order_id;
        if (list.size() > 0) {
            data.get(0).setSelect(true);
            item = list.get(0);
        }
    }

    /**
     * Clears any select flag left on the beans, so no row shows as chosen and the user must tap
     * before confirming. isMultiOrder stays false here.
     */
    public PayAnotherDialog(Activity activity, ArrayList<PayListEntity.ReplaceListBean> list, String order_id, boolean isList) {
        this.activity = activity;
        data.addAll(list);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                data.get(i).setSelect(false);
            }
        }
        this.order_id = order_id;
        this.isList = isList;
    }

    /**
     * Same as the previous constructor, but also records isMultiOrder for the navigation choice.
     */
    public PayAnotherDialog(Activity activity, ArrayList<PayListEntity.ReplaceListBean> list, String order_id, boolean isList, boolean isMultiOrder) {
        this.activity = activity;
        data.addAll(list);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                data.get(i).setSelect(false);
            }
        }
        this.order_id = order_id;
        this.isList = isList;
        this.isMultiOrder = isMultiOrder;
    }

    /**
     * Must run before any click can arrive, since init() and the handlers all use the dialog field
     * created here.
     */
    public void show() {
        this.dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pay_another);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // init() looks up views inside the content view, so it has to follow setContentView().
        init();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        //--------设置height------
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The visible frame starts below the status bar, so its top edge gives the status bar
        // height.
        int statusBarHeight = frame.top;
        // Example: a 2340 px tall display with an 80 px status bar gives a 2260 px tall dialog.
        layoutParams.height = dm.heightPixels - statusBarHeight;
        //----------设置宽度------
        layoutParams.width = dm.widthPixels;
        dialog.show();
    }

    public void init() {
        recyclerView = dialog.findViewById(R.id.recyclerview);
        tv = dialog.findViewById(R.id.tv_sure);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dialog.findViewById(R.id.iv).setOnClickListener(this);
        // Rows show each option's image and name with the balance block hidden. The selected row's
        // tick is made visible and marked selected.
        beanBaseAdapter = new BaseAdapter<PayListEntity.ReplaceListBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, PayListEntity.ReplaceListBean entity, int position) {
                SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
                sdv.setImageURI(entity.getPay_imgX());
                holder.setText(R.id.tv_1, entity.getPay_nameX());
                holder.setVisibility(R.id.ll, View.GONE);
                ImageView iv = ((ImageView) holder.getView(R.id.iv));
                if (entity.isSelect()) {
                    iv.setVisibility(View.VISIBLE);
                    iv.setSelected(true);
                } else {
                    iv.setSelected(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tapped bean, marks it alone as selected in data, and redraws
                        // every row so the ticks follow the flags.
                        item = entity;
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                iv.setVisibility(View.VISIBLE);
                                iv.setSelected(true);
                                data.get(i).setSelect(true);
                            } else {
                                iv.setSelected(false);
                                data.get(i).setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_pay_list;
            }
        };
        recyclerView.setAdapter(beanBaseAdapter);
        tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close icon: in list mode it only posts "sx". Otherwise it opens the order screen
            // chosen by isMultiOrder and posts "paySuccess". The dialog is dismissed in both
            // cases.
            case R.id.iv:
                if (isList) {
                    YEventBuses.post(new YEventBuses.Event("sx"));
                } else {
                    Intent intent;
                    if (isMultiOrder) {
                        intent = new Intent(activity, MyOrderActivity.class);
                        intent.putExtra("type", 1);
                    } else {
                        intent = new Intent(activity, OrderDetailActivity.class);
                        intent.putExtra("order_id", order_id);
                    }
                    activity.startActivity(intent);
                    YEventBuses.post(new YEventBuses.Event("paySuccess"));
                }
                dialog.dismiss();
                break;
            case R.id.tv_sure:
                // No option has been chosen yet, so a toast is shown and the dialog stays open.
                if (item == null) {
                    ToastUtil.toastShortNegative("请先选择类型");
                    return;
                }
                // An option with a share URL is sent to WeChat as a web card, using the launcher
                // icon as its thumbnail. The dialog stays open until ShareListener reports
                // success.
                if (!TextUtils.isEmpty(item.getShare_url())) {
                    ShareAction shareAction = new ShareAction(activity);
                    //网页链接
                    UMWeb web = new UMWeb(item.getShare_url());
                    web.setTitle("我在全药通下单了，请帮我付个款吧！");
                    web.setDescription("全药通，购药更轻松！");
                    UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
                    web.setThumb(image);
                    LogUtil.i("mylog", "share_url" + item.getShare_url());
                    shareAction.withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(new PayAnotherDialog.ShareListener())
                            .share();
                } else {
                    // An option without a share URL opens PayCodeDialog with its pay type as a
                    // string and passes list mode along. This dialog then closes at once.
                    if (isList) {
                        new PayCodeDialog(activity, item.getPay_typeX() + "", order_id, true).show();
                    } else {
                        new PayCodeDialog(activity, item.getPay_typeX() + "", order_id).show();
                    }
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * Dismisses the dialog. ShareListener calls it after a successful share.
     */
    public void gb() {
        dialog.dismiss();
    }

    public void receive() {

    }

    /**
     * Receives Umeng share callbacks. Only onResult can navigate, and it also closes the dialog.
     * Error and cancel just show a toast and leave the dialog open for another try.
     */
    public class ShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.i("mylog", "share start");
        }


        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.toast("分享成功");
            LogUtil.i("mylog", "share success");
            // Navigation matches the close icon: list mode skips it, otherwise the isMultiOrder
            // choice applies and "paySuccess" is posted.
            if (!isList) {
                Intent intent;
                if (isMultiOrder) {
                    intent = new Intent(activity, MyOrderActivity.class);
                    intent.putExtra("type", 1);
                } else {
                    intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("order_id", order_id);
                }
                activity.startActivity(intent);
                YEventBuses.post(new YEventBuses.Event("paySuccess"));
            }
            gb();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.toast(t.getMessage());
            LogUtil.i("mylog", "share error");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.toast("分享已取消");
            LogUtil.i("mylog", "share cancel");
        }

    }


}
