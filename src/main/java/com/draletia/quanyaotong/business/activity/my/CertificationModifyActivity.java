/*
 * Edits a member's certification: it fills a form from the cached certificate and company data,
 * shows one row per certificate with a grid of uploaded pictures, lets the user toggle business
 * types, uploads picked photos, and submits everything as one request. initUI reads the two cached
 * objects, builds the business_type id string, then wires both lists, fetches the region tree and
 * attaches listeners. Toggling a type rebuilds business_type and reloads the certificate rows
 * through getData. The fields data, dataType, business_type, pos and updateFlag are shared by the
 * adapters, the picker callback and submit. submit checks the inputs in a fixed order and then
 * posts the form fields together with the rows serialised to JSON.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.activity.goods.ShowGoodPicActivity;
import com.draletia.quanyaotong.business.dialogs.AddressPickerDialog;
import com.draletia.quanyaotong.business.dialogs.update.DownloadListener;
import com.draletia.quanyaotong.business.dialogs.update.DownloadManager;
import com.draletia.quanyaotong.business.dialogs.update.PermissionListener;
import com.draletia.quanyaotong.business.entities.CertificateInfoEntity;
import com.draletia.quanyaotong.business.entities.CompanyInfoEntity;
import com.draletia.quanyaotong.business.entities.ImgEntity;
import com.draletia.quanyaotong.business.entities.PicturesBean;
import com.draletia.quanyaotong.business.entities.ShippingAddressEntivity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.component.ipicker.IPicker;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名称：证件编辑
 */
public class CertificationModifyActivity extends ToolBaseCompatActivity implements IPicker.OnSelectedListener {
    /**
     * Adapter for the business-type chips over dataType; created in initRvType and refreshed by
     * getData when it replaces the types.
     */
    BaseAdapter<CertificateInfoEntity.DataBean.BusinessTypeBean> baseAdapterType;


    RecyclerView rv_type;

    /**
     * Business types; a select_status of 1 marks a chosen type, and the ids of chosen types make
     * up business_type.
     */
    ArrayList<CertificateInfoEntity.DataBean.BusinessTypeBean> dataType = new ArrayList<>();
    /**
     * Certificate rows. The outer adapter, the upload callbacks and submit all read and change
     * this one list object, so it is only cleared and refilled, never replaced.
     */
    ArrayList<CertificateInfoEntity.DataBean.InfoBean> data = new ArrayList<>();
    /**
     * Tick icon placed left of a chosen chip; initUI gives it bounds because setCompoundDrawables
     * draws nothing without them.
     */
    Drawable drawable;
    /**
     * Reused buffer of sample pictures handed to ShowGoodPicActivity; it is cleared before each
     * use.
     */
    ArrayList<PicturesBean> showPic = new ArrayList<>();
    /**
     * Certificate data read from the cache in initUI; null when nothing is cached.
     */
    CertificateInfoEntity certificateInfoEntity = null;

    RecyclerView recyclerView;
    BaseAdapter<CertificateInfoEntity.DataBean.InfoBean> baseAdapter;



