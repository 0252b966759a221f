/*
 * Stand-in shop server (see MallServer): the home page, categories, the signed-in user's "我的"
 * page (profile and order counts), merchant state and registration, and collections.
 */
package mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static mall.MallServer.fail;
import static mall.MallServer.ok;
import static mall.MallServer.str;

class HomeApi {

    /** The order states each count of the "我的" page adds up. */
    private static final String[][] COUNTS = {{"total_wait_pay", "1"}, {"total_wait_shipping", "2"},
            {"total_wait_receive", "3"}, {"total_wait_assess", "4"}, {"total_wait_refund", "5", "8", "9"}};

    static void register(MallServer s) {
        s.route("index", req -> {
            JsonObject data = new JsonObject();
            data.add("banner", s.db.get("banners"));
            JsonArray cate = new JsonArray();
            for (JsonElement c : s.list("categories")) {
                JsonObject row = new JsonObject();
                row.add("id", c.getAsJsonObject().get("id"));
                row.add("name", c.getAsJsonObject().get("name"));
                cate.add(row);
            }
            data.add("cate", cate);
            List<JsonObject> hot = products(s, null);
            hot.sort(Comparator.comparingInt((JsonObject p) -> Integer.parseInt(str(p, "sales"))).reversed());
            JsonObject product = new JsonObject();
            product.add("product", rows(hot.subList(0, Math.min(6, hot.size()))));
            data.add("hot", product);
            JsonArray sellers = new JsonArray();
            for (JsonElement e : s.list("sellers")) {
                sellers.add(seller(s, e.getAsJsonObject(), "id"));
            }
            data.add("seller", sellers);
            return ok("获取成功", data);
        });
        s.route("cateProduct", req -> {
            List<JsonObject> found = products(s, req.get("cate_id", "-"));
            if (found.isEmpty()) {
                return fail("0", "该分类暂无商品");
            }
            JsonObject data = new JsonObject();
            data.add("product", rows(found));
            return ok("获取成功", data);
        });
        s.route("getCategory", req -> ok("获取成功", s.list("categories")));
        s.route("userInfo", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "nickname", "avatar", "phone", "balance"}) {
                data.addProperty(key, str(user, key));
            }
            data.add("service_fee", s.db.getAsJsonObject("settings").get("service_fee"));
            data.add("record_number", s.db.getAsJsonObject("settings").get("record_number"));
            data.add("copyrights", s.db.getAsJsonObject("settings").get("copyrights"));
            data.add("url", s.db.getAsJsonObject("settings").get("url"));
            for (String[] count : COUNTS) {
                int n = 0;
                for (JsonObject o : s.mine("orders", user)) {
                    for (int i = 1; i < count.length; i++) {
                        n += str(o, "status").equals(count[i]) ? 1 : 0;
                    }
                }
                data.addProperty(count[0], n);
            }
            return ok("获取成功", data);
        });
        s.route("queryBondState", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            data.addProperty("seller_state", Integer.parseInt(str(user, "seller_state").isEmpty() ? "0" : str(user, "seller_state")));
            data.addProperty("bond_state", Integer.parseInt(str(user, "bond_state").isEmpty() ? "0" : str(user, "bond_state")));
            return ok("获取成功", data);
        });
        s.route("sellerRegister", req -> {
            JsonObject user = req.user();
            for (String key : new String[]{"seller_name", "username", "mobile", "type", "address", "business", "id_card"}) {
                if (req.get(key, "").isEmpty()) {
                    return fail("0", "请填写完整的入驻资料");
                }
            }
            if (!"0".equals(str(user, "seller_state")) && !str(user, "seller_state").isEmpty()) {
                return fail("0", "已提交过入驻申请");
            }
            JsonObject application = new JsonObject();
            application.addProperty("user_id", str(user, "id"));
            req.params.forEach((k, v) -> {
                if (!"token".equals(k)) {
                    application.addProperty(k, v);
                }
            });
            s.list("seller_applications").add(application);
            user.addProperty("seller_state", "1");
            return ok("提交成功，请等待审核", null);
        });
        s.route("myCollectionProduct", req -> collected(s, req, "collect_products", "product_id", "products"));
        s.route("myCollectionSeller", req -> collected(s, req, "collect_sellers", "seller_id", "sellers"));
    }

    /** The products of category cateId or of its children; all products when cateId is null. */
    private static List<JsonObject> products(MallServer s, String cateId) {
        List<String> cates = new ArrayList<>();
        cates.add(cateId);
        for (JsonElement c : s.list("categories")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(cateId)) {
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                    cates.add(child.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("products")) {
            if (cateId == null || cates.contains(str(e.getAsJsonObject(), "cate_id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray rows(List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products) {
            out.add(ProductApi.listRow(p, true));
        }
        return out;
    }

    /** A shop row: its name, logo, type and the thumbnails of up to three of its products. */
    private static JsonObject seller(MallServer s, JsonObject seller, String idKey) {
        JsonObject row = new JsonObject();
        row.add(idKey, seller.get("id"));
        for (String key : new String[]{"name", "logo", "type"}) {
            row.add(key, seller.get(key));
        }
        JsonArray thumbs = new JsonArray();
        for (JsonElement e : s.list("products")) {
            if (thumbs.size() < 3 && str(e.getAsJsonObject(), "seller_id").equals(str(seller, "id"))) {
                JsonObject t = new JsonObject();
                t.add("thumbnail", e.getAsJsonObject().get("thumbnail"));
                thumbs.add(t);
            }
        }
        row.add("product", thumbs);
        return row;
    }

    /** Page "page" (10 a page) of what the user collected: type "0" with an empty list past the end. */
    private static Object collected(MallServer s, MallServer.Req req, String list, String key, String table) {
        List<JsonObject> mine = s.mine(list, req.user());
        mine.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed());
        int page = req.num("page", 1);
        int limit = req.num("limit", 10);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < mine.size() && i < page * limit; i++) {
            JsonObject item = s.find(table, "id", str(mine.get(i), key));
            if ("products".equals(table)) {
                JsonObject row = ProductApi.listRow(item, true);
                row.add("product_id", row.remove("id"));
                rows.add(row);
            } else {
                rows.add(seller(s, item, "seller_id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        JsonObject answer = rows.size() == 0 ? fail("0", "暂无收藏") : ok("获取成功", null);
        answer.add("data", data);
        return answer;
    }
}
