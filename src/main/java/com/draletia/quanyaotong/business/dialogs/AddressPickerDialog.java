/*
 * Shows a bottom dialog of linked wheels for choosing a province, a city and, in THREE mode, a
 * county from a ShippingAddressEntivity tree, and reports the chosen names and ids through
 * Callback when the user confirms. setData fills the province list and picks a default selection.
 * show() then builds the wheels from that state, so setData and setLayer must run before show() to
 * take effect. The province wheel refills the shared cities list and rebuilds the city wheel,
 * which in turn rebuilds the county wheel. Every listener writes into the same province, city and
 * county fields that the confirm button hands to the callback.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.ShippingAddressEntivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器弹窗
 */

public class AddressPickerDialog implements View.OnClickListener {

    private RxAppCompatActivity context;

    private Dialog dialog;

    private LoopView picker_province;
    private LoopView picker_city;
    private LoopView picker_county;

    /**
     * Top-level entries taken from the first data element; only setData changes this list.
     */
    private List<ShippingAddressEntivity.DataBean.ChildBeanXX> provinces = new ArrayList<>();//省

    /**
     * Cities of the currently selected province. The province listener clears and refills this
     * same list, and the city listener indexes into it when an event fires, so both always work on
     * the current province's cities.
     */
    private List<ShippingAddressEntivity.DataBean.ChildBeanXX.ChildBeanX> cities = new ArrayList<>();//市

    /**
     * Read by setData, show() and the listeners at the moment they run, so calling setLayer after
     * setData does not change the default county chosen there.
     */
    private Layer layer = Layer.THREE;

    /**
     * Current selection reported on confirm; each wheel listener overwrites the matching fields.
     */
    private String province, city, county;

    private int provinceId, cityId, countyId;


    private Callback callback;

    /**
     * TWO hides the county wheel and skips all county updates; THREE shows it and keeps the county
     * in step with the selected city.
     */
    public enum Layer {
        TWO,//二级联动
        THREE//三级联动
    }

    /**
     * 构造函数
     */
    public AddressPickerDialog(RxAppCompatActivity context) {
        this.context = context;
    }

    /**
     * 选择结果回调
     */
    public AddressPickerDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 设置地址数据
     */
    public AddressPickerDialog setData(ShippingAddressEntivity addressEntivity) {
        // A null entity leaves both lists empty and the selection fields at null and 0, so show()
        // displays empty wheels.
        if (addressEntivity != null) {
            provinces.clear();
            // Requires at least one data element, at least one province and at least one city
            // under the first province; otherwise the get(0) calls throw.
            provinces.addAll(addressEntivity.getData().get(0).getChild());

            province = provinces.get(0).getName();
            provinceId = provinces.get(0).getId();

            cities.clear();
            cities.addAll(addressEntivity.getData().get(0).getChild().get(0).getChild());

            city = cities.get(0).getName();
            cityId = cities.get(0).getId();
            // If the first city has no counties, county and countyId keep their earlier values.
            if (layer == Layer.THREE) {
                List<ShippingAddressEntivity.DataBean.ChildBeanXX.ChildBeanX.ChildBean> children = cities.get(0).getChild();
                if (children.size() > 0) {
                    county = children.get(0).getName();
                    countyId = children.get(0).getId();
                }
            }
        }

        return this;
    }

    /**
     * 是否显示区域
     */
    public AddressPickerDialog setLayer(Layer layer) {
        this.layer = layer;
        return this;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.address_picker, null);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        picker_province = (LoopView) view.findViewById(R.id.picker_province);
        picker_city = (LoopView) view.findViewById(R.id.picker_city);
        picker_county = (LoopView) view.findViewById(R.id.picker_county);

        // GONE removes the county column from the layout, whereas initCounty uses INVISIBLE, which
        // keeps the column's space.
        if (layer == Layer.THREE) {
            picker_county.setVisibility(View.VISIBLE);
        } else {
            picker_county.setVisibility(View.GONE);
        }
        // The province wheel is built first, then the city wheel from the cities loaded by
        // setData, then the counties of the first city, which matches the defaults setData chose.
        initProvince();
        initCity();

