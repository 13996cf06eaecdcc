/*
 * Integer order status codes: billed 0, completed 1, deleted 2.
 */
package com.syvinor.retail.utils;

public class Constants {
    public static class ORDER_STATUS {
        public static final int BILLED = 0;
        public static final int COMPLETED = 1;
        public static final int DELETED = 2;
    }
}
