package com.draletia.quanyaotong.component.im.model;

/**
 * One entry of the chat's apps panel: its icon and name.
 */
public class AppBean {
    private final int icon;
    private final String funcName;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
