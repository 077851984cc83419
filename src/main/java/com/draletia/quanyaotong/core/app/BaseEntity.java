package com.draletia.quanyaotong.core.app;

import java.io.Serializable;

/**
 * Common part of every server reply: "code", "msg" and, on some replies, a business "status".
 * Entities add their own "data".
 * Serializable because entities are handed between screens as intent extras.
 */
public class BaseEntity implements Serializable {

    private int code;
    private String msg;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