    ClearEditText cetQymc;
    ClearEditText cetShr;
    ClearEditText cetShdh;
    EditText etZcS;
    EditText etZcC;
    EditText etZcQ;
    LinearLayout llZcdz;
    ClearEditText cetZcXq;
    TextView tvSubmit;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("认证修改");
        setToolRightImage(R.mipmap.ic_my_contactus);
        // On API 24 and above, a VM policy built from a fresh builder replaces the current one, so
        // VM checks such as file URI exposure detection are off from then on.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        rv_type = findViewById(R.id.recyclerview_type);
        recyclerView = findViewById(R.id.recyclerview);
        cetQymc = findViewById(R.id.cet_qymc);
        cetShr = findViewById(R.id.cet_shr);
        cetShdh = findViewById(R.id.cet_shdh);
        etZcS = findViewById(R.id.et_zc_s);
        etZcC = findViewById(R.id.et_zc_c);
        etZcQ = findViewById(R.id.et_zc_q);
        llZcdz = findViewById(R.id.ll_zcdz);
        cetZcXq = findViewById(R.id.cet_zc_xq);
        tvSubmit = findViewById(R.id.tv_submit);
        // Cached certificate data is read under "renzeng" and company data under "qyxx". Either
        // may be null; with no certificate data both lists start empty, and no chip exists that
        // could trigger getData.
        certificateInfoEntity= (CertificateInfoEntity)SPUtil.getObject("renzeng");
        companyInfoEntity= (CompanyInfoEntity)SPUtil.getObject("qyxx");
        if (certificateInfoEntity != null){
            LogUtil.i("mylog","not null");
            dataType.addAll(certificateInfoEntity.getData().getBusiness_type());
            data.addAll(certificateInfoEntity.getData().getInfo());
            // Joins the ids of chosen types with trailing commas, then drops the last comma: ids 3
            // and 7 give "3,7," and then "3,7". When none are chosen it stays "" and submit
            // refuses.
            for (int i = 0; i < dataType.size(); i++) {
                if (dataType.get(i).getSelect_status() == 1) {
                    business_type = business_type + dataType.get(i).getId() + ",";
                }
            }
            if (!TextUtils.isEmpty(business_type)) {
                business_type = business_type.substring(0, business_type.length()-1);
            }
            // Member label id as text; every certificate reload in getData sends it.
            member_type_id=certificateInfoEntity.getData().getMember_label().getId()+"";
        }else {
            LogUtil.i("mylog","null");
        }
        if (companyInfoEntity != null){
            // Registered region ids; 0 means unset, and submit needs zc_s to be nonzero.
            zc_s=companyInfoEntity.getData().getRegister_province_id();
            zc_c=companyInfoEntity.getData().getRegister_city_id();
            zc_q=companyInfoEntity.getData().getRegister_district_id();
            ck_s=companyInfoEntity.getData().getMember_province_id();
            ck_c=companyInfoEntity.getData().getMember_city_id();
            ck_q=companyInfoEntity.getData().getMember_district_id();

            cetQymc.setText(companyInfoEntity.getData().getName());
            // Each setSelection puts the cursor at the end of the text. These calls assume name,
            // receiver and mobile are non-null, since length() is called on them.
            cetQymc.setSelection(companyInfoEntity.getData().getName().length());
            cetShr.setText(companyInfoEntity.getData().getReceiver());
            cetShr.setSelection(companyInfoEntity.getData().getReceiver().length());
            cetShdh.setText(companyInfoEntity.getData().getMobile());
            cetShdh.setSelection(companyInfoEntity.getData().getMobile().length());
            // The number of registered region names decides how many of the province, city and
            // district fields get text. Size 2 fills province and city. Any size outside 1 to 3
            // leaves all three blank.
            switch (companyInfoEntity.getData().getRegister_region_name().size()){
                case 1:etZcS.setText(companyInfoEntity.getData().getRegister_region_name().get(0));break;
                case 2:
                    etZcS.setText(companyInfoEntity.getData().getRegister_region_name().get(0));
                    etZcC.setText(companyInfoEntity.getData().getRegister_region_name().get(1));
                    break;
                case 3:
                    etZcS.setText(companyInfoEntity.getData().getRegister_region_name().get(0));
                    etZcC.setText(companyInfoEntity.getData().getRegister_region_name().get(1));
                    etZcQ.setText(companyInfoEntity.getData().getRegister_region_name().get(2));
                    break;

            }

            cetZcXq.setText(companyInfoEntity.getData().getRegister_address());






        }




