/*
 * Lets the user edit a shipping address and the qualification images attached to it, then submits
 * both in one request. initData loads the current receiver, phone, region names and ids, detail
 * address and certificate list into the form. It also loads the region tree for the picker dialog,
 * from the SPUtil cache or from the network. Each certificate row shows a nested grid of its
 * uploaded images plus a trailing add cell, and picked images are uploaded one by one and appended
 * to that certificate's list in the shared data list. Submit validates the phone and the required
 * certificates, serializes everything to JSON strings, posts the "genggaiaddress" event on success
 * and closes.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.dialogs.AddressPickerDialog;
import com.draletia.quanyaotong.business.entities.AddressEntity;
import com.draletia.quanyaotong.business.entities.ImgEntity;
import com.draletia.quanyaotong.business.entities.ShippingAddressEntivity;
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher;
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
import com.draletia.quanyaotong.core.util.PhoneUtils;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the picked local image paths through onSelected, because showSelectImage registers this
 * activity as the IPicker listener each time it opens the picker.
 */
public class AlterAddressActivity extends ToolBaseCompatActivity implements IPicker.OnSelectedListener {
    ClearEditText cetShr;
    ClearEditText cetShdh;
    EditText etZcS;
    EditText etZcC;
    EditText etZcQ;
    ClearEditText cetZcXq;
    RecyclerView recyclerview;
    TextView tvSubmit;
    /**
     * Region ids for province, city and district. They are filled from the loaded address or from
     * the picker dialog and are sent as strings on submit, while the three EditTexts hold only the
     * display names.
     */
    int zc_s = 0, zc_c = 0, zc_q = 0;
    /**
     * False while any upload from the last pick is still pending. The add cell ignores clicks
     * until it turns true again, so no new picker opens during uploads.
     */
    boolean updateFlag = true;
    ShippingAddressEntivity addressEntivity;
    /**
     * Certificate rows shared by the outer adapter, the upload callbacks, the delete handlers and
     * the submit serializer. A row's pics_paths may be null until an image is added to it.
     */
    ArrayList<AddressEntity.DataBean.CertificateBean> data = new ArrayList<>();
    BaseAdapter<AddressEntity.DataBean.CertificateBean> baseAdapter;
    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("收货地址修改");
        cetShr = (ClearEditText) findViewById(R.id.cet_shr);
        cetShdh = (ClearEditText) findViewById(R.id.cet_shdh);
        etZcS = (EditText) findViewById(R.id.et_zc_s);
        etZcC = (EditText) findViewById(R.id.et_zc_c);
        etZcQ = (EditText) findViewById(R.id.et_zc_q);
        cetZcXq = (ClearEditText) findViewById(R.id.cet_zc_xq);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<AddressEntity.DataBean.CertificateBean>(this,data) {
            @Override
            protected void getView(BaseViewHolder holder, AddressEntity.DataBean.CertificateBean bean, int position) {
                // The hint view is visible only for certificates whose is_need equals 1, which
                // matches the required check done on submit.
                if (bean.getIs_need()==1){
                    holder.setVisibility(R.id.tv_hint,1==1? View.VISIBLE:View.GONE);
                }else {
                    holder.setVisibility(R.id.tv_hint,1==0? View.VISIBLE:View.GONE);
                }
                // The title shows the current image count against the limit of five, for example
                // "name (3/5)", and shows 0 when the list is null.
                if (bean.getPics_paths()!=null) {
                    holder.setText(R.id.tv_yyzz,bean.getCertificate_name() + " (" + bean.getPics_paths().size() + "/5)");
                }else {
                    holder.setText(R.id.tv_yyzz,bean.getCertificate_name() + " (" + 0 + "/5)");
                }
                GridLayoutManager manager=new GridLayoutManager(AlterAddressActivity.this,3);
                RecyclerView view = (RecyclerView) holder.getView(R.id.recyclerview);
                view.setLayoutManager(manager);
                // data1 is a copy of the row's images with a null appended as the add cell. Three
                // images give four cells, and the last index is always the add button.
                ArrayList<AddressEntity.DataBean.CertificateBean.PicsPathsBean> data1 = new ArrayList<>();
                if (bean.getPics_paths()!=null){
                    data1.addAll(bean.getPics_paths());
                }
                data1.add(null);
                view.setAdapter(new BaseAdapter<AddressEntity.DataBean.CertificateBean.PicsPathsBean>(AlterAddressActivity.this,data1) {
                    @Override
                    protected void getView(BaseViewHolder holder1, AddressEntity.DataBean.CertificateBean.PicsPathsBean bean, int pos) {
                        SimpleDraweeView  sdv= (SimpleDraweeView) holder1.getView(R.id.sdv);
                        FrameLayout fl_select= (FrameLayout) holder1.getView(R.id.fl_select);
                        ImageView iv_delete= (ImageView) holder1.getView(R.id.iv_delete);
                        // The last position holds the null entry, so it hides the image and the
                        // delete icon and shows the select frame instead.
                        if (pos==data1.size()-1){
                            sdv.setVisibility(View.GONE);
                            iv_delete.setVisibility(View.INVISIBLE);
                            fl_select.setVisibility(View.VISIBLE);
                            fl_select.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (updateFlag) {
                                        // Passes the outer row index and the cell count including
                                        // the add cell. showSelectImage turns that count into how
                                        // many more images may be picked.
                                        showSelectImage(position, data1.size());
                                    }
                                }
                            });
                        }else {
                            sdv.setImageURI(bean.getUrl());
                            sdv.setVisibility(View.VISIBLE);
                            iv_delete.setVisibility(View.VISIBLE);
                            fl_select.setVisibility(View.INVISIBLE);
                            iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // data1 is a separate copy, so the image must be removed both
                                    // there and from the row's pics_paths. The outer setList
                                    // rebinds the rows so the title count updates, and
                                    // notifyDataSetChanged refreshes this grid's adapter.
                                    data1.remove(pos);
                                    AlterAddressActivity.this.data.get(position).getPics_paths().remove(pos);
                                    baseAdapter.setList(AlterAddressActivity.this.data);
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
        recyclerview.setAdapter(baseAdapter);
        SimpleTextChangeWatcher watcher = new SimpleTextChangeWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                updateBtnStatus();
            }
        };
        cetShr.addTextChangedListener(watcher);
        cetShdh.addTextChangedListener(watcher);
        cetZcXq.addTextChangedListener(watcher);
        // Computes the initial enabled state before any data loads, so submit starts disabled
        // while the fields are empty.
        updateBtnStatus();
        initListener();
    }

