package app.sales

import E.d0_2
import android.content.SharedPreferences
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class VoucherMatcher(
    private val preferences: SharedPreferences,
    private val plan: Account,
    private val voucherInput: d0_2<String>,
    private val voucherResult: d0_2<String>,
    private val messageLiveData: d0_2<String>
) {
    suspend operator fun invoke() {
        val voucherList = withContext(K1.E_2.b) {
            loadVoucherJson(plan)
        }
        // The list comes either as a bare array or wrapped in an object
        val items = if (voucherList.trimStart().startsWith("[")) {
            JSONArray(voucherList)
        } else {
            val root = JSONObject(voucherList)
            root.optJSONArray("itens")
                ?: root.optJSONArray("vouchers")
                ?: root.getJSONArray("data")
        }
        val typedVoucher = JSONObject(voucherInput.value)
        for (index in 0 until items.length()) {
            val item = items.getJSONObject(index)
            if (item.optString("senha", item.optString("password")) == typedVoucher.getString("senha")) {
                voucherResult.setValue(voucherInput.value)
                voucherInput.setValue("")
                preferences.edit().remove(plan.id.toString()).commit()
                return
            }
        }
        messageLiveData.setValue("Voucher ainda não localizado. Confira a venda no painel antes de tentar novamente.")
    }
}
