/*
 * Adds a toolbar to BaseCompatActivity screens. After super.initUI it looks up a back icon, a
 * title and a right-side image and text, then wires their clicks. The back icon calls onBackClick
 * and finishes the activity unless that returns true. Both right-side views route to
 * onToolbarRightClick.
 */
package com.draletia.quanyaotong.core.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletia.quanyaotong.R;

public abstract class ToolBaseCompatActivity extends BaseCompatActivity {

    public ImageView iv_leftBack;
    ImageView iv_right;

    public TextView tv_right;
    TextView tv_title;

    @Override
    public void initUI() {
        super.initUI();
        iv_leftBack = (ImageView) findViewById(R.id.iv_toolbar_left);
        tv_title = (TextView) findViewById(R.id.tv_toolbar_title);
        iv_right = (ImageView) findViewById(R.id.iv_toolbar_right);
        tv_right = (TextView) findViewById(R.id.tv_toolbar_right);
        iv_leftBack.setOnClickListener(v -> {
            if (!onBackClick()){
                finish();
            }
        });
        iv_right.setOnClickListener(this::onToolbarRightClick);
        tv_right.setOnClickListener(this::onToolbarRightClick);
    }

    public void setToolTitle(String title){
        tv_title.setText(title);
    }

    /**
     * Only sets the text. Unlike the int overload, it does not switch visibility between the text
     * and the image.
     */
    public void setToolRightText(String text) {
        tv_right.setText(text);
    }

    /**
     * Shows the text view and hides the image, so the two right-side views are never visible
     * together through these setters.
     */
    public void setToolRightText(int resId) {
        tv_right.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.GONE);
        tv_right.setText(resId);
    }

    public void setToolRightImage(int resId){
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(resId);
    }

    public void setToolRightTextColor(int color) {
        tv_right.setTextColor(color);
    }

    /**
     * 左侧图标被点击时触发的回调（优先级高于Finish）
     * @return true：不再执行finish方法
     *          false：执行finish方法
     */
    protected boolean onBackClick(){
        // Returning false by default means the back icon finishes the activity.
        return false;
    };
    /**
     * 右侧控件被点击时触发的回调
     * @param view view
     */
    protected void onToolbarRightClick(View view){};
}
