/*
 * Lists one merchant's certificates, using the "id" and "title" intent extras from the caller.
 * Only pull-to-refresh is enabled. getData requests the current page from certificatieDetails with
 * a progress dialog and replaces the list when the page is 1. Rows with a picture load a
 * downscaled thumbnail through showThumb. Tapping such a row opens ShowQualifyPicActivity with the
 * whole list and the tapped position.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.ShowQualifyPicActivity;
import com.draletia.quanyaotong.business.entities.CertificateDetailsEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.util.DensityUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;

/**
 * 资质详情
 */
public class QualificationDetailsActivity extends ToolBaseCompatActivity implements OnRefreshListener {

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;

    BaseAdapter<CertificateDetailsEntity.DataBeanX.DataBean> baseAdapter;
    ArrayList<CertificateDetailsEntity.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * page is only ever set to 1 in this class, because load-more is off and refresh resets it, so
     * every successful fetch replaces the list.
     */
    int page = 1;
    String title = "";
    /**
     * Defaults to 0 when the caller sends no "id" extra, and is sent to the server as its decimal
     * string.
     */
    int id = 0;

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qualification_details;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id",0);
        // getStringExtra returns null when "title" is missing, so the toolbar then gets a null
        // title.
        setToolTitle(title);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<CertificateDetailsEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder viewHolder, CertificateDetailsEntity.DataBeanX.DataBean entity, int position) {
                SimpleDraweeView sdv = (SimpleDraweeView) viewHolder.getView(R.id.sdv);
                // The branch runs on every bind because rows are recycled. Without the else, a row
                // with no picture could keep the thumbnail set for an earlier row.
                if (entity.getPic() != null) {
                    // Requests a 90 × 90 dp thumbnail, converted to pixels inside showThumb.
                    showThumb(sdv,entity.getPic().getFull_path(),90,90);
                } else {
                    sdv.setImageURI("");
                }

                viewHolder.setText(R.id.tv_title,entity.getCertificate_name());
                viewHolder.setText(R.id.tv_zhengjianhao,"证件号："+entity.getNumber());
                viewHolder.setText(R.id.tv_youxiaoqi, "有效期：" + entity.getEnd_date());

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QualificationDetailsActivity.this, ShowQualifyPicActivity.class);
                        // Rows without a picture ignore taps, even though an intent has already
                        // been built.
                        if (entity.getPic() != null) {
                            // The whole list goes as a Serializable ArrayList under "url", with
                            // the tapped position under "pos", so the viewer receives every row
                            // and where to start.
                            intent.putExtra("url",data);
                            intent.putExtra("pos",position);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_qualification_details;
            }
        };
        recyclerView.setAdapter(baseAdapter);

    }

    @Override
    public void initData() {
        getData();

    }

    public void getData() {
        MyRequest.certificatieDetails(id+"",page + "")
                .compose(DoTransform.applyScheduler(QualificationDetailsActivity.this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CertificateDetailsEntity>(this){
                    @Override
                    protected void onSuccess(CertificateDetailsEntity entity) {
                        if (page == 1) {
                            data.clear();
                        }

                        data.addAll(entity.getData().getData());
                        baseAdapter.setList(data);

                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String msg) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Loads a URL into a SimpleDraweeView at a reduced decode size. It returns silently if the URL
     * is null or empty or the view is null. The width and height are in dp and are converted to
     * pixels with the view's context. Fresco's resize options make the decoder downsample the
     * image toward that size, so large scans use less memory. Passing the view's old controller
     * lets Fresco reuse it instead of building a fresh one on every bind.
     */
    public static void showThumb(SimpleDraweeView simpleDraweeView, String url, int newWidth, int newHeight) {
        if (url == null || "".equals(url)) {
            return;
        }
        if (simpleDraweeView == null) {
            return;
        }
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(
                        DensityUtil.dp2px(simpleDraweeView.getContext(), newWidth),
                        DensityUtil.dp2px(simpleDraweeView.getContext(), newHeight)))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(simpleDraweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();
        simpleDraweeView.setController(controller);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page so onSuccess clears the list before adding the reloaded rows.
        page = 1;
        getData();
    }
}
