/*
 * Stand-in shop server (see MallServer): the user's orders, their state changes (cancel, receipt,
 * review, close, return, return shipment), uploads, complaints and the payment stand-in.
 * An order's "status" is its state: 1 to pay, 2 to ship, 3 to receive, 4 to review, 5 return
 * approved, 6 done, 7 cancelled, 8 return under review, 9 return refused, 20 close asked,
 * 21 closed.
 */
package mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static mall.MallServer.fail;
import static mall.MallServer.ok;
import static mall.MallServer.str;

class OrderApi {

    /** The states that each tab (stu) of the order list shows; tab 0 shows all. */
    private static final List<List<String>> TABS = Arrays.asList(null, Arrays.asList("1"), Arrays.asList("2"),
            Arrays.asList("3"), Arrays.asList("4"), Arrays.asList("5", "8", "9"));
    private static final int PAGE_SIZE = 10;

    static void register(MallServer s) {
        s.route("orderList", req -> {
            String uid = req.user().get("id").getAsString();
            List<String> states = TABS.get(req.num("stu", 0));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("user_id").getAsString().equals(uid) && (states == null || states.contains(str(o, "status")))) {
                    mine.add(o);
                }
            }
            mine.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
            int page = Math.max(1, req.num("page", 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                rows.add(order(mine.get(i), false));
            }
            JsonObject data = new JsonObject();
            data.addProperty("current_page", page);
            data.addProperty("last_page", Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            data.add("data", rows);
            return ok("获取成功", data);
        });
        s.route("orderDetail", req -> {
            JsonObject o = mine(s, req, "id");
            return o == null ? fail("0", "订单不存在") : ok("获取成功", order(o, true));
        });
        s.route("cancelOrder", req -> change(s, req, "id", "1", "7", "取消成功"));
        s.route("receiveOrder", req -> change(s, req, "id", "3", "4", "确认收货成功"));
        s.route("pay", req -> {
            JsonObject o = mine(s, req, "id");
            if (o == null || !"1".equals(str(o, "status"))) {
                return fail("0", "该订单无需支付");
            }
            // No payment service can be reached from here: every payment stays unpaid.
            return fail("0", ("2".equals(req.get("pay_type")) ? "支付宝" : "微信") + "支付未完成，订单仍待付款");
        });
        s.route("assess", req -> {
            if (req.get("content", "").trim().isEmpty()) {
                return fail("0", "请输入评价内容");
            }
            JsonObject o = mine(s, req, "id");
            JsonObject row = o == null ? null : product(o, req.get("order_product_id", ""));
            if (row == null || !"4".equals(str(o, "status"))) {
                return fail("0", "该订单不能评价");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId());
            a.addProperty("user_id", str(o, "user_id"));
            a.addProperty("order_id", str(o, "id"));
            a.addProperty("order_product_id", str(row, "id"));
            a.addProperty("product_id", str(row, "product_id"));
            a.addProperty("product_name", str(row, "product_name"));
            a.addProperty("score", req.get("score", "5"));
            a.addProperty("content", req.get("content").trim());
            a.addProperty("time", MallServer.now());
            s.list("assess").add(a);
            o.addProperty("status", "6");
            return ok("评价成功", null);
        });
        s.route("closeOrder", req -> {
            if (req.get("reason", "").trim().isEmpty()) {
                return fail("0", "请输入关闭原因");
            }
            JsonObject answer = change(s, req, "id", "2", "20", "已提交关闭申请");
            if ("1".equals(answer.get("type").getAsString())) {
                mine(s, req, "id").addProperty("close_reason", req.get("reason").trim());
            }
            return answer;
        });
        s.route("upload", req -> {
            req.user();
            if (req.files.isEmpty()) {
                return fail("0", "请选择文件");
            }
            String part = req.files.keySet().iterator().next();
            String file = req.fileNames.get(part);
            String name = "uploads/" + s.newId() + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
            s.uploads.put(name, req.files.get(part));
            return ok("上传成功", name);
        });
        s.route("refundOrder", req -> {
            JsonObject o = mine(s, req, "id");
            if (o == null || !Arrays.asList("3", "4").contains(str(o, "status"))) {
                return fail("0", "该订单不能申请退换货");
            }
            if (req.get("reason", "").trim().isEmpty() || req.get("image", "").isEmpty()) {
                return fail("0", "请填写原因并上传图片");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("type", req.get("type", "3"));
            refund.addProperty("amount", req.get("amount", "0"));
            refund.addProperty("reason", req.get("reason").trim());
            refund.addProperty("images", req.get("image"));
            refund.addProperty("create_time", MallServer.now());
            o.add("refund", refund);
            o.addProperty("status", "8");
            return ok("申请已提交，等待审核", null);
        });
        s.route("getExpress", req -> ok("获取成功", s.list("express_companies")));
        s.route("refundExpress", req -> {
            JsonObject o = mine(s, req, "order_id");
            JsonObject company = s.find("express_companies", "id", req.get("express_id", "-"));
            if (o == null || !"5".equals(str(o, "status"))) {
                return fail("0", "该订单无需寄回商品");
            }
            if (company == null || req.get("deliver_number", "").trim().isEmpty()) {
                return fail("0", "请选择快递公司并填写单号");
            }
            JsonObject express = new JsonObject();
            express.addProperty("express_name", str(company, "name"));
            express.addProperty("express_number", req.get("deliver_number").trim());
            express.add("trace", new JsonArray());
            o.add("refund_express", express);
            return ok("提交成功", null);
        });
        s.route("waiter", req -> {
            JsonObject o = mine(s, req, "id");
            if (o == null) {
                return fail("0", "订单不存在");
            }
            if (req.get("content", "").trim().isEmpty()) {
                return fail("0", "请输入投诉内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId());
            c.addProperty("user_id", str(o, "user_id"));
            c.addProperty("order_id", str(o, "id"));
            c.addProperty("content", req.get("content").trim());
            c.addProperty("images", req.get("images", ""));
            c.addProperty("create_time", MallServer.now());
            s.list("complaints").add(c);
            return ok("投诉已提交，客服会尽快处理", null);
        });
    }

    /** The signed-in user's order whose id is the parameter key, or null. */
    private static JsonObject mine(MallServer s, MallServer.Req req, String key) {
        String uid = req.user().get("id").getAsString();
        JsonObject o = s.find("orders", "id", req.get(key, "-"));
        return o != null && str(o, "user_id").equals(uid) ? o : null;
    }

    /** Moves the user's order from state from to state to. */
    private static JsonObject change(MallServer s, MallServer.Req req, String key, String from, String to, String message) {
        JsonObject o = mine(s, req, key);
        if (o == null || !from.equals(str(o, "status"))) {
            return fail("0", "订单状态已改变，无法操作");
        }
        o.addProperty("status", to);
        return ok(message, null);
    }

    private static JsonObject product(JsonObject order, String id) {
        for (JsonElement e : order.getAsJsonArray("order_product")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The order as the list (detail false) or the detail shows it; "type" is its state. */
    private static JsonObject order(JsonObject o, boolean detail) {
        JsonObject out = new JsonObject();
        for (String k : detail ? new String[]{"id", "order_no", "status", "total_price", "total_express", "total_coupon", "create_time"}
                : new String[]{"id", "order_no", "status", "total_price"}) {
            out.addProperty(k, str(o, k));
        }
        out.addProperty("type", str(o, "status"));
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("order_product")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String k : detail ? new String[]{"id", "image", "product_name", "price", "num", "express_price"}
                    : new String[]{"image", "product_name", "price", "num"}) {
                row.addProperty(k, str(p, k));
            }
            products.add(row);
        }
        out.add("order_product", products);
        if (detail) {
            out.add("address", o.get("address"));
        }
        return out;
    }
}
