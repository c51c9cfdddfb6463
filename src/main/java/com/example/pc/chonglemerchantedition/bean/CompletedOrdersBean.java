/*
 * Inherits every field from NewOrderBean.DataBean, so changes there apply here.
 */
package com.example.pc.chonglemerchantedition.bean;

/**
 * 已完成订单列表的一条，字段与新订单（NewOrderBean）相同
 */
public class CompletedOrdersBean {

    public static class DataBean extends NewOrderBean.DataBean {
    }
}
