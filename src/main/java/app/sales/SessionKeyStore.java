/*
 * Locates or creates the AES key for the session inside the Android Keystore under a fixed alias.
 * It also opens a private SharedPreferences file when constructed. The key is created for
 * encryption and decryption only, with GCM mode and no padding. Its material stays in the
 * keystore, and callers receive a handle.
 */
package app.sales;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class SessionKeyStore {

    public final SharedPreferences prefs;
    public final String keyAlias;

    public SessionKeyStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE limits the preferences file to this app.
        this.prefs = context.getSharedPreferences("acesso_protegido", Context.MODE_PRIVATE);
        this.keyAlias = "svoucher.sessao.v1";
    }

    // Obtém a chave AES da sessão no AndroidKeyStore, criando-a se ainda não existir
    public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before any lookup; AndroidKeyStore takes a null parameter
        // because it has no file or password.
        keyStore.load((KeyStore.LoadStoreParameter) null);
        String alias = this.keyAlias;
        // Android Keystore entries have no password, hence null; a missing alias returns null.
        Key key = keyStore.getKey(alias, null);
        // An entry that is not a SecretKey, such as a private key under the same alias, counts as
        // missing and leads to generating a new AES key.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The purposes, GCM block mode and NoPadding are fixed into the key; a Cipher set up with
        // any other mode or padding fails when initialised with this key.
        KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding");
        keyGenerator.init(specBuilder.build());
        SecretKey generatedKey = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(generatedKey, "generateKey(...)");
        return generatedKey;
    }
}
