package com.syvinor.retail;

import com.syvinor.retail.retrofit.ApiClient;
import com.syvinor.retail.utils.AppData;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Base of the job tests: the replacement server runs in-process on a free port, and the app is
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

    @After
    public void stopServer() {
        Screens.idle();
        server.stop();
    }
}
