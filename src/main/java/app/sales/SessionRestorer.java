/*
 * Restores a remembered login in two steps chosen by phase. Phase 1 reads the Base64 value stored
 * under "sessao" by LoginTask and decrypts it with the key store's key. It returns the saved JSON
 * record, or null when nothing is stored. Phase 0 takes such a record, exchanges its refresh token
 * for a new access token, and returns an Account with the saved name and id and a newly fetched
 * plan list. i and invoke create a fresh instance of the same phase and run m on it.
 */
package app.sales;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

public final class SessionRestorer extends u1.i_2 implements Function2 {
    public final int phase;
    public final Object input;

    public SessionRestorer(Object input, Continuation continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.input = input;
    }

    @Override public final Continuation i(Object scope, Continuation continuation) {
        switch (phase) {
            case 0:
                return new SessionRestorer((JSONObject) input, continuation, 0);
            default:
                // Any phase other than 0 is handled as phase 1, so input must then be a
                // SessionKeyStore.
                return new SessionRestorer((SessionKeyStore) input, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (phase) {
            case 0:
                return ((SessionRestorer) i(scope, continuation)).m(Unit.INSTANCE);
            default:
                return ((SessionRestorer) i(scope, continuation)).m(Unit.INSTANCE);
        }
    }

    @Override public final Object m(Object result) {
        JSONObject restored = null;
        try {
            Object source = input;
            switch (phase) {
            case 0:
                D1.a_2.X(result);
                // Only the new access token is read from the response; this code writes nothing
                // back, so the stored record keeps its old refresh token.
                String response = VoucherReports.sendApiRequest("auth/refresh", new JSONObject().put("refresh_token", ((JSONObject) source).getString("refresh")), null);
                JSONObject saved = (JSONObject) source;
                String token = new JSONObject(response).getString("token");
                long accountId = saved.getLong("id");
                // getString throws when the saved record lacks refresh, id or nome, which ends the
                // restore with an exception.
                String name = saved.getString("nome");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                Intrinsics.checkNotNull(token);
                return new Account(name, accountId, token, VoucherReports.fetchPlans(accountId, token));
            default:
                D1.a_2.X(result);
                SessionKeyStore sessionKeyStore = (SessionKeyStore) source;
                String stored = sessionKeyStore.prefs.getString("sessao", null);
                if (stored != null) {
                    // A value that is not valid Base64, is shorter than 12 bytes, or fails the GCM
                    // tag check makes decode, init or doFinal throw, and m rethrows it unchanged.
                    byte[] ivAndCiphertext = Base64.decode(stored, Base64.NO_WRAP);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // the first 12 bytes hold the GCM IV, the rest is the ciphertext
                    cipher.init(Cipher.DECRYPT_MODE, sessionKeyStore.getOrCreateKey(), new GCMParameterSpec(128, ivAndCiphertext, 0, 12));
                    // A stored array of 112 bytes gives the IV from bytes 0 to 11 and decrypts the
                    // remaining 100 bytes, whose last 16 are the 128-bit tag.
                    byte[] decrypted = cipher.doFinal(ivAndCiphertext, 12, ivAndCiphertext.length - 12);
                    Intrinsics.checkNotNullExpressionValue(decrypted, "doFinal(...)");
                    restored = new JSONObject(new String(decrypted, Charsets.UTF_8));
                }
                return restored;
        }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
