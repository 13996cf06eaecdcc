/*
 * Holds a cart-add outcome: a status code and message, both public fields filled by the
 * constructor.
 */
package com.syvinor.retail.interfaces;

public interface EventManager {
    class CartAddEvent {
        public int statusCode;
        public String msg;
        public CartAddEvent(int statusCode, String msg) {
            this.msg = msg;
            this.statusCode = statusCode;
        }
    }
}
