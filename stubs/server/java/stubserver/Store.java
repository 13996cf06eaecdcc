// Stand-in for the app's backend, which can't be had: the shop's data and its in-memory state
// (carts, closed orders, customers, tokens) and every answer of the API computed from them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.m;

final class Store {

    // ---- seed data, filled by Gson from shop.json ----
    static final class Data {
        JsonObject shop, printSetup;
        double taxRate;
        Loyalty loyalty;
        String receiptLogo;
        boolean receiptLogoEnabled;
        List<User> users;
        List<Section> sections;
        List<Promotion> promotions;
        List<JsonObject> discounts;
        List<PromoCode> promoCodes;
        List<PayType> paymentModes;
        List<Customer> customers;
    }
    static final class Loyalty { double pointValue, pointsPerUnit; }
    static final class User { int userId; String name, email, password; }
    static final class Section { int sectionId; String title, sectionImage; List<Category> categories; }
    static final class Category { int categoryId; String title; List<Product> products; transient Section section; }
    static final class Product {
        int productId; String title, description; double price; boolean isPriceVariable;
        List<Integer> bundleQuantityList = new ArrayList<>(); List<Stock> stocks;
        transient Category category;
    }
    static final class Stock { int productStockId; String sizeName, colorName, barcode; double price; int stock; transient Product product; }
    static final class Promotion { int offerId, minQuantity, freeProductId, freeQuantity; String title; List<Integer> categoryIds; double discountPercent; }
    static final class PromoCode { String code; int mode; double amount, minimumOrder; }
    static final class PayType { int modeTypeId; String modeTypeName; List<Mode> modeKeyList; }
    static final class Mode { int id; String modeKey; double modeCharge; boolean modeChargeIncluded; int modeTypeId; String modeTypeName; int isDefault; }
    static final class Customer { String phoneNo, name; int points; }

