/*
 * Receives printer-service binding events and mirrors them into the owning PrinterConnection,
 * storing the service on connect and clearing it on disconnect.
 */
package app.sales;

import kotlin.jvm.internal.Intrinsics;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public final class PrinterCallback extends InnerPrinterCallback{

    public final PrinterConnection connection;

    public PrinterCallback(PrinterConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onConnected(SunmiPrinterService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // The field is volatile, so a thread that later reads connection.service sees this
        // assignment.
        this.connection.service = service;
    }

    @Override
    public final void onDisconnected() {
        // Resetting to null makes a disconnected printer appear the same as one never connected.
        this.connection.service = null;
    }
}
