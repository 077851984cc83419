// Stand-in for EasyPhotos (album picker): a dialog that lists the images (or videos) under the
// device's public Pictures and DCIM folders, newest first, each with a thumbnail drawn by the
// given ImageEngine, and hands the ticked ones to the callback as file:// uris. It has no camera
// entry and no puzzle or clean menu, so those settings change nothing.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Only setCount and onlyVideo take effect here, and the other settings and createAlbum's flags are
 * ignored. Each start() walks the folders again, matches files by their extension alone, and hands
 * back the ticked ones in the order they were ticked.
 */
public class EasyPhotos {
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm");

    private final Activity activity;
    private final ImageEngine imageEngine;
    private int count = 1;
    private boolean onlyVideo;

    private EasyPhotos(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new EasyPhotos(activity, imageEngine);
    }

    /**
     * Ignored here. In EasyPhotos this authority names the FileProvider that camera shots are
     * saved through, and this stub has no camera.
     */
    public EasyPhotos setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public EasyPhotos setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public EasyPhotos setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public EasyPhotos setCleanMenu(boolean shouldShow) {
        return this;
    }

    public EasyPhotos onlyVideo() {
        onlyVideo = true;
        return this;
    }

    public void start(final SelectCallback callback) {
        final List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        final Set<Integer> checked = new LinkedHashSet<>();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle((onlyVideo ? "选择视频" : "选择图片") + " (" + count + ")")
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel());
        if (files.isEmpty()) {
            builder.setMessage(onlyVideo ? "没有找到视频" : "没有找到图片");
            builder.show();
            return;
        }
        ListView listView = new ListView(activity);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                        activity.getResources().getDisplayMetrics());
                LinearLayout row = new LinearLayout(activity);
                row.setPadding(size / 4, size / 8, size / 4, size / 8);
                ImageView thumbnail = new ImageView(activity);
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
                CheckBox box = new CheckBox(activity);
                box.setClickable(false);
                box.setFocusable(false);
                box.setText(files.get(position).getName());
                box.setChecked(checked.contains(position));
                row.addView(box);
                imageEngine.loadPhoto(activity, Uri.fromFile(files.get(position)), thumbnail);
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!checked.remove(position) && checked.size() < count) {
                checked.add(position);
            }
            adapter.notifyDataSetChanged();
        });
        builder.setView(listView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (checked.isEmpty()) {
                        callback.onCancel();
                        return;
                    }
                    ArrayList<Photo> photos = new ArrayList<>();
                    for (int position : checked) {
                        photos.add(new Photo(Uri.fromFile(files.get(position))));
                    }
                    // isOriginal is always false, because this stub offers no original-size
                    // option.
                    callback.onResult(photos, false);
                })
                .show();
    }

    private void collect(File dir, List<File> files) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        List<String> types = onlyVideo ? VIDEO_TYPES : IMAGE_TYPES;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                String name = child.getName();
                String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (types.contains(type)) {
                    files.add(child);
                }
            }
        }
    }
}
