/*
 * Mutable order record holding the goods id, name and description as text, an int count, and a
 * double amount and price. There is only the default constructor, so every field starts null or
 * zero until it is set.
 */
package com.brarovex.entity;

/**
 * An order as GameDataChecker's order methods read and adjust it.
 */
public class OrderInfo {
    private String goodsID;
    private String goodsName;
    private String goodsDesc;
    private int count;
    /**
     * Doubles, so money values carry binary floating-point rounding.
     */
    private double amount;
    private double price;

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getCount() {
        return count;
    }

    public double getAmount() {
        return amount;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
