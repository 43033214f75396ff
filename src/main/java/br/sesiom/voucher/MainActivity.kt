/*
 * Activity that binds the built-in printer service through PrinterConnection before showing the
 * Compose content, and releases it in onDestroy. The bind result is kept in printer.bound.
 * onDestroy unbinds only while that flag is true and then clears it, so a later call does not
 * unbind the same callback again.
 */
package br.sesiom.voucher

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.sales.PrinterConnection
import app.sales.VoucherContent
import com.sunmi.peripheral.printer.InnerPrinterManager

class MainActivity : ComponentActivity() {
    lateinit var printer: PrinterConnection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Liga ao serviço da impressora integrada; o callback recebe o serviço quando conectar
        printer = PrinterConnection(this)
        printer.bound = InnerPrinterManager.getInstance().bindService(this, printer.callback)
        setContent { VoucherContent(this, 0).invoke(currentComposer, 0) }
    }

    override fun onDestroy() {
        if (printer.bound) {
            InnerPrinterManager.getInstance().unBindService(this, printer.callback)
            printer.bound = false
        }
        super.onDestroy()
    }
}
