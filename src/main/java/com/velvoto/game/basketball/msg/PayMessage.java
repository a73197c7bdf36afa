/*
 * Holds a payment's integer type, order number and callback URL together as a plain mutable
 * object.
 */
package com.velvoto.game.basketball.msg;

public class PayMessage {
    public String OrderNo;
    public String PayCallbackUrl;
    public int Type;

    /**
     * Stores each argument as given, with no checks, so null or empty strings are kept as they
     * are.
     */
    public PayMessage(int pType, String pOrderNo, String pPayCallbackUrl) {
        this.Type = pType;
        this.OrderNo = pOrderNo;
        this.PayCallbackUrl = pPayCallbackUrl;
    }
}
