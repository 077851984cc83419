/*
 * Shows product pictures as a horizontal, snapping pager and lets the user save the picture on
 * screen through the toolbar's right-hand button. initUI reads the picture list and start index
 * from the intent, sets the "(n/total)" toolbar title and the save label, binds each item's full
 * path into a PhotoView, and on every scroll stores the first visible position in pos and
 * refreshes the title. initListener makes the save button read the picture at pos, ask
 * DownloadManager for permission, and download it once granted, reporting the result by toast
 * through MyListener. pos is the state shared between the scroll listener and the save button.
 */
package com.draletia.quanyaotong.business.activity.goods;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.dialogs.update.DownloadListener;
import com.draletia.quanyaotong.business.dialogs.update.DownloadManager;
import com.draletia.quanyaotong.business.dialogs.update.PermissionListener;
import com.draletia.quanyaotong.business.entities.PicturesBean;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.glide.ImageHelper;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ShowGoodPicActivity extends ToolBaseCompatActivity {


    /**
     * Pictures to page through, taken from the "data" extra.
     */
    ArrayList<PicturesBean> data = new ArrayList<>();

    /**
     * Current page: starts as the "pos" extra, is overwritten on each scroll, and is read by the
     * save button to choose what to download.
     */
    int pos = 0;

    RecyclerView recyclerView;

    BaseAdapter<PicturesBean> baseAdapter;

    LinearLayoutManager layoutManager;

    /**
     * Path of the picture being saved, set on each click before the permission check so onGranted
     * downloads that picture.
     */
    String url = "";

    PhotoView photoView;


    @Override
    public void initUI(Bundle savedInstanceState) {

        data = (ArrayList<PicturesBean>) getIntent().getSerializableExtra("data");
        // The counter title and save label are only set when the caller supplied a list.
        if (data != null) {
            pos = getIntent().getIntExtra("pos", 0);
            // Zero-based pos shown one-based: pos 0 of 4 pictures gives "(1/4)".
            setToolTitle("(" + (pos + 1) + "/" + data.size() + ")");
            setToolRightText("保存");
        }
        recyclerView = findViewById(R.id.recyclerview);
        photoView = findViewById(R.id.photoView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        baseAdapter = new BaseAdapter<PicturesBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder holder, PicturesBean item, int position) {
                PhotoView photoView = holder.getView(R.id.sdv);
                // Each page shows the item's full picture path in the layout's PhotoView.
                ImageHelper.display(ShowGoodPicActivity.this,photoView, item.getPicture().getFull_path());
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_show_pic;
            }
        };

        recyclerView.setAdapter(baseAdapter);
        baseAdapter.setAnimationsLocked(true);
        // Snapping keeps exactly one picture settled on screen, so the first visible position is
        // the picture the user sees.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layoutManager.findFirstVisibleItemPosition();
                // Keeping pos in step with the visible page makes the save button download the
                // picture currently shown.
                pos = position;
                setToolTitle("(" + (position + 1) + "/" + data.size() + ")");
            }
        });

        recyclerView.scrollToPosition(pos);

        // Wired after the pager exists, since the click handler reads data and pos.
        initListener();
    }

    private void initListener() {

        // The right toolbar text is the save label set in initUI.
        findViewById(R.id.tv_toolbar_right).setOnClickListener(v -> {
            // The path is read at click time, so it follows the latest scrolled page.
            url = data.get(pos).getPicture().getFull_path();
            // The download starts only after permission is granted; on denial nothing happens.
            DownloadManager.checkPermission(ShowGoodPicActivity.this, new PermissionListener() {
                @Override
                public void onGranted() {

                    // MyListener reports the outcome of this download.
                    DownloadManager.downloadImg(ShowGoodPicActivity.this, url, new MyListener());

                }

                @Override
                public void onDenial() {
                }
            });


        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_show_pic;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initTitle() {
        // No fixed title; the toolbar title comes from setToolTitle with the page counter.
        return null;
    }

    /**
     * Static, so it keeps no reference to the activity; success and failure each show a short
     * toast, while progress and finish are ignored.
     */
    private static class MyListener implements DownloadListener {


        @Override
        public void onSuccess() {
            ToastUtil.toastShortPositive("下载成功");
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
