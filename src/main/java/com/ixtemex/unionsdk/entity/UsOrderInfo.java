/*
 * Holds the order id for a pay call; it stays null until set.
 */
package com.ixtemex.unionsdk.entity;

public class UsOrderInfo {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