        // Bounds equal to the drawable's minimum size, so the tick shows at its natural size next
        // to chip text.
        drawable = getResources().getDrawable(R.mipmap.ic_type_tick);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());



        // Outer list, one row per certificate. Each bind also builds a picture grid for that row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<CertificateInfoEntity.DataBean.InfoBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.InfoBean entity, int position) {
                // is_need 1 shows the required hint; submit enforces the same flag.
                if (entity.getIs_need() == 1) {
                    holder.setVisibility(R.id.tv_hint, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_hint, View.GONE);
                }
                // The title shows the picture count out of five, for example "name (2/5)" with two
                // pictures; with no info or no pictures it shows 0/5.
                if (entity.getCertificate_info() != null && entity.getCertificate_info().getPics_paths() != null) {
                    holder.setText(R.id.tv_yyzz, entity.getCertificate_name() + " (" + entity.getCertificate_info().getPics_paths().size() + "/5)");
                } else {
                    holder.setText(R.id.tv_yyzz, entity.getCertificate_name() + " (0/5)");
                }
                // The link text is the file name either way; the click handler below chooses
                // between download and preview from the same is_download flag.
                if (entity.getIs_download() == 1) {
                    holder.setText(R.id.tv_yy, entity.getAndroid_file_name());
                } else {
                    holder.setText(R.id.tv_yy, entity.getAndroid_file_name());
                }
                if (TextUtils.isEmpty(entity.getRemark())) {
                    holder.setVisibility(R.id.tv_new_hint, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_new_hint, View.VISIBLE);
                    holder.setText(R.id.tv_new_hint, entity.getRemark());
                }
                holder.setOnClickListener(R.id.tv_yy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (entity.getIs_download() == 1) {
                            // After permission is granted, every URL in getFile is downloaded on
                            // its own, each reporting through a new MyListener. A denial does
                            // nothing.
                            DownloadManager.checkPermission(CertificationModifyActivity.this, new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    ToastUtil.toastLongPositive("正在下载到相册");

                                    for (int i = 0; i < entity.getFile().size(); i++) {
                                        DownloadManager.downloadImg(CertificationModifyActivity.this, entity.getFile().get(i), new MyListener());
                                    }
                                }

                                @Override
                                public void onDenial() {
                                }
                            });

                        } else {
                            // Preview path: each file URL is wrapped as a PicturesBean whose
                            // picture full_path is the URL. A null file list opens the viewer with
                            // no pictures.
                            showPic.clear();
                            if (entity.getFile() != null) {
                                for (int i = 0; i < entity.getFile().size(); i++) {
                                    PicturesBean bean = new PicturesBean();
                                    PicturesBean.PictureBean bean1 = new PicturesBean.PictureBean();
                                    bean1.setFull_path(entity.getFile().get(i));
                                    bean.setPicture(bean1);
                                    showPic.add(bean);
                                }
                            }
                            Intent intent1 = new Intent(CertificationModifyActivity.this, ShowGoodPicActivity.class);
                            intent1.putExtra("data", showPic);
                            startActivity(intent1);
                        }
                    }
                });
                // auth_status: 0 awaiting upload, 1 pending review, 2 passed (reason hidden), 3
                // rejected, with auth_remark appended to the label. Other values leave tv_reason
                // as the recycled view had it.
                if (entity.getCertificate_info()!= null) {
                    holder.setVisibility(R.id.tv_yy, View.VISIBLE);
                    switch (entity.getCertificate_info().getAuth_status()) {
                        case 0: //待上传
                            holder.setText(R.id.tv_reason, "待上传" + entity.getCertificate_info().getAuth_remark());
                            holder.setVisibility(R.id.tv_reason, View.VISIBLE);
                            break;
                        case 1: //待审核
                            holder.setText(R.id.tv_reason, "待审核" + entity.getCertificate_info().getAuth_remark());
                            holder.setVisibility(R.id.tv_reason, View.VISIBLE);
                            break;
                        case 2: //通过
                            holder.setVisibility(R.id.tv_reason, View.GONE);
                            break;
                        case 3: //驳回
                            holder.setText(R.id.tv_reason, "审核失败" + entity.getCertificate_info().getAuth_remark());
                            holder.setVisibility(R.id.tv_reason, View.VISIBLE);
                            break;
                    }
                } else {
                    // A row with no certificate info hides the file link and shows the
                    // awaiting-upload text as its reason.
                    holder.setVisibility(R.id.tv_yy, View.GONE);
                    holder.setVisibility(R.id.tv_reason, View.VISIBLE);
                    holder.setText(R.id.tv_yy, "待上传");
                    holder.setText(R.id.tv_reason, "待上传");
                }


                // Each bind makes a new three-column grid and a new inner adapter, so the inner
                // list always matches the row's current pictures.
                GridLayoutManager manager = new GridLayoutManager(CertificationModifyActivity.this, 3);
                RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                recyclerView.setLayoutManager(manager);
                // data1 copies pics_paths in order and then gets a trailing null for the add tile.
                // Its size is always the picture count plus one, and index i below size-1 matches
                // pics_paths index i.
                ArrayList<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean> data1 = new ArrayList<>();
                if (entity.getCertificate_info() != null) {
                    if (entity.getCertificate_info().getPics_paths() != null) {
                        data1.addAll(entity.getCertificate_info().getPics_paths());
                    }
                }
                data1.add(null);
                recyclerView.setAdapter(new BaseAdapter<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean>(CertificationModifyActivity.this, data1) {
                    @Override
                    protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean bean, int pos) {
                        SimpleDraweeView sdv = holder.getView(R.id.sdv);
                        FrameLayout flSelect = holder.getView(R.id.fl_select);
                        ImageView iv_delete = holder.getView(R.id.iv_delete);
                        // The last cell is the add tile. The size it passes counts that tile, so
                        // showSelectImage sees 6 when five pictures exist. Taps are ignored while
                        // updateFlag is false.
                        if (pos == data1.size() - 1) {
                            sdv.setVisibility(View.GONE);
                            iv_delete.setVisibility(View.INVISIBLE);
                            flSelect.setVisibility(View.VISIBLE);
                            flSelect.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (updateFlag) {
                                        showSelectImage(position, data1.size());
                                    }
                                }
                            });
                        } else {
                            // Picture cell. Deleting removes the same index from the copy and from
                            // the row's own pics_paths, which relies on data1 mirroring pics_paths
                            // in order.
                            sdv.setImageURI(bean.getUrl());
                            sdv.setVisibility(View.VISIBLE);
                            iv_delete.setVisibility(View.VISIBLE);
                            flSelect.setVisibility(View.INVISIBLE);
                            iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    data1.remove(pos);
                                    CertificationModifyActivity.this.data.get(position).getCertificate_info().getPics_paths().remove(pos);
                                    // Rebinding the outer rows makes every row rebuild its grid
                                    // from data; notifyDataSetChanged then redraws this inner
                                    // adapter.
                                    baseAdapter.setList(CertificationModifyActivity.this.data);
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_yinyezhizhao;
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_certification_edit;
            }


        };

        recyclerView.setAdapter(baseAdapter);
        initRvType();
        getAddress();
        initListener();
    }

    /**
     * Chips wrap left-aligned with at most five per row, in a vertically scrolling layout.
     */
    public void initRvType() {
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.LEFT)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(5)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.LEFT;
                    }
                })
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();
        rv_type.setLayoutManager(chipsLayoutManager);
        baseAdapterType = new BaseAdapter<CertificateInfoEntity.DataBean.BusinessTypeBean>(this, dataType) {
            @Override
            protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.BusinessTypeBean bean, int position) {
                TextView textView = holder.getView(R.id.tv_name);
                textView.setText(bean.getName());
                // Only a select_status of 0 shows the chip as unchosen; any other value shows it
                // chosen with the tick.
                if (bean.getSelect_status() == 0) {
                    textView.setSelected(false);
                    textView.setCompoundDrawables(null, null, null, null);
                } else {
                    textView.setSelected(true);
                    textView.setCompoundDrawables(drawable, null, null, null);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle reads the view's selected state and then stores 0 or 1 into
                        // the bean at this position, so the view and dataType stay in step.
                        if (textView.isSelected()) {
                            textView.setSelected(false);
                            textView.setCompoundDrawables(null, null, null, null);
                            dataType.get(position).setSelect_status(0);
                        } else {
                            textView.setSelected(true);
                            textView.setCompoundDrawables(drawable, null, null, null);
                            dataType.get(position).setSelect_status(1);
                        }
                        // business_type is rebuilt from scratch after each toggle: with ids 2 and
                        // 5 chosen it becomes "2,5".
                        business_type="";
                        for (int i = 0; i < dataType.size(); i++) {
                            if (dataType.get(i).getSelect_status() == 1) {
                                business_type = business_type + dataType.get(i).getId() + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(business_type)) {
                            business_type = business_type.substring(0, business_type.length()-1);
                        }

                        // Reloads the certificate rows for the new set of types; false keeps the
                        // current types. notifyDataSetChanged redraws the chips.
                        getData(false);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_type_select;
            }


        };
        rv_type.setAdapter(baseAdapterType);

    }

    /**
     * Row index in data that onSelected and every upload callback write into. It is read when the
     * photos are chosen, and each upload keeps that row.
     */
    int pos = 0;

    /**
     * Stores the row index in pos for onSelected. size includes the add tile, so 6 means five
     * pictures and blocks the picker. Otherwise the limit is 6 - size: size 3 (two pictures)
     * allows 3 more.
     */
    public void showSelectImage(int pos, int size) {
        this.pos = pos;
        if (size == 6) {
            ToastUtil.toastShortNegative("最多上传5张图片");
        } else {
            IPicker picker = IPicker.getInstance();
            picker.setLimit(6 - size);
            picker.setCropEnable(false);
            picker.setOnSelectedListener(this);
            picker.open(this);
        }
    }


    /**
     * Both strings go to certificateInfo1; business_type is also sent by submit. They are empty
     * until initUI or a chip toggle fills them.
     */
    String member_type_id = "";
    String business_type = "";

    /**
     * With isFirstInto true it replaces dataType and appends the chosen ids onto the current
     * business_type. It always replaces the rows in data with the server's, which drops any
     * pictures added locally. A failure is ignored.
     */
    public void getData(boolean isFirstInto) {
        // bindToLifecycle ties the request to this activity's lifecycle, so its callbacks do not
        // run after the activity is torn down.
        MyRequest.certificateInfo1(business_type, member_type_id)
                .compose(DoTransform.applyScheduler(this,false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CertificateInfoEntity>(this) {
                    @Override
                    protected void onSuccess(CertificateInfoEntity entity) {
                        if (isFirstInto){
                            dataType.clear();
                            dataType.addAll(entity.getData().getBusiness_type());
                            baseAdapterType.setList(dataType);
                            for (int i = 0; i < dataType.size(); i++) {
                                if (dataType.get(i).getSelect_status() == 1) {
                                    business_type = business_type + dataType.get(i).getId() + ",";
                                }
                            }
                            if (!TextUtils.isEmpty(business_type)) {
                                business_type = business_type.substring(0, business_type.length()-1);
                            }
                        }
                        // Clearing and refilling the shared list keeps the adapter and the upload
                        // callbacks on the same object.
                        data.clear();
                        data.addAll(entity.getData().getInfo());
                        Log.i("mylog", "hotSearchData:" + data.size());
                        baseAdapter.setList(data);
                    }

                    @Override
                    protected void onFail(String message) {
                    }
                });
    }

    /**
     * Region tree; null until getAddress succeeds, and addressClick passes whatever is there to
     * the picker.
     */
    ShippingAddressEntivity addressEntivity;
    /**
     * Registered province, city and district ids, set from the cache and then by the address
     * picker; zc_xq is read from its field at submit.
     */
    int zc_s = 0;
    int zc_c = 0;
    int zc_q = 0;
    String zc_xq="";

    int ck_s = 0;
    int ck_c = 0;
    int ck_q = 0;
    String ck_xq="";
    /**
     * Loads all regions once for the address picker and also caches them under "address"; a
     * failure shows the server message.
     */
    public void getAddress() {
        MyRequest.getAllRegions()
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ShippingAddressEntivity>(this) {
                    @Override
                    protected void onSuccess(ShippingAddressEntivity entity) {
                        addressEntivity = entity;
                        SPUtil.putObject("address", addressEntivity);

                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                    }
                });
    }

    /**
     * Cleared when an upload starts and set back to true when each upload finishes. While it is
     * false, taps on the add tile are ignored, so a second picker cannot open mid-upload.
     */
    boolean updateFlag = true;

    /**
     * Ensures the chosen row has a certificate info object, gives it a fresh copy of its pictures
     * list, then uploads each selected path on its own request.
     */
    @Override
    public void onSelected(List<String> photos) {
        LogUtil.i("mylog", "my:" + photos.toString());
        if (photos != null && photos.size() > 0) {
            ArrayList<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean> list = new ArrayList<>();
            if (data.get(pos).getCertificate_info() == null) {
                CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean cer = new CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean();
                data.get(pos).setCertificate_info(cer);
            }
            if (data.get(pos).getCertificate_info()!= null){
                if (data.get(pos).getCertificate_info().getPics_paths() != null) {
                    list.addAll(data.get(pos).getCertificate_info().getPics_paths());
                }
            }
            data.get(pos).getCertificate_info().setPics_paths(list);
            // Captured once for this batch, so later callbacks still write into this row if pos
            // changes.
            final int targetPos = pos;
            for (int i = 0; i < photos.size(); i++) {
                {
                    // Cleared before each request is sent; each success or failure sets it back to
                    // true.
                    updateFlag = false;
                    // Each path is uploaded separately. A success builds a picture entry from the
                    // returned id, full path and thumbnail.
                    MyRequest.uploadImgAndCompress(this, photos.get(i))
                            .compose(DoTransform.applyScheduler(this,true))
                            .compose(bindToLifecycle())
                            .subscribe(new HttpSubscriber<ImgEntity>(this) {
                                @Override
                                protected void onSuccess(ImgEntity imgEntity) {
                                    updateFlag = true;
                                    CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean bean = new CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean();
                                    bean.setPic_id(imgEntity.getData().getId());
                                    bean.setUrl(imgEntity.getData().getFull_path());
                                    bean.setPics_thumb(imgEntity.getData().getThumb());
                                    // The row captured when the photos were chosen receives the
                                    // picture, even if another row is selected meanwhile.
                                    data.get(targetPos).getCertificate_info().getPics_paths().add(bean);
                                    // Rebinding the outer list lets that row's grid show the new
                                    // picture.
                                    baseAdapter.setList(data);
                                }

                                @Override
                                protected void onFail(String message) {
                                    // A failed upload adds nothing to the row and shows the server
                                    // message.
                                    updateFlag = true;
                                    ToastUtil.toastShortNegative(message);
                                }
                            });
                }
            }
        }
    }

    /**
     * JSON text of the certificate rows, rebuilt on every submit attempt.
     */
    String edit_json = "";

    /**
     * Checks run in order and the first failure shows a toast and returns: business type, required
     * pictures, company name, receiver, phone, province, address detail. Only then is the request
     * sent.
     */
    public void submit() {
        if(TextUtils.isEmpty(business_type)){
            ToastUtil.toastShortNegative("请选择经营类型");
            return;
        }
        // A required row must have certificate info, a non-null pictures list and at least one
        // picture.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIs_need() == 1) {
                if (data.get(i).getCertificate_info() == null || data.get(i).getCertificate_info().getPics_paths() == null) {
                    ToastUtil.toastShortNegative("请上传" + data.get(i).getCertificate_name()+"资质图片");
                    return;
                }
                if (data.get(i).getCertificate_info().getPics_paths().size() < 1) {
                    ToastUtil.toastShortNegative("请上传" + data.get(i).getCertificate_info().getCertificate_name()+"资质图片");
                    return;
                }
            }
        }
        // One JSON object per row, in the same order as data.
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < data.size(); i++) {

            try {
                JSONObject object = new JSONObject();

                // Rows with info send certificate_id, certificate_name, pics_ids and pics_paths
                // entries of pic_id and url. Picture ids 11 and 12 give pics_ids "11,12".
                if (data.get(i).getCertificate_info()!=null) {
                    object.put("certificate_id", "" + data.get(i).getCertificate_id());//认证表单ID
                    object.put("certificate_name", data.get(i).getCertificate_name());

                    JSONArray picsJsonArray = new JSONArray();
                    String pics_ids = "";
                    if (data.get(i).getCertificate_info().getPics_paths() != null) {
                        for (int p = 0; p < data.get(i).getCertificate_info().getPics_paths().size(); p++) {

                            JSONObject picsjsonObject = new JSONObject();
                            picsjsonObject.put("pic_id", data.get(i).getCertificate_info().getPics_paths().get(p).getPic_id());
                            picsjsonObject.put("url", data.get(i).getCertificate_info().getPics_paths().get(p).getUrl());
                            pics_ids = pics_ids + data.get(i).getCertificate_info().getPics_paths().get(p).getPic_id() + ",";
                            picsJsonArray.put(p, picsjsonObject);
                        }
                    }
                    if (!TextUtils.isEmpty(pics_ids)) {
                        pics_ids = pics_ids.substring(0, pics_ids.length() - 1);
                    }
                    object.put("pics_ids", pics_ids);
                    object.put("pics_paths", picsJsonArray);
                }else {
                    object.put("member_certificate_type_id", "");//认证表单ID
                    object.put("number", "");
                    object.put("end_date", "");
                    JSONArray picsJsonArray = new JSONArray();
                    object.put("pics_ids", "");
                    object.put("pics_paths", picsJsonArray);

                }
                jsonArray.put(i, object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The JSON is built before the text fields are checked, so it is rebuilt on every tap.
        edit_json = jsonArray.toString();
        String qymc=cetQymc.getText().toString().trim();
        String shr=cetShr.getText().toString().trim();
        String shdh=cetShdh.getText().toString().trim();
        zc_xq=cetZcXq.getText().toString().trim();

        if (TextUtils.isEmpty(qymc)){
            ToastUtil.toastShortNegative("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(shr)){
            ToastUtil.toastShortNegative("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(shdh)){
            ToastUtil.toastShortNegative("请输入收货电话");
            return;
        }
        // Only the province id is checked; city and district may still be 0.
        if (zc_s==0){
            ToastUtil.toastShortNegative("请选择注册地址");
            return;
        }
        if (TextUtils.isEmpty(zc_xq)){
            ToastUtil.toastShortNegative("请输入注册地址详情");
            return;
        }

        // Region ids are sent as text. The last argument is the stored qualification_auth value,
        // or 0 when none is stored.
        MyRequest.editCertificate1(business_type, qymc,shr,shdh,zc_s+"",zc_c+"",zc_q+"",zc_xq,edit_json,YSPUtils.getInt("qualification_auth",0)+"")
                .compose(DoTransform.applyScheduler(this,true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        ToastUtil.toastShortPositive(entity.getMsg());
                        // On success a "tijiao" event is posted before the screen closes.
                        YEventBuses.post(new YEventBuses.Event("tijiao"));
                        finish();
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                    }
                });

    }

    /**
     * Static, so it holds no reference to the activity. Each download reports only success or
     * failure as a toast; progress and finish are ignored.
     */
    private static class MyListener implements DownloadListener {
        @Override
        public void onSuccess() {
            ToastUtil.toastShortPositive("下载完成");
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onFailed() {
            ToastUtil.toastShortPositive("下载失败");
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Opens the region picker with the loaded region tree. The callback writes the three names
     * into the fields and the three codes into zc_s, zc_c and zc_q.
     */
    private void addressClick() {
        AddressPickerDialog dialog = new AddressPickerDialog(this);
        dialog.setCallback((province, city, county, provinceCode, cityCode, countyCode) -> {
            etZcS.setText(province);
            etZcC.setText(city);
            etZcQ.setText(county);
            zc_s = provinceCode;
            zc_c = cityCode;
            zc_q = countyCode;
        });
        dialog.setData(addressEntivity);
        dialog.show();
    }
    /**
     * The toolbar's right icon opens WebServiceActivity. The address row and each of the three
     * region fields open the picker, and the submit button runs submit.
     */
    private void initListener() {
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v ->startActivity(new Intent(this, WebServiceActivity.class)));
        llZcdz.setOnClickListener(v -> addressClick());
        etZcS.setOnClickListener(v -> addressClick());
        etZcC.setOnClickListener(v -> addressClick());
        etZcQ.setOnClickListener(v -> addressClick());
        tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_certification_modify;
    }

    @Override
    public String initTitle() {
        return null;
    }

    /**
     * Nothing to load here; initUI fills the screen from the cache.
     */
    @Override
    public void initData() {
    }
    /**
     * Company data read from the cache under "qyxx" in initUI; null when nothing is cached.
     */
    CompanyInfoEntity companyInfoEntity = null;
}
