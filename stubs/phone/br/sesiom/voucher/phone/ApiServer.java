// Stand-in for the voucher API server: HTTPS on 127.0.0.1 (self-signed certificate), accounts, plans and sales from api-data.json.
package br.sesiom.voucher.phone;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final SelfSignedTls tls;
    private final HttpsServer server;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final List<JSONObject> accounts = new ArrayList<>();
    private final List<JSONObject> sales = new ArrayList<>();

    private ApiServer(File data) throws Exception {
        tls = new SelfSignedTls("127.0.0.1", true);
        load(data);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext()));
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start(File data) throws Exception {
        return new ApiServer(data);
    }

    public void stop() {
        server.stop(0);
    }

    /** The value for System property "voucher.api": https://127.0.0.1:port/ (paths are served with or without "api/"). */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Makes HttpsURLConnection (the app's client) trust this server's certificate at 127.0.0.1. */
    public void trust() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.clientContext().getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> "127.0.0.1".equals(host));
    }

    /** Replaces accounts, plans and sales with a data file's (issued tokens stay valid). */
    public synchronized void load(File data) throws Exception {
        JSONArray list = new JSONObject(new String(Files.readAllBytes(data.toPath()), UTF_8)).getJSONArray("accounts");
        accounts.clear();
        sales.clear();
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < list.length(); i++) {
            JSONObject account = list.getJSONObject(i);
            accounts.add(account);
            JSONArray seeded = account.getJSONArray("sales");
            for (int j = 0; j < seeded.length(); j++) {
                // [senha, plano, days_ago, HH:mm, vendedor?]; a time still to come today is taken as now
                JSONArray s = seeded.getJSONArray(j);
                LocalDateTime at = LocalDate.now().minusDays(s.getInt(2)).atTime(LocalTime.parse(s.getString(3)));
                sales.add(sale(account, s.getString(0), plan(account, s.getString(1)), at.isAfter(now) ? now : at,
                        s.optString(4, account.getString("name"))));
            }
        }
    }

    /** Tests: switches a plan (by nome_perfil, in every account); listed keeps an inactive plan in profiles_cliente, so selling it gets 400 "desativado". */
    public synchronized void setPlan(String name, boolean active, boolean listed) throws JSONException {
        for (JSONObject account : accounts) {
            JSONArray plans = account.getJSONArray("plans");
            for (int i = 0; i < plans.length(); i++) {
                if (plans.getJSONObject(i).getString("nome_perfil").equals(name)) {
                    plans.getJSONObject(i).put("active", active).put("listed", listed);
                }
            }
        }
    }

    /** Tests: when set, vouchers/gerar stores the sale but answers 503, as if the reply were lost. */
    public volatile boolean dropSaleReplies;

    /** Tests: every stored sale, in the order stored (the sold ones last). */
    public synchronized List<JSONObject> sales() {
        return new ArrayList<>(sales);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String out;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            out = answer(exchange.getRequestMethod(), exchange.getRequestURI(),
                    body.length == 0 ? null : new JSONObject(new String(body, UTF_8)),
                    auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
        } catch (Fail f) {
            code = f.code;
            out = "{\"detail\":" + JSONObject.quote(f.getMessage()) + "}";
        } catch (Exception e) {
            code = 400;
            out = "{\"detail\":" + JSONObject.quote("Requisição inválida: " + e) + "}";
        }
        byte[] bytes = out.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private synchronized String answer(String method, URI uri, JSONObject in, String token) throws Exception {
        String path = uri.getPath().replaceFirst("^/(api/)?", "");
        String post = "POST".equals(method) ? path : "";
        String get = "GET".equals(method) ? path : "";
        String[] parts = path.split("/");
        if (post.equals("login_cliente")) {
            for (JSONObject a : accounts) {
                if (a.getString("email").equalsIgnoreCase(in.optString("email")) && a.getString("password").equals(in.optString("senha"))) {
                    String access = UUID.randomUUID().toString();
                    String refresh = UUID.randomUUID().toString();
                    tokens.put(access, a.getLong("id"));
                    refreshTokens.put(refresh, a.getLong("id"));
                    return new JSONObject().put("status", "sucesso").put("id", a.getLong("id")).put("token", access)
                            .put("nome", a.getString("name")).put("refresh_token", refresh).toString();
                }
            }
            throw new Fail(401, "E-mail ou senha inválidos.");
        }
        if (post.equals("auth/refresh")) {
            Long id = refreshTokens.get(in.optString("refresh_token"));
            if (id == null) {
                throw new Fail(401, "Sessão expirada. Faça login novamente.");
            }
            String access = UUID.randomUUID().toString();
            tokens.put(access, id);
            return new JSONObject().put("token", access).toString();
        }
        if (get.startsWith("profiles_cliente/")) {
            JSONArray plans = owner(token, parts[1]).getJSONArray("plans");
            JSONArray out = new JSONArray();
            for (int i = 0; i < plans.length(); i++) {
                JSONObject plan = plans.getJSONObject(i);
                if (plan.optBoolean("listed", plan.getBoolean("active"))) {
                    out.put(new JSONObject().put("nome_perfil", plan.getString("nome_perfil")).put("preco", plan.getString("preco")));
                }
            }
            return out.toString();
        }
        if (post.equals("vouchers/gerar")) {
            JSONObject account = owner(token, in.getString("dono_id"));
            JSONObject plan = plan(account, in.getString("plano"));
            if (!plan.getBoolean("active")) {
                throw new Fail(400, "Plano desativado.");
            }
            JSONObject sale = sale(account, in.getString("senha"), plan, LocalDateTime.now(), account.getString("name"))
                    .put("metodo", in.optString("metodo"));
            sales.add(sale);
            if (dropSaleReplies) {
                throw new Fail(503, "Tempo esgotado.");
            }
            return sale.toString();
        }
        if (get.startsWith("relatorio_vendas/")) {
            long id = owner(token, parts[1]).getLong("id");
            Map<String, String> query = query(uri.getRawQuery());
            String from = query.get("de");
            String to = query.get("ate");
            List<JSONObject> found = new ArrayList<>();
            for (int i = sales.size() - 1; i >= 0; i--) {
                JSONObject sale = sales.get(i);
                String day = sale.getString("data_criacao").substring(0, 10);
                if (sale.getLong("dono_id") == id && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                    found.add(sale);
                }
            }
            found.sort(Comparator.comparing((JSONObject sale) -> sale.optString("data_criacao")).reversed());
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(found.size())));
            JSONArray data = new JSONArray();
            for (int i = offset; i < found.size() && i < offset + limit; i++) {
                data.put(found.get(i));
            }
            return new JSONObject().put("data", data).put("total", found.size()).toString();
        }
        throw new Fail(404, "Não encontrado: " + method + " " + path);
    }

    private JSONObject owner(String token, String id) throws JSONException {
        Long owner = token == null ? null : tokens.get(token);
        if (owner == null) {
            throw new Fail(401, "Token inválido ou expirado.");
        }
        if (owner != Long.parseLong(id)) {
            throw new Fail(403, "Sem acesso a esta conta.");
        }
        for (JSONObject account : accounts) {
            if (account.getLong("id") == owner) {
                return account;
            }
        }
        throw new Fail(404, "Conta não encontrada.");
    }

    private static JSONObject plan(JSONObject account, String name) throws JSONException {
        JSONArray plans = account.getJSONArray("plans");
        for (int i = 0; i < plans.length(); i++) {
            if (plans.getJSONObject(i).getString("nome_perfil").equals(name)) {
                return plans.getJSONObject(i);
            }
        }
        throw new Fail(400, "Plano não encontrado: " + name);
    }

    private static JSONObject sale(JSONObject account, String password, JSONObject plan, LocalDateTime at, String seller) throws JSONException {
        return new JSONObject().put("dono_id", account.getLong("id")).put("senha", password).put("plano", plan.getString("nome_perfil"))
                .put("preco", plan.getString("preco")).put("data_criacao", at.format(STAMP)).put("vendedor", seller);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return query;
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }
}
