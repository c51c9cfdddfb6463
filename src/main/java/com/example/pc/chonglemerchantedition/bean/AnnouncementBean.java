/*
 * Carries one notice's fields as plain values. Every field has a setter, but only id, user_id,
 * status, title, content and time can be read back. No accessor checks or converts anything, so
 * nulls and empty strings pass through unchanged.
 */
package com.example.pc.chonglemerchantedition.bean;

/**
 * One platform notice as it reaches a merchant (notice/noticleuser); status "0" is unread.
 */
public class AnnouncementBean {
    private String id;
    private String user_id;
    private String notice_id;
    private String status;
    private String source_id;
    private String store_id;
    private String shop_id;
    private String state;
    /**
     * storename is an int, unlike the string fields around it, so it holds 0 until a number is
     * set.
     */
    private int storename;
    private String title;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * notice_id, source_id, store_id, shop_id, state and storename have setters only, so once
     * stored they cannot be read through this class.
     */
    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStorename(int storename) {
        this.storename = storename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
