package com.example.pc.chonglemerchantedition.bean;

/**
 * 满减券：discounts/discountsfullst 的一行（content 为满多少，money 为减多少）
 */
public class FullCouponBean {
    private String user_id;
    private String id;
    private String names;
    private String time;
    private String content;
    private String money;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
