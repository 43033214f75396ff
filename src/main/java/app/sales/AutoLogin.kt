package app.sales

import E.d0_2
import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class AutoLogin(
    private val api: SessionKeyStore,
    private val loadingIndicator: d0_2<Boolean>,
    private val emailLiveData: d0_2<String>,
    private val loggedInLiveData: d0_2<Boolean>,
    private val preferences: SharedPreferences,
    private val planLiveData: d0_2<Any?>,
    private val voucherLiveData: d0_2<Any?>,
    private val passwordLiveData: d0_2<Any?>,
    private val accountLiveData: d0_2<Any?>,
    private val statusLiveData: d0_2<Any?>,
    private val userLiveData: d0_2<Any?>,
    private val errorLiveData: d0_2<String>
) {
    suspend operator fun invoke() {
        VoucherReports.setFlag(loadingIndicator, true)
        try {
            val savedKey = withContext(K1.E_2.b) {
                loadSession(api)
            }
            if (savedKey != null) {
                emailLiveData.setValue(savedKey.getString("email"))
                loggedInLiveData.setValue(true)
                val account = withContext(K1.E_2.b) {
                    readAccount(savedKey)
                }
                VoucherReports.restoreSavedSale(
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
            errorLiveData.setValue("Não foi possível entrar automaticamente. Confira a conexão ou faça login.")
        } finally {
            VoucherReports.setFlag(loadingIndicator, false)
        }
    }
}
