/*
 * Plain mutable object holding one public message string.
 */
package com.syvinor.retail.utils;

public class Event {
    public String msg;
}
