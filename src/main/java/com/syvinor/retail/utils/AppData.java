/*
 * Process-wide session and cart state kept in mutable static fields that screens read and write
 * directly, with no persistence or locking.
 */
package com.syvinor.retail.utils;

import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;

import java.util.List;

public final class AppData {
    /**
     * Only shopCurrency starts as an empty string; the other strings start null.
     */
    public static String token, userName, userEmail, name, shopAddress, shopName,shopCurrency="";
    public static boolean flagAddedCartToast = false, isBillGenerated;
    public static ResponseCategorynProduct responseCategorynProduct;
    public static List<Product> productsInCart;
    public static Cart cart;
    public static int tempOrderId;
    public static int lastSelectedTabIndex;
}
