/*
 * Shows the certificate pictures passed in through the intent as a horizontal pager, one zoomable
 * picture per page, starting at the requested index. initUI reads the entity list and start index,
 * builds a horizontal RecyclerView whose adapter loads each entry's picture path into a PhotoView,
 * and attaches a snap helper so swipes settle on one page. A scroll listener reads the first
 * visible position and rewrites the title as "(n/total)", using the same data list the adapter
 * draws from.
 */
package com.draletia.quanyaotong.business.activity.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.CertificateDetailsEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.glide.ImageHelper;
import com.draletia.quanyaotong.core.util.LogUtil;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ShowQualifyPicActivity extends BaseCompatActivity {

    /**
     * Entries to page through; replaced in initUI by the intent's list, whose size is also the
     * denominator of the title counter.
     */
    ArrayList<CertificateDetailsEntity.DataBeanX.DataBean> data = new ArrayList<>();

    /**
     * Page to open first; zero when the caller sends no "pos" extra.
     */
    int pos = 0;

    RecyclerView recyclerView;

    BaseAdapter<CertificateDetailsEntity.DataBeanX.DataBean> baseAdapter;

    LinearLayoutManager layoutManager;

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Despite its key, the "url" extra carries the whole entity list; getSerializableExtra
        // returns Serializable, hence the unchecked cast.
        data = (ArrayList<CertificateDetailsEntity.DataBeanX.DataBean>) getIntent().getSerializableExtra("url");
        pos = getIntent().getIntExtra("pos", 0);
        recyclerView = findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation together with the snap helper below turns the list into a
        // swipeable page per picture.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        baseAdapter = new BaseAdapter<CertificateDetailsEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder holder, CertificateDetailsEntity.DataBeanX.DataBean item, int position) {
                PhotoView photoView = holder.getView(R.id.photoview);
                // An entry without a picture object is still bound, with an empty path, instead of
                // calling getFull_path on null.
                if (item.getPic() != null) {
                    ImageHelper.display(ShowQualifyPicActivity.this, photoView, item.getPic().getFull_path());
                } else {
                    ImageHelper.display(ShowQualifyPicActivity.this, photoView, "");
                }
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycyler_item_photoview;
            }
        };

        recyclerView.setAdapter(baseAdapter);
        baseAdapter.setAnimationsLocked(true);
        // PagerSnapHelper settles each fling on a single item, so the first visible item after a
        // scroll is the page being viewed.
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
                LogUtil.i("mylog", "dx:" + dx + ":dy:" + dy);
                // Position is zero-based, so on the third of five pictures it is 2 and the title
                // becomes "(3/5)".
                int position = layoutManager.findFirstVisibleItemPosition();
                setTitle("(" + (position + 1) + "/" + data.size() + ")");
            }
        });

        // Jumps straight to the caller's chosen page once adapter and snap helper are attached.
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
        // Title used until the first scroll replaces it with the counter.
        return "查看图片";
    }
}
