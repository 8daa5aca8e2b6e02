// Points part of the mall server stand-in: the points wallets and their ledgers, the ad reward, promotion
// rewards from referrals' orders, the team, withdrawal requests (never paid out), the area agency (opened
// once its fee is confirmed paid elsewhere) and the texts of points.json.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps all points state inside the user JSON objects of server.users, changing them in place;
 * arrays and objects such as "ledger", "withdrawals" and "rewarded" are created empty on first
 * access. Every endpoint registered through route rejects a missing login, then runs settle over
 * all users before its handler, so balances and pending rewards reflect the latest order notes.
 * The text endpoints go straight to server.post and skip both steps. Amounts are stored as
 * two-decimal strings and parsed back with unparseable text counting as zero. Each order's reward
 * is recorded under its id in the inviter's "rewarded" object, so it is credited at most once.
 * Referral and team lookups rescan every user on each call, matching "referrer" to "us_phone".
 */
class Points {
    private static final String AD_NOTE = "观看广告";
    private static final String NO_TIME = "0000-00-00 00:00:00";
    /** 订单状态：已付款未收货（推广奖励待到账）、已收货（到账） */
    private static final List<String> PENDING = Arrays.asList("待发货", "待收货");
    private static final List<String> RECEIVED = Arrays.asList("待评价", "交易完成");
    private static final String[] WAYS = {"alipay", "wechat"};
    private static final SecureRandom RANDOM = new SecureRandom();
    private static JsonObject data;
    private static MallServer server;

    static void register(MallServer s) {
        server = s;
        data = MallServer.load("points.json");

        //region 文案
        server.post("/index/index/problem", r -> MallServer.ok(data.get("problem")));
        server.post("/index/index/about", r -> MallServer.ok(data.get("about")));
        server.post("/index/index/profit", r -> MallServer.ok(data.get("profit")));
        server.post("/index/index/share", r -> MallServer.ok(data.get("share")));
        //endregion

        //region 积分
        route(false, "/index/user/my_points", (r, user) -> {
            JsonObject out = new JsonObject();
            out.addProperty("integral", money(amount(user, "integral")));
            out.addProperty("profit", money(amount(user, "profit")));
            out.addProperty("Unsettled", money(amount(user, "Unsettled") + pending(user)));
            out.addProperty("frequency", adsToday(user) < data.get("ad_daily").getAsInt() ? "0" : "1");
            out.addProperty("frequency_count", adsToday(user));
            return MallServer.ok(out);
        });
        // 看完激励视频领积分，每天最多 ad_daily 次
        route(false, "/index/user/get_integral", (r, user) -> {
            int ads = adsToday(user);
            if (ads >= data.get("ad_daily").getAsInt()) {
                return MallServer.fail("今天的广告都看完了，明天再来吧");
            }
            user.addProperty("ad_day", now().substring(0, 10));
            user.addProperty("ad_count", ads + 1);
            addPoints(user, data.get("ad_reward").getAsDouble(), AD_NOTE);
            return MallServer.ok(new JsonObject(), "获得" + data.get("ad_reward").getAsString() + "积分");
        });
        // 流水：type 0 全部 1 获得 2 支出
        route(false, "/index/user/Credit", (r, user) -> MallServer.ok(ledger(user, "ledger", r.integer("type", 0))));
        route(false, "/index/user/agent_redit", (r, user) -> MallServer.ok(ledger(user, "agent_ledger", r.integer("type", 0))));
        // 推广订单：直推成员已付款的订单；type 0 全部 1 待到账 2 已到账
        route(false, "/index/order/extension", (r, user) -> {
            int type = r.integer("type", 0);
            JsonObject credited = object(user, "rewarded");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject member : referrals(user)) {
                for (JsonObject o : Orders.orders(member)) {
                    String id = Accounts.str(o, "orderid");
                    boolean done = credited.has(id);
                    if (done ? type == 1 : !PENDING.contains(Accounts.str(o, "note")) || type == 2) {
                        continue;
                    }
                    JsonArray detail = o.getAsJsonArray("detail");
                    JsonObject row = new JsonObject();
                    row.addProperty("image", detail.size() > 0 ? Accounts.str(detail.get(0).getAsJsonObject(), "picture") : "");
                    row.addProperty("create_time", Accounts.str(o, "create_time"));
                    row.addProperty("orderid", id);
                    row.addProperty("ord_gwb", Accounts.str(o, "ord_gwb"));
                    row.addProperty("note", done ? "已到账" : "待到账");
                    row.addProperty("integral", done ? credited.get(id).getAsString() : money(reward(user, o)));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("create_time").getAsString()).reversed());
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return MallServer.ok(out);
        });
        //endregion

