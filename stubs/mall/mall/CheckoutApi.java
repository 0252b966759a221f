/*
 * Stand-in shop server (see MallServer): checkout. What an order would cost, the user's coupons
 * and addresses, and submitting an order, which lowers the stock and uses the coupon.
 */
package mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static mall.MallServer.fail;
import static mall.MallServer.ok;
import static mall.MallServer.str;

class CheckoutApi {

    static void register(MallServer s) {
        s.route("flow", req -> {
            JsonObject user = req.user();
            Object line = line(s, req);
            if (line instanceof String) {
                return fail("0", (String) line);
            }
            JsonObject data = (JsonObject) line;
            data.remove("stock_of");
            JsonObject address = defaultAddress(s, user);
            if (address != null) {
                data.add("address", address);
            }
            data.addProperty("balance", str(user, "balance"));
            return ok("获取成功", data);
        });
        s.route("queryCoupon", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject uc : s.mine("user_coupons", req.user())) {
                JsonObject coupon = s.find("coupons", "id", str(uc, "coupon_id"));
                if ("0".equals(str(uc, "used")) && coupon != null
                        && str(coupon, "expire_time").compareTo(MallServer.now().substring(0, 10)) >= 0) {
                    rows.add(coupon);
                }
            }
            return ok("获取成功", rows);
        });
        s.route("addressList", req -> {
            return ok("获取成功", s.mine("addresses", req.user()));
        });
        s.route("addressAdd", req -> {
            JsonObject user = req.user();
            for (String key : new String[]{"name", "phone", "address"}) {
                if (req.get(key, "").trim().isEmpty()) {
                    return fail("0", "请填写完整的收货信息");
                }
            }
            boolean first = true;
            boolean isDefault = "1".equals(req.get("is_default"));
            for (JsonObject a : s.mine("addresses", user)) {
                first = false;
                if (isDefault) {
                    a.addProperty("is_default", "0");
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId());
            a.addProperty("user_id", str(user, "id"));
            a.addProperty("name", req.get("name").trim());
            a.addProperty("phone", req.get("phone").trim());
            a.addProperty("address", req.get("address").trim());
            a.addProperty("is_default", isDefault || first ? "1" : "0");
            s.list("addresses").add(a);
            return ok("添加成功", null);
        });
        s.route("submitOrder", req -> {
            JsonObject user = req.user();
            Object line = line(s, req);
            if (line instanceof String) {
                return fail("0", (String) line);
            }
            JsonObject data = (JsonObject) line;
            JsonObject address = s.find("addresses", "id", req.get("address_id", "-"));
            if (address == null || !str(user, "id").equals(str(address, "user_id"))) {
                return fail("0", "请选择收货地址");
            }
            BigDecimal goods = new BigDecimal(str(data, "goods_price"));
            BigDecimal freight = new BigDecimal(str(data, "freight"));
            BigDecimal coupon = BigDecimal.ZERO;
            JsonObject used = null;
            if (!req.get("coupon_id", "").isEmpty()) {
                for (JsonObject uc : s.mine("user_coupons", user)) {
                    if (req.get("coupon_id").equals(str(uc, "coupon_id")) && "0".equals(str(uc, "used"))) {
                        used = uc;
                    }
                }
                JsonObject c = s.find("coupons", "id", req.get("coupon_id"));
                if (used == null || c == null || goods.compareTo(new BigDecimal(str(c, "amount"))) < 0) {
                    return fail("0", "优惠券不可用");
                }
                coupon = new BigDecimal(str(c, "coupon_price"));
                used.addProperty("used", "1");
            }
            JsonObject stockHolder = data.remove("stock_of").getAsJsonObject();
            stockHolder.addProperty("stock", String.valueOf(Integer.parseInt(str(stockHolder, "stock")) - req.num("product_num", 1)));
            JsonObject row = data.getAsJsonArray("product").get(0).getAsJsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("express_price", freight.toPlainString());
            row.addProperty("product_id", req.get("product_id"));
            JsonObject order = new JsonObject();
            String id = s.newId();
            order.addProperty("id", id);
            order.addProperty("order_no", "SM" + MallServer.now().replaceAll("\\D", "").substring(0, 8) + id);
            order.addProperty("user_id", str(user, "id"));
            order.addProperty("status", "1");
            order.addProperty("create_time", MallServer.now());
            order.addProperty("total_price", goods.add(freight).subtract(coupon).max(BigDecimal.ZERO).toPlainString());
            order.addProperty("total_express", freight.toPlainString());
            order.addProperty("total_coupon", coupon.toPlainString());
            for (String key : new String[]{"pay_type", "remark", "invite_code"}) {
                order.addProperty(key, req.get(key, ""));
            }
            JsonObject to = new JsonObject();
            to.addProperty("username", str(address, "name"));
            to.addProperty("mobile", str(address, "phone"));
            to.addProperty("complete_address", str(address, "address"));
            order.add("address", to);
            order.add("order_product", data.getAsJsonArray("product"));
            s.list("orders").add(order);
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"id", "order_no", "total_price", "status"}) {
                answer.add(key, order.get(key));
            }
            return ok("下单成功", answer);
        });
    }

    /** The product line of the request: its row, goods price and freight; or why it can't be had. */
    private static Object line(MallServer s, MallServer.Req req) {
        JsonObject product = s.find("products", "id", req.get("product_id", "-"));
        int num = req.num("product_num", 0);
        if (product == null || num < 1) {
            return "商品不存在";
        }
        JsonObject stockOf = product;
        String image = str(product, "thumbnail");
        String skuName = "";
        if (product.has("product_sku") && product.getAsJsonArray("product_sku").size() > 0) {
            stockOf = null;
            for (JsonElement e : product.getAsJsonArray("product_sku")) {
                if (str(e.getAsJsonObject(), "id").equals(req.get("sku_id", "-"))) {
                    stockOf = e.getAsJsonObject();
                }
            }
            if (stockOf == null) {
                return "请选择商品规格";
            }
            image = str(stockOf, "image");
            skuName = skuName(product, str(stockOf, "sku_str"));
        }
        if (Integer.parseInt(str(stockOf, "stock")) < num) {
            return "库存不足";
        }
        BigDecimal price = new BigDecimal(str(stockOf, "price"));
        JsonObject row = new JsonObject();
        row.addProperty("product_name", str(product, "product_name"));
        row.addProperty("image", image);
        row.addProperty("sku_name", skuName);
        row.addProperty("price", price.toPlainString());
        row.addProperty("num", String.valueOf(num));
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject data = new JsonObject();
        data.add("product", rows);
        data.addProperty("goods_price", price.multiply(BigDecimal.valueOf(num)).toPlainString());
        data.addProperty("freight", str(product, "express_price"));
        data.add("stock_of", stockOf);
        return data;
    }

    /** The spec values a SKU's ids name, e.g. "曜石黑 128G". */
    private static String skuName(JsonObject product, String skuStr) {
        StringBuilder name = new StringBuilder();
        for (String valueId : skuStr.split(",")) {
            for (JsonElement spec : product.getAsJsonArray("specifications")) {
                for (JsonElement v : spec.getAsJsonObject().getAsJsonArray("specifications_value")) {
                    if (valueId.equals(str(v.getAsJsonObject(), "id"))) {
                        name.append(name.length() == 0 ? "" : " ").append(str(v.getAsJsonObject(), "value"));
                    }
                }
            }
        }
        return name.toString();
    }

    /** The user's default address, else their first, else null. */
    private static JsonObject defaultAddress(MallServer s, JsonObject user) {
        JsonObject first = null;
        for (JsonObject a : s.mine("addresses", user)) {
            if ("1".equals(str(a, "is_default"))) {
                return a;
            }
            first = first == null ? a : first;
        }
        return first;
    }
}
