package app.sales

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AutoLogin(
    private val api: SessionKeyStore,
    private val loadingIndicator: MutableState<Boolean>,
    private val emailLiveData: MutableState<String>,
    private val loggedInLiveData: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val planLiveData: MutableState<String>,
    private val voucherLiveData: MutableState<Account?>,
    private val passwordLiveData: MutableState<String>,
    private val accountLiveData: MutableState<String?>,
    private val statusLiveData: MutableState<String>,
    private val userLiveData: MutableState<String>,
    private val errorLiveData: MutableState<String>
) {
    suspend operator fun invoke() {
        setFlag(loadingIndicator, true)
        try {
            val savedKey = withContext(Dispatchers.IO,
                SessionRestorer(api, null, 1) as suspend CoroutineScope.() -> JSONObject?
            )
            if (savedKey != null) {
                emailLiveData.value = savedKey.getString("email")
                loggedInLiveData.value = true
                val account = withContext(Dispatchers.IO,
                    SessionRestorer(savedKey, null, 0) as suspend CoroutineScope.() -> Account
                )
                abrirSessao(
                    preferences,
                    planLiveData,
                    voucherLiveData,
                    passwordLiveData,
                    accountLiveData,
                    statusLiveData,
                    userLiveData,
                    account
                )
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // A rejected session clears the stored login data
            if (error is PrintException && error.code in listOf(400, 401, 403)) {
                api.prefs.edit().clear().commit()
            }
            errorLiveData.value = "Não foi possível entrar automaticamente. Confira a conexão ou faça login."
        } finally {
            setFlag(loadingIndicator, false)
        }
    }
}
