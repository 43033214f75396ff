// Stand-in for the Sunmi printer SDK (com.sunmi:printerlibrary): told when the built-in printer service connects.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {

    public abstract void onConnected(SunmiPrinterService service);

    public abstract void onDisconnected();
}
