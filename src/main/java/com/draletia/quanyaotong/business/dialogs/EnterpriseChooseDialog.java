/*
 * Offers a bottom-sheet list of company types loaded from the server and reports the one the user
 * taps. show() stores the preselected id and the callback, then hands off to the fragment's own
 * show. getCustomView() inflates the layout, creates an empty adapter and starts the request,
 * whose result fills the list. A tap calls back and closes the dialog, and a failed request closes
 * it with a toast.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.CompanyTypeEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.DensityUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;

public class EnterpriseChooseDialog extends BaseBottomDialogFragment {
    private BaseAdapter<CompanyTypeEntity.DataBean> baseAdapter;
    private int defaultSelectedId;
    RecyclerView recyclerList;
    ImageView ivClose;
    private OnItemClick onItemClick;

    @Override
    protected View getCustomView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_enterprise_choose, null);
        recyclerList = (RecyclerView) view.findViewById(R.id.recycler_list);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);

        // Starts with a null list; rows appear only after requestData() succeeds and calls
        // setList.
        baseAdapter = new BaseAdapter<CompanyTypeEntity.DataBean>(getActivity(), null) {
            @Override
            protected void getView(BaseViewHolder holder, CompanyTypeEntity.DataBean entity, int position) {
                TextView textView = (TextView) holder.getView(R.id.text);
                // setTextSize(float) uses sp, so rows are 15sp bold text with 20dp vertical
                // padding and the check icon 14dp from the text.
                textView.setTextSize(15);
                textView.setText(entity.getName());
                TextPaint tp = textView.getPaint();
                tp.setFakeBoldText(true);
                textView.setCompoundDrawablePadding(DensityUtil.dp2px(EnterpriseChooseDialog.this.getContext(), 14));
                int dp2px = DensityUtil.dp2px(EnterpriseChooseDialog.this.getContext(), 20);
                textView.setPadding(0, dp2px, 0, dp2px);
                // Both branches set color and icon because recycled rows may still carry the check
                // mark from an earlier item; only the row whose id equals defaultSelectedId is
                // highlighted.
                if (entity.getId() == defaultSelectedId) {
                    textView.setTextColor(EnterpriseChooseDialog.this.getResources().getColor(R.color.tv_24ACFA));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check, 0);
                } else {
                    textView.setTextColor(EnterpriseChooseDialog.this.getResources().getColor(R.color.tv_444));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback is optional, and the dialog dismisses on any row tap either
                        // way.
                        if (onItemClick != null) {
                            onItemClick.onItemClick(position, entity);
                        }
                        EnterpriseChooseDialog.this.dismiss();
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_text;
            }
        };
        recyclerList.setAdapter(baseAdapter);
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        initListener();
        requestData();
        return view;
    }

    private void requestData() {
        MyRequest.getCompanyType()
                .compose(DoTransform.applyScheduler(getActivity(), true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CompanyTypeEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(CompanyTypeEntity entity) {
                        baseAdapter.setList(entity.getData());
                    }


                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        EnterpriseChooseDialog.this.dismiss();
                    }
                });
    }

    /**
     * Fields are assigned before super.show so that row binding and taps see the caller's selected
     * id and callback; the class name serves as the fragment tag.
     */
    public void show(FragmentManager fragmentManager, int defaultSelectedId, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.defaultSelectedId = defaultSelectedId;
        super.show(fragmentManager, EnterpriseChooseDialog.class.getName());
    }

    private void initListener() {
        ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getCustomViewMaxHeight() {
        return 0;
    }

    public interface OnItemClick {
        /**
         * Receives the tapped row's adapter position and its company type entry.
         */
        void onItemClick(int position, CompanyTypeEntity.DataBean entity);
    }
}
