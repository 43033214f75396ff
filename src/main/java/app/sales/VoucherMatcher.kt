/*
 * Checks whether the pending sale's voucher already exists. It fetches a voucher list through
 * ReportFetcher on the IO dispatcher and searches it for the pending password. On a match it makes
 * the pending sale the receipt and removes the account-id preference entry that PasswordRefresher
 * wrote.
 */
package app.sales

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class VoucherMatcher(
    private val preferences: SharedPreferences,
    private val account: Account,
    private val pendingSaleLiveData: MutableState<String>,
    private val receiptLiveData: MutableState<String>,
    private val messageLiveData: MutableState<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val voucherList = withContext(Dispatchers.IO,
            ReportFetcher(account, null, 2) as suspend CoroutineScope.() -> String
        )
        // The list comes either as a bare array or wrapped in an object
        val items = if (voucherList.trimStart().startsWith("[")) {
            JSONArray(voucherList)
        } else {
            val root = JSONObject(voucherList)
            root.optJSONArray("itens")
                ?: root.optJSONArray("vouchers")
                ?: root.getJSONArray("data")
        }
        // pendingSaleLiveData must hold the sale JSON, because an empty string makes JSONObject
        // throw here.
        val pendingSale = JSONObject(pendingSaleLiveData.value)
        for (index in 0 until items.length()) {
            val item = items.getJSONObject(index)
            // Each item's password comes from "senha", or else "password", and the first match
            // ends the search.
            if (item.optString("senha", item.optString("password")) == pendingSale.getString("senha")) {
                receiptLiveData.value = pendingSaleLiveData.value
                pendingSaleLiveData.value = ""
                preferences.edit().remove(account.id.toString()).commit()
                return
            }
        }
        messageLiveData.value = "Voucher ainda não localizado. Confira a venda no painel antes de tentar novamente."
    }
}
