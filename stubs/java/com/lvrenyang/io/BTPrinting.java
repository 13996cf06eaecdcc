// Stand-in for the vendor printer SDK class com.lvrenyang.io.BTPrinting (not on any registry):
// classic Bluetooth transport over an RFCOMM (serial port profile) socket.
package com.lvrenyang.io;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BTPrinting extends IO {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothSocket socket;
    private InputStream is;
    private OutputStream os;
    private boolean isOpened = false;
    private IOCallBack cb = null;

    @Override
    public boolean Open(String address) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) return false;
        bluetoothAdapter.cancelDiscovery();
        try {
            socket = bluetoothAdapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            is = socket.getInputStream();
            os = socket.getOutputStream();
        } catch (IOException e) {
            Close();
            return false;
        }
        isOpened = true;
        OnOpen();
        if (cb != null) cb.OnOpen();
        return true;
    }

    @Override
    public void Close() {
        boolean bIsOpened = isOpened;
        isOpened = false;
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bIsOpened && cb != null) cb.OnClose();
    }

    @Override
    public boolean IsOpened() {
        return isOpened;
    }

    @Override
    public int Write(byte[] buffer, int offset, int count) {
        try {
            os.write(buffer, offset, count);
            os.flush();
            return count;
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * Waits up to timeout ms for count bytes and returns how many arrived.
     */
    @Override
    public int Read(byte[] buffer, int offset, int count, int timeout) {
        int cnt = 0;
        long timecnt = System.currentTimeMillis();
        try {
            while (cnt < count && isOpened && System.currentTimeMillis() - timecnt < timeout) {
                int available = is.available();
                if (available > 0)
                    cnt += is.read(buffer, offset + cnt, Math.min(available, count - cnt));
            }
        } catch (IOException e) {
            return -1;
        }
        return cnt;
    }

    @Override
    public void SetCallBack(IOCallBack cb) {
        this.cb = cb;
    }
}
