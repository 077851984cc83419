package com.draletia.quanyaotong.business.entities;

import java.io.Serializable;

/**
 * One picture for ShowGoodPicActivity, which receives a list of them as an intent extra.
 */
public class PicturesBean implements Serializable {

    private PictureBean picture;

    public PictureBean getPicture() {
        return picture;
    }

    public void setPicture(PictureBean picture) {
        this.picture = picture;
    }

    public static class PictureBean implements Serializable {

        private String full_path;

        public String getFull_path() {
            return full_path;
        }

        public void setFull_path(String full_path) {
            this.full_path = full_path;
        }
    }
}
