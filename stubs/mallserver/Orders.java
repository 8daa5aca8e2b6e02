// Cart, delivery addresses and orders of the mall server stand-in, per user (keyed by the user's id), in memory.
// Payment only gets as far as the pay data for the Alipay / WeChat stand-ins (which never pay); points exchange pays at once.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static mallserver.Accounts.str;

public class Orders {
    /** 待付款订单的付款期限（秒） */
    private static final long PAY_LIMIT = 30 * 60;
    private static final String UNSET = "0000-00-00 00:00:00";
    /** 积分抵扣档位（元，1 积分 = 1 元），选项 id 为下标 + 1 */
    private static final int[] DEDUCTIONS = {5, 10, 20, 50, 100};
    /** 订单列表 type 1..5 对应的状态 */
    private static final String[] TABS = {"", "待付款", "待发货", "待收货", "待评价", "交易完成"};
    private static final String WX_PARTNER = "1900000109";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, List<JsonObject>> cartMap = new HashMap<>();
    private static final Map<String, List<JsonObject>> addressMap = new HashMap<>();
    private static final Map<String, List<JsonObject>> orderMap = new HashMap<>();
    private static int seq;

    static void register(MallServer server) {
        cartMap.clear();
        addressMap.clear();
        orderMap.clear();
        seq = 0;

        //region 购物车（只收普通商品）
        Accounts.userPost(server, "/index/cart/cardAdd", (r, user) -> {
            JsonObject p = Catalogue.product(r.str("pd_id"));
            int num = r.integer("num", 1);
            if (spec(p, r.str("specs_id")) == null || p.get("level").getAsInt() != 1) {
                return MallServer.fail("该商品不能加入购物车");
            }
            if (num < 1 || num > 999) {
                return MallServer.fail("数量应在1到999之间");
            }
            List<JsonObject> cart = list(cartMap, user);
            JsonObject row = null;
            for (JsonObject c : cart) {
                if (str(c, "pd_id").equals(str(p, "id")) && str(c, "specs_id").equals(r.str("specs_id"))) {
                    row = c;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", next());
                row.addProperty("pd_id", str(p, "id"));
                row.addProperty("specs_id", r.str("specs_id"));
                row.addProperty("pd_num", 0);
                cart.add(row);
            }
            row.addProperty("pd_num", Math.min(999, num(row, "pd_num") + num));
            return MallServer.ok(new JsonObject(), "已加入购物车");
        });
        // 购物车行：商品信息和按用户等级的单价读取时现算
        Accounts.userPost(server, "/index/cart/cardIndex", (r, user) -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : list(cartMap, user)) {
                JsonObject line = line(user, str(row, "pd_id"), str(row, "specs_id"), num(row, "pd_num"));
                JsonObject item = row.deepCopy();
                item.add("image", line.get("picture"));
                item.add("pd_name", line.get("shop_name"));
                item.add("pd_specs", line.get("pd_specs"));
                item.add("price", line.get("price"));
                out.add(item);
            }
            return MallServer.ok(out);
        });
        Accounts.userPost(server, "/index/cart/addnum", (r, user) -> {
            JsonObject row = find(list(cartMap, user), r.str("cart_id"));
            int num = r.integer("pd_num", 0);
            if (row == null) {
                return MallServer.fail("购物车里没有这件商品");
            }
            if (num < 1 || num > 999) {
                return MallServer.fail("数量应在1到999之间");
            }
            row.addProperty("pd_num", num);
            return MallServer.ok(new JsonObject(), "数量已修改");
        });
        Accounts.userPost(server, "/index/cart/cardDel", (r, user) -> {
            List<String> ids = ids(r, "id");
            list(cartMap, user).removeIf(c -> ids.contains(str(c, "id")));
            return MallServer.ok(new JsonObject(), "删除成功");
        });
        // 购物车选中的商品加入收藏
        Accounts.userPost(server, "/index/user/BatchFollow", (r, user) -> {
            JsonArray favourites = Catalogue.favourites(user);
            for (String id : ids(r, "id")) {
                JsonObject p = Catalogue.product(id);
                if (p != null && !favourites.contains(p.get("id"))) {
                    favourites.add(p.get("id"));
                }
            }
            return MallServer.ok(new JsonObject(), "收藏成功");
        });
        //endregion

