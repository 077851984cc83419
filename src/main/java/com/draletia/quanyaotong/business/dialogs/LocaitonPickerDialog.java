/*
 * Shows a bottom dialog with two LoopView wheels, one for province and one for city, fed from a
 * LocalEntity. setData fills the lists and picks the first province and its first city as the
 * default selection. show builds the view, fills both wheels and sizes the window. Turning the
 * province wheel replaces the city list, resets the city selection to that province's first city
 * and rebuilds the city wheel. Confirm passes the currently held selection to the Callback and
 * dismisses. setData has to run before show, or both wheels open empty.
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
import com.draletia.quanyaotong.business.entities.LocalEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 地址选择器
 */
public class LocaitonPickerDialog implements View.OnClickListener {

    /**
     * Wheel views, looked up again on every show call; the listeners and initCity use them.
     */
    private LoopView picker_province;
    private LoopView picker_city;
    private Dialog dialog;
    /**
     * province, city and their ids hold the current selection: setData seeds them, the wheel
     * listeners overwrite them, and onClick reads them on confirm.
     */
    private String province;

    private int provinceId;
    private int cityId;
    private int countyId;
    private String city;
    private String county;

    /**
     * Defaults to THREE and is changed only through setLayer.
     */
    private Layer layer = Layer.THREE;

    /**
     * provinces is the full list; cities holds only the selected province's cities, so a city
     * wheel index maps straight into it.
     */
    private List<LocalEntity.DataBean> provinces = new ArrayList<>();
    private List<LocalEntity.DataBean.CityBean> cities = new ArrayList<>();

    int provinceCurPos = 0;
    int cityCurPos = 0;

    private Callback callback;
    private RxAppCompatActivity context;

    public LocaitonPickerDialog(RxAppCompatActivity context) {
        this.context = context;
    }

    public LocaitonPickerDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Replaces both lists and seeds the default selection, so confirming without touching a wheel
     * reports the first province and its first city. A null entity keeps the previous data; an
     * empty province list, or a first province with no cities, makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public LocaitonPickerDialog setData(LocalEntity entity) {
        if (entity != null) {
            provinces.clear();
            provinces.addAll(entity.getData());
            province = provinces.get(0).getName();
            provinceId = provinces.get(0).getId();

            cities.clear();
            cities.addAll(entity.getData().get(0).getCity());
            city = cities.get(0).getName();
            cityId = cities.get(0).getId();
        }
        return this;
    }

    public LocaitonPickerDialog setLayer(Layer layer) {
        this.layer = layer;
        return this;
    }

    /**
     * Each call inflates a new view and creates a new Dialog, so a second show does not reuse the
     * earlier dialog or its wheel positions.
     */
    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.address_picker1, null);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);

        picker_province = view.findViewById(R.id.picker_province);
        picker_city = view.findViewById(R.id.picker_city);

        initProvince();
        initCity();

        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Full screen width and 40% of screen height; on a 1080x1920 screen the window is
            // 1080x768 pixels.
            attrs.width = getScreenWidth(context);
            attrs.height = (int) (getScreenHeight(context) * 0.4);
            window.setAttributes(attrs);
        }

        dialog.show();
    }

    private void initData() {
    }

    /**
     * Rebuilds the city wheel's labels from the current cities list and jumps to position 0, which
     * matches the city fields the province listener has just set to cities.get(0).
     */
    private void initCity() {
        List<String> _cities = new ArrayList<>();
        for (LocalEntity.DataBean.CityBean cit : this.cities) {
            _cities.add(cit.getName());
        }

        picker_city.setItems(_cities);
        picker_city.setCurrentPosition(0);

        picker_city.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index comes from the city wheel, whose items were built from this same cities
                // list, so the two stay aligned until the next province change.
                LocalEntity.DataBean.CityBean city = cities.get(index);

                LocaitonPickerDialog.this.city = city.getName();
                LocaitonPickerDialog.this.cityId = city.getId();
            }
        });
    }

    private void initProvince() {
        List<String> _provinces = new ArrayList<>();
        for (LocalEntity.DataBean provice : provinces) {
            _provinces.add(provice.getName());
        }

        picker_province.setItems(_provinces);
        picker_province.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LocaitonPickerDialog.this.province = provinces.get(index).getName();
                LocaitonPickerDialog.this.provinceId = provinces.get(index).getId();

                // The city list is refilled in place with the new province's cities before
                // initCity reads it; a province with no cities makes cities.get(0) below throw.
                LocaitonPickerDialog.this.cities.clear();
                LocaitonPickerDialog.this.cities.addAll(provinces.get(index).getCity());

                // The city selection resets to the first city so the held values match the wheel
                // that initCity puts back at position 0.
                LocalEntity.DataBean.CityBean city = cities.get(0);
                LocaitonPickerDialog.this.city = city.getName();
                LocaitonPickerDialog.this.cityId = city.getId();

                initCity();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses; confirm reports the held selection first and then dismisses.
        switch (v.getId()) {
            case R.id.tvCancel:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.tvConfirm:
                if (callback != null) {
                    callback.onSelected(province, city, county, provinceId, cityId, countyId);
                }
                dialog.dismiss();
                break;
        }
    }

    /**
     * Reads the default display's metrics in pixels; getScreenHeight below does the same for
     * height.
     */
    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率宽高

        return dm.widthPixels;
    }

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率宽高
        return dm.heightPixels;
    }

    public enum Layer {
        TWO,
        THREE
    }

    public interface Callback {
        void onSelected(String province, String city, String county, int provinceId, int cityId, int countyId);
    }

}
