/*
 * A header view for an order's delivery screen that inflates its own layout and fills it from one
 * delivery record. initGoodsInfo shows the order number, then picks one of two panels by the
 * number of goods. One goods item gets a panel with image, title, price and quantity. Any other
 * count gets a horizontal strip of thumbnails with a coloured item count. The click listener is
 * attached only to the multi-goods panel.
 */
package com.draletia.quanyaotong.business.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.OrderDeliveryEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.component.recyclerview.SpaceItemDecoration;
import com.draletia.quanyaotong.core.glide.ImageHelper;
import com.draletia.quanyaotong.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticHeaderView extends ConstraintLayout {
    TextView tvDingdanhao;
    SimpleDraweeView sdv;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvNum;
    ConstraintLayout cl;
    RecyclerView rvHp;
    TextView tvPlNum;
    ConstraintLayout cl2;

    public LogisticHeaderView(Context context) {
        this(context, null);
    }

    public LogisticHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with this view as the parent, so the layout's views become its children and the
        // findViewById calls below can find them.
        inflate(context, R.layout.logistice_header_view, this);

        tvDingdanhao = findViewById(R.id.tv_dingdanhao);
        sdv = findViewById(R.id.sdv);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
        tvNum = findViewById(R.id.tv_num);
        cl = findViewById(R.id.cl);
        rvHp = findViewById(R.id.rv_hp);
        tvPlNum = findViewById(R.id.tv_pl_num);
        cl2 = findViewById(R.id.cl2);
    }

    public void initGoodsInfo(OrderDeliveryEntity.DataBean dataBean, OnClickListener listener) {
        tvDingdanhao.setText(String.format("订单号：%1$s", dataBean.getOrder_id()));

        List<OrderDeliveryEntity.DataBean.GoodsInfoBean> goodsInfoBeans = dataBean.getGoods_info();

        // A null goods list leaves both panels as they were; only the order number and the click
        // listener are set.
        if (null != goodsInfoBeans) {
            // INVISIBLE rather than GONE keeps the hidden panel's space in the layout.
            if (goodsInfoBeans.size() == 1) {
                cl2.setVisibility(INVISIBLE);
                cl.setVisibility(VISIBLE);

                OrderDeliveryEntity.DataBean.GoodsInfoBean goodsInfoBean = goodsInfoBeans.get(0);

                // Each non-empty part is appended, and the first two get a trailing space; common
                // name A, an empty goods name and spec 10mg give A 10mg.
                StringBuilder title = new StringBuilder();

                if (!TextUtils.isEmpty(goodsInfoBean.getCommon_name())) {
                    title.append(goodsInfoBean.getCommon_name());
                    title.append(" ");
                }

                if (!TextUtils.isEmpty(goodsInfoBean.getGoods_name())) {
                    title.append(goodsInfoBean.getGoods_name());
                    title.append(" ");
                }

                if (!TextUtils.isEmpty(goodsInfoBean.getSpec())) {
                    title.append(goodsInfoBean.getSpec());
                }

                tvTitle.setText(title);

                tvPrice.setText(String.format("￥%1$s", goodsInfoBean.getInit_price()));

                tvNum.setText(String.format("x%1$s", goodsInfoBean.getInit_qty()));

                OrderDeliveryEntity.DataBean.GoodsInfoBean.PicBean picBean = goodsInfoBean.getPic();

                // Without a picture the image is left as an earlier call set it.
                if (null != picBean) {
                    sdv.setImageURI(picBean.getFull_path());
                }
            } else {
                // An empty list also lands here, giving an empty strip and a count of 0.
                cl2.setVisibility(VISIBLE);
                cl.setVisibility(INVISIBLE);

                List<String> pics = new ArrayList<>();

                for (OrderDeliveryEntity.DataBean.GoodsInfoBean goodsInfoBean : goodsInfoBeans) {
                    OrderDeliveryEntity.DataBean.GoodsInfoBean.PicBean picBean = goodsInfoBean.getPic();
                    if (null != picBean) {
                        pics.add(picBean.getFull_path());
                    } else {
                        // An empty path keeps a slot for goods without a picture, so thumbnail
                        // positions and the count match the goods list; the adapter shows the
                        // default image for it.
                        pics.add("");
                    }
                }

                rvHp.setAdapter(new BaseAdapter<String>(getContext(), pics) {
                    @Override
                    protected void getView(BaseViewHolder viewHolder, String path, int viewType) {
                        // The item layout's root must be an ImageView, since itemView is cast to
                        // one directly.
                        if (TextUtils.isEmpty(path)) {
                            ((ImageView) viewHolder.itemView).setImageResource(R.mipmap.ic_default_pro);
                        } else {
                            ImageHelper.display(LogisticHeaderView.this.getContext(), (ImageView) viewHolder.itemView, path);
                        }
                    }

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_multiple_goods;
                    }
                });

                rvHp.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                // The adapter and layout manager are replaced on every call, but the spacing
                // decoration is added only once, so repeated calls do not stack 5 dp gaps.
                if (rvHp.getItemDecorationCount() == 0) {
                    rvHp.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(getContext(), 5.0F), SpaceItemDecoration.Location.RIGHT));
                }

                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("共");
                String colorText = String.valueOf(pics.size());
                builder.append(colorText);
                builder.append("个");
                // Colours only the digits: 共 sits at index 0, so 12 items give 共12个 and the span
                // covers indices 1 to 3, with the end excluded.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_24ACFA)),1,1 + colorText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvPlNum.setText(builder);
            }
        }

        // Set outside the branches; in single-goods mode cl2 is invisible, and an invisible view
        // receives no taps.
        cl2.setOnClickListener(listener);
    }
}
