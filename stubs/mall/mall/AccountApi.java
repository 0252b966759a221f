/*
 * Stand-in shop server (see MallServer): sign-in, registration with an SMS code, and the
 * logistics of an order and of a return.
 */
package mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

import static mall.MallServer.fail;
import static mall.MallServer.ok;

class AccountApi {

    static void register(MallServer s) {
        s.route("login", req -> {
            JsonObject user = s.find("users", "phone", req.get("phone", ""));
            if (user == null || !user.get("password").getAsString().equals(req.get("password"))) {
                return fail("0", "账号或密码错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", user.get("token").getAsString());
            return ok("登录成功", data);
        });
        s.route("sendCode", req -> {
            String phone = req.get("phone", "");
            if (!phone.matches("1\\d{10}")) {
                return fail("0", "手机号格式不正确");
            }
            String code = String.format("%06d", new Random().nextInt(1000000));
            s.codes.put(phone, code);
            // The code is only printed to standard output and kept in s.codes for the register
            // route; no SMS goes out, though the answer says it was sent.
            System.out.println("mall: SMS code for " + phone + " is " + code);
            return ok("验证码已发送", null);
        });
        s.route("register", req -> {
            String phone = req.get("phone", "");
            if (req.get("code") == null || !req.get("code").equals(s.codes.get(phone))) {
                return fail("0", "验证码错误");
            }
            if (s.find("users", "phone", phone) != null) {
                return fail("0", "该手机号已注册");
            }
            JsonObject inviter = s.find("users", "invite_code", req.get("invite_code", "-"));
            if (inviter == null) {
                return fail("0", "邀请码不存在");
            }
            JsonObject user = new JsonObject();
            String id = s.newId();
            user.addProperty("id", id);
            user.addProperty("phone", phone);
            user.addProperty("password", req.get("password"));
            user.addProperty("email", req.get("email"));
            user.addProperty("nickname", phone);
            user.addProperty("token", UUID.randomUUID().toString());
            user.addProperty("invite_code", "I" + id);
            user.addProperty("inviter", inviter.get("id").getAsString());
            user.addProperty("balance", "0.00");
            user.addProperty("register_time", MallServer.now());
            s.codes.remove(phone);
            s.list("users").add(user);
            return ok("注册成功", null);
        });
        s.route("queryExpress", req -> express(s, req.user(), req.get("order_product_id", ""), "express"));
        s.route("queryRefundExpress", req -> express(s, req.user(), req.get("order_id", ""), "refund_express"));
    }

    /** The logistics under key of the user's order whose id, or one of whose product rows' id, is oid. */
    private static Object express(MallServer s, JsonObject user, String oid, String key) {
        JsonObject order = s.find("orders", "id", oid);
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement row : o.has("order_product") ? o.getAsJsonArray("order_product") : new JsonArray()) {
                if (order == null && row.getAsJsonObject().get("id").getAsString().equals(oid)) {
                    order = o;
                }
            }
        }
        if (order == null || !order.get("user_id").getAsString().equals(user.get("id").getAsString()) || !order.has(key)) {
            return fail("0", "暂无物流信息");
        }
        JsonObject express = order.getAsJsonObject(key);
        JsonObject data = new JsonObject();
        data.addProperty("express_name", express.get("express_name").getAsString());
        data.addProperty("express_number", express.get("express_number").getAsString());
        data.add("trace", express.has("trace") ? express.get("trace") : new JsonArray());
        return ok("获取成功", data);
    }
}
