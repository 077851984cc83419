/*
 * Binds one banner entry into a cell of a GVPAdapter-driven grid, putting the picture into a
 * Fresco view and the name into a title text.
 */
package com.draletia.quanyaotong.business.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.HomeEntity108;
import com.yhy.gvp.adapter.GVPAdapter;

import java.util.List;

public class IndexTypeAdapter extends GVPAdapter<HomeEntity108.DataBean.BannerBean> {
    private Context context;

    public IndexTypeAdapter(Context context, int layoutId, List<HomeEntity108.DataBean.BannerBean> mList) {
        super(layoutId, mList);
        this.context = context;
    }

    @Override
    public void bind(View v, int position, HomeEntity108.DataBean.BannerBean item) {
        SimpleDraweeView sdv = v.findViewById(R.id.sdv);
        TextView title = v.findViewById(R.id.tv_title);
        Uri uri = Uri.parse(item.getPic().getFull_path());
        // A controller is built here, rather than a plain image URI set, so that animated images
        // start playing on their own. item.getPic() must be non-null, because it is dereferenced
        // without a check.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(item.getPic().getFull_path())
                .setAutoPlayAnimations(true)
                .build();
        sdv.setController(controller);
        title.setText(item.getName());
    }


}
