/*
 * Backs the picker's grid. onCreateViewHolder builds each cell in code as a FrameLayout holding an
 * image (child 0) and a tick label (child 1), and onBindViewHolder fills them from the Photo at
 * that position. The selection lives in an insertion-ordered map keyed by path. It is fed either
 * by earlier paths through addSelected(List) or by grid photos, and getSelectedUri turns it back
 * into uris in the same order. The tick is shown only when singleSelection is false, so a caller
 * must call setSingleSelection(false) before binding for a multi-selection to be visible.
 */
package com.draletia.quanyaotong.component.ipicker.adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.ipicker.entities.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picker's grid: the camera cell first, then the pictures, each marked with a tick while it
 * is chosen (several at once unless single selection).
 */
public class PhotosAdapter extends BaseAdapter<Photo> {
    /**
     * Chosen pictures by path, in the order chosen; the uri is null for a path chosen earlier.
     */
    private final Map<String, Uri> selected = new LinkedHashMap<>();
    /**
     * Defaults to true, so no tick is drawn until setSingleSelection(false) is called.
     */
    private boolean singleSelection = true;

    public PhotosAdapter(Context context, List<Photo> list) {
        super(context, list);
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    /**
     * A null list is ignored; a path already present keeps its place in the order, but its uri is
     * reset to null.
     */
    public void addSelected(List<String> paths) {
        if (paths != null) {
            for (String path : paths) {
                selected.put(path, null);
            }
        }
    }

    /**
     * Re-adding a path keeps its original position in the order and stores this photo's uri.
     */
    public void addSelected(Photo photo) {
        selected.put(photo.path, photo.uri);
    }

    public void removeSelected(Photo photo) {
        selected.remove(photo.path);
    }

    public boolean isSelected(String path) {
        return selected.containsKey(path);
    }

    public int getSelectedTotal() {
        return selected.size();
    }

    public List<Uri> getSelectedUri() {
        List<Uri> uris = new ArrayList<>();
        for (Map.Entry<String, Uri> entry : selected.entrySet()) {
            uris.add(entry.getValue() != null ? entry.getValue() : Uri.fromFile(new File(entry.getKey())));
        }
        return uris;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        // Row height is a quarter of the parent's width, e.g. 1080 px gives 270 px cells; if the
        // parent has not been laid out yet, its width and so the height are 0.
        int size = parent.getWidth() / 4;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        // One dp in whole pixels, truncated, used as the margin round each cell; e.g. density 2.75
        // gives 2 px.
        int gap = (int) context.getResources().getDisplayMetrics().density;
        params.setMargins(gap, gap, gap, gap);
        cell.setLayoutParams(params);
        cell.setBackgroundColor(Color.LTGRAY);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tick = new TextView(context);
        tick.setText("✓");
        tick.setTextColor(Color.WHITE);
        tick.setGravity(Gravity.CENTER);
        tick.setBackgroundColor(Color.rgb(0x26, 0x91, 0xFF));
        // The tick is a square a quarter of the cell height in the top end corner, e.g. 67 px for
        // a 270 px cell.
        int tickSize = size / 4;
        cell.addView(tick, new FrameLayout.LayoutParams(tickSize, tickSize, Gravity.TOP | Gravity.END));
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell) {
        };
        // Wired once per holder; the position is read at tap time, so recycled cells report the
        // row they show now.
        listenToClicks(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) cell.getChildAt(0);
        Photo photo = list.get(position);
        if (photo.isCamera) {
            // Clears any pending Glide load on this recycled view so that a late picture cannot
            // replace the camera icon.
            Glide.with(context).clear(image);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setImageResource(R.mipmap.icon_camera);
        } else {
            // Restored because a recycled view may last have shown the camera cell with
            // CENTER_INSIDE.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(photo.uri).into(image);
        }
        // The camera cell never shows the tick, and neither does any cell in single selection.
        boolean ticked = !singleSelection && !photo.isCamera && isSelected(photo.path);
        cell.getChildAt(1).setVisibility(ticked ? View.VISIBLE : View.GONE);
    }
}
