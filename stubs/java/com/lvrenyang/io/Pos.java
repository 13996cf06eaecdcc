// Stand-in for the vendor printer SDK class com.lvrenyang.io.Pos (not on any registry): writes
// ESC/POS commands to the IO given to Set.
package com.lvrenyang.io;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;

public class Pos {
    public IO IO;

    public void Set(IO io) {
        IO = io;
    }

    private void write(byte... data) {
        IO.Write(data, 0, data.length);
    }

    /**
     * ESC @: clears the printer's modes back to its defaults.
     */
    public void POS_Reset() {
        write((byte) 0x1B, (byte) 0x40);
    }

    public void POS_FeedLine() {
        write((byte) 0x0A);
    }

    /**
     * ESC a n: 0 left, 1 centre, 2 right.
     */
    public void POS_S_Align(int align) {
        write((byte) 0x1B, (byte) 0x61, (byte) align);
    }

    /**
     * Prints text from dot column nOrgx (ESC $), in font nFontType (ESC ! bit 0) with the ESC ! style
     * bits of nFontStyle (8 bold, 0x80 underline), scaled by 1 + nWidthTimes / 1 + nHeightTimes
     * (GS !). The text is sent in the given charset, e.g. "UTF8".
     */
    public void POS_S_TextOut(String pszString, String encoding, int nOrgx, int nWidthTimes,
                              int nHeightTimes, int nFontType, int nFontStyle) {
        write((byte) 0x1B, (byte) 0x24, (byte) (nOrgx & 0xFF), (byte) ((nOrgx >> 8) & 0xFF));
        write((byte) 0x1B, (byte) 0x21, (byte) ((nFontType & 0x01) | nFontStyle));
        write((byte) 0x1D, (byte) 0x21, (byte) (((nWidthTimes & 0x07) << 4) | (nHeightTimes & 0x07)));
        write(pszString.getBytes(Charset.forName(encoding)));
    }

    /**
     * Prints the bitmap scaled to nWidth dots wide as one GS v 0 raster image, each pixel black when
     * it is opaque and darker than mid grey. nBinaryAlgorithm (0 in the app) is not used.
     */
    public void POS_PrintBWPic(Bitmap mBitmap, int nWidth, int nBinaryAlgorithm) {
        int height = mBitmap.getHeight() * nWidth / mBitmap.getWidth();
        Bitmap bmp = Bitmap.createScaledBitmap(mBitmap, nWidth, height, true);
        int[] pixels = new int[nWidth * height];
        bmp.getPixels(pixels, 0, nWidth, 0, 0, nWidth, height);
        int widthBytes = (nWidth + 7) / 8;
        byte[] data = new byte[8 + widthBytes * height];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = 0;
        data[4] = (byte) (widthBytes & 0xFF);
        data[5] = (byte) ((widthBytes >> 8) & 0xFF);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) ((height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < nWidth; x++) {
                int p = pixels[y * nWidth + x];
                int grey = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                if (Color.alpha(p) >= 128 && grey < 128)
                    data[8 + y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        write(data);
    }
}
