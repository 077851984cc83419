/*
 * Lets the user pick business types as chips, loads the certificate rows the server asks for with
 * that choice, uploads photos into each row and submits everything as JSON. initUI builds both
 * lists and calls getData(true), which fills the chips and the rows; each chip tap rebuilds the
 * comma-joined business_type and calls getData(false) to reload only the rows. Adding photos runs
 * from the add tile through showSelectImage and IPicker to onSelected, which sends one upload per
 * photo and appends each result to the row's pics_paths. The submit button checks that a type is
 * chosen and that each required row has a picture, then submitTwo posts the data and closes the
 * screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.activity.goods.ShowGoodPicActivity;
import com.draletia.quanyaotong.business.dialogs.update.DownloadListener;
import com.draletia.quanyaotong.business.dialogs.update.DownloadManager;
import com.draletia.quanyaotong.business.dialogs.update.PermissionListener;
import com.draletia.quanyaotong.business.entities.CertificateInfoEntity;
import com.draletia.quanyaotong.business.entities.ImgEntity;
import com.draletia.quanyaotong.business.entities.PicturesBean;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.ipicker.IPicker;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:      企业资质   选择经营类型 --> 上传资质图片 --> 提交信息
 */
public class EnterpriseActivity extends ToolBaseCompatActivity implements IPicker.OnSelectedListener {
    RecyclerView rv_type;

    /**
     * Chips shown in rv_type; select_status 1 marks a chosen type, is flipped locally on tap and
     * is read back into business_type.
     */
    ArrayList<CertificateInfoEntity.DataBean.BusinessTypeBean> dataType = new ArrayList<>();
    /**
     * Certificate rows shown in recyclerView; each row's certificate_info.pics_paths holds its
     * pictures, which submitTwo serializes. getData replaces this list with server data, so a
     * reload keeps locally added pictures only if the response carries them.
     */
    ArrayList<CertificateInfoEntity.DataBean.InfoBean> data = new ArrayList<>();
    BaseAdapter<CertificateInfoEntity.DataBean.BusinessTypeBean> baseAdapterType;
    BaseAdapter<CertificateInfoEntity.DataBean.InfoBean> baseAdapter;
    RecyclerView recyclerView;
    ConstraintLayout cl_buzu;

    /**
     * Row index of the last tapped add tile; onSelected reads it to know which row the picked
     * photos belong to.
     */
    int pos = 0;
    /**
     * Read from the launching intent and sent with every certificateInfo1 request.
     */
    String member_type_id = "";
    /**
     * Comma-joined ids of the selected types, e.g. "3,7"; empty means nothing is chosen, which
     * blocks submission.
     */
    String business_type = "";
    String imgUrl = ""; //执照图片地址
    /**
     * False while uploads are running; the add tile ignores taps until an upload callback sets it
     * back to true.
     */
    boolean updateFlag = true;
    Drawable drawable;
    /**
     * Buffer for the picture viewer, cleared and refilled on each tap.
     */
    ArrayList<PicturesBean> showPic=new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_enterprise;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("企业资质");
        setToolRightImage(R.mipmap.ic_my_contactus);
        member_type_id = getIntent().getStringExtra("member_type_id");

        rv_type = (RecyclerView) findViewById(R.id.recyclerview_type);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        cl_buzu = (ConstraintLayout) findViewById(R.id.ll_buzu);

