/*
 * Eager singleton with no state; getInstance always returns one object.
 */
package com.syvinor.retail.utils;

public class ControlManager {
    private static final ControlManager controlManager = new ControlManager();
    private ControlManager() { }
    public static ControlManager getInstance() { return controlManager; }
}
