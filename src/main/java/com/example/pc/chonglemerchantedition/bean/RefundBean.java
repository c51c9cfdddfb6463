package com.example.pc.chonglemerchantedition.bean;

/**
 * 退款订单列表的一条，字段与已发货订单（ShippedOrderBean）相同
 */
public class RefundBean {

    public static class DataBean extends ShippedOrderBean.DataBean {
    }
}
