/*
 * Holds image-picker options on a static instance and launches IPickerActivity with them packed
 * into a Config extra. Callers get a fresh instance from getInstance, apply setters and a
 * listener, then call open. The activity later reports chosen file paths through
 * getCurrentInstance().finish, which forwards them to the listener. Because getInstance replaces
 * the static instance on every call, calling it again before a result arrives sends that result to
 * the newer instance's listener instead.
 */
package com.draletia.quanyaotong.component.ipicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.draletia.quanyaotong.component.ipicker.entities.Config;

import java.util.ArrayList;
import java.util.List;

public class IPicker {
    private static IPicker instance;

    private int limit = 1;
    private boolean cropEnable = false;
    private boolean cropAsSquare = false;
    private int width;
    private int height;

    private OnSelectedListener onSelectedListener;

    private IPicker() {

    }

    /**
     * Each call builds a new instance and overwrites the shared one, so options never carry over
     * from an earlier pick.
     */
    public static IPicker getInstance() {
        instance = new IPicker();
        return instance;
    }

    static IPicker getCurrentInstance() {
        return instance;
    }

    private static void init() {
        getCurrentInstance().setLimit(1);
        getCurrentInstance().setCropEnable(false);
        getCurrentInstance().setCropDimension(0, 0);
        getCurrentInstance().setCropAsSquare();
        getCurrentInstance().setOnSelectedListener(null);
    }

    private void setCropAsSquare() {
        this.cropAsSquare = false;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCropEnable(boolean cropEnable) {
        this.cropEnable = cropEnable;
    }

    /**
     * Setting explicit dimensions turns off square cropping; width and height later become the
     * crop aspect ratio in the activity.
     */
    public void setCropDimension(int width, int height) {
        this.cropAsSquare = false;
        this.width = width;
        this.height = height;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Wraps one path in a one-element list so both overloads reach the listener the same way.
     */
    void finish(String filePath) {
        List<String> fileList = new ArrayList<>();
        fileList.add(filePath);

        finish(fileList);
    }

    void finish(List<String> fileList) {
        // With no listener set, results are dropped silently.
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(fileList);
        }
    }

    public void open(Context context) {
        open(context, null);
    }

    public void open(Context context, ArrayList<String> selectedPath) {
        Intent intent = new Intent(context, IPickerActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Config config = new Config();
        config.setLimit(limit);
        // A null list skips preselection.
        if (selectedPath != null) {
            config.setSeleted(selectedPath);
        }
        config.setCropEnable(cropEnable);
        config.setCropAsSquare(cropAsSquare);
        config.setCropWidth(width);
        config.setCropHeight(height);
        intent.putExtra(IPickerActivity.CONFIG, config);
        context.startActivity(intent);
    }

    public interface OnSelectedListener {
        void onSelected(List<String> fileList);
    }
}
