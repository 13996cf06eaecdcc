package com.syvinor.retail;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.syvinor.retail.utils.SharedPrefUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

/**
 * The shop's Bluetooth receipt printer for tests: a device paired through Robolectric's Bluetooth
 * shadows and saved as the cash printer in the app's settings. What the app writes to its RFCOMM
 * socket (BTPrinting) is kept here, as the ESC/POS bytes a printer would get.
 */
public final class Printer {
    public static final String MAC = "00:11:22:AA:BB:CC";
    public static final String NAME = "MTP-II";

    private final BluetoothDevice device;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothSocket socket;

    private Printer(BluetoothDevice device) {
        this.device = device;
    }

    /** Turns Bluetooth on, pairs the printer and chooses it as the cash printer. */
    public static Printer pair() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName(NAME);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        SharedPrefUtil.getInstance().setCashPrinterMAC(RuntimeEnvironment.getApplication(), MAC);
        Printer printer = new Printer(device);
        printer.link();
        return printer;
    }

    /**
     * The shadows hand every device the same socket, which stays closed once the app closed it:
     * each print gets a new one, whose output comes here.
     */
    private void link() {
        ShadowBluetoothDevice.reset();
        try {
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                received.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                received.write(b, off, len);
            }

            @Override
            public void flush() {
            }
        });
    }

    /** Waits until the app has printed and closed the link; returns what it sent and readies the next print. */
    public byte[] printed() {
        Screens.waitFor(() -> received.size() > 0 && !socket.isConnected());
        byte[] bytes = received.toByteArray();
        received.reset();
        link();
        return bytes;
    }

    /** The printer is switched off: connecting to it fails, as to a closed socket. */
    public void off() {
        try {
            socket.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether anything reached the printer so far, without waiting. */
    public boolean anyPrinted() {
        Screens.idle();
        return received.size() > 0;
    }

    /** The text in ESC/POS bytes, commands and raster images left out. */
    public static String text(byte[] bytes) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i++) {
            int[] raster = raster(bytes, i);
            if (raster != null) {
                i += 7 + raster[0] * raster[1];
            } else if (bytes[i] == 0x1B && i + 1 < bytes.length) {
                i += bytes[i + 1] == '@' ? 1 : bytes[i + 1] == '$' ? 3 : 2; // ESC @, ESC $ nL nH, ESC ! n, ESC a n
            } else if (bytes[i] == 0x1D) {
                i += 2; // GS ! n
            } else {
                text.write(bytes[i]);
            }
        }
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Width in bytes and height in dots of the first GS v 0 raster image, or null when none was printed. */
    public static int[] raster(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            int[] raster = raster(bytes, i);
            if (raster != null) {
                return raster;
            }
        }
        return null;
    }

    private static int[] raster(byte[] b, int i) {
        if (i + 8 > b.length || b[i] != 0x1D || b[i + 1] != 'v' || b[i + 2] != '0') {
            return null;
        }
        return new int[]{(b[i + 4] & 0xFF) | (b[i + 5] & 0xFF) << 8, (b[i + 6] & 0xFF) | (b[i + 7] & 0xFF) << 8};
    }
}
