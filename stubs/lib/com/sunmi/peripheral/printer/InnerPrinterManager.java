// Stand-in for the Sunmi printer SDK (com.sunmi:printerlibrary): binds the app to the built-in printer (PrinterDevice).
package com.sunmi.peripheral.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class InnerPrinterManager {

    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private final Set<InnerPrinterCallback> bound = new HashSet<>();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    /** Like the service connection: the callback gets the printer later, on the main thread. */
    public boolean bindService(Context context, InnerPrinterCallback callback) {
        bound.add(callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bound.contains(callback)) {
                callback.onConnected(PrinterDevice.get());
            }
        });
        return true;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) {
        bound.remove(callback);
    }
}
