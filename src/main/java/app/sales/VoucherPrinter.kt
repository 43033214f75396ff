package app.sales

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VoucherPrinter(
    private val printer: PrinterConnection,
    private val voucherJson: JSONObject,
    private val plan: Account,
    private val statusLiveData: MutableState<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.IO,
            VoucherTask(printer, voucherJson, plan, null) as suspend CoroutineScope.() -> Unit
        )
        statusLiveData.value = "Voucher enviado à impressora."
    }
}
