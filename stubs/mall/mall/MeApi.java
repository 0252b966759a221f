/*
 * Stand-in shop server (see MallServer): the rows of the Me tab — bond records, bank cards, the
 * team (users registered with this user's invite code), coupons drawn, browsing history by day,
 * balance changes and withdrawals, and messages.
 */
package mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static mall.MallServer.fail;
import static mall.MallServer.ok;

class MeApi {

    static void register(MallServer s) {
        s.route("getBondList", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            // Users who registered here have no bond_state yet: they have paid none.
            data.addProperty("bond_state", user.has("bond_state") ? user.get("bond_state").getAsString() : "0");
            data.add("data", pick(s.mine("bonds", user), "create_time", "amount", "state"));
            return ok("获取成功", data);
        });
        s.route("bankList", req -> ok("获取成功", pick(s.mine("bank_cards", req.user()), "id", "open_bank", "card_no", "username")));
        s.route("deleteCard", req -> {
            JsonObject card = s.find("bank_cards", "id", req.get("id", ""));
            if (card == null || !s.mine("bank_cards", req.user()).contains(card)) {
                return fail("0", "银行卡不存在");
            }
            s.list("bank_cards").remove(card);
            return ok("删除成功", null);
        });
        s.route("myTeam", req -> {
            String id = req.user().get("id").getAsString();
            List<JsonObject> team = new ArrayList<>();
            for (JsonElement e : s.list("users")) {
                if (id.equals(e.getAsJsonObject().get("inviter").getAsString())) {
                    team.add(e.getAsJsonObject());
                }
            }
            return ok("获取成功", pick(team, "avatar", "nickname"));
        });
        s.route("userCoupon", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject drawn : s.mine("user_coupons", req.user())) {
                JsonObject row = s.find("coupons", "id", drawn.get("coupon_id").getAsString()).deepCopy();
                String end = row.get("expire_time").getAsString();
                // 1 used, 0 unused, 2 expired
                row.addProperty("state", "1".equals(drawn.get("used").getAsString()) ? "1" : end.compareTo(MallServer.now().substring(0, 10)) < 0 ? "2" : "0");
                rows.add(row);
            }
            return nested(rows);
        });
        s.route("historyList", req -> {
            List<JsonObject> seen = newestFirst(s.mine("history", req.user()));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject h : seen) {
                JsonObject product = s.find("products", "id", h.get("product_id").getAsString());
                JsonArray day = days.computeIfAbsent(h.get("time").getAsString().substring(0, 10), k -> new JsonArray());
                JsonObject row = pick(product, "id", "price", "thumbnail");
                row.add("name", product.get("product_name"));
                if (!day.contains(row)) {
                    day.add(row);
                }
            }
            JsonArray rows = new JsonArray();
            days.forEach((day, list) -> {
                JsonObject row = new JsonObject();
                row.addProperty("day", day);
                row.add("list", list);
                rows.add(row);
            });
            return nested(rows);
        });
        s.route("tradeList", req -> ok("获取成功", pick(newestFirst(s.mine("trades", req.user())), "money", "type", "time")));
        s.route("withdraw", req -> {
            JsonObject user = req.user();
            BigDecimal money;
            try {
                money = new BigDecimal(req.get("money", "")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return fail("0", "请输入正确的提现金额");
            }
            if (money.signum() <= 0) {
                return fail("0", "请输入正确的提现金额");
            }
            BigDecimal balance = new BigDecimal(user.get("balance").getAsString());
            if (money.compareTo(balance) > 0) {
                return fail("0", "余额不足");
            }
            user.addProperty("balance", balance.subtract(money).toPlainString());
            JsonObject trade = new JsonObject();
            trade.addProperty("user_id", user.get("id").getAsString());
            trade.addProperty("money", money.negate().toPlainString());
            trade.addProperty("type", "2");
            trade.addProperty("time", MallServer.now());
            s.list("trades").add(trade);
            return ok("提现申请已提交", null);
        });
        s.route("messageList", req -> ok("获取成功", pick(newestFirst(s.mine("messages", req.user())), "title", "content", "time")));
    }

    /** The rows, newest "time" first. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("time").getAsString()).reversed());
        return rows;
    }

    /** Copies of the rows with only the keys the app reads. */
    private static JsonArray pick(List<JsonObject> rows, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            out.add(pick(o, keys));
        }
        return out;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject row = new JsonObject();
        for (String k : keys) {
            row.add(k, o.get(k));
        }
        return row;
    }

    /** A list answered inside data.data, as the beans with a DataBeanX read it. */
    private static JsonObject nested(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("data", rows);
        return ok("获取成功", data);
    }
}
