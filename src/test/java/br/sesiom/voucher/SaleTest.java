/*
 * Tests of selling a voucher and what follows it. They check the receipt preview against the
 * server's newest sale, and plans that changed or were deactivated being refused at sale time. A
 * sale whose reply is lost stays pending in the "vendas_pendentes" preferences under key "7" until
 * the history finds it. The rest covers printing to the built-in printer and the periodic refresh
 * that drops removed plans and ends a session the server no longer knows.
 */
package br.sesiom.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.compose.ui.platform.Node;
import br.sesiom.voucher.phone.ApiServer;
import com.sunmi.peripheral.printer.PrinterDevice;
import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Test;

public class SaleTest extends AppTest {
    /**
     * Gives null when no sale is pending under that key.
     */
    private String pending() {
        return app.activity.getSharedPreferences("vendas_pendentes", Context.MODE_PRIVATE).getString("7", null);
    }

    private String receiptPassword() {
        Node image = app.view().find("Prévia do ticket");
        assertNotNull(app.screen(), image);
        // The description must end with "senha" and exactly six digits, since the $ anchor rejects
        // a longer number.
        Matcher m = Pattern.compile("senha (\\d{6})$").matcher(image.getContentDescription());
        assertTrue(image.getContentDescription(), m.find());
        return m.group(1);
    }

    private static int dark(Bitmap bitmap) {
        int n = 0;
        // Samples every second pixel in both directions and counts those with a red channel under
        // 100, giving a rough measure of drawn ink; a white bitmap gives 0.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                n += Color.red(bitmap.getPixel(x, y)) < 100 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void sellShowsReceiptAndStoresTheSale() throws Exception {
        login("loja@exemplo.com", "senha123");
        app.tap("1 Dia");
        assertTrue(app.screen().contains("RadioButton [disabled] [selected]\n        Text \"1 Dia\""));
        app.tap("Gerar Voucher");
        String s = app.screen();
        assertTrue(s, s.contains("Comprovante") && s.contains("Prévia do ticket: 1 Dia · R$"));
        String password = receiptPassword();
        List<JSONObject> sales = app.server.sales();
        // The newest sale is last in the server's list, and it must carry the password shown.
        JSONObject sold = sales.get(sales.size() - 1);
        assertEquals(password, sold.getString("senha"));
        assertEquals("1 Dia", sold.getString("plano"));
        // More than 100 dark samples shows the preview holds drawn content, not a blank image.
        assertTrue(dark(app.view().find("Prévia do ticket").getBitmap()) > 100);
        // A confirmed sale leaves no pending entry behind.
        assertEquals(null, pending());

        app.tap("Nova venda");
        assertTrue(app.screen().contains("Venda de acesso"));
    }

    @Test
    public void changedOrDeactivatedPlanIsRefused() throws Exception {
        login("loja@exemplo.com", "senha123");
        int before = app.server.sales().size();
        app.tap("7 Dias");
        app.server.setPlan("7 Dias", false, false);
        app.tap("Gerar Voucher");
        String s = app.screen();
        assertTrue(s, s.contains("O plano mudou. Selecione um plano disponível.") && !s.contains("7 Dias"));

        app.tap("1 Dia");
        app.server.setPlan("1 Dia", false, true);
        app.tap("Gerar Voucher");
        s = app.screen();
        assertTrue(s, s.contains("Plano desativado. Selecione outro plano.") && !s.contains("[selected]"));
        // Neither refused attempt may add a sale on the server or a pending entry.
        assertEquals(before, app.server.sales().size());
        assertEquals(null, pending());
    }

    @Test
    public void lostReplyLeavesSalePendingUntilFoundInHistory() throws Exception {
        login("loja@exemplo.com", "senha123");
        // The sale still reaches the server, as the later history lookup shows, but the app gets
        // no reply.
        app.server.dropSaleReplies = true;
        app.tap("1 Hora");
        app.tap("Gerar Voucher");
        String s = app.screen();
        assertTrue(s, s.contains("Não foi possível confirmar a venda. Consulte o histórico.") && s.contains("Conferir venda"));
        String saved = pending();
        assertNotNull(saved);

        // Kept in preferences, the pending sale survives a logout and a new login.
        app.tap("Sair da conta");
        login("loja@exemplo.com", "senha123");
        assertTrue(app.screen().contains("Conferir venda"));
        app.tap("Consultar histórico");
        // The history lookup shows the receipt for the saved password and then removes the pending
        // entry.
        assertEquals(new JSONObject(saved).getString("senha"), receiptPassword());
        assertEquals(null, pending());
    }

    @Test
    public void pendingSaleNotOnServerStaysPending() {
        // Seeds a pending sale whose password is expected to match no server sale, so the lookup
        // must leave it in place.
        app.activity.getSharedPreferences("vendas_pendentes", Context.MODE_PRIVATE).edit()
                .putString("7", "{\"senha\":\"000001\",\"plano\":\"1 Hora\",\"preco\":\"R$ 3,00\"}").commit();
        login("loja@exemplo.com", "senha123");
        app.tap("Consultar histórico");
        String s = app.screen();
        assertTrue(s, s.contains("Voucher ainda não localizado. Confira a venda no painel antes de tentar novamente.") && s.contains("Conferir venda"));
        assertNotNull(pending());
    }

    @Test
    public void printSendsReceiptToPrinterElseSaysUnavailable() {
        login("loja@exemplo.com", "senha123");
        app.tap("1 Hora");
        app.tap("Gerar Voucher");
        // The count of bitmaps already sent makes the check relative: exactly one more after
        // printing.
        int printed = PrinterDevice.get().bitmaps.size();
        app.tap("Imprimir voucher");
        assertTrue(app.screen().contains("Voucher enviado à impressora."));
        assertEquals(printed + 1, PrinterDevice.get().bitmaps.size());
        assertTrue(dark(PrinterDevice.get().bitmaps.get(printed)) > 100);

        // With the connection's service cleared, printing reports that the printer is unavailable,
        // and the bitmap count stays the same.
        app.activity.printer.service = null;
        app.tap("Imprimir voucher");
        assertTrue(app.screen().contains("Impressora integrada indisponível."));
        assertEquals(printed + 1, PrinterDevice.get().bitmaps.size());
        app.back(); // back leaves the receipt for the sale tab
        String s = app.screen();
        assertTrue(s, s.contains("Venda de acesso") && !s.contains("Comprovante"));
    }

    @Test
    public void pollingRefreshesPlansAndEndsExpiredSession() throws Exception {
        login("loja@exemplo.com", "senha123");
        app.tap("1 Dia");
        app.server.setPlan("1 Dia", false, false);
        // The wait must span a refresh, after which the removed plan and the selection must both
        // be gone.
        app.waitSeconds(6);
        String s = app.screen();
        assertFalse(s, s.contains("1 Dia") || s.contains("[selected]"));

        app.server.stop();
        app.server = ApiServer.start(new File("stubs/phone/api-data.json")); // the old token is unknown here
        System.setProperty("voucher.api", app.server.baseUrl());
        app.server.trust();
        app.waitSeconds(6);
        s = app.screen();
        assertTrue(s, s.contains("Sessão expirada. Entre novamente.") && s.contains("Entrar na conta"));
    }
}