    // ---- state ----
    static final class Line { Stock stock; int qty; double price; boolean free; int offerId; }
    static final class Tx { Mode mode; double base, charge; }
    static final class Cart {
        int id, channelId = 1, discountId, state; // state 0 open, 1 closed
        User user; LocalDateTime created = LocalDateTime.now(), purchased;
        double delivery, anyDiscount, redeemCap;
        String note, orderNo, promoCode, reference;
        boolean billed; Customer customer;
        final List<Line> lines = new ArrayList<>();
        final Set<Integer> claimed = new HashSet<>();
        final List<Tx> txs = new ArrayList<>();
        final List<Map<String, Object>> returns = new ArrayList<>();
        // computed by recompute()
        double total, promo, disc, any, redemption, totalDisc, net, tax, payable, charge, collection;
        final Map<Promotion, Double> offers = new LinkedHashMap<>();
    }

    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.US);

    final Data d;
    final String symbol;
    final Map<String, User> tokens = new HashMap<>();
    final Map<Integer, Cart> carts = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Stock> stocks = new HashMap<>();
    final Map<String, Stock> barcodes = new HashMap<>();
    final List<Map<String, Object>> emails = new ArrayList<>();
    int nextId = 1;

    Store(Data d) {
        this.d = d;
        String code = d.shop.get("currencyHtmlCode").getAsString();
        StringBuilder sb = new StringBuilder();
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("&#(x?)([0-9a-fA-F]+);|(.)").matcher(code);
        while (mt.find()) sb.append(mt.group(3) != null ? mt.group(3) : new String(Character.toChars(Integer.parseInt(mt.group(2), mt.group(1).isEmpty() ? 10 : 16))));
        symbol = sb.toString();
        for (Section s : d.sections) for (Category c : s.categories) {
            c.section = s;
            for (Product p : c.products) {
                p.category = c;
                products.put(p.productId, p);
                for (Stock st : p.stocks) { st.product = p; stocks.put(st.productStockId, st); if (st.barcode != null) barcodes.put(st.barcode, st); }
            }
        }
        for (PayType t : d.paymentModes) for (Mode mo : t.modeKeyList) { mo.modeTypeId = t.modeTypeId; mo.modeTypeName = t.modeTypeName; }
    }

    // ---- helpers ----
    static double r2(double v) { return Math.round(v * 100.0) / 100.0; }
    String money(double v) { return symbol + String.format(Locale.US, "%.2f", v); }
    static String plain(double v) { return String.format(Locale.US, "%.2f", v); }
    static boolean has(JsonObject b, String k) { return b.has(k) && !b.get(k).isJsonNull(); }
    static String s(JsonObject b, String k) { return has(b, k) ? b.get(k).getAsString() : null; }
    static int i(JsonObject b, String k) { return has(b, k) ? (int) Double.parseDouble(b.get(k).getAsString().trim()) : 0; }
    static double dbl(JsonObject b, String k) { return has(b, k) ? Double.parseDouble(b.get(k).getAsString().trim()) : 0; }
    static Map<String, Object> ok(String msg) { return m("status", 1, "msg", msg, "message", msg); }
    static Fail fail(String msg) { return new Fail(0, msg); }
    String shopStr(String k) { return d.shop.has(k) ? d.shop.get(k).getAsString() : null; }
    String channelName(int id) {
        for (JsonElement c : d.shop.getAsJsonArray("channels"))
            if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject().get("name").getAsString();
        return null;
    }
    Mode mode(int id) {
        for (PayType t : d.paymentModes) for (Mode mo : t.modeKeyList) if (mo.id == id) return mo;
        return null;
    }
    List<Line> paid(Cart c) { return c.lines.stream().filter(l -> !l.free).collect(Collectors.toList()); }
    static double lineTotal(Line l) { return l.free ? 0 : r2(l.price * l.qty); }

    /** The open cart named by temporaryOrderId; -2 if unknown, 0 if closed or (when locked matters) billed. */
    Cart cart(JsonObject b, boolean mutatesItems) {
        Cart c = carts.get(i(b, "temporaryOrderId"));
        if (c == null) throw new Fail(-2, "Order not found");
        if (c.state != 0) throw fail("Order is already closed");
        if (mutatesItems && c.billed) throw fail("Bill is generated; the order is locked");
        return c;
    }

    // ---- totals ----
    void recompute(Cart c) {
        c.total = r2(c.lines.stream().mapToDouble(Store::lineTotal).sum());
        c.offers.clear();
        for (Promotion p : d.promotions) {
            List<Line> in = c.lines.stream().filter(l -> !l.free && p.categoryIds.contains(l.stock.product.category.categoryId)).collect(Collectors.toList());
            int qty = in.stream().mapToInt(l -> l.qty).sum();
            if (qty > 0 && qty >= p.minQuantity) {
                c.offers.put(p, r2(in.stream().mapToDouble(Store::lineTotal).sum() * p.discountPercent / 100));
            } else if (c.state == 0 && c.claimed.remove(p.offerId)) {
                c.lines.removeIf(l -> l.free && l.offerId == p.offerId);
            }
        }
        double promo = c.offers.values().stream().mapToDouble(Double::doubleValue).sum();
        PromoCode pc = d.promoCodes.stream().filter(x -> x.code.equalsIgnoreCase(String.valueOf(c.promoCode))).findFirst().orElse(null);
        if (pc != null && c.total >= pc.minimumOrder) promo += pc.mode == 2 ? c.total * pc.amount / 100 : pc.amount;
        JsonObject dc = discount(c.discountId);
        double disc = dc == null || c.total < dbl(dc, "minimumOrder") ? 0 : i(dc, "mode") == 2 ? c.total * dbl(dc, "amount") / 100 : dbl(dc, "amount");
        double rem = c.total;
        c.promo = r2(Math.min(promo, rem)); rem = r2(rem - c.promo);
        c.disc = r2(Math.min(disc, rem)); rem = r2(rem - c.disc);
        c.any = r2(Math.min(c.anyDiscount, rem)); rem = r2(rem - c.any);
        c.redemption = r2(Math.min(c.customer == null ? 0 : c.redeemCap, rem)); rem = r2(rem - c.redemption);
        c.totalDisc = r2(c.promo + c.disc + c.any + c.redemption);
        c.net = rem;
        c.tax = d.shop.get("isVatIncluded").getAsBoolean() ? 0 : r2(c.net * d.taxRate / 100);
        c.payable = r2(c.net + c.tax + c.delivery);
        c.charge = r2(c.txs.stream().mapToDouble(t -> t.charge).sum());
        c.collection = r2(c.payable + c.charge);
    }

    JsonObject discount(int id) {
        for (JsonObject o : d.discounts) if (i(o, "discountId") == id) return o;
        return null;
    }

    /** One group per earned, unclaimed buy-X-get-free offer of an open cart. */
    List<Promotion> openOffers(Cart c) {
        List<Promotion> r = new ArrayList<>();
        if (c.state == 0) for (Promotion p : c.offers.keySet()) if (p.freeProductId > 0 && !c.claimed.contains(p.offerId)) r.add(p);
        return r;
    }
    List<List<Map<String, Object>>> freeGroups(Cart c) {
        List<List<Map<String, Object>>> r = new ArrayList<>();
        for (Promotion p : openOffers(c)) {
            List<Map<String, Object>> g = new ArrayList<>();
            for (Stock st : products.get(p.freeProductId).stocks)
                g.add(m("productId", st.product.productId, "productStockId", st.productStockId, "title", st.product.title,
                        "productNameDetails", details(st), "sizeName", st.sizeName, "colorName", st.colorName,
                        "freeQuantity", p.freeQuantity, "offerId", String.valueOf(p.offerId), "isFreeItem", true));
            r.add(g);
        }
        return r;
    }

    void add(Cart c, Stock st, int qty, double price) {
        if (qty <= 0) throw fail("Invalid quantity");
        for (Line l : c.lines) if (!l.free && l.stock == st && l.price == price) { l.qty += qty; recompute(c); return; }
        Line l = new Line(); l.stock = st; l.qty = qty; l.price = r2(price);
        c.lines.add(paid(c).size(), l); // paid lines first, so a line's index is its cart row
        recompute(c);
    }
    double unitPrice(Stock st, double given) {
        if (given > 0) return given;
        if (st.product.isPriceVariable) throw fail("Enter a price for this product");
        return st.price;
    }
    Line paidLine(Cart c, int index) {
        List<Line> p = paid(c);
        if (index < 0 || index >= p.size()) throw fail("No such item in the cart");
        return p.get(index);
    }

    // ---- JSON views ----
    static String details(Stock st) {
        String v = java.util.stream.Stream.of(st.sizeName, st.colorName).filter(x -> x != null && !x.isEmpty()).collect(Collectors.joining(", "));
        return v.isEmpty() ? st.product.title : st.product.title + " (" + v + ")";
    }
    Map<String, Object> catalog(Product p) {
        List<Map<String, Object>> st = new ArrayList<>();
        for (Stock s : p.stocks) st.add(m("productStockId", s.productStockId, "sizeName", s.sizeName, "colorName", s.colorName, "price", s.price));
        return m("productId", p.productId, "title", p.title, "description", p.description, "price", p.price,
                "priceFormatted", money(p.price), "isPriceVariable", p.isPriceVariable,
                "sizeList", p.stocks.stream().map(s -> s.sizeName).filter(Objects::nonNull).distinct().collect(Collectors.toList()),
                "colorList", p.stocks.stream().map(s -> s.colorName).filter(Objects::nonNull).distinct().collect(Collectors.toList()),
                "bundleQuantityList", p.bundleQuantityList, "productStockList", st);
    }
    Map<String, Object> lineJson(Line l) {
        Stock st = l.stock;
        return m("productId", st.product.productId, "productStockId", st.productStockId, "title", st.product.title,
                "productNameDetails", details(st), "sizeName", st.sizeName, "colorName", st.colorName, "quantity", l.qty,
                "price", l.free ? 0.0 : l.price, "priceFormatted", money(l.free ? 0 : l.price), "totalPrice", lineTotal(l),
                "totalPriceFormatted", money(lineTotal(l)), "isFreeItem", l.free,
                "section", m("title", st.product.category.section.title), "category", m("title", st.product.category.title),
                "offerId", l.free ? String.valueOf(l.offerId) : null);
    }
    String paymentTitle(Cart c, boolean typeNames) {
        return c.txs.stream().map(t -> typeNames ? t.mode.modeTypeName : t.mode.modeKey).distinct().collect(Collectors.joining(", "));
    }
    /** Puts each amount under its key and, as text with the currency symbol, under key + "Formatted". */
    void amounts(Map<String, Object> to, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            to.put((String) kv[k], kv[k + 1]);
            to.put(kv[k] + "Formatted", money((Double) kv[k + 1]));
        }
    }
    Map<String, Object> orderJson(Cart c) {
        Map<String, Object> o = m("orderId", (long) c.id, "orderNo", c.orderNo, "temporaryOrderId", c.id,
                "shopId", d.shop.get("shopId").getAsInt(), "isBillGenerated", c.billed, "orderStatus", c.state == 1 ? 1 : 0,
                "orderStatusText", c.state == 1 ? "Completed" : c.billed ? "Billed" : "Pending",
                "temporaryOrderCreationDate", DATE.format(c.created), "purchaseDate", c.purchased == null ? null : DATE.format(c.purchased),
                "orderNote", c.note, "channelId", c.channelId, "channelName", channelName(c.channelId),
                "paymentMode", paymentTitle(c, true), "paymentTitle", paymentTitle(c, false), "discountAmount", c.disc);
        amounts(o, "deliveryChargeAmount", c.delivery, "totalAmount", c.total, "promotionsAmount", c.promo,
                "discountAnyAmount", c.any, "redemptionAmount", c.redemption, "totalDiscount", c.totalDisc, "userNetSales", c.net,
                "salesTax", c.tax, "userNetPayable", c.payable, "customerPaymentCharge", c.charge, "totalCollection", c.collection);
        o.put("shop", d.shop);
        o.put("operator", m("userId", c.user.userId, "name", c.user.name));
        if (c.customer != null) o.put("customer", m("name", c.customer.name, "phoneNo", c.customer.phoneNo, "availablePoints", c.customer.points));
        o.put("orderItems", c.lines.stream().map(this::lineJson).collect(Collectors.toList()));
        List<Map<String, Object>> promos = new ArrayList<>();
        c.offers.forEach((p, amt) -> promos.add(m("categories", d.sections.stream().flatMap(s -> s.categories.stream())
                        .filter(cat -> p.categoryIds.contains(cat.categoryId)).map(cat -> m("title", cat.title)).collect(Collectors.toList()),
                "isFreeItemAutoAdded", false, "freeProduct", List.of(), "offerDiscount", amt)));
        o.put("shopPromotion", promos);
        o.put("transactionList", c.txs.stream().map(t -> m("shopPaymentModeKey", t.mode.modeKey, "modeId", t.mode.id,
                "amount", r2(t.base + t.charge))).collect(Collectors.toList()));
        return o;
    }

    List<Cart> closed(Predicate<Cart> f) {
        List<Cart> r = carts.values().stream().filter(c -> c.state == 1).filter(f).collect(Collectors.toList());
        Collections.reverse(r); // newest first
        return r;
    }
    List<Cart> today() { return closed(c -> c.purchased.toLocalDate().equals(LocalDate.now())); }
    List<Cart> pending() { return carts.values().stream().filter(c -> c.state == 0 && !c.lines.isEmpty()).collect(Collectors.toList()); }
    List<Map<String, Object>> collection(List<Cart> orders) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (PayType t : d.paymentModes) for (Mode mo : t.modeKeyList) {
            double sum = r2(orders.stream().flatMap(c -> c.txs.stream()).filter(x -> x.mode == mo).mapToDouble(x -> x.base + x.charge).sum());
            if (orders.stream().anyMatch(c -> c.txs.stream().anyMatch(x -> x.mode == mo)))
                r.add(m("title", mo.modeKey, "amount", sum, "amountFormatted", money(sum)));
        }
        return r;
    }
    Cart closedOrder(String key) {
        for (Cart c : carts.values()) if (c.state == 1 && key.equals(c.orderNo)) return c;
        for (Cart c : carts.values()) if (c.state == 1 && key.equals(String.valueOf(c.id))) return c;
        return null;
    }

    // ---- endpoints ----
    Object login(JsonObject b, String base) {
        String email = String.valueOf(s(b, "email")).trim(), pw = s(b, "password");
        User u = d.users.stream().filter(x -> x.email.equalsIgnoreCase(email) && x.password.equals(pw)).findFirst().orElse(null);
        if (u == null) return m("status", 0, "message", "Invalid email or password", "msg", "Invalid email or password");
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        return m("status", 1, "message", "Login successful", "token", token, "shopTitle", shopStr("title"),
                "address", shopStr("addressText"), "logo", shopStr("logo"), "receiptLogoURL", base + "uploads/logo/" + d.receiptLogo,
                "receiptLogoEnabled", d.receiptLogoEnabled, "name", u.name,
                "user", m("name", u.name, "username", u.email));
    }

    Object sections() {
        return m("status", 1, "sectionList", d.sections.stream()
                .map(s -> m("sectionId", s.sectionId, "title", s.title, "sectionImage", s.sectionImage)).collect(Collectors.toList()));
    }

    Object productList(JsonObject b) {
        Section sec = d.sections.stream().filter(s -> s.sectionId == i(b, "sectionId")).findFirst().orElse(null);
        List<Object> cats = new ArrayList<>();
        if (sec != null) for (Category c : sec.categories)
            cats.add(m("categoryId", c.categoryId, "title", c.title, "productList", c.products.stream().map(this::catalog).collect(Collectors.toList())));
        return m("status", sec == null ? 0 : 1, "shop", d.shop, "categoryList", cats);
    }

    Object productInfo(String id) {
        Product p = products.get(Integer.parseInt(id));
        return p == null ? m("status", 0, "msg", "Product not found") : m("status", 1, "data", catalog(p));
    }

    Object newCart(User u) {
        Cart c = new Cart();
        c.id = nextId++; c.user = u;
        carts.put(c.id, c);
        recompute(c);
        return m("status", 1, "temporaryOrderId", c.id);
    }

    Object getCart(JsonObject b) {
        if (i(b, "temporaryOrderId") <= 0) return m("status", 1);
        Cart c = carts.get(i(b, "temporaryOrderId"));
        if (c == null) throw new Fail(-2, "Order not found");
        return m("status", 1, "order", orderJson(c), "orderId", (long) c.id, "freeProducts", freeGroups(c));
    }

    Object addItem(JsonObject b) {
        Cart c = cart(b, true);
        Stock st = stocks.get(i(b, "productStockId"));
        if (st == null) throw fail("Product not found");
        add(c, st, i(b, "quantity"), unitPrice(st, dbl(b, "price")));
        return ok("Added to cart");
    }

    Object addByBarcode(JsonObject b) {
        Cart c = cart(b, true);
        Stock st = barcodes.get(String.valueOf(s(b, "barcode")));
        boolean withPrice = has(b, "quantity") || dbl(b, "price") > 0;
        if (st == null) throw fail("No product with barcode " + s(b, "barcode"));
        if (!withPrice && st.product.isPriceVariable) return m("status", 2, "msg", "Enter the price", "message", "Enter the price");
        add(c, st, withPrice ? Math.max(1, i(b, "quantity")) : 1, unitPrice(st, dbl(b, "price")));
        return ok("Added to cart");
    }

    Object updateItem(JsonObject b) {
        Cart c = cart(b, true);
        Line l = paidLine(c, i(b, "index"));
        if (i(b, "quantity") <= 0) c.lines.remove(l); else l.qty = i(b, "quantity");
        if (dbl(b, "price") > 0) l.price = r2(dbl(b, "price"));
        recompute(c);
        return m("status", 1, "freeItemList", freeGroups(c));
    }

    Object removeItem(JsonObject b) {
        Cart c = cart(b, true);
        c.lines.remove(paidLine(c, i(b, "index")));
        recompute(c);
        return ok("Item removed");
    }

    Object clear(JsonObject b) {
        Cart c = cart(b, true);
        c.lines.clear(); c.claimed.clear();
        c.promoCode = null; c.discountId = 0; c.anyDiscount = 0; c.redeemCap = 0;
        recompute(c);
        return ok("Cart cleared");
    }

    Object promo(JsonObject b) {
        Cart c = cart(b, true);
        String code = String.valueOf(s(b, "promoCode")).trim();
        PromoCode pc = d.promoCodes.stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (pc == null) throw fail("Invalid promo code");
        if (c.total < pc.minimumOrder) throw fail("Promo code needs an order of " + money(pc.minimumOrder));
        c.promoCode = pc.code;
        recompute(c);
        return ok("Promo applied");
    }

    Object discounts() { return m("status", 1, "discountList", d.discounts); }

    Object addDiscount(JsonObject b) {
        Cart c = cart(b, true);
        JsonObject dc = discount(i(b, "discountId"));
        if (dc == null) throw fail("Discount not found");
        LocalDateTime now = LocalDateTime.now();
        if (has(dc, "startDate") && now.toLocalDate().isBefore(LocalDate.parse(s(dc, "startDate")))
                || has(dc, "endDate") && now.toLocalDate().isAfter(LocalDate.parse(s(dc, "endDate")))
                || has(dc, "startTime") && now.toLocalTime().isBefore(LocalTime.parse(s(dc, "startTime")))
                || has(dc, "endTime") && now.toLocalTime().isAfter(LocalTime.parse(s(dc, "endTime")).withSecond(59)))
            throw fail("Discount is not valid now");
        if (c.total < dbl(dc, "minimumOrder")) throw fail("Discount needs an order of " + money(dbl(dc, "minimumOrder")));
        c.discountId = i(dc, "discountId");
        recompute(c);
        return ok("Discount applied");
    }

    Object anyDiscount(JsonObject b) {
        Cart c = cart(b, true);
        if (!"true".equals(shopStr("discountAnyAmountApplicable"))) throw fail("Staff discount is not enabled");
        double amt = dbl(b, "anyDiscount");
        if (amt < 0 || amt > r2(c.total - c.promo - c.disc) + 0.001) throw fail("Discount is more than the order amount");
        c.anyDiscount = r2(amt);
        recompute(c);
        return ok("Discount applied");
    }

    Object addFree(JsonObject b) {
        Cart c = cart(b, true);
        List<Promotion> groups = openOffers(c);
        if (groups.isEmpty()) throw fail("No free item offer to claim");
        String[] ids = String.valueOf(s(b, "productStockIds")).split(",");
        List<Stock> chosen = new ArrayList<>();
        for (int k = 0; k < groups.size(); k++) {
            List<Stock> variants = products.get(groups.get(k).freeProductId).stocks;
            int id = k < ids.length ? Integer.parseInt(ids[k].trim()) : -1;
            Stock st = variants.stream().filter(v -> v.productStockId == id).findFirst().orElse(null);
            if (st == null) throw fail("Select the size and colour of the free item");
            chosen.add(st);
        }
        for (int k = 0; k < groups.size(); k++) {
            Line l = new Line(); l.stock = chosen.get(k); l.qty = groups.get(k).freeQuantity; l.free = true; l.offerId = groups.get(k).offerId;
            c.lines.add(l);
            c.claimed.add(l.offerId);
        }
        recompute(c);
        return ok("Free item added");
    }

    Object bill(JsonObject b) {
        Cart c = cart(b, false);
        if (c.lines.isEmpty()) throw fail("Cart is empty");
        if (!c.billed) {
            c.billed = true;
            c.orderNo = String.valueOf(100000 + c.id);
            if (s(b, "comments") != null) c.note = s(b, "comments");
        }
        return m("status", 1, "orderNo", c.orderNo, "msg", "Bill generated");
    }

    Object process(JsonObject b) {
        Cart c = cart(b, false);
        if (has(b, "channelId")) {
            int ch = i(b, "channelId");
            if (channelName(ch) == null) throw fail("Unknown channel");
            c.channelId = ch;
            c.delivery = ch == 3 ? r2(Math.max(0, dbl(b, "deliveryCharge"))) : 0;
            recompute(c);
        } else if (s(b, "comments") != null) {
            c.note = s(b, "comments");
        }
        return ok("Order saved");
    }

    Object placeOrder(JsonObject b) {
        Cart c = cart(b, false);
        if (c.lines.isEmpty()) throw fail("Cart is empty");
        List<Object[]> pays = new ArrayList<>(); // {Mode, amount}
        JsonArray info = has(b, "paymentInfo") ? b.getAsJsonArray("paymentInfo") : new JsonArray();
        for (JsonElement e : info) pays.add(new Object[]{mode(i(e.getAsJsonObject(), "modeId")), dbl(e.getAsJsonObject(), "amount")});
        if (pays.isEmpty() && i(b, "modeId") > 0) pays.add(new Object[]{mode(i(b, "modeId")), c.payable});
        if (pays.isEmpty() && c.payable > 0) d.paymentModes.stream().flatMap(t -> t.modeKeyList.stream()).filter(x -> x.isDefault == 1)
                .findFirst().ifPresent(x -> pays.add(new Object[]{x, c.payable}));
        if (pays.stream().anyMatch(p -> p[0] == null)) throw fail("Unknown payment mode");
        if (pays.stream().mapToDouble(p -> (Double) p[1]).sum() < c.payable - 0.005) throw fail("Paid amount is less than the payable amount");
        double rem = c.payable;
        for (Object[] p : pays) {
            Tx t = new Tx(); t.mode = (Mode) p[0]; t.base = r2(Math.min((Double) p[1], rem));
            if (t.base <= 0) continue;
            rem = r2(rem - t.base);
            t.charge = t.mode.modeChargeIncluded ? 0 : r2(t.base * t.mode.modeCharge / 100);
            c.txs.add(t);
        }
        c.reference = s(b, has(b, "details") ? "details" : "comments");
        if (c.orderNo == null) c.orderNo = String.valueOf(100000 + c.id);
        c.billed = true; c.state = 1; c.purchased = LocalDateTime.now();
        for (Line l : c.lines) l.stock.stock -= l.qty;
        if (c.customer != null) {
            double pv = d.loyalty.pointValue;
            c.customer.points -= Math.min(c.customer.points, (int) Math.ceil(c.redemption / pv - 1e-9));
            c.customer.points += (int) Math.floor(c.net * d.loyalty.pointsPerUnit);
        }
        recompute(c);
        return m("status", 1, "orderId", c.id, "order", orderJson(c), "msg", "Order closed", "message", "Order closed");
    }

    Object paymentModes() { return m("status", 1, "paymentModeList", d.paymentModes); }

    Object channels() {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : d.shop.getAsJsonArray("channels")) r.add(m("id", i(e.getAsJsonObject(), "id"), "channelName", s(e.getAsJsonObject(), "name")));
        return m("status", 1, "channelList", r);
    }

    Object pendingCarts() { return m("status", 1, "orderList", pending().stream().map(this::orderJson).collect(Collectors.toList())); }

    Object salesInfo() {
        List<Cart> t = today();
        double rev = sum(t, c -> c.collection), net = sum(t, c -> c.net), tax = sum(t, c -> c.tax);
        return m("status", 1, "data", m("completedNoOfOrders", t.size(), "pendingNoOfOrders", pending().size(),
                "totalRevenue", plain(rev), "totalNetRevenue", plain(net), "totalSalesTax", tax,
                "totalRevenueFormatted", money(rev), "totalNetRevenueFormatted", money(net), "totalSalesTaxFormatted", money(tax),
                "currencyHtmlCode", shopStr("currencyHtmlCode"), "collectionSummary", collection(t)));
    }
    static double sum(List<Cart> l, java.util.function.ToDoubleFunction<Cart> f) { return r2(l.stream().mapToDouble(f).sum()); }

    Object salesStatus() {
        List<Cart> t = today();
        Map<String, Object> r = m("status", 1, "completedOrders", t.size(), "noOfOrders", t.size() + pending().size(),
                "currencyHtmlCode", shopStr("currencyHtmlCode"), "collectionSummary", collection(t));
        amounts(r, "totalCollection", sum(t, c -> c.collection), "netSales", sum(t, c -> c.net),
                "totalDeliveryCharge", sum(t, c -> c.delivery), "totalCustomerFee", sum(t, c -> c.charge), "totalSalesTax", sum(t, c -> c.tax));
        List<Object> ch = new ArrayList<>();
        for (JsonElement e : d.shop.getAsJsonArray("channels")) {
            int id = i(e.getAsJsonObject(), "id");
            ch.add(m("id", id, "channel_name", s(e.getAsJsonObject(), "name"), "completedOrders", (int) t.stream().filter(c -> c.channelId == id).count()));
        }
        r.put("channelWiseSales", ch);
        return r;
    }

    Object todayOrders() {
        List<Cart> t = today();
        double rev = sum(t, c -> c.collection), net = sum(t, c -> c.net), tax = sum(t, c -> c.tax);
        return m("status", 1, "noOfOrders", t.size(), "totalRevenue", rev, "totalSalesTax", tax, "totalNetRevenue", net,
                "currencyHtmlCode", shopStr("currencyHtmlCode"), "totalRevenueFormatted", money(rev),
                "totalSalesTaxFormatted", money(tax), "totalNetRevenueFormatted", money(net),
                "orderList", t.stream().map(this::orderJson).collect(Collectors.toList()));
    }

    Object ordersSummary(JsonObject b) {
        Set<Integer> chs = ints(b, "channelList"), modes = ints(b, "paymentModeList");
        List<Cart> l = closed(c -> (chs.isEmpty() || chs.contains(c.channelId))
                && (modes.isEmpty() || c.txs.stream().anyMatch(t -> modes.contains(t.mode.id))));
        return m("status", 1, "orderList", l.stream().map(this::orderJson).collect(Collectors.toList()), "noOfOrders", l.size(),
                "completedOrders", l.size(), "totalInStore", count(l, 1), "totalPartnerProgram", count(l, 2), "totalDelivery", count(l, 3));
    }
    static int count(List<Cart> l, int channel) { return (int) l.stream().filter(c -> c.channelId == channel).count(); }
    static Set<Integer> ints(JsonObject b, String k) {
        Set<Integer> r = new HashSet<>();
        if (has(b, k)) for (JsonElement e : b.getAsJsonArray(k)) r.add(e.getAsInt());
        return r;
    }

    Object itemWiseSales() {
        List<Line> sold = today().stream().flatMap(c -> c.lines.stream()).filter(l -> !l.free).collect(Collectors.toList());
        List<Object> secs = new ArrayList<>();
        int items = 0, cats = 0;
        for (Section s : d.sections) {
            List<Object> catList = new ArrayList<>();
            int secQty = 0; double secAmt = 0;
            for (Category c : s.categories) {
                List<Object> prods = new ArrayList<>();
                int catQty = 0; double catAmt = 0;
                for (Product p : c.products) {
                    int q = sold.stream().filter(l -> l.stock.product == p).mapToInt(l -> l.qty).sum();
                    double a = r2(sold.stream().filter(l -> l.stock.product == p).mapToDouble(Store::lineTotal).sum());
                    if (q > 0) prods.add(m("itemTitle", p.title, "itemWiseSale", money(a), "itemCount", q));
                    catQty += q; catAmt += a; items += q;
                }
                if (catQty > 0) { cats++; catList.add(m("categoryTitle", c.title, "categoryWiseSale", money(catAmt), "itemCount", catQty, "product", prods)); }
                secQty += catQty; secAmt += catAmt;
            }
            if (secQty > 0) secs.add(m("sectionTitle", s.title, "sectionWiseSale", money(secAmt), "itemCount", secQty, "category", catList));
        }
        return m("status", 1, "sectionWiseSaleList", secs, "totalItemCount", items, "totalCategoryCount", cats, "totalSectionCount", secs.size());
    }

    Object trending() {
        Map<Product, Integer> sold = new HashMap<>();
        for (Cart c : closed(x -> true)) for (Line l : c.lines) if (!l.free) sold.merge(l.stock.product, l.qty, Integer::sum);
        List<Object> r = sold.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).map(e -> {
            Product p = e.getKey();
            return m("productId", p.productId, "productTitle", p.title, "productPrice", (int) Math.round(p.price),
                    "isPriceVariable", p.isPriceVariable ? 1 : 0, "totalSoldQuantity", String.valueOf(e.getValue()),
                    "sectionTitle", p.category.section.title, "categoryTitle", p.category.title);
        }).collect(Collectors.toList());
        return m("status", 1, "data", m("trendingProducts", r));
    }

    Object search(Map<String, String> q) {
        String kw = q.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        int limit = Math.max(1, Integer.parseInt(q.getOrDefault("limit", "8"))), page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        List<Product> hits = products.values().stream().filter(p -> (p.title + " " + p.category.title + " " + p.category.section.title)
                .toLowerCase(Locale.ROOT).contains(kw)).collect(Collectors.toList());
        List<Object> items = hits.stream().skip((long) (page - 1) * limit).limit(limit).map(p -> m("objectId", p.productId,
                "productTitle", p.title, "productPrice", p.price, "isPriceVariable", p.isPriceVariable,
                "sectionTitle", p.category.section.title, "categoryTitle", p.category.title)).collect(Collectors.toList());
        return m("status", 1, "data", m("items", items, "currentPage", page, "totalPage", (hits.size() + limit - 1) / limit));
    }

    Customer customer(String phone) {
        return d.customers.stream().filter(c -> c.phoneNo.equals(phone == null ? null : phone.trim())).findFirst().orElse(null);
    }

    Object customerInfo(String phone) {
        Customer c = customer(phone);
        if (c == null) return m("statusCode", -1, "status", 0, "msg", "Customer not found");
        return m("statusCode", 1, "status", 1, "customerInfo", m("contact_name", c.name, "reward_points", c.points,
                "equivalent_amount", r2(c.points * d.loyalty.pointValue)));
    }

    Object proceed(JsonObject b, boolean redeem) {
        Cart c = cart(b, false);
        String phone = s(b, "contactNo"), name = s(b, "contactName");
        Customer cu = null; // no phone: a walk-in, with no customer attached
        if (phone != null && !phone.isBlank()) {
            cu = customer(phone);
            if (cu == null) { cu = new Customer(); cu.phoneNo = phone.trim(); cu.name = ""; d.customers.add(cu); }
            if (name != null && !name.isBlank()) cu.name = name.trim();
        }
        c.customer = cu;
        c.redeemCap = redeem && cu != null ? r2(cu.points * d.loyalty.pointValue) : 0;
        recompute(c);
        return m("status", 1, "userNetPayable", c.payable, "orderId", String.valueOf(c.id));
    }

    Object orderInfo(String key) {
        Cart c = closedOrder(key.trim());
        return c == null ? m("status", -1, "msg", "Order not found") : m("status", 1, "data", orderJson(c));
    }

    Object productReturn(JsonObject b) {
        Cart c = closedOrder(has(b, "orderNo") ? s(b, "orderNo") : String.valueOf(i(b, "orderId")));
        if (c == null && has(b, "orderId")) c = closedOrder(String.valueOf(i(b, "orderId")));
        if (c == null) throw fail("Order not found");
        int sid = i(b, "productStockId"), q = i(b, "quantity");
        Line l = c.lines.stream().filter(x -> !x.free && x.stock.productStockId == sid && x.qty >= q).findFirst().orElse(null);
        if (l == null || q < 1) throw fail("Nothing to return");
        l.qty -= q;
        if (l.qty == 0) c.lines.remove(l);
        l.stock.stock += q;
        double before = c.payable;
        recompute(c);
        c.returns.add(m("productStockId", sid, "title", details(l.stock), "quantity", q, "amount", r2(before - c.payable), "date", DATE.format(LocalDateTime.now())));
        // the refund comes off the payments, in proportion, so that they still add up to the payable
        double base = c.txs.stream().mapToDouble(t -> t.base).sum(), acc = 0;
        for (int k = 0; k < c.txs.size(); k++) {
            Tx t = c.txs.get(k);
            t.base = k == c.txs.size() - 1 ? r2(c.payable - acc) : r2(base <= 0 ? 0 : t.base * c.payable / base);
            acc += t.base;
            t.charge = t.mode.modeChargeIncluded ? 0 : r2(t.base * t.mode.modeCharge / 100);
        }
        recompute(c);
        return ok("Product returned");
    }

    Object emailInvoice(JsonObject b) {
        Cart c = carts.get(i(b, "orderId"));
        String to = s(b, "contactEmail");
        if (c == null || c.state != 1) throw fail("Order not found");
        if (to == null || !to.contains("@")) throw fail("Enter a valid e-mail address");
        emails.add(m("contactEmail", to.trim(), "orderId", c.id, "orderNo", c.orderNo, "sentAt", DATE.format(LocalDateTime.now())));
        return ok("Invoice sent to " + to.trim());
    }

    Object printSetup(String base) {
        JsonObject r = d.printSetup.deepCopy();
        r.addProperty("logoUrl", base + "uploads/logo/" + s(r, "logo"));
        r.addProperty("status", 1);
        return r;
    }

    /** Images the data names, served as placeholders. */
    boolean hasImage(String folder, String name) {
        if (folder.equals("logo")) return name.equals(shopStr("logo")) || name.equals(d.receiptLogo) || name.equals(s(d.printSetup, "logo"));
        return folder.equals("section") && d.sections.stream().anyMatch(s -> name.equals(s.sectionImage));
    }
}
