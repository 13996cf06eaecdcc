package com.syvinor.retail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvinor.retail.retrofit.ApiClient;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * Base of the app's tests: the replacement server runs in-process on a free port, and the app is
 * pointed at it by its own setting, as developer options do. Each test starts from a fresh app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        ApiClient.overrideClient(server.url());
        // The app keeps its session in statics, which outlive a Robolectric test.
        AppData.token = null;
        AppData.cart = null;
        AppData.productsInCart = null;
        AppData.tempOrderId = 0;
        AppData.isBillGenerated = false;
        AppData.responseCategorynProduct = null;
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Another till's request to the server, with the token that the app stored: for what the
     * test needs to happen on the server beside the app.
     */
    protected JsonObject call(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod(json == null ? "GET" : "POST");
        http.setRequestProperty("Authorization", SharedPrefUtil.getInstance().getApiToken(RuntimeEnvironment.getApplication()));
        http.setRequestProperty("Content-Type", "application/json");
        if (json != null) {
            http.setDoOutput(true);
            http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The network drops, with nothing listening where the app connects, or comes back. */
    protected void network(boolean up) {
        ApiClient.overrideClient(up ? server.url() : "http://127.0.0.1:1/");
    }

    /** Closes an order of one product line on the server, paid with its default mode. */
    protected int closeOrderOnServer(int productStockId, int quantity) throws Exception {
        return closeOrderOnServer(productStockId, quantity, 0);
    }

    /** The same, paid with the given mode. */
    protected int closeOrderOnServer(int productStockId, int quantity, int modeId) throws Exception {
        int id = call("get-temporary-order-id", "").get("temporaryOrderId").getAsInt();
        call("add-item-to-cart", "{\"productStockId\":" + productStockId + ",\"quantity\":" + quantity + ",\"temporaryOrderId\":" + id + "}");
        call("place-order", "{\"temporaryOrderId\":" + id + ",\"modeId\":" + modeId + "}");
        return id;
    }

    @After
    public void stopServer() {
        Screens.idle();
        server.stop();
    }
}
