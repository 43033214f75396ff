/*
 * Overrides startApp to launch without AppTest's three-second wait. That way the first screen dump
 * still shows the intro's image description and titles, with no login card yet. After three
 * seconds the card must replace them, with the remember option, both fields and a disabled Entrar
 * button.
 */
package br.sesiom.voucher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.sesiom.voucher.phone.AppHarness;
import org.junit.Test;

public class StartTest extends AppTest {
    @Override
    public void startApp() throws Exception {
        app = new AppHarness().start();
        app.launch();
    }

    @Test
    public void introPlaysThenLoginCardShows() {
        String intro = app.screen();
        assertTrue(intro, intro.contains("Lancha navegando com antena no teto") && intro.contains("\"SVoucher\"") && intro.contains("\"MK\""));
        assertFalse(intro, intro.contains("Entrar na conta"));
        app.waitSeconds(3);
        String card = app.screen();
        assertTrue(card, card.contains("Entrar na conta") && card.contains("Salvar acesso e entrar automaticamente"));
        assertTrue(card, card.contains("label=\"E-mail\"") && card.contains("label=\"Senha\""));
        assertFalse(card, card.contains("Lancha"));
        assertFalse(app.view().find("Entrar").getEnabled());
    }
}
