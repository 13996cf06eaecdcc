/*
 * Connects to a Bluetooth LE device by address and exposes it as a byte stream. Open connects,
 * discovers services, finds one fixed service and characteristic, and turns on notifications for
 * it; Write sends data to that characteristic in small packets; Read drains bytes that
 * notifications have queued. The Android GATT callback runs off the calling thread and only
 * records its arguments into small holder objects and the shared isOpened flag, while the blocking
 * methods poll those holders. Open must succeed before Write or Read do anything useful, and a
 * disconnect reported by the callback clears isOpened, which ends any wait in progress.
 */
package com.lvrenyang.io;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class BLEPrinting extends IO {
    private static final String TAG = "BLEPrinting";
    private BluetoothGatt gatt = null;
    private BluetoothGattCharacteristic characteristic;
    private static final UUID SERV_UUID = UUID.fromString("e7810a71-73ae-499d-8c15-faa9aef0c3f2");
    private static final UUID CHAR_UUID = UUID.fromString("bef8d6c9-9c21-4c9e-b632-bd58c1009f9f");
    private static final UUID DESC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Filled by onCharacteristicChanged and emptied by Read; it holds at most 128 bytes, and offer
     * drops any byte that arrives while it is full.
     */
    private BlockingQueue<Byte> rxBuffer = new ArrayBlockingQueue<Byte>(128);
    /**
     * Set and cleared by the connection callback and by Close; volatile because the polling loops
     * in Open, WritePack and Read read it while another thread writes it.
     */
    private volatile boolean isOpened = false;
    private IOCallBack cb = null;

    /**
     * Blocks until the device is connected and its services are discovered, then returns whether
     * the link is still up. Returns false if the adapter is missing or off, if no connected state
     * arrives within about 10 seconds, or if discovery fails.
     */
    public boolean Open(String address) {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) return false;
        if (!bluetoothAdapter.isEnabled()) return false;
        bluetoothAdapter.cancelDiscovery();

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // Cleared before connecting so a callback left from an earlier connection cannot end the
        // wait early.
        cbCSC.called = false;
        gatt = device.connectGatt(null, false, mGattCallback);

        long timecnt = System.currentTimeMillis();
        // Polls every 10 ms; after 10000 ms the loop gives up and the isOpened check below decides
        // the result.
        while (cbCSC.called == false) {
            WaitMs(10);
            if (System.currentTimeMillis() - timecnt > 10000) break;
        }
        if (!isOpened) return false;

        cbSD.called = false;
        if (!gatt.discoverServices()) return false;

        // This wait has no time limit; it ends only when discovery reports back or the connection
        // drops.
        while (isOpened) {
            if (cbSD.called == true) break;
            WaitMs(10);
        }
        if (cbSD.called == false) return false;
        if (cbSD.status != BluetoothGatt.GATT_SUCCESS) return false;

        DebugBle();

        // The do/while(false) lets a missing service or characteristic skip the setup with break;
        // Open still returns true in that case, but characteristic stays unset and Write then
        // returns -1.
        do {
            BluetoothGattService service = gatt.getService(SERV_UUID);
            if (service == null) break;
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(CHAR_UUID);
            if (characteristic == null) break;
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(DESC_UUID);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // The descriptor write is queued without waiting for onDescriptorWrite.
                gatt.writeDescriptor(descriptor);
            }
            this.characteristic = characteristic;
        } while (false);


        // OnOpen runs before the registered callback is told.
        if (isOpened) OnOpen();
        if (isOpened && cb != null) cb.OnOpen();

        return isOpened;

    }

    /**
     * Logs every service, characteristic and descriptor found; descriptor values are not printed.
     */
    private void DebugBle() {
        List<BluetoothGattService> servicelist = gatt.getServices();
        for (int i = 0; i < servicelist.size(); i++) {
            BluetoothGattService bgs = servicelist.get(i);
            Log.i(TAG, "Service " + i);
            Log.i(TAG, "Uuid:" + bgs.getUuid());
            Log.i(TAG, "InstanceId:" + bgs.getInstanceId());
            Log.i(TAG, "Type:" + bgs.getType());
            List<BluetoothGattCharacteristic> charlist = bgs.getCharacteristics();
            for (int j = 0; j < charlist.size(); j++) {
                BluetoothGattCharacteristic cs = charlist.get(j);
                Log.i(TAG, " Characteristic " + j);
                Log.i(TAG, " Uuid:" + cs.getUuid());
                Log.i(TAG, " InstanceId:" + cs.getInstanceId());
                Log.i(TAG, " Property:" + cs.getProperties());
                Log.i(TAG, " Permission:" + cs.getPermissions());
                Log.i(TAG, " WriteType:" + cs.getWriteType());
                Log.i(TAG, " Value:");
                List<BluetoothGattDescriptor> desclist = cs.getDescriptors();
                for (int k = 0; k < desclist.size(); k++) {
                    BluetoothGattDescriptor ds = desclist.get(k);
                    Log.i(TAG, "  Descriptor " + k);
                    Log.i(TAG, "  Uuid:" + ds.getUuid());
                    Log.i(TAG, "  Permission:" + ds.getPermissions());
                    Log.i(TAG, "  Value:");
                }
            }
        }
    }

    public void Close() {
        // Captured before closing so OnClose is only reported when the link was open.
        boolean bIsOpened = isOpened;
        if (gatt != null) gatt.close();
        isOpened = false;
        if (bIsOpened && cb != null) cb.OnClose();
    }

    @Override
    public boolean IsOpened() {
        return isOpened;
    }

    /**
     * Sends one packet, trying up to cnt times. Returns buffer.length on a confirmed write, and -1
     * if there is no characteristic, the link drops, or the confirmed value differs. Returns 0
     * when every attempt was refused by the stack or reported a failure status, each such attempt
     * costing a 20 ms pause. Relies on the callback setting cbCW.called last.
     */
    private int WritePack(final byte[] buffer, int cnt) {
        if (characteristic == null) return -1;

        // The value is set once and reused by each retry.
        characteristic.setValue(buffer);
        {
            for (int i = 0; i < cnt; i++) {
                // Cleared before each request so only this request's callback is accepted.
                cbCW.called = false;
                if (gatt.writeCharacteristic(characteristic)) {
                    do {
                        if (!isOpened) {
                            return -1;
                        }
                        if (cbCW.called == true) {
                            if (cbCW.status == BluetoothGatt.GATT_SUCCESS) {
                                // the value echoed back by the write callback must match what was sent
                                if (Arrays.equals(buffer, cbCW.characteristic.getValue())) {
                                    return buffer.length;
                                }
                                return -1;
                            }
                            // A failure status ends this attempt, and the for loop tries again.
                            WaitMs(20);
                            break;
                        }
                        WaitMs(5);
                    } while (true);
                } else {
                    WaitMs(20);
                }
            }
            return 0;
        }

    }

    @Override
    public int Write(final byte[] buffer, int offset, int count) {
        int ret = 0;
        for (int idx = 0; idx < count; idx += ret) {
            byte[] tmpBuffer = Arrays.copyOfRange(buffer, offset + idx, offset + idx + Math.min(count - idx, 20));

            Log.i(TAG, "idx:" + idx);

            // When WritePack returns 0, every attempt at the packet failed, and the write ends.
            ret = WritePack(tmpBuffer, 3);

            if (ret <= 0) return -1;
        }
        return count;
    }

    @Override
    public int Read(byte[] buffer, int offset, int count, final int timeout) {
        int cnt = 0;
        long timecnt = System.currentTimeMillis();
        while ((System.currentTimeMillis() - timecnt < timeout) && isOpened) {
            while (!rxBuffer.isEmpty()) {
                buffer[cnt + offset] = rxBuffer.poll();
                ++cnt;
                // Stops at count so bytes beyond the request stay queued for the next Read.
                if (cnt == count) break;
            }
            if (cnt == count) break;
        }
        return cnt;
    }

    /**
     * Holds the calling thread by checking the clock in a loop instead of sleeping.
     */
    private void WaitMs(long timeoutms) {
        long timemark = System.currentTimeMillis();
        while ((System.currentTimeMillis() - timemark < timeoutms)) ;
    }

    public void SetCallBack(IOCallBack cb) {
        this.cb = cb;
    }

    /**
     * Each holder keeps the arguments of the latest call to one GATT callback.
     */
    private CbConnectionStateChange cbCSC = new CbConnectionStateChange();
    private CbServicesDiscovered cbSD = new CbServicesDiscovered();
    private CbCharacteristicRead cbCR = new CbCharacteristicRead();
    private CbCharacteristicWrite cbCW = new CbCharacteristicWrite();
    private CbCharacteristicChanged cbCC = new CbCharacteristicChanged();
    private CbDescriptorRead cbDR = new CbDescriptorRead();
    private CbDescriptorWrite cbDW = new CbDescriptorWrite();
    private CbReliableWriteCompleted cbRWC = new CbReliableWriteCompleted();
    private CbReadRemoteRssi cbRRR = new CbReadRemoteRssi();

    /**
     * Runs on a thread of the Bluetooth stack, not the caller's. Each handler logs, stores its
     * arguments, and sets the matching called flag last, so a poller that sees the flag also sees
     * the values.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.i(TAG, "onConnectionStateChange  status:" + status + " newState:" + newState);
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Clearing isOpened here ends any wait in Open, WritePack or Read.
                isOpened = false;
                if (cb != null) cb.OnClose();
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Set before cbCSC.called so Open reads the new state once its wait ends.
                isOpened = true;
            }
            cbCSC.gatt = gatt;
            cbCSC.status = status;
            cbCSC.newState = newState;
            cbCSC.called = true;
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.i(TAG, "onServicesDiscovered  status:" + status);
            cbSD.gatt = gatt;
            cbSD.status = status;
            cbSD.called = true;
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                         int status) {
            Log.i(TAG, "onCharacteristicRead  status:" + status);
            cbCR.gatt = gatt;
            cbCR.characteristic = characteristic;
            cbCR.status = status;
            cbCR.called = true;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            Log.i(TAG, "onCharacteristicWrite  status:" + status);
            cbCW.gatt = gatt;
            cbCW.characteristic = characteristic;
            cbCW.status = status;
            cbCW.called = true;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            Log.i(TAG, "onCharacteristicChanged ");
            // Each notification's bytes are queued in order for Read.
            byte[] buffer = characteristic.getValue();
            for (int i = 0; i < buffer.length; i++) {
                rxBuffer.offer(buffer[i]);
            }
            cbCC.gatt = gatt;
            cbCC.characteristic = characteristic;
            cbCC.called = true;
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor, int status) {
            Log.i(TAG, "onDescriptorRead  status:" + status);
            cbDR.gatt = gatt;
            cbDR.descriptor = descriptor;
            cbDR.status = status;
            cbDR.called = true;
        }


        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            Log.i(TAG, "onDescriptorWrite  status:" + status);
            cbDW.gatt = gatt;
            cbDW.descriptor = descriptor;
            cbDW.status = status;
            cbDW.called = true;
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            Log.i(TAG, "onReliableWriteCompleted  status:" + status);
            cbRWC.gatt = gatt;
            cbRWC.status = status;
            cbRWC.called = true;
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            Log.i(TAG, "onReadRemoteRssi  rssi:" + rssi + " status:" + status);
            cbRRR.gatt = gatt;
            cbRRR.rssi = rssi;
            cbRRR.status = status;
            cbRRR.called = true;
        }
    };

    /**
     * Only the holders polled by Open and WritePack mark called as volatile; the callback is the
     * only writer of the others.
     */
    class CbConnectionStateChange {
        volatile boolean called = false;
        BluetoothGatt gatt;
        int status;
        int newState;
    }

    class CbServicesDiscovered {
        volatile boolean called = false;
        BluetoothGatt gatt;
        int status;
    }

    class CbCharacteristicRead {
        boolean called = false;
        BluetoothGatt gatt;
        BluetoothGattCharacteristic characteristic;
        int status;
    }

    class CbCharacteristicWrite {
        volatile boolean called = false;
        BluetoothGatt gatt;
        BluetoothGattCharacteristic characteristic;
        int status;
    }

    class CbCharacteristicChanged {
        boolean called = false;
        BluetoothGatt gatt;
        BluetoothGattCharacteristic characteristic;
    }

    class CbDescriptorRead {
        boolean called = false;
        BluetoothGatt gatt;
        BluetoothGattDescriptor descriptor;
        int status;
    }

    class CbDescriptorWrite {
        boolean called = false;
        BluetoothGatt gatt;
        BluetoothGattDescriptor descriptor;
        int status;
    }

    class CbReliableWriteCompleted {
        boolean called = false;
        BluetoothGatt gatt;
        int status;
    }

    class CbReadRemoteRssi {
        boolean called = false;
        BluetoothGatt gatt;
        int rssi;
        int status;
    }
}
