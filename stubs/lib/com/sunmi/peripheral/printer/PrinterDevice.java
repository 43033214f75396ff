// Stand-in for the Sunmi terminal's built-in printer: keeps what it printed; with -Dprinter.out=<folder> saves each printed bitmap as PNG.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PrinterDevice implements SunmiPrinterService {

    private static final PrinterDevice DEVICE = new PrinterDevice();

    /** What came out of the printer, one entry a line: a bitmap entry names its size (and its PNG file when saved). */
    public final List<String> printed = new ArrayList<>();

    public final List<Bitmap> bitmaps = new ArrayList<>();

    private int alignment;

    public static PrinterDevice get() {
        return DEVICE;
    }

    @Override
    public synchronized void printerInit(ICallback callback) {
        alignment = 0;
    }

    @Override
    public synchronized void setAlignment(int alignment, ICallback callback) {
        this.alignment = alignment;
    }

    @Override
    public synchronized void printBitmap(Bitmap bitmap, ICallback callback) {
        bitmaps.add(bitmap);
        String entry = "[bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + (alignment == 1 ? ", centered" : "") + "]";
        String out = System.getProperty("printer.out");
        if (out != null) {
            File file = new File(out, "printed-" + bitmaps.size() + ".png");
            file.getParentFile().mkdirs();
            try (OutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                entry += " " + file.getAbsolutePath();
            } catch (IOException e) {
                entry += " not saved: " + e;
            }
        }
        printed.add(entry);
    }

    @Override
    public synchronized void lineWrap(int n, ICallback callback) {
        for (int i = 0; i < n; i++) {
            printed.add("");
        }
    }
}
