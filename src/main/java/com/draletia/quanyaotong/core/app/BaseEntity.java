package com.draletia.quanyaotong.core.app;

import java.io.Serializable;

/**
 * Common part of every server reply: "code" and "msg". Entities add their own "data".
 * Serializable because entities are handed between screens as intent extras.
 */
public class BaseEntity implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
