// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that speaks
// the JSON contract of retrofit/ApiEndpoints from in-memory state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;

/**
 * Start in-process with {@code StubServer.start(0)} (0 = a free port), then point the app at
 * {@link #url()}; {@link #stop()} ends it. Seed data: classpath resource "/shop.json" if present,
 * else the file given (default "stubs/server/shop.json").
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String DEFAULT_DATA = "stubs/server/shop.json";

    private final HttpServer http;
    private final Store store;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    private record Req(JsonObject body, String param, Map<String, String> query, Store.User user, String base) {}

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        Store s = store;
        post("get-section-list", r -> s.sections());
        post("get-product-list-by-shop-n-section", r -> s.productList(r.body));
        get("product-info/*", r -> s.productInfo(r.param));
        post("get-temporary-order-id", r -> s.newCart(r.user));
        post("get-cart-item", r -> s.getCart(r.body));
        post("add-item-to-cart", r -> s.addItem(r.body));
        post("add-item-by-barcode-to-cart", r -> s.addByBarcode(r.body));
        post("update-cart-item", r -> s.updateItem(r.body));
        post("remove-cart-item", r -> s.removeItem(r.body));
        post("temporary-item-clear-cart", r -> s.clear(r.body));
        post("add-promo", r -> s.promo(r.body));
        post("get-discount-list", r -> s.discounts());
        post("add-discount", r -> s.addDiscount(r.body));
        post("add-any-discount", r -> s.anyDiscount(r.body));
        post("add-free-item-to-cart", r -> s.addFree(r.body));
        post("generate-bill", r -> s.bill(r.body));
        post("process-order", r -> s.process(r.body));
        post("place-order", r -> s.placeOrder(r.body));
        post("get-payment-mode-list", r -> s.paymentModes());
        get("get-channel-list", r -> s.channels());
        post("get-pending-cart-item", r -> s.pendingCarts());
        get("get-sales-info", r -> s.salesInfo());
        get("sales-status", r -> s.salesStatus());
        post("get-today-orders", r -> s.todayOrders());
        post("orders-summary", r -> s.ordersSummary(r.body));
        get("orders-summary", r -> s.ordersSummary(new JsonObject()));
        get("item-wise-sales", r -> s.itemWiseSales());
        get("get-trending-products", r -> s.trending());
        get("search", r -> s.search(r.query));
        get("customer/*", r -> s.customerInfo(r.param));
        post("customer/proceed", r -> s.proceed(r.body, false));
        post("customer/redeem", r -> s.proceed(r.body, true));
        get("order-info/*", r -> s.orderInfo(r.param));
        post("product-return", r -> s.productReturn(r.body));
        get("get-printing-setup-info", r -> s.printSetup(r.base));
        post("email-invoice", r -> s.emailInvoice(r.body));
        http.createContext("/", this::handle);
    }

    private void post(String path, Function<Req, Object> f) { routes.put("POST " + path, f); }
    private void get(String path, Function<Req, Object> f) { routes.put("GET " + path, f); }

    /** Starts on 127.0.0.1:port with the default seed data. */
    public static StubServer start(int port) throws IOException { return start(port, DEFAULT_DATA); }

    public static StubServer start(int port, String dataPath) throws IOException {
        Store.Data data;
        InputStream res = StubServer.class.getResourceAsStream("/shop.json");
        try (Reader in = res != null ? new InputStreamReader(res, StandardCharsets.UTF_8) : Files.newBufferedReader(Path.of(dataPath))) {
            data = GSON.fromJson(in, Store.Data.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, new Store(data));
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); }

    /** Invoices sent through email-invoice: contactEmail, orderId, orderNo, sentAt. */
    public List<Map<String, Object>> sentEmails() { synchronized (store) { return new ArrayList<>(store.emails); } }

    /** Args: a port number and/or the path of the seed file; or -Dport=N. Default port 8080. */
    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("port", 8080);
        String data = DEFAULT_DATA;
        for (String a : args) if (a.matches("\\d+")) port = Integer.parseInt(a); else data = a;
        StubServer s = start(port, data);
        System.out.println("Stub backend listening on " + s.url());
    }

    /** Builds a JSON object from key/value pairs; null values are left out of the reply. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) r.put((String) kv[k], kv[k + 1]);
        return r;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            if (method.equals("GET") && path.matches("uploads/(logo|section)/[^/]+")) {
                String[] p = path.split("/");
                boolean known;
                synchronized (store) { known = store.hasImage(p[1], p[2]); }
                if (known) send(ex, 200, "image/png", Media.png(p[2]));
                else send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (method.equals("GET") && path.startsWith("download-invoice/")) {
                byte[] pdf;
                synchronized (store) {
                    Store.Cart c = store.closedOrder(path.substring("download-invoice/".length()));
                    pdf = c == null ? null : Media.invoice(store, c);
                }
                if (pdf == null) send(ex, 404, "application/json; charset=UTF-8", json(m("status", 0, "msg", "Order not found")));
                else send(ex, 200, "application/pdf", pdf);
                return;
            }
            String key = method + " " + path, param = null;
            Function<Req, Object> f = routes.get(key);
            if (f == null && path.contains("/")) {
                param = path.substring(path.lastIndexOf('/') + 1); // getPath() is already decoded
                f = routes.get(key.substring(0, key.lastIndexOf('/') + 1) + "*");
            }
            if (f == null && !key.equals("POST login")) {
                send(ex, 404, "application/json; charset=UTF-8", json(m("status", 0, "msg", "No such endpoint: " + key)));
                return;
            }
            Object reply;
            try {
                JsonElement el = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                JsonObject body = el != null && el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
                synchronized (store) {
                    if (key.equals("POST login")) reply = store.login(body, base);
                    else {
                        String auth = ex.getRequestHeaders().getFirst("Authorization");
                        Store.User user = auth == null ? null : store.tokens.get(auth.replaceFirst("^Bearer\\s+", "").trim());
                        reply = user == null ? m("status", -1, "statusCode", -1, "msg", "Please log in again", "message", "Please log in again")
                                : f.apply(new Req(body, param, query(ex), user, base));
                    }
                }
            } catch (Store.Fail e) {
                reply = m("status", e.status, "msg", e.getMessage(), "message", e.getMessage());
            } catch (RuntimeException e) {
                reply = m("status", 0, "msg", "Bad request: " + e.getMessage(), "message", "Bad request: " + e.getMessage());
            }
            send(ex, 200, "application/json; charset=UTF-8", json(reply));
        } finally {
            ex.close();
        }
    }

    private static byte[] json(Object o) { return GSON.toJson(o).getBytes(StandardCharsets.UTF_8); }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
