/*
 * Maps a login reply: a numeric status and message, the session token, shop details such as title,
 * address, logo, receipt logo URL and a receipt-logo flag, a top-level name, and a nested user
 * with name, username and profile image URL.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLogin {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply has no token key, as with every String field here.
     */
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("shopTitle")
    @Expose
    private String shopTitle;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("receiptLogoURL")
    @Expose
    private String receiptLogoURL;

    /**
     * False when the key is missing, the Java default Gson leaves for an absent boolean.
     */
    @SerializedName("receiptLogoEnabled")
    @Expose
    private boolean receiptLogoEnabled;

    /**
     * Read from the top-level name key, separately from the user's own name key.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Null when the reply has no user key.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getAddress() {
        return address;
    }

    public String getLogo() {
        return logo;
    }

    public String getReceiptLogoURL() {
        return receiptLogoURL;
    }

    public boolean isReceiptLogoEnabled() {
        return receiptLogoEnabled;
    }

    public String getName() {
        return name;
    }

    public User getUser() {
        return user;
    }

    public static class User {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("username")
        @Expose
        private String username;

        @SerializedName("profileImageUrl")
        @Expose
        private String profileImageUrl;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }
    }
}
