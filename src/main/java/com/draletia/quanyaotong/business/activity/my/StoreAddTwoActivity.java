/*
 * Second step of adding a store: the user picks business types as chips and uploads certificate
 * pictures for the certificate rows the server returns for that selection. initUI reads the
 * earlier step's values from the intent, builds both lists and calls getData, which fills the chip
 * list on first load and replaces the certificate rows on every call. Tapping a chip rebuilds the
 * comma-joined business_type and calls getData again. Tapping a row's add cell opens IPicker
 * through showSelectImage, and onSelected uploads each picked file into the row recorded in pos.
 * submit checks the required rows, serializes all rows to JSON and passes everything on to
 * StoreAddThreeActivity.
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
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IPicker.OnSelectedListener so that the picker opened by showSelectImage calls back
 * into onSelected with the chosen local file paths.
 */
public class StoreAddTwoActivity extends ToolBaseCompatActivity implements IPicker.OnSelectedListener {

    /**
     * Business-type chips as returned by the server. A select_status of 1 marks a chip as
     * selected, and this list is the source from which business_type is rebuilt.
     */
    ArrayList<CertificateInfoEntity.DataBean.BusinessTypeBean> dataType = new ArrayList<>();  //经营类型
    /**
     * Certificate rows shown in the main list. They are filled only while at least one chip is
     * selected. Upload callbacks append to them, delete taps remove from them and submit reads
     * them.
     */
    ArrayList<CertificateInfoEntity.DataBean.InfoBean> data2 = new ArrayList<>();  //资质图片
    BaseAdapter<CertificateInfoEntity.DataBean.BusinessTypeBean> baseAdapterType;
    BaseAdapter<CertificateInfoEntity.DataBean.InfoBean> baseAdapter1;
    String member_id = "";
    /**
     * Comma-joined ids of the selected chips, e.g. ids 3 and 7 give "3,7". It starts as the intent
     * value, is sent with each getData request, and an empty value makes submit stop.
     */
    String business_type = "";
    String imgUrl = "";
    String labels_ids = "";
    /**
     * JSON array text that submit builds from data2 and forwards as the "edit_json" extra.
     */
    String edit_json = "";
    String qymc = "";
    String shr = "";
    String shdh = "";
    /**
     * Region values from the previous step, read with a default of 0 and forwarded to the next
     * step as strings.
     */
    int zc_s = 0;
    int zc_c = 0;
    int zc_q = 0;
    String zc_xq = "";

    int ck_s = 0;
    int ck_c = 0;
    int ck_q = 0;
    String ck_xq = "";
    /**
     * Tick icon drawn to the left of a selected chip. setCompoundDrawables uses the drawable's own
     * bounds, so initUI sets them once before any chip is bound.
     */
    Drawable drawable;
    RecyclerView recyclerView;
    RecyclerView recycler_type;
    /**
     * Index in data2 of the row whose add cell opened the picker. onSelected reads it to know
     * which row the new pictures belong to.
     */
    int pos = 0;
    /**
     * Set to false while an upload request is in flight. The add cell ignores taps until it is
     * true again.
     */
    boolean updateFlag = true;
    /**
     * Reused list of preview entries. It is cleared and rebuilt on each preview tap before being
     * passed to ShowGoodPicActivity.
     */
    ArrayList<PicturesBean> showPic = new ArrayList<>();

    @Override
    public String initTitle() {
        return null;
    }

