/*
 * Shows a member's stored certification data as two lists. One list holds business-type chips,
 * with a tick on selected entries; the other holds one row per certificate, with a three-column
 * thumbnail grid and expiry and review labels. Nothing is fetched here: getData reads the object
 * stored under "renzeng" through SPUtil, and it runs on the "member_type" or "gengxinzl" events or
 * after a failed edit check. The "qyrz_status" event supplies status and admin_auth_operate_time,
 * which check sends to MyRequest.canChangeCertificate before a tap on tv_update opens
 * CertificationModifyActivity. onViewCreated must run before getData, because it creates both
 * adapters that getData fills.
 */
package com.draletia.quanyaotong.business.fragment.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.ShowGoodPicActivity;
import com.draletia.quanyaotong.business.activity.my.CertificationModifyActivity;
import com.draletia.quanyaotong.business.dialogs.ZhiZiHintDialog;
import com.draletia.quanyaotong.business.entities.CertificateInfoEntity;
import com.draletia.quanyaotong.business.entities.PicturesBean;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 入驻认证，证照模块
 */
public class AptitudeFragment extends BaseCompatFragment {

    RecyclerView recyclerView, rv_type;

    /**
     * Set from the first parameter of the "member_type" event just before getData runs.
     */
    String member_type_id = "";

    BaseAdapter<CertificateInfoEntity.DataBean.BusinessTypeBean>
            baseAdapterType;
    BaseAdapter<CertificateInfoEntity.DataBean.InfoBean>
            baseAdapter;
    /**
     * Backing lists handed to the two adapters at creation; getData clears and refills these same
     * instances, so the adapters and the fields stay pointed at one list each.
     */
    ArrayList<CertificateInfoEntity.DataBean.BusinessTypeBean> dataType = new ArrayList<>();
    ArrayList<CertificateInfoEntity.DataBean.InfoBean> data = new ArrayList<>();

    Intent intent;
    Drawable drawable;

    /**
     * Rebuilt on every thumbnail tap from the tapped row's pictures and sent whole to the picture
     * viewer as the "data" extra.
     */
    ArrayList<PicturesBean> imgData = new ArrayList<>();

    /**
     * Expiry messages collected by getData; cleared at the start of each pass, so only the latest
     * stored data is shown in the dialog.
     */
    ArrayList<String> hintData = new ArrayList<>();

    /**
     * Last object read from SPUtil under "renzeng"; stays null until getData finds one.
     */
    CertificateInfoEntity certificateInfoEntity = null;
    boolean isFirst = true;
    /**
     * Comma-joined ids of business types whose select_status is 1, built in getData: starting
     * empty with ids 3 and 7 selected gives "3,7," and then, after trimming, "3,7".
     */
    String business_type = "";
    /**
     * Qualification status received with the "qyrz_status" event; check sends it as a decimal
     * string.
     */
    int status = 0;
    /**
     * Written both by getData from the stored data and by the "qyrz_status" event; whichever ran
     * last is what check sends.
     */
    String admin_auth_operate_time = "";

    public AptitudeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_show_certification, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unregistering first keeps a recreated view from registering the same instance a second
        // time, since registration is only undone in onDestroy.
        YEventBuses.unregister(this);
        YEventBuses.register(this);


        rv_type = view.findViewById(R.id.recyclerview_type);

        recyclerView = view.findViewById(R.id.recyclerview);

