package com.example.pc.chonglemerchantedition.bean;

/**
 * 已发货订单列表的一条（indent 接口返回的字段）
 */
public class ShippedOrderBean {

    public static class DataBean {
        private String id;
        private String realname;
        private String number;
        private String name;
        private String content;
        private String state;
        private String img;
        private String paytime;
        private String addressall;
        private String note;
        private String amout;
        private String leftprice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getAddressall() {
            return addressall;
        }

        public void setAddressall(String addressall) {
            this.addressall = addressall;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getLeftprice() {
            return leftprice;
        }

        public void setLeftprice(String leftprice) {
            this.leftprice = leftprice;
        }
    }
}
