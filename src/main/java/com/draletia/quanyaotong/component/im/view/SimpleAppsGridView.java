/*
 * Inflates the apps panel layout into this frame and fills its grid with two fixed entries through
 * AppsAdapter; callers learn which entry was tapped by registering an item click listener, which
 * is handed straight to the grid.
 */
package com.draletia.quanyaotong.component.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.im.adapter.AppsAdapter;
import com.draletia.quanyaotong.component.im.model.AppBean;

import java.util.ArrayList;

public class SimpleAppsGridView extends FrameLayout {

    protected View view;
    private GridView gv_apps;

    public SimpleAppsGridView(Context context) {
        this(context, null);
    }

    public SimpleAppsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root, inflate attaches the layout to this frame and returns that root,
        // so view refers to this frame itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_apps, this);
        init();
    }

    protected void init() {
        gv_apps = (GridView) view.findViewById(R.id.gv_apps);

        // Grid positions follow list order: position 0 is the icon_photo entry and position 1 the
        // icon_camera entry.
        ArrayList<AppBean> appsList = new ArrayList<>();
        appsList.add(new AppBean(R.mipmap.icon_photo, "相册"));
        appsList.add(new AppBean(R.mipmap.icon_camera, "拍照"));

        AppsAdapter adapter = new AppsAdapter(getContext(), appsList);
        gv_apps.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        // gv_apps is assigned only in init, which both constructors reach, so this works on any
        // constructed instance.
        gv_apps.setOnItemClickListener(onItemClickListener);
    }

}
