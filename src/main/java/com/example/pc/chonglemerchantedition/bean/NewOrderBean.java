package com.example.pc.chonglemerchantedition.bean;

/**
 * 新订单列表的一条（indent 接口返回的字段）
 */
public class NewOrderBean {

    public static class DataBean extends ShippedOrderBean.DataBean {
        private String goout;

        public String getGoout() {
            return goout;
        }

        public void setGoout(String goout) {
            this.goout = goout;
        }
    }
}
