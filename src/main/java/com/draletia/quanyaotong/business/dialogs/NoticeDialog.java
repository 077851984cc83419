/*
 * Shows a full-width, bottom-anchored dialog that lays out one store's details from a
 * StoreDetailEntity: notice text, company name and description, certificate, express and invoice
 * strings, a mailing block, an account item list and a horizontal strip of certificate images.
 * show() builds the Dialog, init() binds the views and hides each section whose source text is
 * empty, and setDialogWidth() stretches the window before it appears. Tapping an image opens
 * ShowPicActivity over the URLs of all certificates. The save button downloads each certificate
 * URL once DownloadManager's permission check passes, behind a progress dialog that stop() closes.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.ShowPicActivity;
import com.draletia.quanyaotong.business.dialogs.update.DownloadManager;
import com.draletia.quanyaotong.business.dialogs.update.PermissionListener;
import com.draletia.quanyaotong.business.entities.StoreDetailEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;

public class NoticeDialog implements View.OnClickListener {
    /**
     * Host activity, also the context for the dialog, the progress dialog and the adapter; the
     * save button casts it to FragmentActivity.
     */
    private Activity activity;
    private Dialog dialog;
    /**
     * Certificate entries for the image strip, filled in init() from the entity and read again by
     * item clicks and by the save loop.
     */
    ArrayList<StoreDetailEntity.DataBean.CompanyCertBean> data = new ArrayList<>();
    TextView tv_gg, tv_shopname, tv_intro, tv_kh, tv_ps, tv_fp,tv_pssm,tv_khsm,tv_yjdz,tv_khsm_hint;
    ImageView iv;
    RecyclerView recyclerView;
    BaseAdapter<StoreDetailEntity.DataBean.CompanyCertBean> baseAdapter;
    NestedScrollView nestedScrollView;
    ConstraintLayout cl_qyzl;
    TextView tv_save;
    View line1,line2,view1,view2,view3,view4,view5,view6,view7,view8,viewGs;
    StoreDetailEntity storeDetailEntity;
    /**
     * Created in the constructor so it exists before any download; shown in onGranted, and in this
     * class dismissed only by stop().
     */
    ProgressDialog progressDialog;
    LinearLayout ll_khzl,ll_gg,ll_khsm,ll_pssm,ll_yjdz,ll_zz_ps;
    TextView tv_khzl_name,tv_khzl;
    TextView tv_ps_hint,tv_kh_hint,tv_fp_hint;

    /**
     * Only keeps references; no views exist until show() runs.
     */
    public NoticeDialog(Activity activity, StoreDetailEntity storeDetailEntity) {
        this.activity = activity;
        this.storeDetailEntity=storeDetailEntity;
        progressDialog = new ProgressDialog(activity);
    }

    /**
     * Order matters: setContentView must come before init(), whose findViewById calls need the
     * inflated layout, and setDialogWidth() edits the window attributes before dialog.show() makes
     * it visible.
     */
    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notice);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        receive();
        setDialogWidth();
        dialog.show();
    }

    /**
     * Every value comes through the entity's getData() chain, so a null at any level (data,
     * notice, company info, certificate, express, invoice or account object) throws a
     * NullPointerException here instead of hiding a section.
     */
    public void init() {
        dialog.findViewById(R.id.iv_gb).setOnClickListener(this);
        tv_gg = dialog.findViewById(R.id.tv_gonggao);
        tv_shopname = dialog.findViewById(R.id.tv_shopname);
        tv_intro = dialog.findViewById(R.id.tv_intro);
        tv_kh_hint=dialog.findViewById(R.id.tv_kh_hint);
        tv_kh = dialog.findViewById(R.id.tv_kh);
        tv_ps_hint=dialog.findViewById(R.id.tv_ps_hint);
        tv_ps = dialog.findViewById(R.id.tv_ps);
        tv_fp_hint=dialog.findViewById(R.id.tv_fp_hint);
        tv_fp = dialog.findViewById(R.id.tv_fp);
        tv_pssm=dialog.findViewById(R.id.tv_pssm);
        tv_khsm_hint=dialog.findViewById(R.id.tv_khsm_hint);
        tv_khsm=dialog.findViewById(R.id.tv_khsm);
        tv_yjdz=dialog.findViewById(R.id.tv_yjdz);
        tv_save = dialog.findViewById(R.id.tv_save);
        iv = dialog.findViewById(R.id.iv_more);
        tv_khzl_name = dialog.findViewById(R.id.tv_khzl_name);
        tv_khzl = dialog.findViewById(R.id.tv_khzl);
        ll_khzl = dialog.findViewById(R.id.ll_khzl_hint);
        cl_qyzl=dialog.findViewById(R.id.cl_qyzl);
        ll_gg = dialog.findViewById(R.id.ll_gg);
        ll_zz_ps=dialog.findViewById(R.id.ll_zz_ps);
        ll_pssm = dialog.findViewById(R.id.ll_pssm);
        ll_khsm=dialog.findViewById(R.id.ll_khsm);
        ll_yjdz=dialog.findViewById(R.id.ll_yjdz);
        line1=dialog.findViewById(R.id.view1);
        line2=dialog.findViewById(R.id.view2);
        view1=dialog.findViewById(R.id.view_1);
        viewGs=dialog.findViewById(R.id.line_gs);
        view2=dialog.findViewById(R.id.view_2);
        view3=dialog.findViewById(R.id.view_3);
        view4=dialog.findViewById(R.id.view_4);
        view5=dialog.findViewById(R.id.view_5);
        view6=dialog.findViewById(R.id.view_6);
        view7=dialog.findViewById(R.id.view_7);
        view8=dialog.findViewById(R.id.view_8);
        nestedScrollView = dialog.findViewById(R.id.nestedScrollView);
        // Resets the scroll container to its top each time the dialog is built.
        nestedScrollView.smoothScrollTo(0, 0);
        //是否收起
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expansion is one-way: the toggle hides itself and lifts the line limit, and
                // nothing in this class sets the limit back.
                iv.setVisibility(View.GONE);
                tv_intro.setMaxLines(Integer.MAX_VALUE);
            }
        });
        recyclerView = dialog.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Horizontal, so certificate thumbnails sit side by side.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        data.addAll(storeDetailEntity.getData().getCompany_cert());
        // An empty certificate list hides the certificate block and its separator view5.
        if (data.size()<1){
            cl_qyzl.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(storeDetailEntity.getData().getNotice().getContent())){
            ll_gg.setVisibility(View.GONE);
        }else {
            tv_gg.setText(storeDetailEntity.getData().getNotice().getContent());
        }

        tv_shopname.setText(storeDetailEntity.getData().getCompany_info().getCompany_name());
        // An empty description also hides the expand toggle and the viewGs divider; the text is
        // still assigned a few lines below in both cases.
        if (TextUtils.isEmpty(storeDetailEntity.getData().getCompany_info().getCompany_desc())){
            tv_intro.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            viewGs.setVisibility(View.GONE);
        }else {
            tv_intro.setVisibility(View.VISIBLE);
        }
        tv_intro.setText(storeDetailEntity.getData().getCompany_info().getCompany_desc());
        // The outer ll_zz_ps container is hidden only when all three strings are empty; otherwise
        // the checks below hide just the empty rows.
        if (TextUtils.isEmpty(storeDetailEntity.getData().getCertificate_str().getStr())&&TextUtils.isEmpty(storeDetailEntity.getData().getExpress_info().getStr())&&TextUtils.isEmpty(storeDetailEntity.getData().getInvoice_info().getStr())){
            ll_zz_ps.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(storeDetailEntity.getData().getCertificate_str().getStr())){
            tv_kh.setVisibility(View.GONE);
            tv_kh_hint.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }else {
            tv_kh.setText(storeDetailEntity.getData().getCertificate_str().getStr());
        }
        if (TextUtils.isEmpty(storeDetailEntity.getData().getExpress_info().getStr())){
            tv_ps.setVisibility(View.GONE);
            tv_ps_hint.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }else {
            tv_ps.setText(storeDetailEntity.getData().getExpress_info().getStr());
        }
        if (TextUtils.isEmpty(storeDetailEntity.getData().getInvoice_info().getStr())){
            tv_fp.setVisibility(View.GONE);
            tv_fp_hint.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }else {
            tv_fp.setText(storeDetailEntity.getData().getInvoice_info().getStr());
        }
        // An empty express description hides ll_pssm; the text is assigned regardless.
        if (TextUtils.isEmpty(storeDetailEntity.getData().getExpress_info().getExpress_desc())){
            ll_pssm.setVisibility(View.GONE);
        }
        tv_pssm.setText(storeDetailEntity.getData().getExpress_info().getExpress_desc());
        if (TextUtils.isEmpty(storeDetailEntity.getData().getCertificate_str().getExplain_desc())){
            tv_khsm.setVisibility(View.GONE);
            tv_khsm_hint.setVisibility(View.GONE);
            view6.setVisibility(View.GONE);
        }
        tv_khsm.setText(storeDetailEntity.getData().getCertificate_str().getExplain_desc());
        // Built before the emptiness check; by Java string rules a null field is concatenated as
        // the text null.
        String yjdz="地址："+storeDetailEntity.getData().getCertificate_str().getExpress_info().getAddress()+
                "\n收件："+storeDetailEntity.getData().getCertificate_str().getExpress_info().getReceiver()+
                "\n电话："+storeDetailEntity.getData().getCertificate_str().getExpress_info().getTel()+
                "\n快递："+storeDetailEntity.getData().getCertificate_str().getExpress_info().getExpress_str();
        // Only an empty tel hides the whole block; empty address, receiver or express fields still
        // show with their labels.
        if (TextUtils.isEmpty(storeDetailEntity.getData().getCertificate_str().getExpress_info().getTel())){
            ll_yjdz.setVisibility(View.GONE);
        }
        tv_yjdz.setText(yjdz);
        recyclerView.setFocusable(false);
        baseAdapter = new BaseAdapter<StoreDetailEntity.DataBean.CompanyCertBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, StoreDetailEntity.DataBean.CompanyCertBean item, final int position) {
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.sdv);
                // The thumbnail loads getPic_path, while the viewer below receives getUrl values.
                simpleDraweeView.setImageURI(item.getPic_path());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Collects the URL of every certificate, not just the tapped one, and
                        // sends the tapped position so ShowPicActivity can start at that image;
                        // tapping the second of three thumbnails sends three URLs with pos 1.
                        ArrayList data1 = new ArrayList();
                        for (int i = 0; i < NoticeDialog.this.data.size(); i++) {
                            data1.add(NoticeDialog.this.data.get(i).getUrl());
                        }
                        Intent intent = new Intent(NoticeDialog.this.activity, ShowPicActivity.class);
                        intent.putExtra("data", data1);
                        intent.putExtra("pos", position);
                        NoticeDialog.this.activity.startActivity(intent);

                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_img;
            }
        };
        recyclerView.setAdapter(baseAdapter);
        tv_save.setOnClickListener(view -> {
            // The cast throws ClassCastException if the constructor received an Activity that is
            // not a FragmentActivity; on denial nothing happens.
            DownloadManager.checkPermission((FragmentActivity)activity, new PermissionListener() {
                @Override
                public void onGranted() {
                    // The progress dialog is made non-cancelable, so the user cannot close it;
                    // each certificate URL is then passed to DownloadManager.downloadImg1 with its
                    // list index.
                    tv_save.setEnabled(false);
                    progressDialog.setCancelable(false);
                    progressDialog.setTitle("下载中");
                    progressDialog.setMessage("下载中.....");
                    progressDialog.show();
                    for (int i = 0; i < data.size(); i++) {
                        tv_save.setEnabled(true);
                        DownloadManager.downloadImg1(activity, data.get(i).getUrl(), i);
                    }
                }

                @Override
                public void onDenial() {
                }
            });
        });
        // An empty account name hides the name, the item list and their hint row; otherwise the
        // items are joined into a numbered list.
        if (TextUtils.isEmpty(storeDetailEntity.getData().getCertificate_str().getAccount_cert_info().getAccount_name())) {
            tv_khzl_name.setVisibility(View.GONE);
            tv_khzl.setVisibility(View.GONE);
            ll_khzl.setVisibility(View.GONE);
        } else {
            tv_khzl_name.setText("（" + storeDetailEntity.getData().getCertificate_str().getAccount_cert_info().getAccount_name() + "）");
            String strhint = "";
            // Numbering starts at 1 and every entry ends with a newline, so items a and b become
            // "1.a\n2.b\n".
            for (int j = 0; j < storeDetailEntity.getData().getCertificate_str().getAccount_cert_info().getItems().size(); j++) {
                String hint = storeDetailEntity.getData().getCertificate_str().getAccount_cert_info().getItems().get(j);
                strhint = strhint + (j + 1) + "." + hint + "\n";
            }
            tv_khzl.setText(strhint);
        }
    }

    @Override
    public void onClick(View view) {
        // In init() only the iv_gb view is registered with this listener.
        if (view.getId() == R.id.iv_gb) {
            dialog.dismiss();
        }
    }
    public void receive() {
    }

    /**
     * Shows the completion toast and closes the progress dialog opened in onGranted.
     */
    public void stop(){
        ToastUtil.toastShortPositive("下载完成");
        progressDialog.dismiss();
    }
    /**
     * Sets the window width to the screen width reported by ScreenUtil; needs the window that
     * show() created.
     */
    public void setDialogWidth() {
        /**
         * 设置Dialog的大小
         */
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(params);
    }
}
