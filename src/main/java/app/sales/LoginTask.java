package app.sales;

import E.d0_2;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class LoginTask extends u1.i_2 implements A1.e_2 {
    public LoginTask(SessionKeyStore sessionKeyStore, d0_2 emailState, d0_2 passwordState, d0_2 rememberMeState, s1.c_2 continuation) { super(2, continuation); phase = 0; session = sessionKeyStore; email = emailState; password = passwordState; rememberMe = rememberMeState; }
    public LoginTask(j0.z_2 inputScope, v.U_2 controller, z.E_2 handler, s1.c_2 continuation) {
        super(2, continuation);
        phase = 1;
        email = inputScope;
        password = controller;
        rememberMe = handler;
    }
    @Override public final s1.c_2 i(Object scope, s1.c_2 continuation) {
        if (phase == 0) return new LoginTask((SessionKeyStore) session, (d0_2) email, (d0_2) password, (d0_2) rememberMe, continuation);
        LoginTask task = new LoginTask((j0.z_2) email, (v.U_2) password, (z.E_2) rememberMe, continuation);
        task.session = scope;
        return task;
    }
    @Override public final Object e(Object scope, Object continuation) {
        if (phase == 0) return ((LoginTask) i((K1.w_2) scope, (s1.c_2) continuation)).m(o1.l_2.a);
        LoginTask task = (LoginTask) i((K1.w_2) scope, (s1.c_2) continuation);
        o1.l_2 a = o1.l_2.a;
        task.m(a);
        return a;
    }
    @Override public final Object m(Object result) {
        try {
            if (phase == 0) return login((SessionKeyStore) session, result);
            D1.a_2.X(result);
            K1.w_2 coroutineScope = (K1.w_2) session;
            j0.z_2 inputScope = (j0.z_2) email;
            v.U_2 controller = (v.U_2) password;
            K1.y_2.n(coroutineScope, null, new v.A_2(inputScope, controller, null, 0), 1);
            K1.y_2.n(coroutineScope, null, new A.v_2(inputScope, (z.E_2) rememberMe, null, 16), 1);
            return o1.l_2.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private Object login(SessionKeyStore onRetry, Object result) throws Exception {
        D1.a_2.X(result);
        JSONObject response = new JSONObject(VoucherReports.sendApiRequest("login_cliente", new JSONObject().put("email", J1.d_2.l0((String) ((d0_2) email).getValue()).toString()).put("senha", (String) ((d0_2) password).getValue()), null, 4));
        if (!B1.j_2.a(response.getString("status"), "sucesso")) {
            throw new IllegalStateException("Check failed.");
        }
        long accountId = response.getLong("id");
        String token = response.getString("token");
        String name = response.optString("nome");
        if (J1.d_2.h0(name)) {
            name = J1.d_2.l0((String) ((d0_2) email).getValue()).toString();
        }
        String str = name;
        B1.j_2.b(str);
        B1.j_2.b(token);
        Account account = new Account(str, accountId, token, VoucherReports.fetchPlans(accountId, token));
        if (((Boolean) ((d0_2) rememberMe).getValue()).booleanValue()) {
            JSONObject jSONObjectPut = new JSONObject().put("email", J1.d_2.l0((String) ((d0_2) email).getValue()).toString()).put("nome", str).put("id", accountId).put("refresh", response.getString("refresh_token"));
            B1.j_2.d(jSONObjectPut, "put(...)");
            onRetry.getClass();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, onRetry.getOrCreateKey());
            byte[] iv = cipher.getIV();
            B1.j_2.d(iv, "getIV(...)");
            String plain = jSONObjectPut.toString();
            B1.j_2.d(plain, "toString(...)");
            byte[] bytes = plain.getBytes(J1.a_2.a);
            B1.j_2.d(bytes, "getBytes(...)");
            byte[] encrypted = cipher.doFinal(bytes);
            B1.j_2.d(encrypted, "doFinal(...)");
            // the stored value is the IV followed by the ciphertext
            int ivLength = iv.length;
            int encryptedLength = encrypted.length;
            byte[] combined = Arrays.copyOf(iv, ivLength + encryptedLength);
            System.arraycopy(encrypted, 0, combined, ivLength, encryptedLength);
            B1.j_2.b(combined);
            if (!onRetry.prefs.edit().putString("sessao", Base64.encodeToString(combined, 2)).commit()) {
                throw new IllegalStateException("Check failed.");
            }
        } else {
            onRetry.prefs.edit().clear().commit();
        }
        return account;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
public final Object email, password, rememberMe;
public Object session;
public final int phase;
}