        //region 团队
        // 当月团队：人数按当月底前加入的算；购物码 = 当月团队已付款订单数，广告码 = 当月团队看广告次数，
        // 大区业绩 = 当月业绩最高的一条直推线，小区业绩 = 其余各线之和
        route(false, "/index/user/team_integral", (r, user) -> {
            String month = month(r.str("start_time"));
            int direct = 0, between = 0, shopping = 0, ads = 0;
            double large = 0, total = 0;
            for (JsonObject d : referrals(user)) {
                if (!joined(d, month)) {
                    continue;
                }
                direct++;
                double line = 0;
                List<JsonObject> members = new ArrayList<>();
                members.add(d);
                for (JsonObject m : referrals(d)) {
                    if (joined(m, month)) {
                        between++;
                        members.add(m);
                    }
                }
                for (JsonObject m : members) {
                    for (JsonObject o : Orders.orders(m)) {
                        if (paid(o) && Accounts.str(o, "create_time").startsWith(month)) {
                            shopping++;
                            line += number(Accounts.str(o, "ord_gwb"));
                        }
                    }
                    for (JsonElement e : list(m, "ledger")) {
                        JsonObject entry = e.getAsJsonObject();
                        ads += AD_NOTE.equals(Accounts.str(entry, "note")) && Accounts.str(entry, "create_time").startsWith(month) ? 1 : 0;
                    }
                }
                large = Math.max(large, line);
                total += line;
            }
            JsonObject out = new JsonObject();
            out.addProperty("us_agent", "1".equals(Accounts.str(user, "us_agent")) ? 1 : 0);
            out.addProperty("team_count", String.valueOf(direct + between));
            out.addProperty("direct_count", String.valueOf(direct));
            out.addProperty("between_count", String.valueOf(between));
            out.addProperty("shopping", String.valueOf(shopping));
            out.addProperty("advertisement", String.valueOf(ads));
            out.addProperty("large", money(large));
            out.addProperty("small", money(total - large));
            out.add("agent_image", data.get("agent_image"));
            JsonObject recommender = new JsonObject();
            JsonObject inviter = server.users.get(Accounts.str(user, "referrer"));
            if (inviter != null) {
                for (String key : new String[]{"us_name", "us_phone", "us_portrait"}) {
                    recommender.addProperty(key, Accounts.str(inviter, key));
                }
            }
            out.add("recommender", recommender);
            return MallServer.ok(out);
        });
        // 团队成员：type 1 直推 2 间推，name 按昵称或手机号搜索；type 为今天的广告任务是否完成
        route(false, "/index/user/my_team", (r, user) -> {
            String name = r.str("name").trim();
            JsonArray out = new JsonArray();
            for (JsonObject u : r.integer("type", 1) == 2 ? indirect(user) : referrals(user)) {
                if (!Accounts.str(u, "us_name").contains(name) && !Accounts.str(u, "us_phone").contains(name)) {
                    continue;
                }
                JsonObject m = new JsonObject();
                for (String key : new String[]{"us_portrait", "us_name", "us_phone", "us_register_time", "us_rank"}) {
                    m.addProperty(key, Accounts.str(u, key));
                }
                m.addProperty("direct_push", String.valueOf(referrals(u).size()));
                m.addProperty("interpulsion", String.valueOf(indirect(u).size()));
                m.addProperty("type", adsToday(u) >= data.get("ad_daily").getAsInt() ? 1 : 0);
                out.add(m);
            }
            return MallServer.ok(out);
        });
        //endregion

