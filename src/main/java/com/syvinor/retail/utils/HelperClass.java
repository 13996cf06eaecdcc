/*
 * Wraps three Retrofit requests on ApiClient, for printing setup, channel list and payment modes,
 * and reports each result through a generic ResponseListener. Every method enqueues its request
 * and returns at once. The listener later gets exactly one call, onSuccess or onFailure, which on
 * Android Retrofit delivers on the main thread. A network or conversion error also ends in
 * onFailure with the same fixed text as a bad status, so callers cannot tell the two apart. One
 * lazily created instance is shared.
 */
package com.syvinor.retail.utils;

import com.syvinor.retail.model.responses.ResponseChannelList;
import com.syvinor.retail.model.responses.ResponsePaymentModes;
import com.syvinor.retail.model.responses.ResponsePrintSetup;
import com.syvinor.retail.retrofit.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelperClass {

    private static HelperClass helperInstance;

    private HelperClass() {
    }

    public static HelperClass getInstance() {

        if (helperInstance == null) {
            helperInstance =new HelperClass();
        }
        return helperInstance;
    }

    /**
     * The token is passed unchanged to ApiClient; any formatting it needs is up to the caller.
     */
    public  void getPrintingSetup(String token, ResponseListener<ResponsePrintSetup> listener){
        Call<ResponsePrintSetup> call = ApiClient.getInstance().getPrintingSetup(token);
        call.enqueue(new Callback<ResponsePrintSetup>() {
            @Override
            public void onResponse(Call<ResponsePrintSetup> call, Response<ResponsePrintSetup> response) {
                // Non-2xx responses reach onFailure with a fixed text, and body() may pass null
                // to onSuccess.
                if (response.isSuccessful()) {
                    ResponsePrintSetup apiResponse = response.body();
                    listener.onSuccess(apiResponse);
                } else {
                    listener.onFailure("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponsePrintSetup> call, Throwable t) {
                listener.onFailure("Something went wrong");
            }
        });
    }



    // Callback for API results
    public interface ResponseListener <T> {
        void onSuccess(T object);

        /**
         * Gets only a fixed user-facing message; neither the HTTP status nor the exception is
         * passed along.
         */
        void onFailure(String message);
    }

    public void getChannelList(String token, ResponseListener<ResponseChannelList> listener) {
        Call<ResponseChannelList> call = ApiClient.getInstance().getChannelList(token);
        call.enqueue(new Callback<ResponseChannelList>() {
            @Override
            public void onResponse(Call<ResponseChannelList> call, Response<ResponseChannelList> response) {
                if (response.isSuccessful()) {
                    ResponseChannelList channelList = response.body();
                    listener.onSuccess(channelList);
                    // Runs after the listener returns and prints the body through its toString.
                    System.out.println("   >>>> Channels:   " + channelList);
                } else {
                    listener.onFailure("Failed getting channel lists :(");
                }
            }

            @Override
            public void onFailure(Call<ResponseChannelList> call, Throwable t) {
                listener.onFailure("Failed getting channel lists :(");
            }
        });
    }

    public void getPaymentModes(String token, ResponseListener<ResponsePaymentModes> listener) {
        Call<ResponsePaymentModes> call = ApiClient.getInstance().getPaymentModes(token);
        call.enqueue(new Callback<ResponsePaymentModes>() {
            @Override
            public void onResponse(Call<ResponsePaymentModes> call, Response<ResponsePaymentModes> response) {
                if (response.isSuccessful()) {
                    ResponsePaymentModes paymentModes = response.body();
                    listener.onSuccess(paymentModes);
                    // As with channels, the log line follows the listener call.
                    System.out.println("   >>>> Payment Modes:   " + paymentModes);
                } else {
                    listener.onFailure("Failed getting payment modes :(");
                }
            }

            @Override
            public void onFailure(Call<ResponsePaymentModes> call, Throwable t) {
                listener.onFailure("Failed getting payment modes :(");
            }
        });
    }
}
