// Stand-in for the vendor printer SDK class com.lvrenyang.io.IO (not on any registry): the
// transport that Pos writes to. BLEPrinting (in the app tree) and BTPrinting extend it.
package com.lvrenyang.io;

public abstract class IO {

    public abstract boolean Open(String address);

    public abstract void Close();

    public abstract boolean IsOpened();

    public abstract int Write(byte[] buffer, int offset, int count);

    public abstract int Read(byte[] buffer, int offset, int count, int timeout);

    public abstract void SetCallBack(IOCallBack cb);

    /**
     * Called by a transport once its link is open; nothing to do here.
     */
    protected void OnOpen() {
    }
}
