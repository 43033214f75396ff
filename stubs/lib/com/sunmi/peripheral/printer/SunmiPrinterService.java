// Stand-in for the Sunmi printer SDK (com.sunmi:printerlibrary): the built-in printer service, members the app calls.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;

public interface SunmiPrinterService {

    /** Result callback of each call (the SDK's woyou.aidlservice.jiuiv5.ICallback); the app passes null. */
    interface ICallback {
    }

    void printerInit(ICallback callback);

    void setAlignment(int alignment, ICallback callback);

    void printBitmap(Bitmap bitmap, ICallback callback);

    void lineWrap(int n, ICallback callback);
}
