/*
 * Login card tests, each starting from the app launched by AppTest. They cover a valid login
 * reaching the sale tab and a refused password. They also cover when Entrar is enabled, showing
 * and hiding the password, and a remembered session kept in the "acesso_protegido" preferences
 * without the plain email, restored on restart or cleared when refused. The rest covers logout
 * with back navigation and the privacy link falling back to on-screen text.
 */
package br.sesiom.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import br.sesiom.voucher.phone.ApiServer;
import java.io.File;
import org.junit.Test;

public class LoginTest extends AppTest {
    /**
     * Reads the preferences file the app uses for a remembered session; an empty map means nothing
     * is saved.
     */
    private SharedPreferences store() {
        return app.activity.getSharedPreferences("acesso_protegido", Context.MODE_PRIVATE);
    }

    @Test
    public void loginOpensSaleTabWithPlansAndSeller() {
        login("loja@exemplo.com", "senha123");
        String s = app.screen();
        assertTrue(s, s.contains("Quiosque Praia Azul") && s.contains("loja@exemplo.com") && s.contains("Venda de acesso"));
        // Quoted names must match a whole text node, so "1 Hora" is not satisfied by a longer
        // label containing it.
        assertTrue(s, s.contains("\"1 Hora\"") && s.contains("3,00") && s.contains("\"7 Dias\"") && s.contains("35,00"));
        assertFalse(s, s.contains("Entrar na conta"));
        // With the remember option left off, a successful login must write nothing.
        assertTrue(store().getAll().isEmpty());
    }

    @Test
    public void wrongPasswordKeepsLoginCard() {
        login("loja@exemplo.com", "errada");
        String s = app.screen();
        assertTrue(s, s.contains("Confira o acesso e a conexão com o servidor.") && s.contains("Entrar na conta"));
    }

    @Test
    public void loginNeedsEmailAndPassword() {
        // A whitespace-only email counts as empty, so Entrar stays disabled even with a password
        // filled in.
        app.type("E-mail", "   ");
        app.type("Senha", "senha123");
        assertFalse(app.view().find("Entrar").getEnabled());
        app.type("E-mail", "loja@exemplo.com");
        assertTrue(app.view().find("Entrar").getEnabled());
        app.type("Senha", "");
        assertFalse(app.view().find("Entrar").getEnabled());
    }

    @Test
    public void passwordCanBeShownAndHidden() {
        app.type("Senha", "senha123");
        // Hidden text shows one bullet per character: eight bullets for the eight characters of
        // senha123.
        assertTrue(app.screen().contains("\"••••••••\" label=\"Senha\""));
        app.tap("Mostrar");
        assertTrue(app.screen().contains("\"senha123\" label=\"Senha\""));
        app.tap("Ocultar");
        assertTrue(app.screen().contains("\"••••••••\" label=\"Senha\""));
    }

    @Test
    public void rememberedSessionIsEncryptedAndLogsInOnRestart() {
        toggle("Salvar acesso e entrar automaticamente");
        login("loja@exemplo.com", "senha123");
        String stored = String.valueOf(store().getAll());
        assertFalse(stored, store().getAll().isEmpty());
        // The email must not appear anywhere in the stored map, which is how the test checks that
        // the saved session is encrypted.
        assertFalse(stored, stored.contains("loja@exemplo.com"));
        app.restart();
        app.waitSeconds(3);
        String s = app.screen();
        assertTrue(s, s.contains("Quiosque Praia Azul") && s.contains("Venda de acesso"));
    }

    @Test
    public void uncheckingRememberClearsStore() {
        // After a seeded entry, turning the option on keeps the store non-empty, and turning it
        // off must empty the whole file.
        store().edit().putString("sessao", "x").commit();
        toggle("Salvar acesso e entrar automaticamente");
        assertFalse(store().getAll().isEmpty());
        toggle("Salvar acesso e entrar automaticamente");
        assertTrue(store().getAll().isEmpty());
    }

    @Test
    public void refusedSessionIsClearedOnRestart() throws Exception {
        toggle("Salvar acesso e entrar automaticamente");
        login("loja@exemplo.com", "senha123");
        app.server.stop();
        app.server = ApiServer.start(new File("stubs/phone/api-data.json")); // a new server knows no refresh token
        // The app's requests follow this system property, as ReportTest's retry test also relies
        // on, so the restart reaches the new server.
        System.setProperty("voucher.api", app.server.baseUrl());
        app.server.trust();
        app.restart();
        app.waitSeconds(3);
        String s = app.screen();
        assertTrue(s, s.contains("Não foi possível entrar automaticamente. Confira a conexão ou faça login."));
        assertTrue(s, s.contains("Entrar na conta"));
        // A refused automatic login must also wipe the saved session.
        assertTrue(store().getAll().isEmpty());
    }

    @Test
    public void logoutAndBackReturnToLoginCard() {
        toggle("Salvar acesso e entrar automaticamente");
        login("loja@exemplo.com", "senha123");
        app.tap("Sair da conta");
        assertTrue(app.screen().contains("Entrar na conta"));
        // Logging out clears the store even though the remember option was on.
        assertTrue(store().getAll().isEmpty());

        login("loja@exemplo.com", "senha123");
        app.tap("Relatórios");
        assertFalse(app.screen().contains("Venda de acesso"));
        // Back from Relatórios returns to the sale tab, and a second back leaves the session for
        // the login card.
        app.back();
        assertTrue(app.screen().contains("Venda de acesso"));
        app.back();
        assertTrue(app.screen().contains("Entrar na conta"));
    }

    @Test
    public void privacyOpensBrowserElseShowsAddress() {
        app.tap("Política de privacidade");
        Intent opened = shadowOf(app.activity).getNextStartedActivity();
        assertEquals("https://voucher.example/static/privacidade-svoucher.html", opened.getDataString());
        assertFalse(app.screen().contains("Acesse a política"));

        // With activity checking on, an intent that no installed activity resolves cannot be
        // started. The app must then show the address as text and start nothing.
        shadowOf(app.activity.getApplication()).checkActivities(true); // no browser installed
        app.tap("Política de privacidade");
        assertTrue(app.screen().contains("Acesse a política de privacidade em https://voucher.example/static/privacidade-svoucher.html"));
        assertNull(shadowOf(app.activity).getNextStartedActivity());
    }
}
