package app.sales

import E.d0_2
import android.content.SharedPreferences
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.security.SecureRandom
import java.text.NumberFormat
import java.util.Locale

class PasswordRefresher(
    private val account: Account,
    private val selectedPlan: OnlinePlan,
    private val preferences: SharedPreferences,
    private val plansLiveData: d0_2<Account>,
    private val selectedPlanLiveData: d0_2<OnlinePlan?>,
    private val messageLiveData: d0_2<String>,
    private val passwordLiveData: d0_2<String>,
    private val passwordResultLiveData: d0_2<String>
) {
    suspend operator fun invoke() {
        val saleKey = account.id.toString()
        val plans = withContext(K1.E_2.b) {
            loadPlans(account)
        }
        val currentPlan = if (plans.isEmpty()) {
            null
        } else {
            plans.firstOrNull { it == selectedPlan }
        }
        if (currentPlan == null) {
            plansLiveData.setValue(Account.withPlans(account, plans))
            selectedPlanLiveData.setValue(null)
            messageLiveData.setValue("O plano mudou. Selecione um plano disponível.")
            return
        }
        // Six-digit password
        val password = (100000 + SecureRandom().nextInt(900000)).toString()
        val currency = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val saved = JSONObject()
            .put("senha", password)
            .put("plano", selectedPlan.name)
            .put("preco", currency.format(selectedPlan.price))
            .toString()
        // Kept under the account id until the password has been sent
        check(preferences.edit().putString(saleKey, saved).commit())
        passwordLiveData.setValue(saved)
        try {
            withContext(K1.E_2.b) {
                sendPassword(account, password, selectedPlan)
            }
            passwordResultLiveData.setValue(saved)
            passwordLiveData.setValue("")
            preferences.edit().remove(saleKey).commit()
        } catch (error: PrintException) {
            if (error.code != 400 || !error.reason.contains("desativado")) {
                throw error
            }
            passwordLiveData.setValue("")
            preferences.edit().remove(saleKey).commit()
            selectedPlanLiveData.setValue(null)
            messageLiveData.setValue("Plano desativado. Selecione outro plano.")
        }
    }
}