        //region 收货地址：有地址时有且仅有一个默认
        Accounts.userPost(server, "/index/order/addr", (r, user) -> MallServer.ok(list(addressMap, user)));
        Accounts.userPost(server, "/index/order/details", (r, user) -> {
            JsonObject addr = find(list(addressMap, user), r.str("id"));
            return addr == null ? MallServer.fail("地址不存在") : MallServer.ok(addr);
        });
        // 有 id 为修改，否则新增
        Accounts.userPost(server, "/index/order/addrEdit", (r, user) -> {
            List<JsonObject> list = list(addressMap, user);
            JsonObject addr = r.str("id").isEmpty() ? new JsonObject() : find(list, r.str("id"));
            if (addr == null) {
                return MallServer.fail("地址不存在");
            }
            if (r.str("ad_name").isEmpty() || r.str("ad_tel").isEmpty() || r.str("ad_street").isEmpty() || r.str("ad_addr").isEmpty()) {
                return MallServer.fail("请填写完整的收货地址");
            }
            if (!addr.has("id")) {
                addr.addProperty("id", next());
                list.add(addr);
            }
            for (String key : new String[]{"ad_name", "ad_tel", "ad_street", "ad_addr"}) {
                addr.addProperty(key, r.str(key));
            }
            boolean def = r.integer("ad_default", 0) == 1;
            addr.addProperty("ad_default", def ? 1 : 0);
            setDefault(list, def ? addr : null);
            return MallServer.ok(new JsonObject(), "地址已保存");
        });
        Accounts.userPost(server, "/index/order/defaults", (r, user) -> {
            JsonObject addr = find(list(addressMap, user), r.str("id"));
            if (addr == null) {
                return MallServer.fail("地址不存在");
            }
            setDefault(list(addressMap, user), addr);
            return MallServer.ok(new JsonObject(), "已设为默认地址");
        });
        Accounts.userPost(server, "/index/order/delAddr", (r, user) -> {
            List<JsonObject> list = list(addressMap, user);
            if (!list.remove(find(list, r.str("id")))) {
                return MallServer.fail("地址不存在");
            }
            setDefault(list, null);
            return MallServer.ok(new JsonObject(), "删除成功");
        });
        //endregion