    /**
     * Setup order matters here: the views and intent values come first, then the row adapter, then
     * the chip adapter in initRvType. getData needs both adapters because its success callback
     * calls setList on each of them.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("新增门店");
        setToolRightImage(R.mipmap.ic_my_contactus);

        recycler_type = (RecyclerView) findViewById(R.id.recyclerview_type);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // This intent value is sent with the first getData request. The request's first-load
        // callback then replaces it with the ids the server marks as selected.
        business_type = getIntent().getStringExtra("business_type");
        labels_ids = getIntent().getStringExtra("labels_ids");
        qymc = getIntent().getStringExtra("qymc");
        shr = getIntent().getStringExtra("shr");
        shdh = getIntent().getStringExtra("shdh");
        zc_s = getIntent().getIntExtra("zc_s", 0);
        zc_c = getIntent().getIntExtra("zc_c", 0);
        zc_q = getIntent().getIntExtra("zc_q", 0);
        zc_xq = getIntent().getStringExtra("zc_xq");
        drawable = getResources().getDrawable(R.mipmap.ic_type_tick);
        // Gives the drawable its natural size. Without bounds, setCompoundDrawables has no area to
        // draw the tick in.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each bind of a certificate row builds a new three-column grid and adapter over a copy of
        // that row's pictures, so rebinding a row with notifyItemChanged or setList refreshes its
        // grid.
        baseAdapter1 = new BaseAdapter<CertificateInfoEntity.DataBean.InfoBean>(this, data2) {


            @Override
            protected void getView(BaseViewHolder holder, final CertificateInfoEntity.DataBean.InfoBean infoBean, int position) {
                // Rows with is_need equal to 1 show the required hint. submit applies the same
                // flag when it checks that these rows have at least one picture.
                if (infoBean.getIs_need() == 1) {
                    holder.setVisibility(R.id.tv_hint, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_hint, View.GONE);
                }
                // Count label. For example, a row with 2 pictures reads "name (2/5)", and a row
                // with no certificate info or no picture list reads "name (0/5)".
                if (infoBean.getCertificate_info() != null && infoBean.getCertificate_info().getPics_paths() != null) {
                    holder.setText(R.id.tv_yyzz, infoBean.getCertificate_name() + " (" + infoBean.getCertificate_info().getPics_paths().size() + "/5)");
                } else {
                    holder.setText(R.id.tv_yyzz, infoBean.getCertificate_name() + " (0/5)");
                }

                if (infoBean.getIs_download() == 1) {
                    holder.setText(R.id.tv_yy, infoBean.getAndroid_file_name());
                } else {
                    holder.setText(R.id.tv_yy, infoBean.getAndroid_file_name());
                }
                // The extra hint appears only when the server sends a non-empty remark, and it
                // then shows that remark's text.
                if (TextUtils.isEmpty(infoBean.getRemark())) {
                    holder.setVisibility(R.id.tv_new_hint, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_new_hint, View.VISIBLE);
                    holder.setText(R.id.tv_new_hint, infoBean.getRemark());
                }
                // The file link acts in one of two ways. With is_download equal to 1 it asks for
                // permission and downloads every file. Otherwise it opens the files in the picture
                // preview screen.
                holder.setOnClickListener(R.id.tv_yy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (infoBean.getIs_download() == 1) {
                            DownloadManager.checkPermission(StoreAddTwoActivity.this, new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    //权限获取成功
                                    ToastUtil.toastLongPositive("正在下载到相册");
                                    // Starts one download per file URL, each with its own
                                    // listener, so every file produces its own completion or
                                    // failure toast.
                                    for (int i = 0; i < infoBean.getFile().size(); i++) {
                                        DownloadManager.downloadImg(StoreAddTwoActivity.this, infoBean.getFile().get(i), new MyListener());
                                    }

                                }

                                @Override
                                public void onDenial() {
                                    //全部权限拒绝
                                }
                            });
                        } else {
                            // The preview list is cleared so entries from an earlier tap are not
                            // shown again. A row with a null file list opens an empty preview.
                            showPic.clear();
                            if (infoBean.getFile() != null) {
                                for (int i = 0; i < infoBean.getFile().size(); i++) {
                                    PicturesBean picturesBean = new PicturesBean();
                                    PicturesBean.PictureBean pictureBean = new PicturesBean.PictureBean();
                                    pictureBean.setFull_path(infoBean.getFile().get(i));
                                    picturesBean.setPicture(pictureBean);
                                    showPic.add(picturesBean);
                                }

                            }
                            Intent intent = new Intent(StoreAddTwoActivity.this, ShowGoodPicActivity.class);
                            intent.putExtra("data", showPic);
                            startActivity(intent);
                        }
                    }
                });
                // Builds the grid for this row's pictures, with 3 columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(StoreAddTwoActivity.this, 3);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
                recyclerView.setLayoutManager(gridLayoutManager);
                // This is a copy of pics_paths plus the add cell, so removing from it alone would
                // not change the row's data. The delete handler therefore also removes from data2.
                final ArrayList<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean> data = new ArrayList<>();
                if (infoBean.getCertificate_info() != null && infoBean.getCertificate_info().getPics_paths() != null) {
                    data.addAll(infoBean.getCertificate_info().getPics_paths());
                }
                // trailing null entry is the "add picture" cell
                data.add(null);
                final BaseAdapter<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean> baseAdapter = new BaseAdapter<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean>(StoreAddTwoActivity.this, data) {
                    @Override
                    protected void getView(BaseViewHolder holder, final CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean iteam, final int pos) {
                        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.sdv);
                        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.fl_select);
                        ImageView iv_delete = (ImageView) holder.getView(R.id.iv_delete);
                        // The last index is always the add cell. For example, with 2 pictures data
                        // has size 3, so index 2 shows the add frame and hides the thumbnail and
                        // delete icon.
                        if (pos == data.size() - 1) {
                            simpleDraweeView.setVisibility(View.GONE);
                            iv_delete.setVisibility(View.INVISIBLE);
                            frameLayout.setVisibility(View.VISIBLE);
                            frameLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Taps made while an upload is pending are dropped instead of
                                    // opening a second picker.
                                    if (updateFlag) {
                                        // Passes the row index and data.size(), which is the
                                        // picture count plus one for the add cell. For example, 2
                                        // pictures give k = 3.
                                        showSelectImage(position, data.size());
                                    }

                                }
                            });
                        } else {
                            // Uploaded pictures show their thumbnail URL, and the delete icon is
                            // visible only on real picture cells.
                            simpleDraweeView.setImageURI(iteam.getPics_thumb());
                            simpleDraweeView.setVisibility(View.VISIBLE);
                            iv_delete.setVisibility(View.VISIBLE);
                            frameLayout.setVisibility(View.INVISIBLE);
                            iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // data is a copy of pics_paths plus the "add" cell, so the
                                    // same index must be removed from both lists to keep them
                                    // aligned. The following notifyItemChanged rebinds the whole
                                    // row, so its grid and count label are refreshed.
                                    data.remove(pos);
                                    data2.get(position).getCertificate_info().getPics_paths().remove(pos);
                                    baseAdapter1.notifyItemChanged(position);
                                }
                            });
                        }

                    }

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_yinyezhizhao;
                    }
                };
                recyclerView.setAdapter(baseAdapter);
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_certification_edit;
            }
        };
        recyclerView.setAdapter(baseAdapter1);
        initRvType();
        getData(true);
        business_type = getIntent().getStringExtra("business_type");
        imgUrl = getIntent().getStringExtra("imgUrl");
        initListener();
    }

    /**
     * Lays the chips out left-aligned in rows of at most 5 and binds them to dataType, so the
     * selection state lives in the model and survives rebinding.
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
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();

        recycler_type.setLayoutManager(chipsLayoutManager);
        baseAdapterType = new BaseAdapter<CertificateInfoEntity.DataBean.BusinessTypeBean>(this, dataType) {
            @Override
            protected void getView(BaseViewHolder holder, CertificateInfoEntity.DataBean.BusinessTypeBean businessTypeBean, final int position) {
                final TextView textView = (TextView) holder.getView(R.id.tv_name);
                textView.setText(businessTypeBean.getName());
                // The model's select_status decides the chip's selected state and whether the tick
                // is shown each time the chip is bound.
                if (businessTypeBean.getSelect_status() == 0) {
                    textView.setSelected(false);
                    textView.setCompoundDrawables(null, null, null, null);
                } else {
                    textView.setSelected(true);
                    textView.setCompoundDrawables(drawable, null, null, null);

                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle reads the view's selected state and then updates both the
                        // view and dataType, so the model agrees with what is shown before
                        // business_type is rebuilt.
                        if (textView.isSelected()) {
                            textView.setSelected(false);
                            textView.setCompoundDrawables(null, null, null, null);
                            dataType.get(position).setSelect_status(0);
                        } else {
                            textView.setSelected(true);
                            textView.setCompoundDrawables(drawable, null, null, null);
                            dataType.get(position).setSelect_status(1);
                        }
                        // Rebuilds business_type from all chips. For example, ids 3 and 7 selected
                        // build "3,7," and the trailing comma is then cut off, giving "3,7". With
                        // no chip selected the value stays empty.
                        business_type = "";
                        for (int i = 0; i < dataType.size(); i++) {
                            if (dataType.get(i).getSelect_status() == 1) {
                                business_type = business_type + dataType.get(i).getId() + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(business_type)) {
                            business_type = business_type.substring(0, business_type.length() - 1);
                        }
                        // Fetches the certificate rows again for the new selection, with flag
                        // false so the chips the user just set are kept. data2 is replaced by the
                        // server's rows, so pictures added in this screen are not carried over.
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
        recycler_type.setAdapter(baseAdapterType);
    }

    /**
     * 展示选择图片的布局;
     **/
    public void showSelectImage(int i, int k) {
        // Remembers which certificate row the picked images belong to. onSelected reads this field,
        // and its uploads keep the row it named when they started.
        pos = i;
        // k counts the pictures plus the add cell, so k equal to 6 means 5 pictures are present.
        // Otherwise the picker allows 6 - k more, e.g. k = 3 allows 3 more, which brings the total
        // to 5.
        if (k != 6) {
            IPicker iPicker = IPicker.getInstance();
            iPicker.setLimit(6 - k);
            iPicker.setCropEnable(false);
            iPicker.setOnSelectedListener(this);
            iPicker.open(this);
        } else {
            ToastUtil.toastShortNegative("最多上传5张图片");
        }


    }

