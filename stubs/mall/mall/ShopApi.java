/*
 * Stand-in shop server (see MallServer): a shop's home (banner, name, categories of its
 * products), collecting it, and its products by category, sorted and paged.
 */
package mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static mall.MallServer.fail;
import static mall.MallServer.ok;
import static mall.MallServer.str;

class ShopApi {

    static void register(MallServer s) {
        s.route("sellerIndex", req -> {
            JsonObject seller = s.find("sellers", "id", req.get("seller_id", ""));
            if (seller == null) {
                return fail("0", "店铺不存在");
            }
            JsonObject user = s.find("users", "token", req.get("token", "-"));
            JsonObject d = new JsonObject();
            for (String key : new String[]{"name", "logo", "type", "score", "customer_service_qq"}) {
                d.addProperty(key, str(seller, key));
            }
            d.add("images", seller.get("images").deepCopy());
            d.addProperty("is_collection", user != null
                    && ProductApi.has(s.list("collect_sellers"), str(user, "id"), "seller_id", str(seller, "id")) ? "1" : "0");
            d.add("category", categories(s, str(seller, "id")));
            return ok("获取成功", d);
        });
        s.route("collectionSeller", req -> ProductApi.collect(s, req, "collect_sellers", "sellers", "seller_id", "店铺"));
        s.route("cancelSeller", req -> ProductApi.uncollect(s, req, "collect_sellers", "seller_id", "店铺"));
        s.route("cateSellerProduct", req -> ok("获取成功",
                ProductApi.page(products(s, req), 1, Integer.MAX_VALUE, true)));
        s.route("sellerProList", req -> {
            JsonObject data = new JsonObject();
            data.add("data", ProductApi.page(ProductApi.sorted(products(s, req), req),
                    req.num("page", 1), Math.max(1, req.num("limit", 10)), true));
            return ok("获取成功", data);
        });
    }

    /** The shop's products in category cate_id, in the shop's order. */
    private static List<JsonObject> products(MallServer s, MallServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "seller_id").equals(req.get("seller_id", "")) && str(p, "cate_id").equals(req.get("cate_id", ""))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The first-level categories holding the shop's products, each with those second-level ones. */
    private static JsonArray categories(MallServer s, String sellerId) {
        List<String> used = new ArrayList<>();
        for (JsonElement e : s.list("products")) {
            if (str(e.getAsJsonObject(), "seller_id").equals(sellerId)) {
                used.add(str(e.getAsJsonObject(), "cate_id"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("categories")) {
            JsonObject first = e.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement c : first.getAsJsonArray("children")) {
                if (used.contains(str(c.getAsJsonObject(), "id"))) {
                    JsonObject child = new JsonObject();
                    child.addProperty("cate_2_id", str(c.getAsJsonObject(), "id"));
                    child.addProperty("cate_2_name", str(c.getAsJsonObject(), "name"));
                    children.add(child);
                }
            }
            if (children.size() > 0) {
                JsonObject cate = new JsonObject();
                cate.addProperty("cate_1_name", str(first, "name"));
                cate.add("children", children);
                out.add(cate);
            }
        }
        return out;
    }
}
