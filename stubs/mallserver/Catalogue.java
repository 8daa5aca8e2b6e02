// Catalogue part of the mall server stand-in: home page, goods lists and search, product detail, notices,
// site texts, version check, favourites and reviews; state seeded from mall.json.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Catalogue {
    static final int PAGE_SIZE = 10;
    /** 列表项带的商品字段 */
    private static final String[] ITEM_KEYS = {"id", "level", "cate_id", "pd_name", "image", "ordinary_price", "membership_price",
            "ordinary_integral", "member_integral", "direct_integral", "order"};
    private static JsonObject data;

    static void register(MallServer server) {
        data = MallServer.load("mall.json");
        // 首页：轮播、最新公告、全部分类、普通商品分页
        server.post("/index/index/index", req -> {
            JsonObject out = banners(page(goods(p -> level(p) == 1), req));
            List<JsonObject> notices = notices();
            out.add("notice", notices.isEmpty() ? new JsonObject() : notices.get(0));
            out.add("fl", data.get("category"));
            return MallServer.ok(out);
        });
        server.post("/index/index/member", req -> MallServer.ok(banners(page(goods(p -> level(p) == 2), req))));
        server.post("/index/index/PointExchange", req -> MallServer.ok(banners(page(goods(p -> level(p) == 3), req))));
        // 商品搜索：type 为商品等级，name 为关键字
        server.post("/index/index/region", req -> {
            int type = req.integer("type", 1);
            String name = req.str("name");
            JsonObject out = new JsonObject();
            out.add("product", page(goods(p -> level(p) == type && named(p, name)), req));
            return MallServer.ok(out);
        });
        // 分类搜索：cate_id 为空即全部分类，sort 0 综合 1 新品 2 销量 3 价格
        server.post("/index/index/product_list", req -> {
            String cate = req.str("cate_id");
            String name = req.str("name");
            List<JsonObject> list = goods(p -> level(p) == 1 && (cate.isEmpty() || cate.equals(p.get("cate_id").getAsString())) && named(p, name));
            switch (req.integer("sort", 0)) {
                case 1:
                    list.sort(Comparator.comparingInt((JsonObject p) -> p.get("id").getAsInt()).reversed());
                    break;
                case 2:
                    list.sort(Comparator.comparingInt((JsonObject p) -> p.get("order").getAsInt()).reversed());
                    break;
                case 3:
                    list.sort(Comparator.comparingDouble(p -> p.get("ordinary_price").getAsDouble()));
                    break;
            }
            JsonObject out = new JsonObject();
            out.add("fl", data.get("category"));
            out.add("shop", page(list, req));
            return MallServer.ok(out);
        });
        // 商品详情：level 是用户的 us_rank，user_id 用来查收藏
        server.post("/index/index/goodsInfo", req -> {
            JsonObject p = product(req.str("id"));
            if (p == null) {
                return MallServer.fail("商品不存在");
            }
            JsonObject product = p.deepCopy();
            product.remove("comment");
            product.addProperty("price", price(p, req.str("level")));
            String userId = req.str("user_id");
            JsonObject user = server.users.values().stream().filter(u -> !userId.isEmpty() && userId.equals(u.get("id").getAsString())).findFirst().orElse(null);
            product.addProperty("collection", user != null && favoured(user, p.get("id").getAsString()) ? 1 : 0);
            JsonObject out = counts(p, "total", "good", "middle", "difference");
            JsonArray first = new JsonArray();
            for (JsonElement c : comments(p, 0)) {
                if (first.size() < 2) {
                    first.add(c);
                }
            }
            out.add("comment", first);
            out.add("product", product);
            return MallServer.ok(out);
        });
        // 猜你喜欢：销量最高的普通商品
        server.post("/index/index/guess", req -> {
            List<JsonObject> list = goods(p -> level(p) == 1);
            list.sort(Comparator.comparingInt((JsonObject p) -> p.get("order").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            list.stream().limit(6).forEach(p -> out.add(item(p)));
            return MallServer.ok(out);
        });
        server.post("/index/index/Popup", req -> MallServer.ok(data.get("popup")));
        server.post("/index/index/Notice", req -> {
            JsonArray out = new JsonArray();
            notices().forEach(out::add);
            return MallServer.ok(out);
        });
        server.post("/index/index/NoticeDetails", req -> {
            for (JsonObject n : notices()) {
                if (n.get("id").getAsString().equals(req.str("id"))) {
                    return MallServer.ok(n);
                }
            }
            return MallServer.fail("公告不存在");
        });
        server.post("/index/index/instructions", req -> MallServer.ok(data.get("instructions")));
        server.post("/index/index/explain", req -> MallServer.ok(data.get("explain")));
        server.post("/index/index/contact", req -> MallServer.ok(data.get("contact")));
        server.get("/index/index/edition", req -> MallServer.ok(data.get("edition")));
        server.post("/index/index/edition", req -> MallServer.ok(data.get("edition")));

        server.post("/index/user/follow", req -> favourite(server, req, true));
        server.post("/index/user/cancel", req -> favourite(server, req, false));
        // 收藏列表：最近收藏的在前，collection 为收藏人数
        server.post("/index/user/collection", req -> {
            JsonObject user = server.user(req);
            if (user == null) {
                return MallServer.fail("请先登录");
            }
            JsonArray ids = favourites(user);
            JsonArray out = new JsonArray();
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject p = product(ids.get(i).getAsString());
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "image", "pd_name"}) {
                    row.add(key, p.get(key));
                }
                row.addProperty("collection", server.users.values().stream().filter(u -> favoured(u, row.get("id").getAsString())).count());
                row.addProperty("price", price(p, user.get("us_rank").getAsString()));
                out.add(row);
            }
            return MallServer.ok(out);
        });
        // 商品评价：type 0 全部 1 好评 2 中评 3 差评
        server.post("/index/user/comment", req -> {
            if (server.user(req) == null) {
                return MallServer.fail("请先登录");
            }
            JsonObject p = product(req.str("id"));
            if (p == null) {
                return MallServer.fail("商品不存在");
            }
            JsonObject out = counts(p, "whole", "praise", "middle", "negative");
            out.add("comment", comments(p, req.integer("type", 0)));
            return MallServer.ok(out);
        });
    }

    /** The loaded seed data, live and mutable (mallpic, category, notice, popup, contact, edition, instructions, explain, product). */
    public static JsonObject data() {
        return data;
    }

    /** The live product record, null if none. */
    public static JsonObject product(String id) {
        for (JsonElement e : data.getAsJsonArray("product")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 用户收藏的商品 id（用户记录里的 collection） */
    static JsonArray favourites(JsonObject user) {
        if (!user.has("collection")) {
            user.add("collection", new JsonArray());
        }
        return user.getAsJsonArray("collection");
    }

    private static boolean favoured(JsonObject user, String id) {
        return user.has("collection") && user.getAsJsonArray("collection").contains(new JsonPrimitive(id));
    }

    private static JsonObject favourite(MallServer server, Request req, boolean on) {
        JsonObject user = server.user(req);
        if (user == null) {
            return MallServer.fail("请先登录");
        }
        JsonObject p = product(req.str("id"));
        if (p == null) {
            return MallServer.fail("商品不存在");
        }
        JsonArray list = favourites(user);
        list.remove(p.get("id"));
        if (on) {
            list.add(p.get("id"));
        }
        return MallServer.ok(new JsonObject(), on ? "收藏成功" : "已取消收藏");
    }

    /** 按用户等级的价格；会员礼包总是会员价 */
    private static String price(JsonObject p, String rank) {
        return level(p) == 2 || "1".equals(rank) ? p.get("membership_price").getAsString() : p.get("ordinary_price").getAsString();
    }

    private static int level(JsonObject p) {
        return p.get("level").getAsInt();
    }

    private static boolean named(JsonObject p, String name) {
        return p.get("pd_name").getAsString().contains(name.trim());
    }

    private static List<JsonObject> goods(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("product")) {
            if (filter.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** offset 页（从 1 起）的列表项 */
    private static JsonArray page(List<JsonObject> list, Request req) {
        int from = (Math.max(1, req.integer("offset", 1)) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = from; i < list.size() && i < from + PAGE_SIZE; i++) {
            out.add(item(list.get(i)));
        }
        return out;
    }

    private static JsonObject item(JsonObject p) {
        JsonObject item = new JsonObject();
        for (String key : ITEM_KEYS) {
            item.add(key, p.get(key));
        }
        return item;
    }

    private static JsonObject banners(JsonArray shop) {
        JsonObject out = new JsonObject();
        out.add("mallpic", data.get("mallpic"));
        out.add("shop", shop);
        return out;
    }

    /** 公告，最新的在前 */
    private static List<JsonObject> notices() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("notice").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject n) -> n.get("create_time").getAsString()).reversed());
        return list;
    }

    /** 评价，最新的在前；type 0 全部，否则按 level 筛选；匿名的隐去名字和头像 */
    private static JsonArray comments(JsonObject p, int type) {
        JsonArray all = p.getAsJsonArray("comment");
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (type == 0 || c.get("level").getAsString().equals(String.valueOf(type))) {
                c = c.deepCopy();
                if (c.has("anonymous") && "1".equals(c.get("anonymous").getAsString())) {
                    c.addProperty("us_name", "匿名用户");
                    c.addProperty("us_portrait", "");
                }
                out.add(c);
            }
        }
        return out;
    }

    /** 评价数：keys 依次为总数、好评、中评、差评 */
    private static JsonObject counts(JsonObject p, String... keys) {
        int[] n = new int[4];
        for (JsonElement c : p.getAsJsonArray("comment")) {
            n[0]++;
            n[c.getAsJsonObject().get("level").getAsInt()]++;
        }
        JsonObject out = new JsonObject();
        for (int i = 0; i < 4; i++) {
            out.addProperty(keys[i], n[i]);
        }
        return out;
    }
}
