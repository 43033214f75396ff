/*
 * Runs one of two coroutine bodies chosen by phase. Phase 0 sends the trimmed email and the
 * password to the login endpoint and builds an Account that includes its plan list. It then either
 * stores an encrypted session record or clears the preferences, following the remember-me flag.
 * Phase 1 hands two objects built from its inputs to K1.y_2.n on the captured scope. Each run goes
 * through i, which copies the fields into a fresh instance, then invoke, which calls m, which
 * dispatches on phase.
 */
package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class LoginTask extends u1.i_2 implements Function2 {
    /**
     * Phase 0: session is the key store, and email, password and rememberMe hold the three form
     * states.
     */
    public LoginTask(SessionKeyStore sessionKeyStore, MutableState emailState, MutableState passwordState, MutableState rememberMeState, Continuation continuation) { super(2, continuation); phase = 0; session = sessionKeyStore; email = emailState; password = passwordState; rememberMe = rememberMeState; }
    /**
     * Phase 1 reuses the same three Object fields for other inputs; session stays null until i
     * stores the scope in it.
     */
    public LoginTask(j0.z_2 inputScope, v.U_2 controller, z.E_2 handler, Continuation continuation) {
        super(2, continuation);
        phase = 1;
        email = inputScope;
        password = controller;
        rememberMe = handler;
    }
    @Override public final Continuation i(Object scope, Continuation continuation) {
        // Phase 0 ignores the scope argument, while phase 1 keeps it in session because m reads it
        // from there.
        if (phase == 0) return new LoginTask((SessionKeyStore) session, (MutableState) email, (MutableState) password, (MutableState) rememberMe, continuation);
        LoginTask task = new LoginTask((j0.z_2) email, (v.U_2) password, (z.E_2) rememberMe, continuation);
        task.session = scope;
        return task;
    }
    @Override public final Object invoke(Object scope, Object continuation) {
        // Phase 0 returns m's result, the Account, while phase 1 discards m's return and always
        // answers Unit.
        if (phase == 0) return ((LoginTask) i((CoroutineScope) scope, (Continuation) continuation)).m(Unit.INSTANCE);
        LoginTask task = (LoginTask) i((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.m(unit);
        return unit;
    }
    @Override public final Object m(Object result) {
        try {
            if (phase == 0) return login((SessionKeyStore) session, result);
            D1.a_2.X(result);
            CoroutineScope coroutineScope = (CoroutineScope) session;
            j0.z_2 inputScope = (j0.z_2) email;
            v.U_2 controller = (v.U_2) password;
            K1.y_2.n(coroutineScope, null, new v.A_2(inputScope, controller, null, 0), 1);
            K1.y_2.n(coroutineScope, null, new A.v_2(inputScope, (z.E_2) rememberMe, null, 16), 1);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // rethrow lets checked exceptions from login leave m unchanged and unwrapped, although
            // m declares none.
            throw rethrow(th);
        }
    }

    private Object login(SessionKeyStore keyStore, Object result) throws Exception {
        D1.a_2.X(result);
        // The email is trimmed before sending, but the password is sent exactly as typed; the null
        // third argument means no token is passed.
        JSONObject response = new JSONObject(VoucherReports.sendApiRequest("login_cliente", new JSONObject().put("email", StringsKt.trim((CharSequence) (String) ((MutableState) email).getValue()).toString()).put("senha", (String) ((MutableState) password).getValue()), null));
        // Any status other than "sucesso" ends the login with an exception; a missing status
        // already throws inside getString.
        if (!Intrinsics.areEqual(response.getString("status"), "sucesso")) {
            throw new IllegalStateException("Check failed.");
        }
        long accountId = response.getLong("id");
        String token = response.getString("token");
        String name = response.optString("nome");
        // optString yields an empty string when the server sends no name, so a missing or blank
        // name falls back to the trimmed email.
        if (StringsKt.isBlank(name)) {
            name = StringsKt.trim((CharSequence) (String) ((MutableState) email).getValue()).toString();
        }
        String displayName = name;
        Intrinsics.checkNotNull(displayName);
        Intrinsics.checkNotNull(token);
        // The plan list is fetched with the new token before the Account exists, so a failure
        // there fails the whole login.
        Account account = new Account(displayName, accountId, token, VoucherReports.fetchPlans(accountId, token));
        if (((Boolean) ((MutableState) rememberMe).getValue()).booleanValue()) {
            // The record keeps the refresh token, not the access token; SessionRestorer later
            // trades it for a new access token.
            JSONObject savedSession = new JSONObject().put("email", StringsKt.trim((CharSequence) (String) ((MutableState) email).getValue()).toString()).put("nome", displayName).put("id", accountId).put("refresh", response.getString("refresh_token"));
            Intrinsics.checkNotNullExpressionValue(savedSession, "put(...)");
            keyStore.getClass();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Encrypt-mode init without parameters lets the cipher choose a new IV on each save,
            // which is why the IV has to be stored with the data.
            cipher.init(Cipher.ENCRYPT_MODE, keyStore.getOrCreateKey());
            byte[] iv = cipher.getIV();
            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
            String plain = savedSession.toString();
            Intrinsics.checkNotNullExpressionValue(plain, "toString(...)");
            byte[] bytes = plain.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] encrypted = cipher.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(encrypted, "doFinal(...)");
            // the stored value is the IV followed by the ciphertext
            int ivLength = iv.length;
            int encryptedLength = encrypted.length;
            // With a 12-byte IV and 100 ciphertext bytes, copyOf returns 112 bytes with zeros
            // after the IV, and arraycopy fills positions 12 to 111.
            byte[] combined = Arrays.copyOf(iv, ivLength + encryptedLength);
            System.arraycopy(encrypted, 0, combined, ivLength, encryptedLength);
            Intrinsics.checkNotNull(combined);
            // commit writes synchronously and reports failure; a failed write becomes an
            // exception, so the login does not finish with the session silently unsaved.
            if (!keyStore.prefs.edit().putString("sessao", Base64.encodeToString(combined, Base64.NO_WRAP)).commit()) {
                throw new IllegalStateException("Check failed.");
            }
        } else {
            // Without remember-me, every stored preference is cleared, which also removes any
            // session saved earlier.
            keyStore.prefs.edit().clear().commit();
        }
        return account;
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
/**
 * These fields mean different things in each phase, which is why they are typed Object.
 */
public final Object email, password, rememberMe;
public Object session;
public final int phase;
}
