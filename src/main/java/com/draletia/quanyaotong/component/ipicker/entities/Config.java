/*
 * Serializable settings for the picker screen: a limit on the number of photos (1 by default), the
 * paths already chosen, and the crop options (enabled, square, target width and height). Because
 * it is Serializable, it can travel as an Intent extra or in a Bundle.
 */
package com.draletia.quanyaotong.component.ipicker.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What IPicker asks of IPickerActivity: how many photos, which are already chosen, and the crop.
 */
public class Config implements Serializable {
    /**
     * Defaults to one photo.
     */
    private int limit = 1;
    /**
     * Starts as an empty list, so getSelected returns non-null unless setSeleted is given null.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private boolean cropEnable;
    private boolean cropAsSquare;
    private int cropWidth;
    private int cropHeight;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public ArrayList<String> getSelected() {
        return selected;
    }

    public void setSeleted(ArrayList<String> selected) {
        this.selected = selected;
    }

    public boolean isCropEnable() {
        return cropEnable;
    }

    public void setCropEnable(boolean cropEnable) {
        this.cropEnable = cropEnable;
    }

    public boolean isCropAsSquare() {
        return cropAsSquare;
    }

    public void setCropAsSquare(boolean cropAsSquare) {
        this.cropAsSquare = cropAsSquare;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }
}
