package com.draletia.quanyaotong.business.entities;

/**
 * What a list row hands to BuyDialog: the goods id and, from the favourites search, the row's
 * title, price and limits. Built on the device, not read from a reply.
 */
public class BuyEntivity {

    private String id;
    private String title;
    private String price;
    private int quota;
    private String effective_date;
    private int active_id;
    private String img_url;

    /** Set for type 6 goods, which go straight to settlement. */
    private boolean dpby;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public String getEffective_date() {
        return effective_date;
    }

    public void setEffective_date(String effective_date) {
        this.effective_date = effective_date;
    }

    public int getActive_id() {
        return active_id;
    }

    public void setActive_id(int active_id) {
        this.active_id = active_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public boolean getDpby() {
        return dpby;
    }

    public void setDpby(boolean dpby) {
        this.dpby = dpby;
    }
}
