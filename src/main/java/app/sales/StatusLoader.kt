package app.sales

import E.d0_2
import android.content.SharedPreferences
import kotlinx.coroutines.withContext

class StatusLoader(
    private val api: SessionKeyStore,
    private val planLiveData: d0_2<Account>,
    private val selectedPlanLiveData: d0_2<OnlinePlan?>,
    private val loadingLiveData: d0_2<Boolean>,
    private val preferences: SharedPreferences,
    private val passwordLiveData: d0_2<String>,
    private val messageLiveData: d0_2<String>,
    private val errorLiveData: d0_2<String>,
    private val statusLiveData: d0_2<String>,
    private val userLiveData: d0_2<Any?>
) {
    suspend operator fun invoke() {
        val account = withContext(K1.E_2.b) {
            loginSession(
                api,
                planLiveData,
                selectedPlanLiveData,
                loadingLiveData
            )
        }
        VoucherReports.restoreSavedSale(
            preferences,
            passwordLiveData,
            messageLiveData,
            selectedPlanLiveData,
            errorLiveData,
            statusLiveData,
            userLiveData,
            account
        )
    }
}