    /**
     * Uploads every picked file for the row in pos. Each successful response appends one picture
     * to that row and refreshes the list. A null or empty selection changes nothing after the log
     * line.
     */
    @Override
    public void onSelected(List<String> list) {
        LogUtil.i("mylog", "my:" + list.toString());
        if (list != null && list.size() > 0) {
            ArrayList<CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean> picsPathsBeans = new ArrayList<>();
            // A row without certificate info gets an empty one, so the pictures have an object to
            // hang on.
            if (data2.get(pos).getCertificate_info() == null) {
                CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean certificateInfoBean = new CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean();
                data2.get(pos).setCertificate_info(certificateInfoBean);
            }
            if (data2.get(pos).getCertificate_info() != null && data2.get(pos).getCertificate_info().getPics_paths() != null) {
                picsPathsBeans.addAll(data2.get(pos).getCertificate_info().getPics_paths());
            }
            // Replaces the row's list with a new ArrayList that holds the existing entries, so the
            // success callbacks always have a non-null list to append to.
            data2.get(pos).getCertificate_info().setPics_paths(picsPathsBeans);
            final int row = pos;
            for (int i = 0; i < list.size(); i++) {
                // Set on every upload started and cleared when a response arrives, so the "add"
                // cell stays inactive until then.
                updateFlag = false;
                // Starts one compress-and-upload request per picked path, bound to the activity's
                // lifecycle. The requests run on their own, and each one reports through its own
                // subscriber.
                MyRequest.uploadImgAndCompress(this, list.get(i))
                        .compose(DoTransform.<ImgEntity>applyScheduler(this, true))
                        .compose(this.<ImgEntity>bindToLifecycle())
                        .subscribe(new HttpSubscriber<ImgEntity>(this) {
                            @Override
                            protected void onSuccess(ImgEntity entity) {
                                updateFlag = true;
                                CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean picsPathsBean = new CertificateInfoEntity.DataBean.InfoBean.CertificateInfoBean.PicsPathsBean();
                                picsPathsBean.setPic_id(entity.getData().getId());
                                picsPathsBean.setUrl(entity.getData().getFull_path());
                                picsPathsBean.setPics_thumb(entity.getData().getThumb());
                                // The row is taken when the uploads start. Each successful upload
                                // appends one entry to that row's list.
                                data2.get(row).getCertificate_info().getPics_paths().add(picsPathsBean);
                                // Rebinds the list from data2, so the row's grid and its count
                                // label now include the new picture.
                                baseAdapter1.setList(data2);

                            }

                            @Override
                            protected void onFail(String s) {
                                updateFlag = true;
                                ToastUtil.toastShortNegative(s);
                            }
                        });


            }
        }
    }

