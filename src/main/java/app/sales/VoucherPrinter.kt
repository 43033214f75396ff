/*
 * Sends a receipt to a printer by running VoucherTask on the IO dispatcher, then reports success.
 */
package app.sales

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VoucherPrinter(
    private val printer: PrinterConnection,
    private val receiptJson: JSONObject,
    private val account: Account,
    private val messageLiveData: MutableState<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.IO,
            VoucherTask(printer, receiptJson, account, null) as suspend CoroutineScope.() -> Unit
        )
        // Set only after VoucherTask returns; if it throws, no message is set and the error
        // propagates.
        messageLiveData.value = "Voucher enviado à impressora."
    }
}
