/*
 * Attempts a login without user input: on the IO dispatcher it obtains a saved session object, and
 * if there is one it fills the email field, ticks remember-me, turns the session into an Account
 * and passes that account to abrirSessao along with the shared UI states. The loading flag is
 * raised before any work and lowered in finally, so it drops on success, on failure and on
 * cancellation alike.
 */
package app.sales

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AutoLogin(
    private val keyStore: SessionKeyStore,
    private val loadingIndicator: MutableState<Boolean>,
    private val emailLiveData: MutableState<String>,
    private val rememberMeLiveData: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val tabLiveData: MutableState<String>,
    private val sessionLiveData: MutableState<Account?>,
    private val passwordLiveData: MutableState<String>,
    private val selectedPlanLiveData: MutableState<String?>,
    private val messageLiveData: MutableState<String>,
    private val pendingSaleLiveData: MutableState<String>,
    private val errorLiveData: MutableState<String>
) {
    suspend operator fun invoke() {
        setFlag(loadingIndicator, true)
        try {
            // A null result means nothing is stored, so nothing else runs and no error is shown.
            val savedSession = withContext(Dispatchers.IO,
                SessionRestorer(keyStore, null, 1) as suspend CoroutineScope.() -> JSONObject?
            )
            if (savedSession != null) {
                emailLiveData.value = savedSession.getString("email")
                rememberMeLiveData.value = true
                val account = withContext(Dispatchers.IO,
                    SessionRestorer(savedSession, null, 0) as suspend CoroutineScope.() -> Account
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
        } catch (error: CancellationException) {
            // Cancellation is rethrown untouched, so a cancelled login ends without the error
            // message.
            throw error
        } catch (error: Exception) {
            // A rejected session clears the stored login data
            if (error is PrintException && error.code in listOf(400, 401, 403)) {
                // Only codes 400, 401 and 403 wipe the key store; any other failure keeps it for a
                // later attempt.
                keyStore.prefs.edit().clear().commit()
            }
            errorLiveData.value = "Não foi possível entrar automaticamente. Confira a conexão ou faça login."
        } finally {
            setFlag(loadingIndicator, false)
        }
    }
}