    /**
     * Requests certificate info for the current business_type and labels_ids. When flag is true,
     * the chips and the business_type selection are taken from the response. In both cases data2
     * is replaced with the returned rows, or emptied when no chip is selected.
     */
    public void getData(final boolean flag) {
        MyRequest.addCompanyInfo(business_type, labels_ids)
                .compose(DoTransform.<CertificateInfoEntity>applyScheduler(this, false))
                .compose(this.<CertificateInfoEntity>bindToLifecycle())
                .subscribe(new HttpSubscriber<CertificateInfoEntity>(this) {
                    @Override
                    protected void onSuccess(CertificateInfoEntity entity) {
                        // Only the first load takes the chip list from the server. Later calls
                        // leave dataType alone so the user's toggles are not overwritten by the
                        // server's select_status.
                        if (flag) {
                            dataType.clear();
                            dataType.addAll(entity.getData().getBusiness_type());
                            baseAdapterType.setList(dataType);
                            business_type = "";
                            for (int i = 0; i < dataType.size(); i++) {
                                if (dataType.get(i).getSelect_status() == 1) {
                                    business_type = business_type + dataType.get(i).getId() + ",";
                                }
                            }
                            if (!TextUtils.isEmpty(business_type)) {
                                business_type = business_type.substring(0, business_type.length() - 1);
                            }
                        }
                        data2.clear();
                        // isKP becomes true when any chip is selected. With no chip selected the
                        // certificate list stays empty, and submit stops anyway on the empty
                        // business_type.
                        boolean isKP = false;
                        for (int i = 0; i < dataType.size(); i++) {
                            if (dataType.get(i).getSelect_status() == 1) {
                                isKP = true;
                            }
                        }
                        if (isKP) {

                            data2.addAll(entity.getData().getInfo());
                        }
                        Log.i("mylog", "hotSearchData:" + data2.size());
                        baseAdapter1.setList(data2);
                    }

                    @Override
                    protected void onFail(String s) {
                        ToastUtil.toastShortNegative(s);
                    }

                });
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        if (event.is("tijiao")) {
            finish();
        }
    }

