/*
 * Holds the printer binding state shared with PrinterCallback: a Context, the current service,
 * which is null until the callback reports a connection, a bound flag, and a callback created here
 * with this connection as its owner.
 */
package app.sales;

import android.content.Context;

import com.sunmi.peripheral.printer.SunmiPrinterService;

public final class PrinterConnection {

    public final Context context;

    /**
     * Written by PrinterCallback on connect and disconnect; volatile so readers on other threads
     * see the latest value.
     */
    public volatile SunmiPrinterService service;

    public boolean bound;

    public final PrinterCallback callback;

    public PrinterConnection(Context context) {
        this.context = context;
        // The callback keeps a reference to this connection, so both objects are created together
        // and the callback always targets this instance.
        this.callback = new PrinterCallback(this);
    }
}
