/*
 * Stand-in shop server (see MallServer): the product page (detail, collect, cart, coupons,
 * share, report) and product search (list with filters, sorts and pages; the filter options).
 */
package mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static mall.MallServer.fail;
import static mall.MallServer.ok;
import static mall.MallServer.str;

class ProductApi {

    /** The site the app's relative image paths and shared pages live on. */
    static final String SITE = "https://shop.example/";

    static void register(MallServer s) {
        s.route("productDetail", req -> {
            JsonObject p = s.find("products", "id", req.get("id", ""));
            if (p == null) {
                return fail("0", "商品已下架");
            }
            JsonObject user = s.find("users", "token", req.get("token", "-"));
            if (user != null) {
                String uid = user.get("id").getAsString();
                removeRow(s.list("history"), uid, "product_id", str(p, "id"));
                s.list("history").add(row(uid, "product_id", str(p, "id"), "time", MallServer.now()));
            }
            return ok("获取成功", detail(s, p, user));
        });
        s.route("collectionProduct", req -> collect(s, req, "collect_products", "products", "product_id", "商品"));
        s.route("cancelProduct", req -> uncollect(s, req, "collect_products", "product_id", "商品"));
        s.route("addCar", req -> {
            JsonObject user = req.user();
            JsonObject p = s.find("products", "id", req.get("product_id", ""));
            int num = req.num("product_num", 0);
            if (p == null || num < 1) {
                return fail("0", "参数错误");
            }
            String skuId = req.get("product_sku_id", "");
            JsonObject sku = null;
            if (p.has("product_sku") && p.getAsJsonArray("product_sku").size() > 0) {
                sku = byId(p.getAsJsonArray("product_sku"), skuId);
                if (sku == null) {
                    return fail("0", "请选择商品规格");
                }
            }
            JsonObject cart = null;
            for (JsonElement e : s.list("carts")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "user_id").equals(str(user, "id")) && str(c, "product_id").equals(str(p, "id"))
                        && str(c, "sku_id").equals(skuId)) {
                    cart = c;
                }
            }
            int inCart = cart == null ? 0 : cart.get("num").getAsInt();
            if (inCart + num > Integer.parseInt(sku == null ? stock(p) : str(sku, "stock"))) {
                return fail("0", "库存不足");
            }
            if (cart == null) {
                cart = row(str(user, "id"), "product_id", str(p, "id"), "sku_id", skuId);
                cart.addProperty("id", s.newId());
                s.list("carts").add(cart);
            }
            cart.addProperty("num", String.valueOf(inCart + num));
            return ok("加入购物车成功", null);
        });
        s.route("findInfo", req -> {
            JsonObject user = req.user();
            String field = "code".equals(req.get("field")) ? "invite_code" : req.get("field", "-");
            return user.has(field) ? ok("获取成功", user.get(field)) : fail("0", "参数错误");
        });
        s.route("share", req -> {
            JsonObject user = req.user();
            JsonObject p = s.find("products", "id", req.get("product_id", ""));
            if (p == null) {
                return fail("0", "商品已下架");
            }
            return ok("获取成功", SITE + "product/detail?id=" + str(p, "id") + "&invite_code=" + str(user, "invite_code"));
        });
        s.route("drawCoupon", req -> {
            JsonObject user = req.user();
            JsonObject coupon = s.find("coupons", "id", req.get("coupon_id", ""));
            JsonObject p = s.find("products", "id", req.get("product_id", ""));
            if (coupon == null || p == null || !str(coupon, "seller_id").equals(str(p, "seller_id"))) {
                return fail("0", "该优惠券不可领取");
            }
            if (drawn(s, user, str(coupon, "id"))) {
                return fail("0", "您已领取过该优惠券");
            }
            JsonObject mine = row(str(user, "id"), "coupon_id", str(coupon, "id"), "used", "0");
            mine.addProperty("id", s.newId());
            mine.addProperty("time", MallServer.now());
            s.list("user_coupons").add(mine);
            return ok("领取成功", null);
        });
        s.route("report", req -> {
            JsonObject user = req.user();
            JsonObject p = s.find("products", "id", req.get("product_id", ""));
            String content = req.get("content", "").trim();
            if (p == null || content.isEmpty()) {
                return fail("0", "请输入举报内容");
            }
            JsonObject report = row(str(user, "id"), "product_id", str(p, "id"), "content", content);
            report.addProperty("id", s.newId());
            report.addProperty("time", MallServer.now());
            s.list("reports").add(report);
            return ok("举报成功", null);
        });
        s.route("productList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (matches(p, req)) {
                    found.add(p);
                }
            }
            int limit = Math.max(1, req.num("limit", 10));
            JsonObject data = new JsonObject();
            data.addProperty("pages", String.valueOf(Math.max(1, (found.size() + limit - 1) / limit)));
            data.add("data", page(sorted(found, req), req.num("page", 1), limit, false));
            return ok("获取成功", data);
        });
        s.route("screen", req -> {
            Map<String, JsonObject> brands = new LinkedHashMap<>();
            Map<String, JsonObject> provinces = new LinkedHashMap<>();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "product_name").contains(req.get("product_name", "").trim())) {
                    brands.computeIfAbsent(str(p, "brand_id"), id -> option(s, "brands", "brand_id", id));
                    provinces.computeIfAbsent(str(p, "province_id"), id -> option(s, "provinces", "province_id", id));
                }
            }
            JsonObject data = new JsonObject();
            data.add("brand", array(brands.values()));
            data.add("province", array(provinces.values()));
            return ok("获取成功", data);
        });
    }

    /** The detail page's data: the product, its seller's kind and promises, reviews, coupons, specs. */
    private static JsonObject detail(MallServer s, JsonObject p, JsonObject user) {
        JsonObject seller = s.find("sellers", "id", str(p, "seller_id"));
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "seller_id", "product_name", "subtitle", "price", "market_price", "sales",
                "score", "express_price", "commission"}) {
            d.addProperty(key, str(p, key));
        }
        d.addProperty("stock", stock(p));
        d.addProperty("seller_type", str(seller, "type"));
        d.add("seller_promise", seller.get("promise").deepCopy());
        d.addProperty("customer_service", p.has("customer_service") ? str(p, "customer_service") : str(seller, "customer_service_qq"));
        d.addProperty("province", str(s.find("provinces", "id", str(p, "province_id")), "name"));
        d.addProperty("explain", p.has("explain") ? str(p, "explain") : "");
        d.addProperty("video", p.has("video") ? str(p, "video") : "");
        d.addProperty("video_image", p.has("video_image") ? str(p, "video_image") : SITE + str(p, "thumbnail"));
        d.add("image", p.has("image") ? p.get("image").deepCopy() : array(List.of(SITE + str(p, "thumbnail"))));
        d.addProperty("is_collection", user != null && has(s.list("collect_products"), str(user, "id"), "product_id", str(p, "id")) ? "1" : "0");

        JsonArray assess = new JsonArray();
        for (JsonElement e : s.list("assess")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "product_id").equals(str(p, "id"))) {
                JsonObject author = s.find("users", "id", str(a, "user_id"));
                JsonObject out = new JsonObject();
                out.addProperty("avatar", str(author, "avatar").replaceFirst("^https?://[^/]+/", ""));
                out.addProperty("nickname", str(author, "nickname"));
                for (String key : new String[]{"content", "score", "images"}) {
                    out.addProperty(key, str(a, key));
                }
                assess.add(out);
            }
        }
        d.add("assess", assess);

        JsonArray coupons = new JsonArray();
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "seller_id").equals(str(p, "seller_id"))) {
                JsonObject out = new JsonObject();
                for (String key : new String[]{"id", "coupon_name", "coupon_price", "amount", "create_time", "expire_time"}) {
                    out.addProperty(key, str(c, key));
                }
                out.addProperty("state", user != null && drawn(s, user, str(c, "id")) ? "1" : "0");
                coupons.add(out);
            }
        }
        d.add("couponList", coupons);

        JsonArray skus = p.has("product_sku") ? p.getAsJsonArray("product_sku") : new JsonArray();
        JsonArray specs = new JsonArray();
        if (p.has("specifications")) {
            for (JsonElement g : p.getAsJsonArray("specifications")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                for (JsonElement v : group.getAsJsonArray("specifications_value")) {
                    JsonObject value = v.getAsJsonObject();
                    value.addProperty("can_check", inStock(skus, str(value, "id")) ? "1" : "0");
                }
                specs.add(group);
            }
        }
        d.add("specifications", specs);
        d.add("product_sku", skus.deepCopy());
        return d;
    }

    /** Whether a SKU with stock holds the spec value id. */
    private static boolean inStock(JsonArray skus, String valueId) {
        for (JsonElement e : skus) {
            JsonObject sku = e.getAsJsonObject();
            if (List.of(str(sku, "sku_str").split(",")).contains(valueId) && Integer.parseInt(str(sku, "stock")) > 0) {
                return true;
            }
        }
        return false;
    }

    /** A product's stock: the sum of its SKUs' stock when it has SKUs, else its own. */
    static String stock(JsonObject p) {
        if (!p.has("product_sku") || p.getAsJsonArray("product_sku").size() == 0) {
            return str(p, "stock");
        }
        int sum = 0;
        for (JsonElement e : p.getAsJsonArray("product_sku")) {
            sum += Integer.parseInt(str(e.getAsJsonObject(), "stock"));
        }
        return String.valueOf(sum);
    }

    /** The search filters: name, category, brand, province and price range, each when given. */
    private static boolean matches(JsonObject p, MallServer.Req req) {
        double price = Double.parseDouble(str(p, "price"));
        return str(p, "product_name").contains(req.get("product_name", "").trim())
                && req.get("cate_id", str(p, "cate_id")).equals(str(p, "cate_id"))
                && req.get("brand_id", str(p, "brand_id")).equals(str(p, "brand_id"))
                && req.get("province_id", str(p, "province_id")).equals(str(p, "province_id"))
                && price >= Double.parseDouble(req.get("price_sm", "0"))
                && price <= Double.parseDouble(req.get("price_big", String.valueOf(Double.MAX_VALUE)));
    }

    /**
     * The products in the order the request asks: price_sort (desc, else ascending) before
     * sales_sort (most sold first) before together_sort (the shop's own order) before new_sort
     * (newest first); none keeps the shop's order.
     */
    static List<JsonObject> sorted(List<JsonObject> products, MallServer.Req req) {
        List<JsonObject> out = new ArrayList<>(products);
        if (!req.get("price_sort", "").isEmpty()) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> Double.parseDouble(str(p, "price")));
            out.sort("desc".equals(req.get("price_sort")) ? byPrice.reversed() : byPrice);
        } else if (!req.get("sales_sort", "").isEmpty()) {
            out.sort(Comparator.comparingInt((JsonObject p) -> Integer.parseInt(str(p, "sales"))).reversed());
        } else if (req.get("together_sort", "").isEmpty() && !req.get("new_sort", "").isEmpty()) {
            out.sort(Comparator.comparing((JsonObject p) -> str(p, "create_time")).reversed());
        }
        return out;
    }

    /** Page page (from 1) of limit rows, each as a list row; the thumbnail made absolute when asked. */
    static JsonArray page(List<JsonObject> products, int page, int limit, boolean absolute) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < products.size() && i < page * limit; i++) {
            out.add(listRow(products.get(i), absolute));
        }
        return out;
    }

    static JsonObject listRow(JsonObject p, boolean absolute) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "product_name", "subtitle", "price", "sales"}) {
            o.addProperty(key, str(p, key));
        }
        o.addProperty("thumbnail", (absolute ? SITE : "") + str(p, "thumbnail"));
        return o;
    }

    /** Collects item key=id of table for the user, once. */
    static Object collect(MallServer s, MallServer.Req req, String list, String table, String key, String what) {
        JsonObject user = req.user();
        String id = req.get(key, "");
        if (s.find(table, "id", id) == null) {
            return fail("0", what + "不存在");
        }
        if (has(s.list(list), str(user, "id"), key, id)) {
            return fail("0", "已收藏过该" + what);
        }
        JsonObject row = row(str(user, "id"), key, id, "time", MallServer.now());
        s.list(list).add(row);
        return ok("收藏成功", null);
    }

    static Object uncollect(MallServer s, MallServer.Req req, String list, String key, String what) {
        JsonObject user = req.user();
        if (!removeRow(s.list(list), str(user, "id"), key, req.get(key, ""))) {
            return fail("0", "未收藏该" + what);
        }
        return ok("取消收藏成功", null);
    }

    private static boolean drawn(MallServer s, JsonObject user, String couponId) {
        return has(s.list("user_coupons"), str(user, "id"), "coupon_id", couponId);
    }

    /** A user's row: user_id plus two more fields. */
    static JsonObject row(String userId, String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    static boolean has(JsonArray rows, String userId, String key, String value) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "user_id").equals(userId) && str(o, key).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Removes the user's rows whose key is value; whether there was one. */
    static boolean removeRow(JsonArray rows, String userId, String key, String value) {
        boolean removed = false;
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (str(o, "user_id").equals(userId) && str(o, key).equals(value)) {
                rows.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private static JsonObject byId(JsonArray rows, String id) {
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A filter option: the id under idKey, the name from table, not checked. */
    private static JsonObject option(MallServer s, String table, String idKey, String id) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, id);
        o.addProperty("name", str(s.find(table, "id", id), "name"));
        o.addProperty("check", "0");
        return o;
    }

    static JsonArray array(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            if (o instanceof JsonElement) {
                a.add((JsonElement) o);
            } else {
                a.add(String.valueOf(o));
            }
        }
        return a;
    }
}
