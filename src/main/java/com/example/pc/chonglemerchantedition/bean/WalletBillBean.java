package com.example.pc.chonglemerchantedition.bean;

/**
 * A bill of the wallet: one paid order.
 */
public class WalletBillBean {

    public static class DataBean {
        private String number;
        private String paytime;
        private String cook;
        private String leftprice;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getCook() {
            return cook;
        }

        public void setCook(String cook) {
            this.cook = cook;
        }

        public String getLeftprice() {
            return leftprice;
        }

        public void setLeftprice(String leftprice) {
            this.leftprice = leftprice;
        }
    }
}
