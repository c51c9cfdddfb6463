package com.example.pc.chonglemerchantedition.bean;

/**
 * A member promoted with the merchant's distribution code.
 */
public class ViewMembersBean {
    private String imgs;
    private String mark;
    private String sale;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
