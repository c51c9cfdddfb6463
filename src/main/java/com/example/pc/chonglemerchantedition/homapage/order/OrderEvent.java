package com.example.pc.chonglemerchantedition.homapage.order;

/**
 * EventBus event of the order lists: event names the action ("queren_fahuo", "queren_wancheng",
 * "queren_shouhuo"), order_id the order, courier_number the express number ("" when not given).
 */
public class OrderEvent {
    private String event;
    private String order_id;
    private String courier_number;

    public OrderEvent(String event, String order_id, String courier_number) {
        this.event = event;
        this.order_id = order_id;
        this.courier_number = courier_number;
    }

    public String getEvent() {
        return event;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getCourier_number() {
        return courier_number;
    }
}
