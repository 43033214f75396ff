package app.sales

import E.d0_2
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VoucherPrinter(
    private val printer: PrinterConnection,
    private val voucherJson: JSONObject,
    private val plan: Account,
    private val statusLiveData: d0_2<String>
) {
    suspend operator fun invoke() {
        withContext(K1.E_2.b) {
            printVoucher(printer, voucherJson, plan)
        }
        statusLiveData.setValue("Voucher enviado à impressora.")
    }
}
