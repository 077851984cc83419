/*
 * A plain holder for one cart line: its id, name, number, stock and quantity rules. Unlike the
 * response models beside it, it does not extend BaseEntity. It is made only of getters and
 * setters.
 */
package com.draletia.quanyaotong.business.entities;

/**
 * A cart line that failed an order check, with what the quantity rules need to fix it.
 */
public class AlterGoodEntity {

    private int cart_id;
    private String name;
    /**
     * All the quantities are ints that read 0 when absent.
     */
    private int number;
    private int stock;
    private int min_deliver_qty;
    private int sale_middle_package_qty;

    /** 0 means no purchase limit. */
    private int quota;

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getMin_deliver_qty() {
        return min_deliver_qty;
    }

    public void setMin_deliver_qty(int min_deliver_qty) {
        this.min_deliver_qty = min_deliver_qty;
    }

    public int getSale_middle_package_qty() {
        return sale_middle_package_qty;
    }

    public void setSale_middle_package_qty(int sale_middle_package_qty) {
        this.sale_middle_package_qty = sale_middle_package_qty;
    }

    /**
     * Since 0 means no limit, a quota missing from the data also reads as no limit.
     */
    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }
}