    /**
     * Checks the input, serializes the certificate rows into edit_json and starts
     * StoreAddThreeActivity with this step's values and the earlier step's values.
     */
    public void submit() {
        if (TextUtils.isEmpty(business_type)) {
            ToastUtil.toastShortNegative("请选择药品或其他经营类型");
            return;
        }
        // Stops at the first required row that has no certificate info, a null picture list or
        // zero pictures, and the toast names that certificate.
        for (int i = 0; i < data2.size(); i++) {
            if (data2.get(i).getIs_need() == 1 && (data2.get(i).getCertificate_info() == null || data2.get(i).getCertificate_info().getPics_paths() == null || data2.get(i).getCertificate_info().getPics_paths().size() < 1)) {
                ToastUtil.toastShortNegative("请上传" + data2.get(i).getCertificate_name() + "资质图片");
                return;
            }
        }
        // Builds one JSON object per row of data2, at the same index, so the array follows the
        // order shown on screen.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        for (int i = 0; i < data2.size(); i++) {
            try {
                jsonObject = new JSONObject();
                // A row with certificate info gets its certificate_id, a pics_paths array of
                // {pic_id, url} and a comma-joined pics_ids. For example, pictures with ids 11 and
                // 12 give "11,12".
                if (data2.get(i).getCertificate_info() != null) {
                    jsonObject.put("certificate_id", "" + data2.get(i).getCertificate_id());
                    JSONArray jsonArray1 = new JSONArray();
                    String picsId = "";
                    if (data2.get(i).getCertificate_info().getPics_paths() != null) {
                        for (int j = 0; j < data2.get(i).getCertificate_info().getPics_paths().size(); j++) {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("pic_id", data2.get(i).getCertificate_info().getPics_paths().get(j).getPic_id());
                            jsonObject1.put("url", data2.get(i).getCertificate_info().getPics_paths().get(j).getUrl());
                            picsId += data2.get(i).getCertificate_info().getPics_paths().get(j).getPic_id() + ",";
                            jsonArray1.put(j, jsonObject1);
                        }
                        // imgUrl is overwritten with the URL of the first row's first picture, if
                        // that row has any picture.
                        if (i == 0 && !data2.get(0).getCertificate_info().getPics_paths().isEmpty()) {
                            imgUrl = data2.get(0).getCertificate_info().getPics_paths().get(0).getUrl();
                        }
                    }
                    if (!TextUtils.isEmpty(picsId)) {
                        picsId = picsId.substring(0, picsId.length() - 1);
                    }
                    jsonObject.put("pics_ids", picsId);
                    jsonObject.put("pics_paths", jsonArray1);
                } else {
                    jsonObject.put("member_certificate_type_id", "");
                    jsonObject.put("number", "");
                    jsonObject.put("end_date", "");
                    jsonObject.put("pics_ids", "");
                    JSONArray jsonArray1 = new JSONArray();
                    jsonObject.put("pics_paths", jsonArray1);
                }
                jsonArray.put(i, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Produces the JSON array text sent as the "edit_json" extra.
        edit_json = jsonArray.toString();
        Intent intent = new Intent(this, StoreAddThreeActivity.class);
        intent.putExtra("business_type", business_type);
        intent.putExtra("labels_ids", labels_ids);
        intent.putExtra("qymc", qymc);
        intent.putExtra("shr", shr);
        intent.putExtra("shdh", shdh);
        // The region values are sent as strings, not ints, so the next step must read them as
        // string extras.
        intent.putExtra("zc_s", "" + zc_s);
        intent.putExtra("zc_c", "" + zc_c);
        intent.putExtra("zc_q", "" + zc_q);
        intent.putExtra("zc_xq", "" + zc_xq);
        intent.putExtra("ck_s", "" + ck_s);
        intent.putExtra("ck_c", "" + ck_c);
        intent.putExtra("ck_q", "" + ck_q);
        intent.putExtra("ck_xq", "" + ck_xq);
        intent.putExtra("edit_json", "" + edit_json);
        startActivity(intent);

    }

    /**
     * Connects the submit button to submit and the toolbar's right icon to WebServiceActivity.
     */
    private void initListener() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            submit();
        });
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> {
            startActivity(new Intent(this, WebServiceActivity.class));
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_store_add_two;
    }

    @Override
    public void initData() {
    }

    /**
     * Listener for the file downloads started from a certificate row. It ignores progress and the
     * finish callback, and shows a short toast when each file completes or fails.
     */
    private static class MyListener implements DownloadListener {
        @Override
        public void onProgress(int p) {
        }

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
    }
}
