package com.example.pc.chonglemerchantedition.bean;

/**
 * 订单详情里的商品或服务（indent 接口返回的字段）
 */
public class OrderDetailsBean {

    public static class DataBean {
        private String id;
        private String content;
        private String amout;
        private String name;
        private String state;
        private String img;
        private String leftprice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLeftprice() {
            return leftprice;
        }

        public void setLeftprice(String leftprice) {
            this.leftprice = leftprice;
        }
    }
}
