/*
 * Shows a server-loaded list of member types, lets the user pick exactly one, and passes its id on
 * to EnterpriseInfoActivity. getData fills the shared data list and preselects the first entry, so
 * member_id has a value even if the user never taps. Each row's click handler rewrites the select
 * flag on every item, stores the tapped id in member_id and redraws the list. The screen closes
 * when a "tijiao" event arrives.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.entities.MemberLabelsEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.component.recyclerview.LinearLayoutColorDivider;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class EnterpriseTypeActivity extends ToolBaseCompatActivity
{

    RecyclerView       recyclerView;
    /**
     * Backing list shared with the adapter. It is mutated in place by getData and by row clicks
     * rather than replaced.
     */
    ArrayList<MemberLabelsEntity.DataBean> data = new ArrayList<>();
    BaseAdapter<MemberLabelsEntity.DataBean> baseAdapter;

    /**
     * Id of the currently selected type as a string. It stays "" if the server returns no labels.
     */
    String member_id = "";

    @Override
    public void initUI(Bundle savedInstanceState)
    {
        setToolTitle("企业认证");
        setToolRightImage(R.mipmap.ic_my_contactus);
        recyclerView = findViewById(R.id.recyclerview);
        initListener();
    }

    @Override
    public void initData()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.line1, R.dimen._1px, 1));
        baseAdapter = new BaseAdapter<MemberLabelsEntity.DataBean>(this, data)
        {
            @Override
            protected void getView(BaseViewHolder holder, MemberLabelsEntity.DataBean dataBean, int position)
            {
                // Selected state drives the row's selector styling, set explicitly both ways
                // because views are recycled.
                TextView tvSelect = (TextView) holder.getView(R.id.tv_select);
                if (dataBean.isSelect())
                {
                    tvSelect.setSelected(true);
                }
                else
                {
                    tvSelect.setSelected(false);
                }
                holder.setText(R.id.tv_title, dataBean.getName());
                holder.setText(R.id.tv_intro, dataBean.getDesc());
                // The listener captures the position and item bound for this row at bind time, and
                // it is rebuilt on every bind.
                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Single selection: mark only the tapped item
                        for (int i = 0; i < EnterpriseTypeActivity.this.data.size(); i++)
                        {
                            if (i == position)
                            {
                                EnterpriseTypeActivity.this.data.get(i).setSelect(true);
                                // The numeric id becomes a string, so id 7 is stored as "7".
                                EnterpriseTypeActivity.this.member_id = dataBean.getId()+"";
                            }
                            else
                            {
                                EnterpriseTypeActivity.this.data.get(i).setSelect(false);
                            }
                        }
                        // The whole list is redrawn so the previously selected row loses its
                        // highlight.
                        notifyDataSetChanged();
                    }
                });

            }

            @Override
            protected int setLayoutId()
            {
                return R.layout.recycler_itme_enterprise_type;
            }
        };
        recyclerView.setAdapter(baseAdapter);
        getData();
    }

    public void getData()
    {
        MyRequest.meberLabels()
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<MemberLabelsEntity>(this)
                {
                    @Override
                    protected void onSuccess(MemberLabelsEntity memberLabelsEntity)
                    {

                        // Preselects the first entry, so pressing submit without tapping sends
                        // that entry's id.
                        if (memberLabelsEntity.getData() != null && !memberLabelsEntity.getData().isEmpty())
                        {
                            memberLabelsEntity.getData().get(0).setSelect(true);
                            member_id = memberLabelsEntity.getData().get(0).getId()+"";
                        }

                        // The list is cleared before adding so a reload replaces the entries
                        // instead of appending duplicates. Null data leaves it empty.
                        data.clear();
                        if (memberLabelsEntity.getData() != null)
                        {
                            data.addAll(memberLabelsEntity.getData());
                        }
                        // The adapter is handed the same shared list it already holds.
                        baseAdapter.setList(data);


                    }

                    @Override
                    protected void onFail(String msg)
                    {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event)
    {
        super.onEventMainThread(event);
        // Only "tijiao" closes this screen, whereas EnterpriseInfoActivity also closes on
        // "chongchuang".
        if (event.is("tijiao"))
        {
            finish();
        }
    }

    private void initListener()
    {
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> startActivity(new Intent(this, WebServiceActivity.class)));

        // Opens the details form with the chosen id under "member_id", which is the key
        // EnterpriseInfoActivity reads in initData.
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            Intent intent = new Intent(this, EnterpriseInfoActivity.class);
            intent.putExtra("member_id",member_id);
            startActivity(intent);
        });

    }

    @Override
    public int getLayout()
    {
        return R.layout.activity_enterprise_type;
    }

    @Override
    public String initTitle()
    {
        return null;
    }
}
