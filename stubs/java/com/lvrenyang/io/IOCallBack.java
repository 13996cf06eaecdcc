// Stand-in for the vendor printer SDK interface com.lvrenyang.io.IOCallBack (not on any registry).
package com.lvrenyang.io;

public interface IOCallBack {
    void OnOpen();

    void OnClose();
}
