/*
 * Pages through a list of image URL strings from the intent, one zoomable picture per horizontally
 * snapping page, starting at a given index. initUI casts the "url" extra to the string list, binds
 * each string into a PhotoView through ImageHelper, and keeps the title in "(n/total)" form from
 * the first visible position on every scroll.
 */
package com.draletia.quanyaotong.business.activity.common;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.glide.ImageHelper;
import com.draletia.quanyaotong.core.util.LogUtil;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ShowRebatePicActivity extends BaseCompatActivity {

    /**
     * URL strings to display; the list from the intent replaces this initial empty one.
     */
    ArrayList<String> data = new ArrayList<>();

    /**
     * Start page index, zero when the "pos" extra is absent.
     */
    int pos = 0;

    RecyclerView recyclerView;

    BaseAdapter<String> baseAdapter;

    LinearLayoutManager layoutManager;

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Here the "url" extra is a list of image address strings rather than one address; cast
        // unchecked from Serializable.
        data = (ArrayList<String>) getIntent().getSerializableExtra("url");
        pos = getIntent().getIntExtra("pos", 0);
        recyclerView = findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(this);
        // Horizontal layout plus the snap helper give one picture per swipe.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        baseAdapter = new BaseAdapter<String>(this, data) {
            @Override
            protected void getView(BaseViewHolder holder, String item, int position) {
                PhotoView photoView = holder.getView(R.id.photoview);
                // TextUtils.isEmpty is true for both null and "", so a null item is passed on as
                // an empty string.
                if (!TextUtils.isEmpty(item)) {
                    ImageHelper.display(ShowRebatePicActivity.this, photoView, item);
                } else {
                    ImageHelper.display(ShowRebatePicActivity.this, photoView, "");
                }
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycyler_item_photoview;
            }
        };

        recyclerView.setAdapter(baseAdapter);
        baseAdapter.setAnimationsLocked(true);
        PagerSnapHelper helper = new PagerSnapHelper();
        // Snapping makes the first visible item equal the page on screen, which the counter below
        // depends on.
        helper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.i("mylog", "dx:" + dx + ":dy:" + dy);
                // Zero-based position plus one: the first of three pictures reads "(1/3)".
                int position = layoutManager.findFirstVisibleItemPosition();
                setTitle("(" + (position + 1) + "/" + data.size() + ")");
            }
        });

        // Opens on the requested picture once the pager is fully set up.
        recyclerView.scrollToPosition(pos);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_pic_show;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initTitle() {
        // Initial title, later replaced by the page counter on scroll.
        return "查看图片";
    }
}
