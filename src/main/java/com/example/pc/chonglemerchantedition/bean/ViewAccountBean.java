package com.example.pc.chonglemerchantedition.bean;

/**
 * A bank card the merchant withdraws to (bankcard: its last four digits).
 */
public class ViewAccountBean {

    public static class DataBean {
        private String id;
        private String bankcard;
        private String cardname;
        private String bank;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankcard() {
            return bankcard;
        }

        public void setBankcard(String bankcard) {
            this.bankcard = bankcard;
        }

        public void setCardname(String cardname) {
            this.cardname = cardname;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
