/*
 * Holds one product kind as a string id and display name in the static nested DataBean, while the
 * outer class carries nothing.
 */
package com.example.pc.chonglemerchantedition.bean;

/**
 * 商品种类 (shop/shopkindlst)
 */
public class CommodityTypeBean {

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
