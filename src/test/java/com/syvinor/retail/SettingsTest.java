/*
 * Tests the settings screen, push notifications and the help page. Settings toggles are checked
 * against SharedPrefUtil, the keyboard entry against the system intent and its fallback, and the
 * printer picker by passing its result back to settings as the system would. Push messages go to
 * the app's Firebase messaging service, and the posted notifications are read back from the shadow
 * NotificationManager in the order posted. Help links are checked by the intents they start. After
 * each test, endProcess clears the default uncaught exception handler that Crashlytics installs.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.syvinor.retail.activities.HelpAndSupportActivity;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.activities.SettingsActivity;
import com.syvinor.retail.activities.instruction_virtual_keyboard.ActivityVirtualKeyBoardInstructions;
import com.syvinor.retail.services.MyFirebaseMessagingService;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/** Settings, push notifications, help and support. */
public class SettingsTest extends AppTest {

    /**
     * Names a remote device without bonding it; the caller passes the devices to setBondedDevices.
     */
    static BluetoothDevice paired(String mac, String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void settingsAreSavedAndTheChosenPrinterShown() {
        Activity main = LoginTest.logIn();
        // A LinkedHashSet keeps Headset first and MTP-II second, so row 1 of the picker is the
        // printer.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(Arrays.asList(
                paired("00:11:22:33:44:01", "Headset"), paired("00:11:22:33:44:02", "MTP-II"))));
        Activity settings = HistoryTest.open(main, R.id.nav_settings);
        assertTrue(settings instanceof SettingsActivity);
        SharedPrefUtil prefs = SharedPrefUtil.getInstance();

        Screens.click(settings, R.id.rb_barcode);
        assertTrue(prefs.getIsBarcodeEnabled(settings));
        Screens.click(settings, R.id.rb_catalog);
        assertFalse(prefs.getIsBarcodeEnabled(settings));
        Screens.click(settings, R.id.sw_landscape_orientation);
        assertTrue(prefs.isLandscapeEnabled(settings));
        // The orientation takes effect at once on the settings screen itself.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, settings.getRequestedOrientation());
        Screens.click(settings, R.id.sw_change_calc);
        assertTrue(prefs.isChangeCalculationEnabled(settings));

        // The keyboard settings of the system, or the app's own instructions where there are none.
        Screens.click(settings, R.id.container_virtual_keyboard);
        // Robolectric records the intent even where no activity handles it, so the first tap
        // yields the system's keyboard settings.
        assertEquals(Settings.ACTION_HARD_KEYBOARD_SETTINGS, Screens.nextStarted().getAction());
        // Now starting an intent that no activity resolves throws, and the app falls back to its
        // own instructions screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.click(settings, R.id.container_virtual_keyboard);
        Activity instructions = Screens.follow(settings);
        assertTrue(instructions instanceof ActivityVirtualKeyBoardInstructions);
        assertTrue(Screens.texts(instructions).toString().contains("turn on Show virtual keyboard"));

        Screens.click(settings, R.id.container_cash_printer);
        // The picker's intent is kept to hand its result back at receiveResult.
        Intent pick = Screens.nextStarted();
        Activity printers = Screens.start(pick);
        List<String> listed = Screens.texts(printers);
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("Headset", "MTP-II", "00:11:22:33:44:02")));
        Screens.click(HistoryTest.row(printers, R.id.rv_bt_device_list, 1));
        // Choosing a device finishes the picker.
        assertTrue(printers.isFinishing());
        // Delivers the picker's result code and data to settings, as the system would on its
        // return.
        shadowOf(settings).receiveResult(pick, shadowOf(printers).getResultCode(), shadowOf(printers).getResultIntent());
        assertEquals("MTP-II", HomeTest.text(settings, R.id.tv_cashPrinterDetails));
        assertEquals("00:11:22:33:44:02", prefs.getCashPrinterMAC(settings));
        // A new settings screen reads the saved printer back from the preferences.
        assertEquals("MTP-II", HomeTest.text(Screens.start(SettingsActivity.class), R.id.tv_cashPrinterDetails));
    }

    /** Crashlytics takes the uncaught exceptions of the process, which on a JVM, unlike Android, ends the tests after this one. */
    @After
    public void endProcess() {
        // Cleared after each test so that an uncaught exception in one test doesn't end the run.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Waits for the notification of that number and returns it. */
    static Notification notification(int number) {
        // Waits until exactly that many notifications are posted and returns the newest:
        // notification(2) waits for two and gives index 1.
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Screens.waitFor(() -> shadowOf(manager).getAllNotifications().size() == number);
        return shadowOf(manager).getAllNotifications().get(number - 1);
    }

    @Test
    public void pushMessagesPostNotificationsThatOpenTheApp() throws Exception {
        LoginTest.logIn();
        // Firebase starts with the app's process, through its provider; its sessions service can't be had.
        Application app = RuntimeEnvironment.getApplication();
        // Binding to the sessions service then fails, instead of it being started.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"));
        // Runs Firebase's init provider, as at process start, before the messaging service is
        // used.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.syvinor.retail.firebaseinitprovider");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Sale today").addData("description", "All tees 10% off").build());
        Notification text = notification(1);
        assertEquals("Sale today", text.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("All tees 10% off", text.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        // With no token in memory, opening from the notification has to go through the app's start
        // path again.
        AppData.token = null; // a push often finds the app's process gone
        // Sending the PendingIntent records the activity start that nextStarted then returns.
        text.contentIntent.send();
        Activity opened = Screens.follow(Screens.start(Screens.nextStarted()));
        assertTrue(opened instanceof MainActivity);
        Screens.waitFor(() -> HomeTest.text(opened, R.id.tv_net_sales).startsWith("$"));
        // Home stays open, with no further screen started.
        assertNull(Screens.nextStarted());

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "New mugs")
                .addData("description", "In store now").addData("imageUrl", server.url() + "uploads/logo/shop-logo.png").build());
        Notification picture = notification(2);
        assertEquals("New mugs", picture.extras.getString(NotificationCompat.EXTRA_TITLE));
        // The image comes from the test server and is set as the big picture.
        assertTrue(picture.extras.get(NotificationCompat.EXTRA_PICTURE) != null);
        // An image that can't be had leaves the text alone.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Gone")
                .addData("description", "No picture").addData("imageUrl", server.url() + "uploads/logo/gone.png").build());
        // The third notification keeps its big text even though the image failed to load.
        assertEquals("No picture", notification(3).extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());

        // Firebase queues the topic subscriptions that it owes its server.
        service.onNewToken("token-1");
        // The regular expression also requires that the all topic is queued before the retail one.
        Screens.waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0)
                .getString("topic_operation_queue", "").matches(".*S!all.*S!retail.*"));
    }

    @Test
    public void helpCardsAndContactsOpenTheirPages() {
        Activity help = HistoryTest.open(LoginTest.logIn(), R.id.help_and_support);
        assertTrue(help instanceof HelpAndSupportActivity);
        // The links and the expected results pair up by index.
        int[] links = {R.id.container_started, R.id.container_faq, R.id.container_articles, R.id.container_community,
                R.id.container_support_ticket, R.id.container_live_chat, R.id.tv_email, R.id.iv_phone, R.id.tv_web};
        String[] opened = {"https://portal.example/help/get-started", "https://portal.example/help/faq",
                "https://portal.example/help/articles", "https://portal.example/help/community",
                "https://portal.example/help/support-ticket", "https://portal.example/help/live-chat",
                Intent.ACTION_SENDTO + " mailto:support@portal.example", Intent.ACTION_DIAL + " tel:+1 555 0100",
                "https://portal.example"};
        // A VIEW intent is compared by its data alone; any other action as action, space, data, so
        // the email row gives ACTION_SENDTO followed by its mailto data.
        for (int i = 0; i < links.length; i++) {
            Screens.click(help, links[i]);
            Intent intent = Screens.nextStarted();
            String seen = intent.getAction().equals(Intent.ACTION_VIEW) ? intent.getDataString() : intent.getAction() + " " + intent.getDataString();
            assertEquals(opened[i], seen);
        }
    }
}