        //region 下单与付款
        // 确认订单页：购物车 id 列表，或 pd_id + spcId + pd_num；不改状态
        Accounts.userPost(server, "/index/order/addAddr", (r, user) -> {
            JsonArray detail = lines(user, r);
            if (detail.size() == 0) {
                return MallServer.fail("请选择要购买的商品");
            }
            JsonObject addr = list(addressMap, user).stream().filter(a -> num(a, "ad_default") == 1).findFirst().orElse(null);
            int roId = num(detail.get(0).getAsJsonObject(), "ro_id");
            double subtotal = subtotal(detail);
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            data.add("addr", addr == null ? new JsonObject() : addr);
            data.addProperty("freight", money(freight(addr)));
            data.addProperty("ro_id", roId);
            data.addProperty("ord_gwb", money(subtotal + freight(addr)));
            data.addProperty("integral", str(user, "integral"));
            data.add("deduction", deductions(user, subtotal, roId));
            return MallServer.ok(data);
        });
        Accounts.userPost(server, "/index/order/payOrder", (r, user) -> {
            JsonArray detail = lines(user, r);
            JsonObject addr = find(list(addressMap, user), r.str("addr_id"));
            if (detail.size() == 0) {
                return MallServer.fail("请选择要购买的商品");
            }
            if (addr == null) {
                return MallServer.fail("请选择收货地址");
            }
            int roId = num(detail.get(0).getAsJsonObject(), "ro_id");
            int payType = r.integer("payType", 0);
            if (!payable(payType, roId)) {
                return MallServer.fail("不支持该支付方式");
            }
            double subtotal = subtotal(detail);
            int deductionId = r.integer("deduction_id", 0);
            JsonObject option = find(deductions(user, subtotal, roId), String.valueOf(deductionId));
            if (deductionId != 0 && option == null) {
                return MallServer.fail("积分抵扣不可用");
            }
            List<String> cartIds = new ArrayList<>();
            for (JsonElement e : detail) {
                JsonObject item = e.getAsJsonObject();
                cartIds.add(str(item, "cart_id"));
                item.remove("cart_id");
                item.addProperty("id", next());
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", next());
            order.addProperty("orderid", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", seq));
            order.addProperty("status", 0);
            order.addProperty("pay_way", 0);
            order.addProperty("note", "待付款");
            order.addProperty("ro_id", roId);
            order.add("detail", detail);
            order.add("addr", addr.deepCopy());
            order.addProperty("subtotal", money(subtotal));
            order.addProperty("deduction_id", deductionId);
            order.addProperty("deduction_price", option == null ? "0.00" : str(option, "deduction_price"));
            priced(order);
            order.addProperty("remarks", r.str("remarks"));
            order.addProperty("points", "0.00");
            order.addProperty("create_time", now());
            order.addProperty("update_time", UNSET);
            order.addProperty("deliver_time", UNSET);
            order.addProperty("deal_time", UNSET);
            order.addProperty("end_time", System.currentTimeMillis() / 1000 + PAY_LIMIT);
            if (payType == 3 && !covers(user, order)) {
                return MallServer.fail("积分不足");
            }
            if (option != null) {
                spend(user, order, dbl(str(option, "deduction_price")), "订单" + str(order, "orderid") + "积分抵扣");
            }
            list(cartMap, user).removeIf(c -> cartIds.contains(str(c, "id")));
            list(orderMap, user).add(0, order);
            return pay(user, order, payType);
        });
        // 待付款订单重新付款；remarks 是详情页整行文字
        Accounts.userPost(server, "/index/order/payment", (r, user) -> {
            JsonObject order = find(orders(user), r.str("orderid"));
            if (order == null) {
                return MallServer.fail("订单不存在");
            }
            if (!unpaid(order)) {
                return MallServer.fail("订单不是待付款状态");
            }
            int payType = r.integer("payType", 0);
            if (!payable(payType, num(order, "ro_id"))) {
                return MallServer.fail("不支持该支付方式");
            }
            JsonObject addr = find(list(addressMap, user), r.str("addr_id"));
            if (addr != null) {
                order.add("addr", addr.deepCopy());
                priced(order);
            }
            String remarks = r.str("remarks").replaceFirst("^买家留言：", "");
            order.addProperty("remarks", remarks.equals("买家未留言") ? "" : remarks);
            return pay(user, order, payType);
        });
        //endregion

        //region 我的订单
        // type 0 全部 1 待付款 2 待发货 3 待收货 4 待评价 5 已完成；offset 为页码
        Accounts.userPost(server, "/index/order/index", (r, user) -> {
            int type = r.integer("type", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : orders(user)) {
                if (type <= 0 || type < TABS.length && TABS[type].equals(str(o, "note"))) {
                    list.add(o);
                }
            }
            JsonArray page = new JsonArray();
            int from = (Math.max(1, r.integer("offset", 1)) - 1) * Catalogue.PAGE_SIZE;
            for (int i = from; i < list.size() && i < from + Catalogue.PAGE_SIZE; i++) {
                JsonObject o = list.get(i);
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "orderid", "create_time", "ro_id", "ord_gwb", "note"}) {
                    row.add(key, o.get(key));
                }
                JsonArray details = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("detail")) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    d.add("pd_name", d.remove("shop_name"));
                    details.add(d);
                }
                row.add("details", details);
                page.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("order", page);
            return MallServer.ok(data);
        });
        Accounts.userPost(server, "/index/order/information", (r, user) -> {
            JsonObject order = find(orders(user), r.str("orderid"));
            if (order == null) {
                return MallServer.fail("订单不存在");
            }
            JsonObject data = order.deepCopy();
            data.addProperty("note", unpaid(order) ? "等待卖家付款" : str(order, "note"));
            return MallServer.ok(data);
        });
        // 未发货（待付款或待发货）可取消，花掉的积分退回
        Accounts.userPost(server, "/index/order/cancel", (r, user) -> {
            JsonObject order = find(orders(user), r.str("id"));
            if (order == null) {
                return MallServer.fail("订单不存在");
            }
            if (num(order, "status") != 0) {
                return MallServer.fail("订单已发货，不能取消");
            }
            close(user, order, "订单取消退还积分");
            return MallServer.ok(new JsonObject(), "订单已取消");
        });
        Accounts.userPost(server, "/index/order/delete", (r, user) -> {
            JsonObject order = find(orders(user), r.str("id"));
            if (order == null) {
                return MallServer.fail("订单不存在");
            }
            if (num(order, "status") != 3 && num(order, "status") != 4) {
                return MallServer.fail("只能删除已关闭或已完成的订单");
            }
            orders(user).remove(order);
            return MallServer.ok(new JsonObject(), "订单已删除");
        });
        // 确认收货（id 为订单编号）
        Accounts.userPost(server, "/index/order/update", (r, user) -> {
            JsonObject order = find(orders(user), r.str("id"));
            if (order == null) {
                return MallServer.fail("订单不存在");
            }
            if (num(order, "status") != 1) {
                return MallServer.fail("订单不是待收货状态");
            }
            order.addProperty("status", 2);
            order.addProperty("note", "待评价");
            order.addProperty("deal_time", now());
            return MallServer.ok(new JsonObject(), "收货成功");
        });
        // 评价：content 为订单商品行加上 star、level、note、anonymous、image；没打分的行跳过
        Accounts.userPost(server, "/index/order/comment", (r, user) -> {
            JsonObject order = find(orders(user), r.str("id"));
            if (order == null) {
                return MallServer.fail("订单不存在");
            }
            if (num(order, "status") != 2) {
                return MallServer.fail("订单不是待评价状态");
            }
            JsonElement content = r.params.get("content");
            int rated = 0;
            for (JsonElement e : content != null && content.isJsonArray() ? content.getAsJsonArray() : new JsonArray()) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = find(order.getAsJsonArray("detail"), str(c, "id"));
                if (item == null || str(c, "star").isEmpty()) {
                    continue;
                }
                double star = dbl(str(c, "star"));
                JsonArray images = new JsonArray();
                if (c.has("image") && c.get("image").isJsonArray()) {
                    // 评价图片存在服务器上，记相对路径（app 加上主机）；不是图片的跳过
                    for (JsonElement i : c.getAsJsonArray("image")) {
                        String image = server.keep("comment", i.getAsString());
                        if (image != null) {
                            images.add(image);
                        }
                    }
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("us_name", str(user, "us_name").isEmpty() ? str(user, "us_phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : str(user, "us_name"));
                comment.addProperty("us_portrait", str(user, "us_portrait"));
                comment.addProperty("note", str(c, "note"));
                comment.add("image", images);
                comment.addProperty("create_time", now());
                comment.addProperty("pd_specs", str(item, "pd_specs"));
                comment.addProperty("level", !str(c, "level").isEmpty() ? str(c, "level") : star >= 4 ? "1" : star >= 3 ? "2" : "3");
                comment.addProperty("star", str(c, "star"));
                comment.addProperty("anonymous", "1".equals(str(c, "anonymous")) ? "1" : "0");
                Catalogue.product(str(item, "pd_id")).getAsJsonArray("comment").add(comment);
                rated++;
            }
            if (rated == 0) {
                return MallServer.fail("请评分后再提交");
            }
            order.addProperty("status", 3);
            order.addProperty("note", "交易完成");
            return MallServer.ok(new JsonObject(), "评价成功");
        });
        //endregion
    }

    /** How many of the user's orders are in the state the note names (待付款, 待发货, 待收货, 待评价). */
    static int count(JsonObject user, String note) {
        return (int) orders(user).stream().filter(o -> note.equals(str(o, "note"))).count();
    }

    /**
     * The user's live order records, newest first, after closing unpaid ones past their end_time. Tests acting as
     * the payment provider or the merchant change status (0 未发货 1 已发货 2 已收货 3 已评价 4 关闭), pay_way (0 未付款)
     * and note (待付款 待发货 待收货 待评价 交易关闭 交易完成) on them directly.
     */
    public static List<JsonObject> orders(JsonObject user) {
        List<JsonObject> list = list(orderMap, user);
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject o : list) {
            if (unpaid(o) && o.get("end_time").getAsLong() <= now) {
                close(user, o, "订单超时关闭退还积分");
            }
        }
        return list;
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> map, JsonObject user) {
        return map.computeIfAbsent(str(user, "id"), k -> new ArrayList<>());
    }

    private static String next() {
        return String.valueOf(++seq);
    }

    /** The record whose id (or orderid) is the given one, or null. */
    private static JsonObject find(Iterable<? extends JsonElement> list, String id) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (!id.isEmpty() && (id.equals(str(o, "id")) || id.equals(str(o, "orderid")))) {
                return o;
            }
        }
        return null;
    }

    /** A list parameter: a JSON array, or one value / comma-separated values. */
    private static List<String> ids(Request r, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.params.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        } else {
            for (String s : r.str(key).split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static double dbl(String s) {
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject spec(JsonObject p, String id) {
        return p == null ? null : find(p.getAsJsonArray("productSpecs"), id);
    }

    /** 设默认地址；addr 为 null 时只保证有地址就有一个默认 */
    private static void setDefault(List<JsonObject> list, JsonObject addr) {
        for (JsonObject a : list) {
            if (addr != null) {
                a.addProperty("ad_default", a == addr ? 1 : 0);
            }
        }
        if (!list.isEmpty() && list.stream().noneMatch(a -> num(a, "ad_default") == 1)) {
            list.get(0).addProperty("ad_default", 1);
        }
    }

    //region 计价
    /** 下单的商品行（确认订单页的 detail 形状）：购物车模式给 id 列表，直接购买给 pd_id、spcId、pd_num */
    private static JsonArray lines(JsonObject user, Request r) {
        JsonArray out = new JsonArray();
        if (r.params.has("id")) {
            for (String id : ids(r, "id")) {
                JsonObject row = find(list(cartMap, user), id);
                if (row != null) {
                    JsonObject line = line(user, str(row, "pd_id"), str(row, "specs_id"), num(row, "pd_num"));
                    line.addProperty("cart_id", id);
                    out.add(line);
                }
            }
        } else {
            int num = r.integer("pd_num", 0);
            JsonObject line = num < 1 || num > 999 ? null : line(user, r.str("pd_id"), r.str("spcId"), num);
            if (line != null) {
                line.addProperty("cart_id", "");
                out.add(line);
            }
        }
        return out;
    }

    /** 一行商品；单价按规格价，会员（及会员礼包）按会员价与原价之比折算；null 为没有该商品或规格 */
    private static JsonObject line(JsonObject user, String pdId, String specsId, int num) {
        JsonObject p = Catalogue.product(pdId);
        JsonObject spec = spec(p, specsId);
        if (spec == null) {
            return null;
        }
        double price = dbl(str(spec, "price"));
        int level = p.get("level").getAsInt();
        if (level == 2 || "1".equals(str(user, "us_rank"))) {
            price = Math.round(price * dbl(str(p, "membership_price")) / dbl(str(p, "ordinary_price")) * 100) / 100.0;
        }
        JsonObject line = new JsonObject();
        line.addProperty("pd_id", pdId);
        line.addProperty("specs_id", specsId);
        line.addProperty("shop_name", str(p, "pd_name"));
        line.addProperty("pd_specs", str(spec, "pd_specs"));
        line.addProperty("picture", str(spec, "picture"));
        line.addProperty("ro_id", level);
        line.addProperty("price", money(price));
        line.addProperty("pd_num", num);
        return line;
    }

    private static double subtotal(JsonArray detail) {
        double sum = 0;
        for (JsonElement e : detail) {
            sum += dbl(str(e.getAsJsonObject(), "price")) * num(e.getAsJsonObject(), "pd_num");
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** 运费须知：全场包邮，新疆、西藏每单加收 10 元 */
    private static double freight(JsonObject addr) {
        String street = addr == null ? "" : str(addr, "ad_street");
        return street.startsWith("新疆") || street.startsWith("西藏") ? 10 : 0;
    }

    /** 积分抵扣选项：积分余额够、且低于商品金额的档位；积分兑换订单没有 */
    private static JsonArray deductions(JsonObject user, double subtotal, int roId) {
        JsonArray out = new JsonArray();
        double integral = dbl(str(user, "integral"));
        for (int i = 0; roId != 3 && i < DEDUCTIONS.length; i++) {
            if (DEDUCTIONS[i] <= integral && DEDUCTIONS[i] < subtotal) {
                JsonObject option = new JsonObject();
                option.addProperty("id", i + 1);
                option.addProperty("deduction_price", money(DEDUCTIONS[i]));
                out.add(option);
            }
        }
        return out;
    }

    /** 按订单地址定运费和应付总额 */
    private static void priced(JsonObject order) {
        double freight = freight(order.getAsJsonObject("addr"));
        order.addProperty("freight", money(freight));
        order.addProperty("ord_gwb", money(dbl(str(order, "subtotal")) + freight - dbl(str(order, "deduction_price"))));
    }
    //endregion

    //region 付款与关闭
    /** payType 1 支付宝、2 微信付现金商品，3 积分兑换只付积分商品 */
    private static boolean payable(int payType, int roId) {
        return roId == 3 ? payType == 3 : payType == 1 || payType == 2;
    }

    private static boolean unpaid(JsonObject order) {
        return num(order, "status") == 0 && num(order, "pay_way") == 0;
    }

    private static boolean covers(JsonObject user, JsonObject order) {
        return dbl(str(user, "integral")) >= dbl(str(order, "ord_gwb"));
    }

    /** 花积分并记在订单上，取消或关闭时退回 */
    private static void spend(JsonObject user, JsonObject order, double points, String note) {
        Points.addPoints(user, -points, note);
        order.addProperty("points", money(dbl(str(order, "points")) + points));
    }

    private static void close(JsonObject user, JsonObject order, String note) {
        double points = dbl(str(order, "points"));
        if (points > 0) {
            Points.addPoints(user, points, note);
            order.addProperty("points", "0.00");
        }
        order.addProperty("status", 4);
        order.addProperty("note", "交易关闭");
    }

    /** 发起付款：积分兑换当场扣积分转待发货；支付宝、微信给付款数据（两者的替身都不会付成） */
    private static JsonObject pay(JsonObject user, JsonObject order, int payType) throws Exception {
        String orderid = str(order, "orderid");
        if (payType == 3) {
            if (!covers(user, order)) {
                return MallServer.fail("积分不足");
            }
            spend(user, order, dbl(str(order, "ord_gwb")), "积分兑换订单" + orderid);
            order.addProperty("pay_way", 3);
            order.addProperty("note", "待发货");
            order.addProperty("update_time", now());
            return MallServer.ok(new JsonObject(), "兑换成功");
        }
        return MallServer.ok(payData(payType, orderid, str(order, "ord_gwb"), "商城订单" + orderid));
    }

    /**
     * Payment data for the billing stand-ins (also used by Points for the area agency): payType 1 an Alipay
     * order-info string, 2 the WeChat Pay object (noncestr, package, partnerid, prepayid, timestamp, sign).
     */
    static JsonElement payData(int payType, String orderid, String amount, String subject) throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType == 1) {
            // The order string here puts out_trade_no, total_amount and subject at top level and
            // carries no app_id, biz_content, version or sign, whereas a real Alipay app-pay order
            // string nests those order fields in biz_content and is signed with the merchant's
            // private key.
            return new JsonPrimitive("method=alipay.trade.app.pay&charset=utf-8&timestamp=" + timestamp + "&out_trade_no=" + orderid
                    + "&total_amount=" + amount + "&subject=" + URLEncoder.encode(subject, "UTF-8"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("noncestr", new BigInteger(128, RANDOM).toString(16));
        data.addProperty("package", "Sign=WXPay");
        data.addProperty("partnerid", WX_PARTNER);
        data.addProperty("prepayid", "wx" + orderid + timestamp);
        data.addProperty("timestamp", timestamp);
        StringBuilder signed = new StringBuilder();
        data.entrySet().forEach(e -> signed.append(signed.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue().getAsString()));
        // The sign is an uppercase MD5 of the five fields joined in insertion order, which happens
        // to be alphabetical: noncestr, package, partnerid, prepayid, timestamp. There is no appid
        // and no trailing &key=merchant key, unlike WeChat Pay, whose app-pay sign covers appid
        // and ends with the merchant's API key.
        data.addProperty("sign", String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.toString().getBytes("UTF-8")))));
        return data;
    }
    //endregion
}
