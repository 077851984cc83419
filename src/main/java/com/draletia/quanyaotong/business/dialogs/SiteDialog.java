/*
 * Shows a centered, full-width dialog with a two-column grid of sub-sites loaded from the server,
 * and marks the one whose id matches the saved "site" preference. Tapping a site saves its id and
 * name to preferences, posts a "SITE" event and closes the dialog. show() calls init() before
 * receive(), because the request callback needs the adapter. The activity must be a
 * BaseCompatActivity, since receive() casts to it.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.SearchGoodsEntity;
import com.draletia.quanyaotong.business.entities.SiteEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;

public class SiteDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    RecyclerView recyclerView;
    BaseAdapter<SiteEntity.DataBean> adapter;
    ArrayList<SiteEntity.DataBean> data = new ArrayList<>();
    boolean isHintShop = false;
    public SiteDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the same instance so that calls can chain before show().
     */
    public SiteDialog setData(ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean> data) {
        return this;
    }

    public SiteDialog suanxin() {
        return this;
    }

    /**
     * The order matters: init() creates the adapter that receive()'s callback refills, and
     * setDialogWidth() must follow setContentView.
     */
    public void show() {
        dialog = new Dialog(activity, R.style.SiteDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_site);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //初始化布局
        init();
        //数据接收
        receive();
        //设置大小
        setDialogWidth();
        dialog.show();
    }

    public void init() {
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        // R.id.view closes the dialog through onClick. It is the only view in the layout that this
        // class wires for that.
        dialog.findViewById(R.id.view).setOnClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseAdapter<SiteEntity.DataBean>(activity, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_site;
            }

            @Override
            protected void getView(BaseViewHolder holder, SiteEntity.DataBean entity, int position) {
                LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
                TextView tv = (TextView) holder.getView(R.id.tv);
                // The selected site highlights both its row and its text and shows the check icon.
                // The other sites hide the icon with GONE.
                if (entity.isSelect()) {
                    ll.setSelected(true);
                    tv.setSelected(true);
                    holder.setVisibility(R.id.iv, View.VISIBLE);
                } else {
                    ll.setSelected(false);
                    tv.setSelected(false);
                    holder.setVisibility(R.id.iv, View.GONE);
                }
                holder.setText(R.id.tv, entity.getSub_site_name());
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The loop selects only the tapped position and clears the rest. The
                        // preference writes and the "SITE" event happen once, for the tapped
                        // entry.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setSelect(true);
                                YSPUtils.putString("site", entity.getSub_site_id() + "");
                                YSPUtils.putString("site_name", entity.getSub_site_name());
                                YEventBuses.post(new YEventBuses.Event("SITE"));
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }
                        // The dialog closes at once after a tap, and the grid is refreshed so that
                        // its flags stay correct.
                        dialog.dismiss();
                        notifyDataSetChanged();

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void receive() {
        // The saved site id is read before the request, and the default is "0". It is compared as
        // an exact string, so "12" does not match "012", and an id that matches nothing leaves no
        // site selected.
        String site = YSPUtils.getString("site", "0");
        HomeRequest.site().compose(DoTransform.applyScheduler((BaseCompatActivity) activity, false))
                .compose(((BaseCompatActivity) activity).<SiteEntity>bindToLifecycle())
                .subscribe(new HttpSubscriber<SiteEntity>((BaseCompatActivity) activity) {
                    @Override
                    protected void onSuccess(SiteEntity dataBeanResponseEntity) {
                        // Results replace the contents of data, and this list is the one the adapter and
                        // the click handler index into.
                        data.clear();
                        data.addAll(dataBeanResponseEntity.getData());
                        // Each returned site is flagged against the saved id, so at most the
                        // matching entries show as selected.
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getSub_site_id().equals(site)) {
                                    data.get(i).setSelect(true);
                                } else {
                                    data.get(i).setSelect(false);
                                }
                            }
                        }
                        // setList receives the same list the adapter already holds, which
                        // refreshes the grid with the new contents.
                        adapter.setList(data);
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        ToastUtil.toastShortNegative(errorMsg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view) {
            dialog.dismiss();
        }
    }

    /**
     * Width is set to the screen width. A height of -1 is the value of MATCH_PARENT. setAttributes
     * applies both to the dialog window.
     */
    public void setDialogWidth() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(activity);
        lp.height = -1;
        dialog.getWindow().setAttributes(lp);
    }
}
