/*
 * Stores the app's settings and session values as named keys and reads them back with fixed
 * defaults: false for flags and -1 for the temporary order id. The single instance holds no state
 * of its own; each call looks the file up through the Context it is given, so any Context of the
 * app reaches the same values. Writes go through apply, which updates the in-memory copy at once
 * and writes to disk in the background, so a read right after a set in the same process sees the
 * new value.
 */
package com.syvinor.retail.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in one private preferences file. Strings read null when never set, except the
 * cash printer name and MAC, which read "". Setting a string to null removes it.
 */
public class SharedPrefUtil {

    /**
     * Created on the first getInstance call without locking; since it carries no fields, a second
     * instance would act the same.
     */
    private static SharedPrefUtil instance;

    private SharedPrefUtil() {
    }

    public static SharedPrefUtil getInstance() {
        if (instance == null) instance = new SharedPrefUtil();
        return instance;
    }

    /**
     * Fetched on every call; the framework hands back the same object for the same file name, so
     * lookups after the first are cheap.
     */
    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("retail_prefs", Context.MODE_PRIVATE);
    }

    private String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /**
     * apply returns nothing, so a failed disk write is not reported to the caller.
     */
    private void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Every flag read through here is off until it has been set.
     */
    private boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    private void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Null until a token is stored, and again after it is set to null.
     */
    public String getApiToken(Context context) {
        return getString(context, "api_token");
    }

    /**
     * Utils.sendToLogin passes null here to drop the token on logout.
     */
    public void setApiToken(Context context, String token) {
        putString(context, "api_token", token);
    }

    public String getEmail(Context context) {
        return getString(context, "email");
    }

    public void setEmail(Context context, String email) {
        putString(context, "email", email);
    }

    public String getPassword(Context context) {
        return getString(context, "password");
    }

    public void setPassword(Context context, String password) {
        putString(context, "password", password);
    }

    public String getShopName(Context context) {
        return getString(context, "shop_name");
    }

    public void setShopName(Context context, String shopName) {
        putString(context, "shop_name", shopName);
    }

    public String getShopAddress(Context context) {
        return getString(context, "shop_address");
    }

    public void setShopAddress(Context context, String shopAddress) {
        putString(context, "shop_address", shopAddress);
    }

    public String getShopLogoURL(Context context) {
        return getString(context, "shop_logo_url");
    }

    public void setShopLogoURL(Context context, String url) {
        putString(context, "shop_logo_url", url);
    }

    /**
     * Utils.getShopLogo decodes the file at this path, and returns null when this is null.
     */
    public String getShopLogoLocalPath(Context context) {
        return getString(context, "shop_logo_local_path");
    }

    public void setShopLogoLocalPath(Context context, String path) {
        putString(context, "shop_logo_local_path", path);
    }

    public void setReceiptLogoURL(Context context, String url) {
        putString(context, "receipt_logo_url", url);
    }

    public boolean getShouldPrintLogo(Context context) {
        return getBoolean(context, "should_print_logo");
    }

    public void setShouldPrintLogo(Context context, boolean shouldPrint) {
        putBoolean(context, "should_print_logo", shouldPrint);
    }

    public String getUserName(Context context) {
        return getString(context, "user_name");
    }

    public void setUserName(Context context, String userName) {
        putString(context, "user_name", userName);
    }

    public String getUserEmail(Context context) {
        return getString(context, "user_email");
    }

    public void setUserEmail(Context context, String userEmail) {
        putString(context, "user_email", userEmail);
    }

    public String getUserLogoURL(Context context) {
        return getString(context, "user_logo_url");
    }

    public void setUserLogoURL(Context context, String url) {
        putString(context, "user_logo_url", url);
    }

    public String getName(Context context) {
        return getString(context, "name");
    }

    public void setName(Context context, String name) {
        putString(context, "name", name);
    }

    /**
     * -1 when no temporary order is stored.
     */
    public int getTempOrderId(Context context) {
        return prefs(context).getInt("temp_order_id", -1);
    }

    /**
     * Stored with putInt, so the key must be read as an int; reading it with getString would throw
     * ClassCastException.
     */
    public void setTempOrderId(Context context, int tempOrderId) {
        prefs(context).edit().putInt("temp_order_id", tempOrderId).apply();
    }

    public boolean getIsBarcodeEnabled(Context context) {
        return getBoolean(context, "barcode_enabled");
    }

    /**
     * The flags below share this pattern: one key each, written with putBoolean and read with
     * false as the default.
     */
    public void setIsBarcodeEnabled(Context context, boolean enabled) {
        putBoolean(context, "barcode_enabled", enabled);
    }

    public boolean isLandscapeEnabled(Context context) {
        return getBoolean(context, "landscape_enabled");
    }

    public void setLandscapeEnabled(Context context, boolean enabled) {
        putBoolean(context, "landscape_enabled", enabled);
    }

    public boolean isChangeCalculationEnabled(Context context) {
        return getBoolean(context, "change_calculation_enabled");
    }

    public void setChangeCalculationEnabled(Context context, boolean enabled) {
        putBoolean(context, "change_calculation_enabled", enabled);
    }

    /**
     * Reads with "" as the default directly, rather than through getString, which would give null.
     */
    public String getCashPrinterName(Context context) {
        return prefs(context).getString("cash_printer_name", "");
    }

    /**
     * Passing null removes the key, so the next getCashPrinterName gives "" again, not null.
     */
    public void setCashPrinterName(Context context, String name) {
        putString(context, "cash_printer_name", name);
    }

    public String getCashPrinterMAC(Context context) {
        return prefs(context).getString("cash_printer_mac", "");
    }

    public void setCashPrinterMAC(Context context, String mac) {
        putString(context, "cash_printer_mac", mac);
    }

    /**
     * Null until set, unlike the cash printer keys.
     */
    public String getDeveloperUrl(Context context) {
        return getString(context, "developer_url");
    }

    public void setDeveloperUrl(Context context, String url) {
        putString(context, "developer_url", url);
    }
}
