package com.syvinor.retail.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service. The URLs are not final: overrideClient moves them all to a new base,
 * and the service is rebuilt on the next getInstance.
 */
public class ApiClient {

    public static String API_URL, LOGO_URL, SECTION_IMG_URL, REGISTRATION_URL;
    private static ApiEndpoints apiEndpoints;

    static {
        overrideClient("http://production-api.example/");
    }

    public static ApiEndpoints getInstance() {
        if (apiEndpoints == null) {
            apiEndpoints = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiEndpoints.class);
        }
        return apiEndpoints;
    }

    /**
     * The url must end in "/", since every endpoint path is relative.
     */
    public static void overrideClient(String url) {
        API_URL = url;
        LOGO_URL = url + "uploads/logo/";
        SECTION_IMG_URL = url + "uploads/section/";
        REGISTRATION_URL = url + "register";
        apiEndpoints = null;
    }
}
