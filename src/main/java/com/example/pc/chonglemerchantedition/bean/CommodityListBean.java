/*
 * Describes one product in a list: its id, kind, name, status and type, several descriptive
 * fields, price, realprice, intory, sales and img. The outer class has no members, so all data
 * sits in the nested DataBean. Every value is kept as a String, so prices, stock and sales have to
 * be parsed by the reader before any arithmetic or comparison. A field that is never set stays
 * null and its getter returns null.
 */
package com.example.pc.chonglemerchantedition.bean;

/**
 * 商品列表的一项 (shop/shoppetfood 等)
 */
public class CommodityListBean {

    /**
     * Static, so a DataBean can be created without an outer CommodityListBean instance.
     */
    public static class DataBean {
        private String id;
        private String kind_id;
        private String name;
        private String status;
        private String type;
        private String suit;
        private String origin;
        private String css;
        private String brand;
        private String taste;
        private String efficacy;
        private String introduce;
        private String guige;
        private String unit;
        /**
         * price and realprice are separate strings, and nothing here relates them or checks that
         * they are numbers.
         */
        private String price;
        private String realprice;
        private String intory;
        /**
         * intory and sales are also text, so "10" and "9" compare as strings unless they are
         * parsed first.
         */
        private String sales;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKind_id() {
            return kind_id;
        }

        public void setKind_id(String kind_id) {
            this.kind_id = kind_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * suit, origin, css, brand, taste, efficacy, introduce, guige and unit have setters but no
         * getters, so other code can store these values but cannot read them back.
         */
        public void setSuit(String suit) {
            this.suit = suit;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setCss(String css) {
            this.css = css;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setTaste(String taste) {
            this.taste = taste;
        }

        public void setEfficacy(String efficacy) {
            this.efficacy = efficacy;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setGuige(String guige) {
            this.guige = guige;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }

        public String getIntory() {
            return intory;
        }

        public void setIntory(String intory) {
            this.intory = intory;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        /**
         * img is returned exactly as stored, with no prefix and no splitting applied here.
         */
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
