/*
 * Sells a plan by first refetching the account's plans and stopping early if the chosen one is no
 * longer offered. Otherwise it generates a password, stores the pending sale in preferences under
 * the account id and in pendingSaleLiveData, and then runs VoucherTask. Success moves the sale
 * into receiptLiveData and clears the pending copy. Any failure other than a deactivated plan
 * propagates with the pending sale still stored, where VoucherMatcher looks it up under the same
 * key.
 */
package app.sales

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.security.SecureRandom
import java.text.NumberFormat
import java.util.Locale

class PasswordRefresher(
    private val account: Account,
    private val selectedPlan: OnlinePlan,
    private val preferences: SharedPreferences,
    private val sessionLiveData: MutableState<Account?>,
    private val selectedPlanLiveData: MutableState<String?>,
    private val messageLiveData: MutableState<String>,
    private val pendingSaleLiveData: MutableState<String>,
    private val receiptLiveData: MutableState<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val saleKey = account.id.toString()
        val plans = withContext(Dispatchers.IO,
            ReportFetcher(account, null, 0) as suspend CoroutineScope.() -> List<OnlinePlan>
        )
        val currentPlan = if (plans.isEmpty()) {
            null
        } else {
            plans.firstOrNull { it == selectedPlan }
        }
        // The session gets the fresh plan list, and no password is made for a plan that has gone.
        if (currentPlan == null) {
            sessionLiveData.value = Account.withPlans(account, plans)
            selectedPlanLiveData.value = null
            messageLiveData.value = "O plano mudou. Selecione um plano disponível."
            return
        }
        // Six-digit password
        val password = (100000 + SecureRandom().nextInt(900000)).toString()
        val currency = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val pendingSale = JSONObject()
            .put("senha", password)
            .put("plano", selectedPlan.name)
            .put("preco", currency.format(selectedPlan.price))
            .toString()
        // Kept under the account id until the password has been sent
        check(preferences.edit().putString(saleKey, pendingSale).commit())
        pendingSaleLiveData.value = pendingSale
        try {
            withContext(Dispatchers.IO,
                VoucherTask(account, password, selectedPlan, null) as suspend CoroutineScope.() -> String
            )
            receiptLiveData.value = pendingSale
            pendingSaleLiveData.value = ""
            preferences.edit().remove(saleKey).commit()
        } catch (error: PrintException) {
            // For example, code 400 with reason "Plano desativado" is handled here, while code
            // 500, or 400 with another reason, is rethrown.
            if (error.code != 400 || !error.reason.contains("desativado")) {
                throw error
            }
            pendingSaleLiveData.value = ""
            preferences.edit().remove(saleKey).commit()
            selectedPlanLiveData.value = null
            messageLiveData.value = "Plano desativado. Selecione outro plano."
        }
    }
}
