/*
 * Collects a feedback message with contact details, a chosen feedback type and up to three images,
 * and submits it through MyRequest.feedbackSubmit. initData loads the list of types and a
 * prefilled mobile number. Picked images are uploaded at once: the thumbnail goes into data for
 * display, the full path into upData for submission. The grid always ends with a placeholder cell
 * that opens the picker, and the two lists stay index-aligned, so deleting by position removes the
 * same image from both. submit checks the required fields, joins the uploaded paths with commas
 * and closes the screen on success.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.dialogs.FeedbackDialog;
import com.draletia.quanyaotong.business.entities.FeedbackEntity;
import com.draletia.quanyaotong.business.entities.ImgEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.ipicker.IPicker;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends ToolBaseCompatActivity implements IPicker.OnSelectedListener {
    RecyclerView recyclerView;
    BaseAdapter<String> baseAdapter;
    /**
     * Thumbnail URLs for the grid followed by one empty placeholder entry, so its size is one more
     * than the number of uploaded images.
     */
    ArrayList<String> data = new ArrayList<>();
    /**
     * Full paths sent to the server, with no placeholder; index i here matches index i in data for
     * each uploaded image.
     */
    ArrayList<String> upData = new ArrayList<>();
    TextView tv_lx;
    /**
     * Id of the selected feedback type: set to the first server type on load and changed through
     * the type dialog.
     */
    int type;
    EditText et_content, et_lxr, et_phone, et_qq;
    FeedbackEntity feedbackEntity;
    TextView tv_ly_hint, tv_lxr_hint, tv_phone_hint;
    String imgs = "";

    @Override
    public int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("意见反馈");

        setToolRightImage(R.mipmap.ic_kf_sz);

        recyclerView = findViewById(R.id.recyclerview);
        tv_lx = findViewById(R.id.tv_lx);
        et_content = findViewById(R.id.et);
        et_lxr = findViewById(R.id.et_lxr);
        et_phone = findViewById(R.id.et_phone);
        et_qq = findViewById(R.id.et_qq);

        tv_ly_hint = findViewById(R.id.tv_ly_hint);
        tv_lxr_hint = findViewById(R.id.tv_lxr_hint);
        tv_phone_hint = findViewById(R.id.tv_phone_hint);

        // Colors only the first character, the leading asterisk, with the red color resource.
        TextStringUtils.setSpanTextView(tv_lxr_hint, "*联系人", new TextStringUtils.SpanColorHolder(0, 1, getResources().getColor(R.color.tv_F82A35)));

        TextStringUtils.setSpanTextView(tv_phone_hint, "*联系电话", new TextStringUtils.SpanColorHolder(0, 1, getResources().getColor(R.color.tv_F82A35)));

        TextStringUtils.setSpanTextView(tv_ly_hint, "*留言", new TextStringUtils.SpanColorHolder(0, 1, getResources().getColor(R.color.tv_F82A35)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Placeholder entry that renders as the add-image cell at the end of the grid.
        data.add("");
        baseAdapter = new BaseAdapter<String>(this, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_fk;
            }

            @Override
            protected void getView(BaseViewHolder holder, String url, int position) {
                SimpleDraweeView sdv = holder.getView(R.id.sdv);
                sdv.setImageURI(url);

                ImageView iv_select = holder.getView(R.id.iv_select);
                ImageView iv_delete = holder.getView(R.id.iv_delete);

                // The last position is always the placeholder, so it shows only the select button;
                // every other position shows its image and a delete button.
                if (position == data.size() - 1) {
                    sdv.setVisibility(View.INVISIBLE);
                    iv_delete.setVisibility(View.INVISIBLE);
                    iv_select.setVisibility(View.VISIBLE);
                    iv_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // data.size() - 1 is the number of images already uploaded, which
                            // showSelectImage uses to cap how many more may be picked.
                            showSelectImage(data.size() - 1);
                        }
                    });
                } else {
                    sdv.setVisibility(View.VISIBLE);
                    iv_delete.setVisibility(View.VISIBLE);
                    iv_select.setVisibility(View.INVISIBLE);
                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removing the same position from both lists keeps them aligned;
                            // notifyDataSetChanged then rebinds every row, so each delete handler
                            // captures its new position.
                            data.remove(position);
                            upData.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        };

        recyclerView.setAdapter(baseAdapter);
        initListener();
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        MyRequest.getFeedback().compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<FeedbackEntity>(this) {
            @Override
            protected void onSuccess(FeedbackEntity entity) {
                feedbackEntity = entity;
                // The first type is preselected and marked so the dialog shows it as chosen; with
                // an empty type list, the label and type keep their current values.
                if (entity.getData().getType().size() > 0) {
                    tv_lx.setText(entity.getData().getType().get(0).getTitle());
                    type = entity.getData().getType().get(0).getId();
                    feedbackEntity.getData().getType().get(0).setSelect(true);
                }
                et_phone.setText(entity.getData().getMobile());
                // Places the cursor at the end of the prefilled number.
                et_phone.setSelection(entity.getData().getMobile().length());

            }

            @Override
            protected void onFail(String err) {

            }
        });
    }

    /**
     * Content, contact name and phone are checked in that order, and the first empty one stops
     * submission with a toast; the QQ field and images are optional.
     */
    public void submit() {
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtil.toastShortNegative("请输入反馈意见");
            return;
        }
        if (TextUtils.isEmpty(et_lxr.getText().toString().trim())) {
            ToastUtil.toastShortNegative("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ToastUtil.toastShortNegative("请输入联系电话");
            return;
        }
        // Reset before joining, so a repeated submit does not append to the previous attempt's
        // paths. For paths a and b the loop gives "a,b," and the trim below yields "a,b"; with no
        // images the value stays empty.
        imgs = "";
        for (int i = 0; i < upData.size(); i++) {
            imgs += upData.get(i) + ",";
        }
        if (!TextUtils.isEmpty(imgs)) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        // Only the content is sent trimmed; the other text fields are sent as typed.
        MyRequest.feedbackSubmit(type, et_content.getText().toString().trim(), et_lxr.getText().toString(), et_phone.getText().toString(), imgs, et_qq.getText().toString()).compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<BaseEntity>(this) {
            @Override
            protected void onSuccess(BaseEntity entity) {
                ToastUtil.toastShortPositive("提交成功");

                finish();
            }

            @Override
            protected void onFail(String err) {
                ToastUtil.toastShortNegative(err);
            }
        });
    }

    /**
     * i is the count of images already uploaded: with 1 uploaded the picker limit becomes 2, and
     * at 3 a toast is shown instead of the picker.
     */
    public void showSelectImage(int i) {
        if (i != 3) {
            IPicker ipicker = IPicker.getInstance();
            ipicker.setLimit(3 - i);
            ipicker.setCropEnable(false);
            ipicker.setOnSelectedListener(this);
            ipicker.open(this);
        } else {
            ToastUtil.toastShortNegative("最多上传3张图片");
        }
    }

    @Override
    public String initTitle() {
        return null;
    }


    @Override
    public void onSelected(List<String> images) {
        LogUtil.i("mylog", "my:" + images.toString());

        // Each picked image is compressed and uploaded on its own, so results arrive in the order
        // the uploads finish.
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                MyRequest.uploadImgAndCompress(this, images.get(i)).compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<ImgEntity>(this) {
                    @Override
                    protected void onSuccess(ImgEntity entity) {
                        // Prepending to both lists puts the new image before the placeholder,
                        // which keeps it last; the most recently finished upload appears first.
                        data.add(0, entity.getData().getThumb());
                        // keep the same order as data so deleting by position removes the matching image
                        upData.add(0, entity.getData().getFull_path());
                        baseAdapter.setList(data);
                    }

                    @Override
                    protected void onFail(String err) {
                        ToastUtil.toastShortNegative(err);
                    }
                });
            }
        }
    }


    private void initListener() {
        // 客服
        findViewById(R.id.iv_toolbar_right).setOnClickListener((View v) -> {
            startActivity(new Intent(this, WebServiceActivity.class));
        });

        findViewById(R.id.tv_logout).setOnClickListener((View v) -> {
            submit();
        });
        // The dialog receives the loaded feedbackEntity to list the types, and its callback
        // updates both the label and the type id that submit sends.
        tv_lx.setOnClickListener((View v) -> {
            FeedbackDialog feedbackDialog = new FeedbackDialog(FeedbackActivity.this, feedbackEntity);
            feedbackDialog.setSelectListerner((msg, id) -> {
                tv_lx.setText(msg);
                type = id;
            });
            feedbackDialog.show();
        });

    }


}