    @Override
    public void initData() {
        // getData fills the form and the certificates, while getAddress only prepares the region
        // tree for the picker. The two requests do not depend on each other.
        getData();
        getAddress();
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_alter_address;
    }

    public void updateBtnStatus() {
        // Submit needs receiver, phone, detail address and province text; city and district are
        // not checked. Only the three ClearEditText fields carry the watcher, so the region picker
        // callback recomputes the state itself after setting the province text.
        tvSubmit.setEnabled(!TextUtils.isEmpty(cetShr.getText().toString()) && !TextUtils.isEmpty(cetShdh.getText().toString()) && !TextUtils.isEmpty(cetZcXq.getText().toString()) && !TextUtils.isEmpty(etZcS.getText().toString()));
    }


    public void getData(){
        MyRequest.alterAddressInfo().compose(DoTransform.applyScheduler(this,true)).compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<AddressEntity>(this) {
                    @Override
                    protected void onSuccess(AddressEntity bean) {
                        cetShr.setText(bean.getData().getAddress().getReceiver());
                        // Moves the cursor to the end of the receiver text that was just set; the
                        // selection length comes from that same string.
                        cetShr.setSelection(bean.getData().getAddress().getReceiver().length());
                        cetShdh.setText(bean.getData().getAddress().getMobile());
                        etZcS.setText(bean.getData().getAddress().getProvince_name());
                        etZcC.setText(bean.getData().getAddress().getCity_name());
                        etZcQ.setText(bean.getData().getAddress().getDistrict_name());
                        cetZcXq.setText(bean.getData().getAddress().getAddress());
                        // Stores the loaded region ids so that an unchanged address is submitted
                        // with its original ids even if the picker is never opened.
                        zc_s=bean.getData().getAddress().getProvince_id();
                        zc_c=bean.getData().getAddress().getCity_id();
                        zc_q=bean.getData().getAddress().getDistrict_id();
                        // Replaces the rows rather than appending, so a repeated load does not
                        // duplicate certificate rows.
                        data.clear();
                        data.addAll(bean.getData().getCertificate());
                        baseAdapter.setList(data);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Row index of the certificate whose add cell opened the picker, kept until onSelected runs.
     * The parameter of showSelectImage shadows this field and is copied into it.
     */
    int pos = 0;
    public void showSelectImage(int pos,int size) {
        this.pos=pos;
        // size counts the images plus the add cell, so 6 means five images are already present.
        // Otherwise the limit is 6 - size; for example, two images give size 3 and a limit of 3,
        // which fills the row up to five.
        if (size!=6){
            IPicker instance = IPicker.getInstance();
            instance.setLimit(6 - size);
            instance.setCropEnable(false);
            instance.setOnSelectedListener(this);
            instance.open(this);
        }else {
            ToastUtil.toastShortNegative("最多上传5张图片");
        }
    }

    @Override
    public void onSelected(List<String> paths) {
        LogUtil.i("mylog","my:"+paths.toString());
        if (paths != null && paths.size() > 0) {
            // Copies the existing images into a fresh list and stores it back, so the row has a
            // non-null list that the success callbacks can append to.
            ArrayList<AddressEntity.DataBean.CertificateBean.PicsPathsBean> list = new ArrayList<>();
            if (data.get(pos).getPics_paths()!=null){
                list.addAll(data.get(pos).getPics_paths());
            }
            data.get(pos).setPics_paths(list);
            // The row is captured now because pos changes if another picker opens. pending is a
            // one-element array so the anonymous callbacks can decrement it; three paths give
            // pending 3, and updateFlag returns to true after the third result.
            final int row = pos;
            final int[] pending = {paths.size()};
            for (int i = 0; i < paths.size(); i++) {
                // Cleared once per path; it is set back to true when the last success or failure callback arrives.
                updateFlag = false;
                MyRequest.uploadImgAndCompress(this, paths.get(i)).compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle())
                        .subscribe(new HttpSubscriber<ImgEntity>(this) {
                            @Override
                            protected void onSuccess(ImgEntity bean) {
                                if (--pending[0] == 0) updateFlag = true;
                                // Each uploaded image is appended as a PicsPathsBean holding the
                                // server id and full url, and the outer list is rebound so the
                                // count and grid refresh.
                                AddressEntity.DataBean.CertificateBean.PicsPathsBean picsPathsBean = new AddressEntity.DataBean.CertificateBean.PicsPathsBean();
                                picsPathsBean.setPic_id(bean.getData().getId());
                                picsPathsBean.setUrl(bean.getData().getFull_path());
                                data.get(row).getPics_paths().add(picsPathsBean);
                                baseAdapter.setList(data);
                            }

                            @Override
                            protected void onFail(String msg) {
                                if (--pending[0] == 0) updateFlag = true;
                                ToastUtil.toastShortNegative(msg);
                            }
                        });
            }
        }
    }

    /**
     * 获取省市列表
     */
    public void getAddress(){
        // The region tree is cached under the key "address". The network request runs only when
        // the cache is empty, and it stores the response there for later opens.
        addressEntivity = (ShippingAddressEntivity) SPUtil.getObject("address");
        if (addressEntivity==null) {
            MyRequest.getAllRegions().compose(DoTransform.applyScheduler(this,false)).compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<ShippingAddressEntivity>(this) {
                        @Override
                        protected void onSuccess(ShippingAddressEntivity bean) {
                            addressEntivity=bean;
                            SPUtil.putObject("address", bean);
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });
        }
    }

    /**
     * 选择地址
     */
    private void selectAddress() {
        AddressPickerDialog dialog = new AddressPickerDialog(this);
        dialog.setCallback(new AddressPickerDialog.Callback() {
            @Override
            public void onSelected(String province, String city, String district, int s, int c, int q) {
                // Sets all three names first and then recomputes the submit state, because these
                // fields have no text watcher.
                etZcS.setText(province);
                etZcC.setText(city);
                etZcQ.setText(district);
                updateBtnStatus();
                zc_s=s;zc_c=c;zc_q=q;
                LogUtil.i("mylog","s:"+s+" c:"+c+" q:"+q);
            }
        });
        // The dialog receives whatever region tree is loaded at the moment it opens.
        dialog.setData(addressEntivity);
        dialog.show();
    }

    private void initListener(){
        // The whole region row and each of the three region fields open the same picker dialog.
        findViewById(R.id.ll_zcdz).setOnClickListener(view -> {
            selectAddress();
        });
        etZcS.setOnClickListener(view -> {
            selectAddress();
        });
        etZcC.setOnClickListener(view -> {
            selectAddress();
        });
        etZcQ.setOnClickListener(view -> {
            selectAddress();
        });
        tvSubmit.setOnClickListener(view -> {
            // Checks run in order: phone format first, then that every required certificate has at
            // least one image. The first failure shows a toast and stops before any request is
            // sent.
            if (!PhoneUtils.isMobileNO(cetShdh.getText().toString().trim())){
                ToastUtil.toastShortNegative("请输入正确手机号码");
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIs_need()==1 && (data.get(i).getPics_paths()==null || data.get(i).getPics_paths().size()<1)){
                    ToastUtil.toastShortNegative("请上传"+data.get(i).getCertificate_name()+"资质图片");
                    return;
                }
            }
            // Each certificate becomes an object with certificate_id as a string,
            // certificate_name, pics_ids, and pics_paths as an array of pic_id and url objects. A
            // JSONException skips only that certificate.
            JSONArray jsonArray=new JSONArray();
            for (int i = 0; i < data.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("certificate_id", data.get(i).getCertificate_id()+"");
                    jsonObject.put("certificate_name", data.get(i).getCertificate_name());
                    JSONArray jsonArray1=new JSONArray();
                    String pics_ids="";
                    if (data.get(i).getPics_paths()!=null){
                        for (int j=0;j<data.get(i).getPics_paths().size();j++){
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("pic_id",data.get(i).getPics_paths().get(j).getPic_id());
                            jsonObject1.put("url",data.get(i).getPics_paths().get(j).getUrl());
                            // Ids are joined with commas and the trailing comma is trimmed, so ids
                            // 12 and 15 become "12,15". An empty or null list leaves pics_ids as
                            // "" and pics_paths as an empty array.
                            pics_ids=pics_ids+data.get(i).getPics_paths().get(j).getPic_id()+",";
                            jsonArray1.put(j,jsonObject1);
                        }
                    }
                    if (!TextUtils.isEmpty(pics_ids)){
                        pics_ids=pics_ids.substring(0,pics_ids.length()-1);
                    }
                    jsonObject.put("pics_ids", pics_ids);
                    jsonObject.put("pics_paths", jsonArray1);
                    jsonArray.put(i,jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String pics_paths=jsonArray.toString();
            String sendaddree="";
            try {
                JSONObject jsonObject=new JSONObject();
                // Region ids are sent as strings along with the detail text. If serialization
                // fails, sendaddree stays an empty string.
                jsonObject.put("province_id",zc_s+"");
                jsonObject.put("city_id",zc_c+"");
                jsonObject.put("district_id",zc_q+"");
                jsonObject.put("address",cetZcXq.getText().toString());
                sendaddree=jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The receiver and phone are sent untrimmed, although the phone check used the trimmed
            // text.
            MyRequest.editAddress(cetShr.getText().toString(),cetShdh.getText().toString(),pics_paths,sendaddree).compose(DoTransform.applyScheduler(this,true)).compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<BaseEntity>(this) {
                        @Override
                        protected void onSuccess(BaseEntity bean) {
                            ToastUtil.toastShortPositive(bean.getMsg());
                            // On success, other screens are told through the "genggaiaddress"
                            // event before this activity closes.
                            YEventBuses.post(new YEventBuses.Event("genggaiaddress"));
                            finish();
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });
        });
    }
}
