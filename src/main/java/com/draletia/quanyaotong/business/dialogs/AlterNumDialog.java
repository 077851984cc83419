/*
 * Shows a bottom dialog for editing a quantity, with minus and plus buttons around a text field,
 * and passes the confirmed number as a string to OnItemOnClickLister. show() creates the dialog
 * and calls init() to bind the views, so onClick and et_num depend on show() having run first. The
 * buttons and the confirm step re-read the typed text, so they act on what the user entered. In
 * purchase mode the confirmed count must be a multiple of the package size.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.util.ToastUtil;

public class AlterNumDialog implements View.OnClickListener {


    private Dialog dialog;
    private Activity activity;
    EditText et_num;

    OnItemOnClickLister lister;

    /**
     * Starting count shown in the field; it is 1 unless a constructor passes another value.
     */
    int num = 1;
    boolean isPuchase = false;//判断是否是购买过来的
    /**
     * Read only when isPuchase is true, in which case the confirmed count must divide evenly by
     * it.
     */
    int sale_middle_package_qty;//代表中包装，对应的商品规格

    public AlterNumDialog(Activity activity) {
        this.activity = activity;
    }

    public AlterNumDialog(Activity activity, int num) {
        this.activity = activity;
        this.num = num;
    }

    public AlterNumDialog(Activity activity, int num, boolean isPuchase, int sale_middle_package_qty) {
        this.activity = activity;
        this.num = num;
        this.isPuchase = isPuchase;
        this.sale_middle_package_qty = sale_middle_package_qty;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alter_num);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
        receive();


        WindowManager.LayoutParams layoutParams = dialog.getWindow()
                .getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The height runs from the top of the activity's visible frame to the bottom of the
        // screen, e.g. a 1920 px display whose frame starts at 63 px gives 1857 px.
        layoutParams.height = dm.heightPixels - frame.top;
        layoutParams.width = dm.widthPixels;
        dialog.show();
    }


    public void init() {

        et_num = dialog.findViewById(R.id.et_num);
        String s = num + "";
        et_num.setText(s);
        // Places the cursor after the digits, e.g. at index 2 after "12".
        et_num.setSelection(s.length());

        dialog.findViewById(R.id.iv_num_jian).setOnClickListener(this);
        dialog.findViewById(R.id.iv_num_jia).setOnClickListener(this);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialog.findViewById(R.id.tv_sure).setOnClickListener(this);

    }

    public void receive() {
    }

    private void syncNumFromInput() {
        try {
            // Typing 7 and then pressing plus gives 8, rather than the previously stored count
            // plus one.
            num = Integer.valueOf(et_num.getText().toString());
        } catch (NumberFormatException e) {
            // Keeps the stored count when the field is empty or out of int range.
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_num_jian:
                syncNumFromInput();
                // The minus button never takes the count below 1; pressing it at 1 does nothing.
                if (num > 1) {
                    num--;
                    et_num.setText(num + "");
                    et_num.setSelection((num + "").length());
                }
                break;
            case R.id.iv_num_jia:
                syncNumFromInput();
                num++;
                et_num.setText(num + "");
                et_num.setSelection((num + "").length());
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_sure:

                // The text is parsed again here instead of using num, so a value typed without
                // pressing plus or minus is still what gets confirmed.
                String trim = et_num.getText().toString();


                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.toastShortNegative("请先输入数量");
                    return;
                }

                // Text that is not a whole int, such as "abc" or a value above 2147483647, is
                // rejected with a toast and the dialog stays open.
                try {
                    num = Integer.valueOf(trim);
                } catch (NumberFormatException e) {
                    ToastUtil.toastShortNegative("请先输入数量");
                    return;
                }

                if(isPuchase){//当为购买过来的时候，需根据对应的sale_middle_package_qty进行验证
                    // With a package size of 10, a count of 25 is rejected by a toast naming 10,
                    // while 30 passes.
                    if(num%sale_middle_package_qty!=0){
                        ToastUtil.toastShortNegative("请按" +
                                sale_middle_package_qty + "的倍数购买");
                        return;
                    }
                }

                // The listener receives the parsed number as text, so leading zeros the user typed
                // are dropped, e.g. "007" arrives as "7".
                lister.goodsNum(num + "");
                dialog.dismiss();


                break;
        }
    }


    public void setOnItemOnClickLister(OnItemOnClickLister lister) {
        this.lister = lister;
    }

    public interface OnItemOnClickLister {
        void goodsNum(String data);
    }


}
