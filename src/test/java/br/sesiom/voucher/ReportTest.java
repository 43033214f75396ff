/*
 * Tests for the sales history and report tabs. Expected counts and totals are computed from the
 * server's own sale list, filtered to dono_id 7 and a day range. This way they follow whatever
 * data file is loaded. The tests cover paging in groups of 15, opening a receipt, period presets
 * and picked dates, reports larger than one request, PDF export, and retry after a failed load.
 */
package br.sesiom.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.Node;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Test;

public class ReportTest extends AppTest {
    /**
     * Counts only TextButton nodes with exactly this text, so other node types showing the same
     * words are ignored.
     */
    private int count(String text) {
        int n = 0;
        for (Node node : app.view().nodes()) {
            n += node.getType().equals("TextButton") && text.equals(node.getText()) ? 1 : 0;
        }
        return n;
    }

    /** Sales on the server whose day lies in [from, to], and their sum. */
    private String period(String from, String to) throws Exception {
        int n = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject sale : app.server.sales()) {
            // The first ten characters are taken as a yyyy-MM-dd day, and such strings sort in
            // date order, so plain compareTo can bound the range.
            String day = sale.getString("data_criacao").substring(0, 10);
            // Both bounds are inclusive, and "0000" to "9999" takes every day, since any
            // yyyy-MM-dd string sorts between them.
            if (sale.getLong("dono_id") == 7 && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                n++;
                sum = sum.add(new BigDecimal(sale.getString("preco")));
            }
        }
        // Formats like the screen, with pt-BR grouping, a comma decimal and two places, so 1234.5
        // becomes 1.234,50. assertPeriod splits the two halves again on " / ".
        return n + " venda(s) no período / " + new java.text.DecimalFormat("#,##0.00", new java.text.DecimalFormatSymbols(new java.util.Locale("pt", "BR"))).format(sum);
    }

    private void assertPeriod(String from, String to) throws Exception {
        String s = app.screen();
        String[] expected = period(from, to).split(" / ");
        // The closing quote after the total requires it to end a text node.
        assertTrue(s, s.contains("Total vendido") && s.contains(expected[0]) && s.contains(expected[1] + "\""));
    }

    @Test
    public void historyPagesAndOpensReceipt() throws Exception {
        login("loja@exemplo.com", "senha123");
        app.tap("Vouchers");
        int all = 0;
        for (JSONObject sale : app.server.sales()) {
            all += sale.getLong("dono_id") == 7 ? 1 : 0;
        }
        // A page holds 15 rows, and on the first page Anterior starts disabled.
        assertEquals(15, count("Ver comprovante"));
        assertFalse(app.view().find("Anterior").getEnabled());
        app.tap("Próxima");
        app.tap("Próxima");
        // Two Próxima taps reach the third page with the rest, all - 30; for example, 40 sales
        // leave 10 rows, and Próxima is then disabled.
        assertEquals(all - 30, count("Ver comprovante"));
        assertFalse(app.view().find("Próxima").getEnabled());
        app.tap("Anterior");
        assertEquals(15, count("Ver comprovante"));

        // The first six-digit Senha text on the page must reappear on the receipt opened by the
        // first Ver comprovante.
        Matcher m = Pattern.compile("Text \"Senha (\\d{6})\"").matcher(app.screen());
        assertTrue(m.find());
        app.tap("Ver comprovante");
        String s = app.screen();
        assertTrue(s, s.contains("senha " + m.group(1)) && s.contains("Voltar à lista"));
        app.tap("Voltar à lista");
        assertTrue(app.screen().contains("Vouchers emitidos"));
    }

    @Test
    public void reportTotalsFollowThePeriod() throws Exception {
        LocalDate today = LocalDate.now();
        login("loja@exemplo.com", "senha123");
        app.tap("Relatórios");
        // The tab opens on the current month, from day 1 to today.
        assertPeriod(today.withDayOfMonth(1).toString(), today.toString());
        app.tap("Hoje");
        assertPeriod(today.toString(), today.toString());
        app.tap("Todos");
        assertPeriod("0000", "9999");
        assertTrue(app.screen().contains("\"Data inicial\"") && app.screen().contains("\"Data final\""));
    }

    @Test
    public void reportFetchesBeyondOneRequest() throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File("stubs/phone/api-data.json").toPath()), StandardCharsets.UTF_8));
        org.json.JSONArray sales = data.getJSONArray("accounts").getJSONObject(0).getJSONArray("sales");
        // Appends 230 rows with numbers from 500000 upward and prices cycling from 40 to 69 (i %
        // 30 added to 40).
        for (int i = 0; i < 230; i++) {
            sales.put(new org.json.JSONArray().put(String.valueOf(500000 + i)).put("1 Hora").put(40 + i % 30).put("10:00"));
        }
        File big = new File("target/api-data-big.json");
        Files.write(big.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        app.server.load(big);
        login("loja@exemplo.com", "senha123");
        app.tap("Relatórios");
        app.tap("Todos");
        assertPeriod("0000", "9999");
        // The expected 270 includes the 230 rows added here, so a report that stopped after its
        // first request would show fewer.
        assertTrue(app.screen().contains("\"270 venda(s) no período\""));
    }

    @Test
    public void pickedDatesKeepStartBeforeEnd() throws Exception {
        LocalDate today = LocalDate.now();
        String br = "dd/MM/yyyy";
        login("loja@exemplo.com", "senha123");
        app.tap("Relatórios");
        app.tap("Hoje");
        app.tap("Até");
        app.date(today.minusDays(10).toString()); // an end before the start moves the start too
        String s = app.screen();
        String day = today.minusDays(10).format(java.time.format.DateTimeFormatter.ofPattern(br));
        // After the move, both buttons show the same dd/MM/yyyy day.
        assertTrue(s, s.contains("\"De " + day + "\"") && s.contains("\"Até " + day + "\""));
        assertPeriod(today.minusDays(10).toString(), today.minusDays(10).toString());

        app.tap("De");
        app.date(today.minusDays(20).toString());
        // A start before the end is kept as picked, giving a range from 20 to 10 days ago.
        assertPeriod(today.minusDays(20).toString(), today.minusDays(10).toString());
        app.tap("De");
        app.date(today.minusDays(5).toString()); // a start after the end moves the end too
        s = app.screen();
        day = today.minusDays(5).format(java.time.format.DateTimeFormatter.ofPattern(br));
        assertTrue(s, s.contains("\"De " + day + "\"") && s.contains("\"Até " + day + "\""));
    }

    @Test
    public void exportWritesReportPdf() throws Exception {
        login("loja@exemplo.com", "senha123");
        app.tap("Relatórios");
        app.tap("Todos");
        app.tap("Exportar PDF");
        File file = new File("target/report-test.pdf");
        // The old file is deleted first, so a leftover from an earlier run cannot pass the checks.
        file.delete();
        app.save(file);
        assertTrue(app.screen().contains("PDF salvo."));
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-") && pdf.trim().endsWith("%%EOF"));
        // /Count in the PDF page tree is the page count: the full period is expected to fill two
        // pages and today's one.
        assertTrue(pdf.contains("/Count 2 "));

        app.tap("Hoje");
        app.tap("Exportar PDF");
        app.save(file);
        pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("/Count 1 "));

        app.tap("Exportar PDF");
        // A folder that does not exist makes the save fail, and the failure message must show.
        app.save(new File("target/no-such-folder/report.pdf"));
        assertTrue(app.screen().contains("Falha ao salvar o PDF."));
    }

    @Test
    public void failedLoadOffersRetry() throws Exception {
        login("loja@exemplo.com", "senha123");
        String api = System.getProperty("voucher.api");
        System.setProperty("voucher.api", "https://127.0.0.1:1/"); // nothing listens there
        app.tap("Vouchers");
        String s = app.screen();
        assertTrue(s, s.contains("Não foi possível consultar as vendas.") && s.contains("Tentar novamente"));
        // The address is restored before the retry, so the second load succeeds.
        System.setProperty("voucher.api", api);
        app.tap("Tentar novamente");
        assertNotNull(app.screen(), app.view().find("Ver comprovante"));
    }
}
