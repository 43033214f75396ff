package app.sales

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusLoader(
    private val api: SessionKeyStore,
    private val planLiveData: MutableState<String>,
    private val selectedPlanLiveData: MutableState<String>,
    private val loadingLiveData: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val passwordLiveData: MutableState<String>,
    private val messageLiveData: MutableState<Account?>,
    private val errorLiveData: MutableState<String?>,
    private val statusLiveData: MutableState<String>,
    private val userLiveData: MutableState<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val account = withContext(Dispatchers.IO,
            LoginTask(
                api,
                planLiveData,
                selectedPlanLiveData,
                loadingLiveData,
                null
            ) as suspend CoroutineScope.() -> Account
        )
        abrirSessao(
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
