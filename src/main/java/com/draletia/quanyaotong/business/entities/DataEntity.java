package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

/**
 * A reply whose data is a single value, such as the id of a refund just applied for.
 */
public class DataEntity extends BaseEntity {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
