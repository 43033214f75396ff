/*
 * Logs in with the entered credentials: LoginTask runs on the IO dispatcher with the key store and
 * the email, password and remember-me states, and the Account it returns is passed to abrirSessao
 * together with the remaining shared states.
 */
package app.sales

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusLoader(
    private val keyStore: SessionKeyStore,
    private val emailLiveData: MutableState<String>,
    private val passwordLiveData: MutableState<String>,
    private val rememberMeLiveData: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val tabLiveData: MutableState<String>,
    private val sessionLiveData: MutableState<Account?>,
    private val selectedPlanLiveData: MutableState<String?>,
    private val messageLiveData: MutableState<String>,
    private val pendingSaleLiveData: MutableState<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Any exception from LoginTask propagates to the caller, so abrirSessao is reached only
        // after a successful login.
        val account = withContext(Dispatchers.IO,
            LoginTask(
                keyStore,
                emailLiveData,
                passwordLiveData,
                rememberMeLiveData,
                null
            ) as suspend CoroutineScope.() -> Account
        )
        abrirSessao(
            preferences,
            tabLiveData,
            sessionLiveData,
            passwordLiveData,
            selectedPlanLiveData,
            messageLiveData,
            pendingSaleLiveData,
            account
        )
    }
}