        // setCompoundDrawables draws with the drawable's own bounds, which start empty, so they
        // are set once here to its minimum size or the tick would not show.
        drawable = getResources().getDrawable(R.mipmap.ic_type_tick);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Outer adapter: one card per certificate row, each card hosting its own 3-column picture
        // grid.
        baseAdapter = new BaseAdapter<CertificateInfoEntity.DataBean.InfoBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.InfoBean entity, int position) {

                // is_need 1 marks a required certificate; the hint shows here and the submit check
                // in initListener enforces it.
                if (entity.getIs_need() == 1) {
                    holder.setVisibility(R.id.tv_hint, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_hint, View.GONE);

                }
                // Counter against the cap of 5 pictures, e.g. "name (2/5)"; a row without
                // certificate_info or pics_paths shows 0/5.
                if (entity.getCertificate_info() != null && entity.getCertificate_info().getPics_paths() != null) {
                    holder.setText(R.id.tv_yyzz, entity.getCertificate_name() + " (" + entity.getCertificate_info().getPics_paths().size() + "/5)");
                } else {
                    holder.setText(R.id.tv_yyzz, entity.getCertificate_name() + " (0/5)");
                }
                if (entity.getIs_download() == 1) {
                    holder.setText(R.id.tv_yy, entity.getAndroid_file_name());
                } else {
                    holder.setText(R.id.tv_yy, entity.getAndroid_file_name());
                }
                // The remark line appears only when the server sends a non-empty remark.
                if (TextUtils.isEmpty(entity.getRemark())) {
                    holder.setVisibility(R.id.tv_new_hint, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_new_hint, View.VISIBLE);
                    holder.setText(R.id.tv_new_hint, entity.getRemark());
                }

                holder.setOnClickListener(R.id.tv_yy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With is_download 1 the row's file URLs are saved to the device once
                        // storage permission is granted; denial does nothing. Otherwise the same
                        // URLs open in the picture viewer.
                        if (entity.getIs_download() == 1) {
                            DownloadManager.checkPermission(EnterpriseActivity.this, new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    ToastUtil.toastLongPositive("正在下载到相册");
                                    // One toast announces the whole batch; each file then reports
                                    // its own result through a separate MyListener.
                                    for (int i = 0; i < entity.getFile().size(); i++) {
                                        DownloadManager.downloadImg(EnterpriseActivity.this, entity.getFile().get(i), new MyListener());
                                    }

                                }

                                @Override
                                public void onDenial() {

                                }
                            });
                        } else {
                            // Each file URL becomes a PicturesBean whose picture full_path is that
                            // URL, in the same order.
                            showPic.clear();
                            if (entity.getFile() != null) {
                                for (int i = 0; i < entity.getFile().size(); i++) {
                                    PicturesBean picb = new PicturesBean();
                                    PicturesBean.PictureBean p = new PicturesBean.PictureBean();
                                    p.setFull_path(entity.getFile().get(i));
                                    picb.setPicture(p);
                                    showPic.add(picb);
                                }
                            }
                            Intent intent = new Intent(EnterpriseActivity.this, ShowGoodPicActivity.class);
                            intent.putExtra("data", showPic);
                            startActivity(intent);
                        }

                    }
                });

                // A new grid manager and adapter are made each time the card binds, so the grid
                // always mirrors the row's current pics_paths.
                GridLayoutManager layoutManager3 = new GridLayoutManager(EnterpriseActivity.this, 3);
                RecyclerView recycler_tpysc = holder.getView(R.id.recyclerview);
                recycler_tpysc.setLayoutManager(layoutManager3);
                // Local copy of the row's picture list; it shadows the activity's data field,
                // which is reached below through EnterpriseActivity.this.data.
                ArrayList<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean> data = new ArrayList<>();
                if (entity.getCertificate_info() != null)
                    if (entity.getCertificate_info().getPics_paths() != null) {
                        data.addAll(entity.getCertificate_info().getPics_paths());
                    }
                // 末尾的空项用作"添加图片"按钮
                data.add(null);

                // Inside this adapter pos is the picture index and shadows the field pos, while
                // position is still the outer row index.
                recycler_tpysc.setAdapter(new BaseAdapter<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean>(EnterpriseActivity.this, data) {
                    @Override
                    protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean bean, int pos) {

                        SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
                        FrameLayout fl_select = (FrameLayout) holder.getView(R.id.fl_select);
                        ImageView iv_delete = (ImageView) holder.getView(R.id.iv_delete);

                        // The last slot is the null add tile: with 2 pictures the list holds 3
                        // entries and index 2 shows the picker button instead of an image.
                        if (pos == data.size() - 1) {
                            sdv.setVisibility(View.GONE);
                            iv_delete.setVisibility(View.INVISIBLE);
                            fl_select.setVisibility(View.VISIBLE);
                            fl_select.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // updateFlag is cleared when uploads start and set again when
                                    // an upload succeeds or fails. While it is false, tapping the
                                    // add tile does nothing.
                                    if (updateFlag) {
                                        // data.size() counts the add tile, so showSelectImage
                                        // receives the picture count plus one.
                                        showSelectImage(position, data.size());
                                    }

                                }
                            });
                        } else {
                            // Picture tiles show the thumbnail URL returned by the upload.
                            sdv.setImageURI(bean.getPics_thumb());
                            sdv.setVisibility(View.VISIBLE);
                            iv_delete.setVisibility(View.VISIBLE);
                            fl_select.setVisibility(View.INVISIBLE);
                            iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removing from both the local copy and the row's pics_paths
                                    // keeps the counter and the submitted JSON in step; setList
                                    // redraws the outer cards and notifyDataSetChanged redraws
                                    // this grid.
                                    data.remove(pos);
                                    EnterpriseActivity.this.data.get(position).getCertificate_info().getPics_paths().remove(pos);
                                    baseAdapter.setList(EnterpriseActivity.this.data);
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
        baseAdapter.setAnimationsLocked(true);
        // getData(true) runs asynchronously; its callback uses baseAdapterType, which initRvType
        // creates right after the request starts.
        getData(true);
        initRvType();
        initListener();
    }

    public void initRvType() {
        // Chips are left-aligned, at most five per row, with scrolling enabled.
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
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        rv_type.setLayoutManager(chipsLayoutManager);
        baseAdapterType = new BaseAdapter<CertificateInfoEntity.DataBean.BusinessTypeBean>(this, dataType) {
            @Override
            protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.BusinessTypeBean entity, int position) {
                TextView textView = holder.getView(R.id.tv_name);
                textView.setText(entity.getName());
                // Selection state and the tick follow select_status each time the chip binds.
                if (entity.getSelect_status() == 0) {
                    textView.setSelected(false);
                    textView.setCompoundDrawables(null, null, null, null);
                } else {
                    textView.setSelected(true);
                    textView.setCompoundDrawables(drawable, null, null, null);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles by the view's current selection and writes the new state back to
                        // the model, so a later rebind keeps it.
                        if (textView.isSelected()) {
                            textView.setSelected(false);
                            textView.setCompoundDrawables(null, null, null, null);
                            dataType.get(position).setSelect_status(0);
                        } else {
                            textView.setSelected(true);
                            textView.setCompoundDrawables(drawable, null, null, null);
                            dataType.get(position).setSelect_status(1);
                        }
                        // business_type is rebuilt from every chip: ids 3 and 7 selected give
                        // "3,7," and the trailing comma is then cut to "3,7".
                        business_type = "";
                        for (int i = 0; i < dataType.size(); i++) {
                            if (dataType.get(i).getSelect_status() == 1) {
                                business_type = business_type + dataType.get(i).getId() + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(business_type)) {
                            business_type = business_type.substring(0, business_type.length() - 1);
                        }
                        // Reloads only the certificate rows for the new selection; with no type
                        // selected getData leaves the row list empty.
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
     * size is the grid count including the add tile, so 6 means 5 pictures already. Otherwise the
     * picker limit 6 - size fills the free slots: 2 pictures give size 3 and a limit of 3,
     * reaching 5.
     */
    public void showSelectImage(int poss, int size) {
        pos = poss;
        if (size != 6) {
            IPicker instance = IPicker.getInstance();
            instance.setLimit(6 - size);
            instance.setCropEnable(false);
            instance.setOnSelectedListener(this);
            instance.open(this);
        } else {
            ToastUtil.toastShortNegative("最多上传5张图片");
        }
    }

    /**
     * Called by IPicker with local file paths; a null or empty selection changes nothing.
     */
    @Override
    public void onSelected(List<String> paths) {
        LogUtil.i("mylog", "my:" + paths);
        if (paths != null && paths.size() > 0) {
            ArrayList<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean> data = new ArrayList<>();
            // Makes sure the row has certificate_info and a non-null pics_paths list, copied from
            // any existing one, so upload callbacks can append to it.
            if (this.data.get(pos).getCertificate_info() == null) {
                CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean bean = new CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean();
                this.data.get(pos).setCertificate_info(bean);
            }
            if (this.data.get(pos).getCertificate_info() != null)
                if (this.data.get(pos).getCertificate_info().getPics_paths() != null) {
                    data.addAll(this.data.get(pos).getCertificate_info().getPics_paths());
                }
            this.data.get(pos).getCertificate_info().setPics_paths(data);

            // row fixes the target index, so a later change to pos does not send these results to
            // another row.
            final int row = pos;
            for (int i = 0; i < paths.size(); i++) {
                // Uploads run one request per chosen path. Each success appends to the row that
                // pos named when the photos were chosen and resets the adapter list.
                updateFlag = false;
                MyRequest.uploadImgAndCompress(this, paths.get(i))
                        .compose(DoTransform.applyScheduler(this, true))
                        .compose(bindToLifecycle())
                        .subscribe(new HttpSubscriber<ImgEntity>(EnterpriseActivity.this) {
                            @Override
                            protected void onSuccess(ImgEntity imgEntity) {
                                // Any finished upload re-enables the add tile, whether or not
                                // others from the same batch are still running.
                                updateFlag = true;
                                CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean bean = new CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean();
                                // The server's id, full path and thumbnail become pic_id, url and
                                // pics_thumb; submitTwo sends pic_id and url, and the grid shows
                                // pics_thumb.
                                bean.setPic_id(imgEntity.getData().getId());
                                bean.setUrl(imgEntity.getData().getFull_path());
                                bean.setPics_thumb(imgEntity.getData().getThumb());
                                EnterpriseActivity.this.data.get(row).getCertificate_info().getPics_paths().add(bean);

                                //同步数据
                                baseAdapter.setList(EnterpriseActivity.this.data);
                            }

                            @Override
                            protected void onFail(String msg) {
                                // On failure the picture is simply not added and the server
                                // message is shown.
                                updateFlag = true;
                                ToastUtil.toastShortNegative(msg);
                            }
                        });
            }
        }
    }

    //提交资质
    public void submitTwo() {

        // Builds one JSON object per row, in row order, then sends the whole array as a string.
        JSONArray array = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            try {
                JSONObject object = new JSONObject();
                // Rows with certificate_info send id, name, comma-joined picture ids and a
                // pics_paths array of pic_id and url pairs; pictures 11 and 12 give pics_ids
                // "11,12".
                if (data.get(i).getCertificate_info() != null) {

                    object.put("certificate_id", data.get(i).getCertificate_id() + "");

                    object.put("certificate_name", data.get(i).getCertificate_name());

                    JSONArray array1 = new JSONArray();
                    String imgsId = "";
                    if (data.get(i).getCertificate_info().getPics_paths() != null) {
                        for (int j = 0; j < data.get(i).getCertificate_info().getPics_paths().size(); j++) {
                            JSONObject object1 = new JSONObject();
                            object1.put("pic_id", data.get(i).getCertificate_info().getPics_paths().get(j).getPic_id());
                            object1.put("url", data.get(i).getCertificate_info().getPics_paths().get(j).getUrl());
                            imgsId = imgsId + data.get(i).getCertificate_info().getPics_paths().get(j).getPic_id() + ",";

                            array1.put(j, object1);
                        }

                        // imgUrl takes the url of the first row's first picture.
                        if (i == 0 && !data.get(0).getCertificate_info().getPics_paths().isEmpty())
                            imgUrl = data.get(0).getCertificate_info().getPics_paths().get(0).getUrl();
                    }
                    if (!TextUtils.isEmpty(imgsId))
                        imgsId = imgsId.substring(0, imgsId.length() - 1);
                    object.put("pics_ids", imgsId);
                    object.put("pics_paths", array1);
                } else {
                    // Rows that never got certificate_info send empty placeholder fields instead
                    // of their id and name.
                    object.put("member_certificate_type_id", "");
                    object.put("number", "");
                    object.put("end_date", "");

                    JSONArray array1 = new JSONArray();
                    object.put("pics_ids", "");
                    object.put("pics_paths", array1);
                }
                array.put(i, object);
            } catch (JSONException e) {
                // A JSON error is only logged, and the loop carries on with the next row.
                e.printStackTrace();
            }
        }

        String json_data = array.toString();

        // business_type is sent together with the serialized rows.
        MyRequest.saveCertificate(business_type, json_data)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(EnterpriseActivity.this) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        ToastUtil.toastShortPositive(baseEntity.getMsg());
                        // On success a "tijiao" event is posted, login_type is stored as 1 in
                        // preferences and the screen closes.
                        YEventBuses.post(new YEventBuses.Event("tijiao"));
                        YSPUtils.putInt("login_type",1);
                        finish();
                    }

                    @Override
                    protected void onFail(String msg) {
                        // On failure the server message is shown and the screen stays open for
                        // another try.
                        ToastUtil.toastShortPositive(msg);
                    }
                });
    }

    /**
     * With flag true, the first load replaces the chips with the server's list and appends the ids
     * marked selected into business_type. In both modes the certificate rows are then replaced by
     * the response's info, but only when some type is selected; otherwise the rows stay empty.
     * Failures are ignored and both lists keep their contents.
     */
    public void getData(boolean flag) {
        MyRequest.certificateInfo1(business_type, member_type_id)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CertificateInfoEntity>(this) {
                    @Override
                    protected void onSuccess(CertificateInfoEntity bean) {
                        //类型
                        if (flag) {
                            dataType.clear();
                            dataType.addAll(bean.getData().getBusiness_type());
                            baseAdapterType.setList(dataType);
                            for (int i = 0; i < dataType.size(); i++) {
                                if (dataType.get(i).getSelect_status() == 1) {
                                    business_type = business_type + dataType.get(i).getId() + ",";
                                }
                            }
                            if (!TextUtils.isEmpty(business_type)) {
                                business_type = business_type.substring(0, business_type.length() - 1);
                            }

                        }

                        data.clear();
                        boolean is_add = false;
                        for (int i = 0; i < dataType.size(); i++) {
                            if (dataType.get(i).getSelect_status() == 1) {
                                is_add = true;
                            }
                        }
                        if (is_add) {
                            data.addAll(bean.getData().getInfo());
                        }

                        Log.i("mylog", "hotSearchData:" + data.size());
                        baseAdapter.setList(data);

                    }

                    @Override
                    protected void onFail(String msg) {

                    }
                });
    }

    @Override
    public String initTitle() {
        return null;
    }

    /**
     * Closes this screen whenever a "tijiao" event arrives, the same event submitTwo posts on
     * success.
     */
    @Override
    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        if (event.is("tijiao")) {
            finish();
        }
    }

    private void initListener(){
        // Validation stops at the first problem: no type chosen, or the first required row
        // (is_need 1) without a picture, which the toast names.
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            //提交结果
            if (TextUtils.isEmpty(business_type)) {
                ToastUtil.toastShortNegative("请选择药品或其他经营类型");
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIs_need() == 1) {
                    if (data.get(i).getCertificate_info() == null
                            || data.get(i).getCertificate_info().getPics_paths() == null
                            || data.get(i).getCertificate_info().getPics_paths().size() < 1) {
                        ToastUtil.toastShortNegative("请上传" + data.get(i).getCertificate_name() + "资质图片");
                        return;
                    }
                }
            }

            submitTwo();
        });

        // The toolbar's right icon opens WebServiceActivity.
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> startActivity(new Intent(this,WebServiceActivity.class)));

    }

    /**
     * Static, so it holds no reference to the activity; each downloaded file reports success or
     * failure as a toast, while finish and progress are ignored.
     */
    private static class MyListener implements DownloadListener{
        @Override
        public void onSuccess() {
            ToastUtil.toastShortPositive("下载完成");
        }

        @Override
        public void onFailed() {
            ToastUtil.toastShortPositive("下载失败");
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onProgress(int progress) {

        }
    }

}