        // setCompoundDrawables draws nothing without bounds, so the tick is given its minimum size
        // here once and reused for every selected chip.
        drawable = getResources().getDrawable(R.mipmap.ic_type_tick);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        ChipsLayoutManager cm = ChipsLayoutManager.newBuilder(getActivity())
                .setChildGravity(3)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(1)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return 0x03;
                    }
                })
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        // Certificate rows stack vertically; each row builds its own picture grid in getView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds one certificate row: name, picture grid, optional remark, expiry line and review
        // label, all from that row's InfoBean.
        baseAdapter = new BaseAdapter<CertificateInfoEntity.DataBean.InfoBean>(getActivity(), data) {
            @Override
            protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.InfoBean bean, int position) {
                holder.setText(R.id.tv_yyzz_hint, bean.getCertificate_name());

                ChipsLayoutManager cm = ChipsLayoutManager.newBuilder(getActivity())
                        .setChildGravity(3)
                        .setScrollingEnabled(true)
                        .setMaxViewsInRow(3)
                        .setGravityResolver(new IChildGravityResolver() {
                            @Override
                            public int getItemGravity(int position) {
                                return 0x03;
                            }
                        })
                        .setOrientation(1)
                        .setRowStrategy(1)
                        .withLastRow(true)
                        .build();
                // A new three-column grid layout and adapter are made on every bind, so a recycled
                // row shows only the pictures of the certificate now bound to it.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                RecyclerView tv_flow = holder.getView(R.id.recyclerview);
                tv_flow.setLayoutManager(gridLayoutManager);

                // Copy of the certificate's picture paths; it stays empty when certificate_info or
                // pics_paths is null, and the grid then has no cells.
                ArrayList<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean> picsData = new ArrayList<>();
                if (bean.getCertificate_info() != null)
                    if (bean.getCertificate_info().getPics_paths() != null) {
                        picsData.addAll(bean.getCertificate_info().getPics_paths());
                    }
                BaseAdapter<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean>
                        goodPhotoAdapter = new BaseAdapter<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean>(getActivity(), picsData) {
                    @Override
                    protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean bean, int position) {
                        SimpleDraweeView sdv = holder.getView(R.id.sdv);
                        FrameLayout fl_select = holder.getView(R.id.fl_select);
                        ImageView iv_delete = holder.getView(R.id.iv_delete);
                        // Cells show the thumbnail address, while the viewer later receives each
                        // path's full url.
                        sdv.setImageURI(bean.getPics_thumb());
                        sdv.setVisibility(View.VISIBLE);
                        iv_delete.setVisibility(View.GONE);
                        fl_select.setVisibility(View.GONE);
                        // A tap converts every picture of this certificate into a PicturesBean
                        // with full_path set from getUrl, then opens ShowGoodPicActivity at the
                        // tapped index; tapping the third thumbnail sends pos 2.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ShowGoodPicActivity.class);
                                if (picsData != null) {
                                    imgData.clear();
                                    for (int i = 0; i < picsData.size(); i++) {
                                        PicturesBean dataBean = new PicturesBean();
                                        PicturesBean.PictureBean pictureBean = new PicturesBean.PictureBean();
                                        pictureBean.setFull_path(picsData.get(i).getUrl());
                                        dataBean.setPicture(pictureBean);
                                        imgData.add(dataBean);
                                    }
                                    intent.putExtra("data", imgData);
                                    intent.putExtra("pos", position);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_yinyezhizhao;
                    }
                };
                tv_flow.setAdapter(goodPhotoAdapter);
                // The remark line appears only for a non-empty remark and is hidden otherwise, so
                // recycled rows don't keep an old remark.
                if (TextUtils.isEmpty(bean.getRemark())) {
                    holder.setVisibility(R.id.tv_new_hint, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_new_hint, View.VISIBLE);
                    holder.setText(R.id.tv_new_hint, bean.getRemark());
                }

                if (bean.getCertificate_info() != null) {
                    // hint_status 0 hides the expiry line, while 1 and 2 both show the end date;
                    // any other value leaves the line as the previous bind left it.
                    switch (bean.getCertificate_info().getHint_status()) {
                        case 0:
                            holder.setVisibility(R.id.tv_hint, View.GONE);

                            break;
                        case 1:
                            holder.setVisibility(R.id.tv_hint, View.VISIBLE);
                            holder.setText(R.id.tv_hint, "到期时间：" + bean.getCertificate_info().getEnd_date());
                            break;
                        case 2:
                            holder.setVisibility(R.id.tv_hint, View.VISIBLE);
                            holder.setText(R.id.tv_hint, "到期时间：" + bean.getCertificate_info().getEnd_date());

                            break;
                    }

                    // Review label by auth_status: 0 shows the pending-upload text; 1 shows
                    // pending review only when at least one picture exists; 2 hides the label; 3
                    // shows the failure text followed by auth_remark.
                    switch (bean.getCertificate_info().getAuth_status()) {
                        case 0:
                            holder.setVisibility(R.id.tv_shsb_hint, View.VISIBLE);
                            holder.setText(R.id.tv_shsb_hint, "待上传");

                            break;
                        case 1:
                            if (bean.getCertificate_info().getPics_paths() == null || bean.getCertificate_info().getPics_paths().size() < 1) {
                                holder.setVisibility(R.id.tv_shsb_hint, View.GONE);
                            } else {
                                holder.setVisibility(R.id.tv_shsb_hint, View.VISIBLE);
                            }

                            holder.setText(R.id.tv_shsb_hint, "待审核");
                            break;
                        case 2:
                            holder.setVisibility(R.id.tv_shsb_hint, View.GONE);
                            break;
                        case 3:
                            holder.setVisibility(R.id.tv_shsb_hint, View.VISIBLE);
                            holder.setText(R.id.tv_shsb_hint, "审核失败" + bean.getCertificate_info().getAuth_remark());
                            break;
                    }

                } else {
                    // With no certificate_info, the row has no expiry line and is labelled as
                    // pending upload.
                    holder.setVisibility(R.id.tv_hint, View.GONE);
                    holder.setVisibility(R.id.tv_shsb_hint, View.VISIBLE);
                    holder.setText(R.id.tv_shsb_hint, "待上传");
                }

            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_certification;
            }
        };
        recyclerView.setAdapter(baseAdapter);
        baseAdapter.setAnimationsLocked(true);

        initRvType();
        initListener(view);
    }


    /**
     * 获取证照数据
     */
    public void getData() {

        // Reads the cached certification object; when nothing is stored, the lists and fields keep
        // their current contents.
        certificateInfoEntity = (CertificateInfoEntity) SPUtil.getObject("renzeng");

        if (certificateInfoEntity != null) {
            admin_auth_operate_time = certificateInfoEntity.getData().getAdmin_auth_operate_time();
            dataType.clear();
            // Business types are refilled first, so the chip list and business_type reflect the
            // same data.
            dataType.addAll(certificateInfoEntity.getData().getBusiness_type());
            baseAdapterType.setList(dataType);

            for (int i = 0; i < dataType.size(); i++) {
                if (dataType.get(i).getSelect_status() == 1) {
                    business_type = business_type + dataType.get(i).getId() + ",";
                }
            }

            // The trailing comma is cut only when something was appended; on an empty string,
            // substring(0, -1) would throw.
            if (!TextUtils.isEmpty(business_type)) {
                business_type = business_type.substring(0, business_type.length() - 1);
            }

            data.clear();
            data.addAll(certificateInfoEntity.getData().getInfo());
            Log.i("mylog", "hotSearchData:" + data.size());
            baseAdapter.setList(data);

            // Builds one message per certificate whose hint_status is 1 (expiring soon) or 2
            // (expired), using the certificate name. Three certificates with statuses 1, 2 and 0
            // give two messages.
            hintData.clear();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getCertificate_info() != null) {
                        if (data.get(i).getCertificate_info().getHint_status() == 1) {
                            hintData.add(data.get(i).getCertificate_info().getCertificate_name() + "即将过期");
                        } else if (data.get(i).getCertificate_info().getHint_status() == 2) {
                            hintData.add(data.get(i).getCertificate_info().getCertificate_name() + "已过期");
                        }
                    }

                }
            }
            // The dialog appears only when the stored remind flag is 1 and there is at least one
            // message, so each getData call under those conditions can show it again.
            if (certificateInfoEntity.getData().getRemind() == 1) {

                if (hintData.size() > 0) {
                    ZhiZiHintDialog dialogHint = new ZhiZiHintDialog(getActivity(), hintData);
                    dialogHint.show();
                }
            }
        }

    }

    /**
     * Sets up the business-type chips: up to five per row with gravity 3 (Gravity.LEFT) for every
     * item. Each chip is marked by its select_status.
     */
    public void initRvType() {
        ChipsLayoutManager cm = ChipsLayoutManager.newBuilder(getActivity())
                .setChildGravity(3)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(5)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return 0x03;
                    }
                })
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        rv_type.setLayoutManager(cm);
        // The adapter shares dataType with getData, which later calls setList to show refreshed
        // types.
        baseAdapterType = new BaseAdapter<CertificateInfoEntity.DataBean.BusinessTypeBean>(getActivity(), dataType) {
            @Override
            protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.BusinessTypeBean bean, int position) {
                TextView tv_name = holder.getView(R.id.tv_name);
                tv_name.setText(bean.getName());

                // select_status 0 shows a plain, unselected chip; any other value marks it
                // selected and puts the tick drawable on its left.
                if (bean.getSelect_status() == 0) {
                    tv_name.setSelected(false);
                    tv_name.setCompoundDrawables(null, null, null, null);
                } else {
                    tv_name.setSelected(true);
                    tv_name.setCompoundDrawables(drawable, null, null, null);

                }
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_type_select;
            }
        };

        rv_type.setAdapter(baseAdapterType);
    }

    /**
     * Asks the server whether the certificates may be changed, sending the current status and
     * operate time. Success opens CertificationModifyActivity; failure shows the server message
     * and reloads the cached data through getData.
     */
    public void check() {
        MyRequest.canChangeCertificate(status + "", admin_auth_operate_time)
                .compose(DoTransform.applyScheduler(getActivity(), true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        intent = new Intent(getActivity(), CertificationModifyActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                        getData();
                    }
                });

    }


    /**
     * Dispatches bus events by name; only the first two trigger a reload from the cache.
     */
    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        if (event.is("member_type")) {
            member_type_id = (String) event.getParams(0);
            getData();
        } else if (event.is("gengxinzl")) {
            getData();
        } else if (event.is("qyrz_status")) {
            // The casts require an Integer and then a String as parameters, in that order;
            // AuthenticationFragment posts "qyrz_status" that way.
            status = (Integer) event.getParams(0);
            admin_auth_operate_time = (String) event.getParams(1);
        } else if (event.is("hint")) {
            // The "hint" event only clears isFirst.
            isFirst = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is undone here rather than in onDestroyView, which is why onViewCreated
        // unregisters before registering.
        YEventBuses.unregister(this);
    }


    private void initListener(View mView) {
        TextView tv_update = mView.findViewById(R.id.tv_update);
        // A tap on tv_update only starts the server check; the edit screen opens only when that
        // check succeeds.
        tv_update.setOnClickListener(v -> {

            check();

        });

    }
}