        if (layer == Layer.THREE) {
            initCounty(0);
        }

        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog is full screen width and 40% of screen height, e.g. a 1920 px tall screen
            // gives 768 px.
            lp.width = getScreenWidth(context);
            lp.height = (int) (getScreenHeight(context) * 0.4);
            window.setAttributes(lp);
        }
        dialog.show();
    }


    /**
     * 初始化市县，第三级由选择的市决定
     */
    private void initCounty(int position) {
        // position indexes the current cities list: callers pass either the index the city wheel
        // just reported or 0 after a province change.
        final List<String> list = new ArrayList<>();
        if (!cities.isEmpty()) {
            // Held final so the county listener resolves indices against this city's counties.
            final ShippingAddressEntivity.DataBean.ChildBeanXX.ChildBeanX city = cities.get(position);
            if (city.getChild() != null && !city.getChild().isEmpty()) {
                picker_county.setVisibility(View.VISIBLE);
                for (ShippingAddressEntivity.DataBean.ChildBeanXX.ChildBeanX.ChildBean bean : city.getChild()) {
                    list.add(bean.getName());
                }
                picker_county.setItems(list);
                // Resets the wheel to its first county, which matches the county and countyId the
                // callers set before calling in.
                picker_county.setCurrentPosition(0);
                picker_county.setListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        county = city.getChild().get(index).getName();
                        countyId = city.getChild().get(index).getId();
                    }
                });
            } else {
                // 该市下没有对应的县
                county = "";
                // Clearing these prevents reporting a county of a previously selected city when
                // this city has none.
                countyId = 0;
                picker_county.setItems(null);
                picker_county.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 初始化市，第二级由选择的省决定
     */
    private void initCity() {
        // Rebuilt from the shared cities list after each province change, and reset to the first
        // entry to match the city the caller just selected.
        final List<String> list = new ArrayList<>();
        for (ShippingAddressEntivity.DataBean.ChildBeanXX.ChildBeanX bean : cities) {
            list.add(bean.getName());
        }
        picker_city.setItems(list);
        picker_city.setCurrentPosition(0);
        picker_city.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                ShippingAddressEntivity.DataBean.ChildBeanXX.ChildBeanX child = cities.get(position);
                city = child.getName();
                cityId = child.getId();
                if (layer == Layer.THREE) {
                    // Preselects the first county before initCounty rebuilds the wheel at position
                    // 0; a city with no counties is cleared to "" and 0 inside initCounty.
                    if (child.getChild() != null && !child.getChild().isEmpty()) {
                        county = child.getChild().get(0).getName();
                        countyId = child.getChild().get(0).getId();
                    }
                    initCounty(position);
                }
            }
        });

    }

    /**
     * 初始化省级
     */
    private void initProvince() {
        // The province wheel's position is not reset here, because this runs only from show().
        final List<String> list = new ArrayList<>();
        for (ShippingAddressEntivity.DataBean.ChildBeanXX bean : provinces) {
            list.add(bean.getName());
        }
        picker_province.setItems(list);
        picker_province.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {

                province = provinces.get(position).getName();
                provinceId = provinces.get(position).getId();

                cities.clear();
                // Every province needs at least one city, since cities.get(0) follows.
                cities.addAll(provinces.get(position).getChild());
                ShippingAddressEntivity.DataBean.ChildBeanXX.ChildBeanX childX = cities.get(0);
                city = childX.getName();
                cityId = childX.getId();

                // 初始化市
                initCity();
                // The city wheel was just reset to position 0, so the county wheel is reset and
                // rebuilt for the first city.
                if (layer == Layer.THREE) {
                    picker_county.setCurrentPosition(0);
                    if (childX.getChild() != null && !childX.getChild().isEmpty()) {
                        county = childX.getChild().get(0).getName();
                        countyId = childX.getChild().get(0).getId();
                    }
                    // 初始化县
                    initCounty(0);
                }
            }
        });
    }


    /**
     * 确认选择了下一步调用接口
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel://取消按钮关闭弹窗
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.tvConfirm://确认按钮选择地址完成
                // In TWO mode no county listener runs, so county and countyId are whatever setData
                // left: null and 0 unless setData ran while the layer was THREE.
                if (callback != null) {
                    callback.onSelected(province, city, county, provinceId, cityId, countyId);
                }
                dialog.dismiss();
                break;
        }
    }

    /**
     * 回调接口
     */
    public interface Callback {
        /**
         * Names and ids come straight from the selected entities; in THREE mode county is "" with
         * id 0 when the selected city has no counties.
         */
        void onSelected(String province, String city, String county, int provinceId, int cityId, int countyId);
    }

    private void initData() {


    }


    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth(Context context) {
        // Reads the default display's metrics through the window service; getScreenHeight does the
        // same for the height.
        WindowManager WM = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        WM.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight(Context context) {
        WindowManager WM = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        WM.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

}
