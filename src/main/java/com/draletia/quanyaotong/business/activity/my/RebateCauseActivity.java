/*
 * Displays the review remark and audit images carried in the "data" extra of the launching intent.
 * The images fill a vertical list, and tapping any of them opens ShowRebatePicActivity with the
 * full list of image URLs.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.ShowRebatePicActivity;
import com.draletia.quanyaotong.business.entities.RebateEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.glide.ImageHelper;

import java.util.ArrayList;

/**
 * 查看返利审核原因
 */
public class RebateCauseActivity extends ToolBaseCompatActivity {
    TextView tv_yy;
    RecyclerView recyclerView;

    BaseAdapter<String> baseAdapter;
    /**
     * Null when the intent carries no "data" extra; the remark text and the image list then stay
     * empty.
     */
    RebateEntity.DataBeanX.DataBean.InfoBean infoBean = null;
    ArrayList<String> data = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_rebate_cause;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("查看原因");
        // The extra is cast to the InfoBean type, so the sender must pass that exact class under
        // "data".
        infoBean = (RebateEntity.DataBeanX.DataBean.InfoBean) getIntent().getSerializableExtra("data");

        tv_yy = findViewById(R.id.tv_yy);
        recyclerView = findViewById(R.id.recyclerview);

        if (infoBean != null) {
            tv_yy.setText(infoBean.getRemark());
            data.addAll(infoBean.getAudit_pic());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Keeps the list itself from taking focus.
        recyclerView.setFocusable(false);

        baseAdapter = new BaseAdapter<String>(this, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_cause_img;
            }

            @Override
            protected void getView(BaseViewHolder holder, String s, int position) {
                SimpleDraweeView sdv_s = (SimpleDraweeView) holder.getView(R.id.sdv);
                // Each row loads its image from the URL string at that position in data.
                ImageHelper.display(RebateCauseActivity.this, sdv_s, s);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RebateCauseActivity.this, ShowRebatePicActivity.class);
                        // Sends the whole URL list under "url" rather than only the tapped image,
                        // and with no position.
                        intent.putExtra("url", RebateCauseActivity.this.data);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
            }
        };
        recyclerView.setAdapter(baseAdapter);
        initListener();
    }

    private void initListener() {
        findViewById(R.id.iv_toolbar_left).setOnClickListener(view -> {
            finish();
        });
    }
}
