/*
 * Shows the user's current avatar and lets them replace it. Tapping the image opens a single-image
 * picker with cropping; the chosen file is shown at once while it is uploaded, and the uploaded
 * file's full path is then sent as the new avatar. After that call succeeds, the cached user
 * entity is updated and an update_head event is posted so other screens can refresh.
 */
package com.draletia.quanyaotong.business.activity.common;

import android.os.Bundle;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.ImgEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.ipicker.IPicker;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.List;

public class PreviewHeadActivity extends BaseCompatActivity implements IPicker.OnSelectedListener {
    SimpleDraweeView sdv;
    ImageView iv_img;
    UserInfoManager instance;
    String img = "";

    @Override
    public int getLayout() {
        return R.layout.activity_preview_head;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Avatar address passed in by the opener, shown as is until a new one is picked.
        img = getIntent().getStringExtra("img");
        sdv = findViewById(R.id.sdv);
        iv_img = findViewById(R.id.iv_img);
        sdv.setImageURI(img);
        instance = UserInfoManager.getInstance();
        initListener();
    }

    public void showSelectImage() {
        IPicker iPicker = IPicker.getInstance();
        // A limit of one image means onSelected only needs the first entry.
        iPicker.setLimit(1);
        iPicker.setCropEnable(true);
        iPicker.setOnSelectedListener(this);
        iPicker.open(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSelected(List<String> imgList) {
        // An empty selection does nothing.
        if (imgList.size() > 0) {
            MyRequest.uploadImgAndCompress(this, imgList.get(0))
                    .compose(DoTransform.applyScheduler(this, true))
                    .compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<ImgEntity>(this) {
                        @Override
                        protected void onSuccess(ImgEntity model) {
                            sdv.setImageURI(model.getData().getFull_path());
                            alterHead(model.getData().getFull_path());
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });
            // Runs right after subscribing, before the upload returns, so the local file shows
            // first and onSuccess later swaps in the uploaded path.
            sdv.setImageURI(imgList.get(0));
        }
    }

    public void alterHead(String url) {
        MyRequest.avatar(url)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity model) {
                        ToastUtil.toastShortPositive(model.getMsg());
                        // The cached user data changes only after the server accepts the new
                        // avatar; on failure only the toast is shown.
                        instance.getUserEntity().getData().setAvatar(url);
                        sdv.setImageURI(url);
                        // Posted after the cache update, so listeners that read the cached user
                        // entity see the new avatar.
                        YEventBuses.post(new YEventBuses.Event("update_head"));
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    @Override
    public String initTitle() {
        return null;
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        iv_img.setOnClickListener(v -> showSelectImage());
    }
}
