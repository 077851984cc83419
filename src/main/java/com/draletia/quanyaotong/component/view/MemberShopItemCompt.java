/*
 * A list row that shows one member account: a check mark, the username, an optional company name
 * and a disabled marker. wrapEntity turns the user list from a login result into WrapEntity items,
 * preselecting the first one. setData then binds one item to the row's views.
 */
package com.draletia.quanyaotong.component.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.LoginEntity;

import java.util.ArrayList;
import java.util.List;

public class MemberShopItemCompt extends ConstraintLayout {

    CheckedTextView ctvCheck;
    AppCompatTextView tvAccount;
    TextView tvCompany;
    TextView tvForbid;

    public MemberShopItemCompt(Context context) {
        this(context, null);
    }

    public MemberShopItemCompt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberShopItemCompt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the layout's children to this view, so the findViewById lookups below must run
        // after it.
        inflate(context, R.layout.compt_member_shop_item, this);
        ctvCheck = findViewById(R.id.ctv_check);
        tvAccount = findViewById(R.id.tv_account);
        tvCompany = findViewById(R.id.tv_company);
        tvForbid = findViewById(R.id.tv_forbid);
    }

    /**
     * Both branches set the enabled state, the colors and the marker visibility, so a reused row
     * never keeps the look of the item it showed before.
     */
    public void setData(WrapEntity entity){
        ctvCheck.setChecked(entity.isSelect());
        tvAccount.setText(entity.getUsername());
        // 可能会没有公司名称
        tvCompany.setText(entity.getCompanyName());
        // A null or empty name hides the company line instead of leaving a blank gap.
        tvCompany.setVisibility(TextUtils.isEmpty(entity.getCompanyName())?GONE:VISIBLE);

        // active = 0 为禁用
        if (entity.getActive() == 0) {
            ctvCheck.setEnabled(false);
            tvAccount.setTextColor(getResources().getColor(R.color.bg_DDDDDD));
            tvCompany.setTextColor(getResources().getColor(R.color.bg_DDDDDD));
            tvForbid.setVisibility(VISIBLE);
        } else {
            // Any active value other than 0, including negative ones, is treated as enabled.
            ctvCheck.setEnabled(true);
            tvAccount.setTextColor(getResources().getColor(R.color.tv_24ACFA));
            tvCompany.setTextColor(getResources().getColor(R.color.tv_444));
            tvForbid.setVisibility(GONE);
        }
    }

    public static List<WrapEntity> wrapEntity(List<LoginEntity.DataBean.UserListBean> list) {
        // Null or empty input gives a new empty list, never null, so callers can iterate without a
        // check.
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        List<WrapEntity> wrapEntities = new ArrayList<>();
        for (LoginEntity.DataBean.UserListBean bean : list) {
            WrapEntity entity = new WrapEntity();
            // indexOf returns the first equal element. Only an entry equal to the first bean (by
            // its equals method) is marked selected, so normally just index 0 is. Each call also
            // rescans the list.
            entity.setSelect(list.indexOf(bean) == 0);
            entity.setUsername(bean.getUsername());
            entity.setActive(bean.getActive());
            entity.setMemberId(bean.getId());
            // Without a company, companyName stays null, which setData treats as "hide the company
            // line".
            if (bean.getCompany() != null) {
                entity.setCompanyName(bean.getCompany().getName());
            }
            wrapEntities.add(entity);
        }
        return wrapEntities;
    }

    /**
     * Holds the state one row needs: the selection flag plus the fields copied from a user bean.
     */
    public static class WrapEntity {
        private boolean isSelect = false;
        private String username;
        private int active;
        private String companyName;
        /**
         * Copied from the bean's id so a selected row can be mapped back to its member.
         */
        private int memberId;

        public WrapEntity() {
        }

        public WrapEntity(boolean isSelect, String username, int active, String companyName, int memberId) {
            this.isSelect = isSelect;
            this.username = username;
            this.active = active;
            this.companyName = companyName;
            this.memberId = memberId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }
    }
}