        //region 提现
        route(true, "/index/user/information", (r, user) -> MallServer.ok(accounts(user)));
        // 绑定提现账号：只填还空着的项；收款码图片存在服务器上，记相对路径（app 加上主机）
        route(false, "/index/user/information", (r, user) -> {
            JsonObject before = accounts(user);
            JsonObject after = before.deepCopy();
            for (String way : WAYS) {
                for (String key : new String[]{way + "_account", way + "_name"}) {
                    if (Accounts.str(before, key).isEmpty()) {
                        after.addProperty(key, r.str(key).trim());
                    }
                }
                String image = r.str(way + "_image");
                if (Accounts.str(before, way + "_image").isEmpty() && !image.isEmpty()) {
                    image = server.keep("withdraw", image);
                    if (image == null) {
                        return MallServer.fail("图片格式不正确");
                    }
                    after.addProperty(way + "_image", image);
                }
                if (Accounts.str(after, way + "_account").isEmpty() != Accounts.str(after, way + "_name").isEmpty()) {
                    return MallServer.fail("alipay".equals(way) ? "请填写完整的支付宝账号和姓名" : "请填写完整的微信账号和姓名");
                }
            }
            if (after.equals(before)) {
                return MallServer.fail("请填写提现信息");
            }
            after.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
            return MallServer.ok(new JsonObject(), "绑定成功");
        });
        // 钱包 type "1" 个人 "2" 区域代理：余额、累计提现与提现记录
        route(false, "/index/user/record", (r, user) -> {
            String type = r.str("type");
            if (!type.matches("[12]")) {
                return MallServer.fail("钱包类型错误");
            }
            JsonArray record = new JsonArray();
            double points = 0, cash = 0;
            JsonArray all = list(user, "withdrawals");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject w = all.get(i).getAsJsonObject();
                if (type.equals(Accounts.str(w, "type"))) {
                    record.add(w);
                    if (w.get("tx_review").getAsInt() != 2) {
                        points += number(Accounts.str(w, "integral"));
                        cash += number(Accounts.str(w, "tx_money"));
                    }
                }
            }
            JsonObject out = balance(user, type);
            out.addProperty("cumulative_integral", money(points));
            out.addProperty("cumulative_price", money(cash));
            out.add("record", record);
            return MallServer.ok(out);
        });
        // 提现预览：余额、输入积分的价值和该方式的收款账号（微信也放在 alipay_* 下）
        route(true, "/index/user/dotixian", (r, user) -> {
            String type = r.str("type");
            if (!type.matches("[12]")) {
                return MallServer.fail("钱包类型错误");
            }
            double amount = cents(number(r.str("integral")));
            String way = way(r);
            JsonObject out = balance(user, type);
            out.addProperty("integral_worth", Accounts.worth(money(amount > 0 ? amount : 0)));
            out.addProperty("alipay_account", Accounts.str(user, way + "_account"));
            out.addProperty("alipay_name", Accounts.str(user, way + "_name"));
            return MallServer.ok(out);
        });
        // 提现申请：扣积分、记流水，记录待审核（tx_review 0）；这里没有打款
        route(false, "/index/user/dotixian", (r, user) -> {
            String type = r.str("type");
            String way = way(r);
            double amount = cents(number(r.str("integral")));
            String account = Accounts.str(user, way + "_account");
            String wrong = !type.matches("[12]") ? "钱包类型错误"
                    : !(amount > 0) ? "请输入正确的提现积分"
                    : amount > amount(user, wallet(type)[0]) ? "积分余额不足"
                    : account.isEmpty() || Accounts.str(user, way + "_name").isEmpty() ? ("alipay".equals(way) ? "请先绑定支付宝账号" : "请先绑定微信账号")
                    : null;
            if (wrong != null) {
                return MallServer.fail(wrong);
            }
            change(user, type, -amount, "提现");
            String now = now();
            JsonObject w = new JsonObject();
            w.addProperty("type", type);
            w.addProperty("user_way", "alipay".equals(way) ? 1 : 2);
            w.addProperty("integral", money(amount));
            w.addProperty("tx_money", Accounts.worth(money(amount)));
            w.addProperty("alipay_account", account);
            w.addProperty("time", now);
            w.addProperty("create_time", now);
            w.addProperty("dz_time", NO_TIME);
            w.addProperty("note", "审核中");
            w.addProperty("tx_review", 0);
            w.addProperty("reason", "");
            list(user, "withdrawals").add(w);
            return MallServer.ok(new JsonObject(), "提现申请已提交，待审核");
        });
        //endregion

        //region 区域代理
        route(true, "/index/order/agent", (r, user) -> {
            JsonObject out = new JsonObject();
            out.add("agent_background", data.get("agent_background"));
            out.add("agent", data.get("agent_price"));
            out.add("regions", agentRegions());
            return MallServer.ok(out);
        });
        // 开通区域代理：记下待支付的代理订单，答支付数据；支付不会成功，代理不会开通
        route(false, "/index/order/agent", (r, user) -> {
            String region = r.str("agent").trim();
            int payType = r.integer("type", 0);
            String wrong = region.replace("-", "").trim().isEmpty() ? "请选择开通的代理区域"
                    : "1".equals(Accounts.str(user, "us_agent")) ? "您已是区域代理"
                    : agentRegions().contains(new JsonPrimitive(region)) ? "该区域已有代理"
                    : payType != 1 && payType != 2 ? "请选择支付方式"
                    : null;
            if (wrong != null) {
                return MallServer.fail(wrong);
            }
            String orderid = "AG" + now().replaceAll("\\D", "") + String.format("%04d", RANDOM.nextInt(10000));
            JsonObject order = new JsonObject();
            order.addProperty("orderid", orderid);
            order.addProperty("agent", region);
            order.addProperty("price", data.get("agent_price").getAsString());
            order.addProperty("pay_type", payType);
            order.addProperty("create_time", now());
            order.addProperty("status", 0);
            user.add("agent_order", order);
            return MallServer.ok(Orders.payData(payType, orderid, data.get("agent_price").getAsString(), "开通区域代理 " + region));
        });
        // 代理当月收益：代理流水里当月的收入
        route(false, "/index/user/agent_points", (r, user) -> {
            String month = month(r.str("start_time"));
            JsonArray details = new JsonArray();
            double total = 0;
            JsonArray all = list(user, "agent_ledger");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject e = all.get(i).getAsJsonObject();
                if (!Accounts.str(e, "num").startsWith("-") && Accounts.str(e, "create_time").startsWith(month)) {
                    JsonObject row = new JsonObject();
                    row.add("pd_name", e.get("note"));
                    row.add("price", e.get("num"));
                    row.add("create_time", e.get("create_time"));
                    row.addProperty("type", "已结算");
                    details.add(row);
                    total += number(Accounts.str(e, "num"));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("agent_area", Accounts.str(user, "agent_area"));
            out.addProperty("integral", money(amount(user, "agent_integral")));
            out.addProperty("profit", money(amount(user, "agent_profit")));
            out.addProperty("unsettled", money(amount(user, "agent_unsettled")));
            out.addProperty("total", money(total));
            out.add("income_details", details);
            return MallServer.ok(out);
        });
        //endregion
    }

    /** Adds num points (negative: spends them) to the user's balance, with a ledger entry under the note. */
    static void addPoints(JsonObject user, double num, String note) {
        change(user, "1", num, note);
    }

    /**
     * Opens paid area agencies and credits promotion rewards: once a referral's order is received (待评价 /
     * 交易完成), the inviter gets the reward once. Runs before every endpoint here; other code may call it to
     * show balances up to date.
     */
    static void settle() {
        for (JsonObject u : new ArrayList<>(server.users.values())) {
            // 代理费经支付方或商家确认到账（status 1）后开通区域代理
            JsonObject agent = u.getAsJsonObject("agent_order");
            if (agent != null && agent.get("status").getAsInt() == 1 && !"1".equals(Accounts.str(u, "us_agent"))) {
                u.addProperty("us_agent", 1);
                u.addProperty("agent_area", Accounts.str(agent, "agent"));
            }
            JsonObject inviter = server.users.get(Accounts.str(u, "referrer"));
            if (inviter == null) {
                continue;
            }
            JsonObject credited = object(inviter, "rewarded");
            for (JsonObject o : Orders.orders(u)) {
                String id = Accounts.str(o, "orderid");
                if (RECEIVED.contains(Accounts.str(o, "note")) && !credited.has(id)) {
                    double reward = reward(inviter, o);
                    credited.addProperty(id, money(reward));
                    if (reward > 0) {
                        addPoints(inviter, reward, "推广奖励");
                    }
                }
            }
        }
    }

    //region 钱包
    /** 钱包的余额、累计收益、流水键：type "2" 区域代理，否则个人 */
    private static String[] wallet(String type) {
        return "2".equals(type) ? new String[]{"agent_integral", "agent_profit", "agent_ledger"} : new String[]{"integral", "profit", "ledger"};
    }

    private static void change(JsonObject user, String type, double num, String note) {
        String[] w = wallet(type);
        user.addProperty(w[0], money(amount(user, w[0]) + num));
        if (num > 0) {
            user.addProperty(w[1], money(amount(user, w[1]) + num));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("note", note);
        entry.addProperty("create_time", now());
        entry.addProperty("num", money(num));
        list(user, w[2]).add(entry);
    }

    /** 流水，最新的在前；type 1 只要收入，2 只要支出 */
    private static JsonArray ledger(JsonObject user, String key, int type) {
        JsonArray all = list(user, key);
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            boolean spent = Accounts.str(all.get(i).getAsJsonObject(), "num").startsWith("-");
            if (type == 0 || (type == 2) == spent) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    private static JsonObject balance(JsonObject user, String type) {
        String integral = money(amount(user, wallet(type)[0]));
        JsonObject out = new JsonObject();
        out.addProperty("integral", integral);
        out.addProperty("worth", Accounts.worth(integral));
        return out;
    }

    private static JsonObject accounts(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String way : WAYS) {
            for (String key : new String[]{"_account", "_name", "_image"}) {
                out.addProperty(way + key, Accounts.str(user, way + key));
            }
        }
        return out;
    }

    /** 提现方式：user_way "1" 支付宝，其余微信（同 app） */
    private static String way(Request r) {
        return "1".equals(r.str("user_way")) ? "alipay" : "wechat";
    }

    private static int adsToday(JsonObject user) {
        return now().startsWith(Accounts.str(user, "ad_day") + " ") ? user.get("ad_count").getAsInt() : 0;
    }
    //endregion

    //region 推广与团队
    /** 直推：referrer 是该用户手机号的用户 */
    private static List<JsonObject> referrals(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : server.users.values()) {
            if (Accounts.str(user, "us_phone").equals(Accounts.str(u, "referrer"))) {
                list.add(u);
            }
        }
        return list;
    }

    /** 间推：直推成员的直推 */
    private static List<JsonObject> indirect(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : referrals(user)) {
            list.addAll(referrals(u));
        }
        return list;
    }

    /** 推广奖励：邀请人是会员时，订单里每件商品的分享积分（direct_integral） */
    private static double reward(JsonObject inviter, JsonObject order) {
        double sum = 0;
        if ("1".equals(Accounts.str(inviter, "us_rank"))) {
            for (JsonElement e : order.getAsJsonArray("detail")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = Catalogue.product(Accounts.str(item, "pd_id"));
                sum += p == null ? 0 : number(Accounts.str(p, "direct_integral")) * number(Accounts.str(item, "pd_num"));
            }
        }
        return sum;
    }

    /** 待到账的推广奖励：直推成员已付款未收货的订单 */
    private static double pending(JsonObject user) {
        double sum = 0;
        for (JsonObject member : referrals(user)) {
            for (JsonObject o : Orders.orders(member)) {
                sum += PENDING.contains(Accounts.str(o, "note")) ? reward(user, o) : 0;
            }
        }
        return sum;
    }

    private static boolean paid(JsonObject order) {
        return PENDING.contains(Accounts.str(order, "note")) || RECEIVED.contains(Accounts.str(order, "note"));
    }

    /** 在该月（"yyyy-MM"）底前加入 */
    private static boolean joined(JsonObject user, String month) {
        String time = Accounts.str(user, "us_register_time");
        return time.substring(0, Math.min(7, time.length())).compareTo(month) <= 0;
    }

    /** 已开通代理的区域 */
    private static JsonArray agentRegions() {
        JsonArray out = new JsonArray();
        for (JsonObject u : server.users.values()) {
            if ("1".equals(Accounts.str(u, "us_agent")) && !Accounts.str(u, "agent_area").isEmpty()) {
                out.add(Accounts.str(u, "agent_area"));
            }
        }
        return out;
    }
    //endregion

    //region 工具
    /** "yyyy年MM月" 换成 "yyyy-MM"，认不出时为本月 */
    private static String month(String text) {
        Matcher m = Pattern.compile("(\\d{4})年(\\d{1,2})月").matcher(text);
        return m.find() ? String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2))) : now().substring(0, 7);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(double num) {
        return String.format("%.2f", num);
    }

    private static double cents(double num) {
        return Math.round(num * 100) / 100.0;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double amount(JsonObject user, String key) {
        return number(Accounts.str(user, key));
    }

    private static JsonArray list(JsonObject record, String key) {
        if (!record.has(key)) {
            record.add(key, new JsonArray());
        }
        return record.getAsJsonArray(key);
    }

    private static JsonObject object(JsonObject record, String key) {
        if (!record.has(key)) {
            record.add(key, new JsonObject());
        }
        return record.getAsJsonObject(key);
    }

    /** 登录用户的接口；先结算推广奖励 */
    private static void route(boolean get, String path, Accounts.UserApi api) {
        MallServer.Api handler = r -> {
            JsonObject user = server.user(r);
            if (user == null) {
                return MallServer.fail("请先登录");
            }
            settle();
            return api.handle(r, user);
        };
        if (get) {
            server.get(path, handler);
        } else {
            server.post(path, handler);
        }
    }
    //endregion
}
