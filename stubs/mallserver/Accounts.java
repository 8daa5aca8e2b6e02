// Accounts of the mall server stand-in: SMS codes (written to the log, since no SMS can be sent),
// registration, login, password and phone changes, the user's profile and the agreement texts.
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Accounts {

    /** An endpoint for the logged-in user. */
    interface UserApi {
        JsonObject handle(Request request, JsonObject user) throws Exception;
    }

    private static final long CODE_LIFE = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PHONE = "^1[0-9]{10}$";
    /** Codes waiting to be used, by "<purpose>:<phone>" (purpose "0" register, "1"/"2" the Get_verification type): {code, millis}. */
    private static final Map<String, String[]> codes = new HashMap<>();
    private static final Map<String, String> lastCodes = new HashMap<>();

    static void register(MallServer server) {
        codes.clear();
        lastCodes.clear();
        JsonObject seed = MallServer.load("accounts.json");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            server.users.put(str(e.getAsJsonObject(), "us_phone"), e.getAsJsonObject());
        }

        //region 验证码
        server.post("/index/every/getCode", r -> {
            String phone = r.str("us_phone");
            if (!phone.matches(PHONE)) {
                return MallServer.fail("手机号格式不正确");
            }
            return server.users.containsKey(phone) ? MallServer.fail("手机号已注册") : send("0", phone);
        });
        server.post("/index/every/Get_verification", r -> {
            String phone = r.str("us_phone");
            int type = r.integer("type", 0);
            if (!phone.matches(PHONE)) {
                return MallServer.fail("手机号格式不正确");
            }
            if (type != 1 && type != 2) {
                return MallServer.fail("验证码类型错误");
            }
            // 1: 本人手机 (登录、找回、改密码、原手机)；2: 要换的新手机
            if (type == 1 && !server.users.containsKey(phone)) {
                return MallServer.fail("手机号未注册");
            }
            return type == 2 && server.users.containsKey(phone) ? MallServer.fail("手机号已注册") : send(String.valueOf(type), phone);
        });
        //endregion

        //region 注册与登录
        // 登录被拒（令牌不符）答 HTTP 400：登录页只在失败回调里提示
        server.post("/index/every/verification", r -> {
            // 令牌以验证码为密码签名
            String phone = r.str("us_phone");
            JsonObject user = server.users.get(phone);
            if (user == null) {
                throw new MallServer.Refused("手机号未注册");
            }
            String wrong = wrongCode("1", phone, r.str("code"));
            if (wrong == null && !(phone.equals(r.tokenPhone()) && r.signedWith(r.str("code")))) {
                wrong = "验证码错误";
            }
            if (wrong != null) {
                throw new MallServer.Refused(wrong);
            }
            useCode("1", phone);
            JsonObject data = new JsonObject();
            data.addProperty("us_phone", phone);
            data.addProperty("us_pass", str(user, "us_pass"));
            return MallServer.ok(data, "验证成功");
        });
        server.post("/index/every/doRegister", r -> {
            String phone = r.str("us_phone");
            String invitation = r.str("Invitation");
            JsonObject inviter = null;
            for (JsonObject u : server.users.values()) {
                if (!invitation.isEmpty() && invitation.equals(str(u, "us_referral"))) {
                    inviter = u;
                }
            }
            String wrong = !phone.matches(PHONE) ? "手机号格式不正确"
                    : server.users.containsKey(phone) ? "手机号已注册"
                    : !invitation.isEmpty() && inviter == null ? "邀请码不存在"
                    : passwordError(r.str("us_pass"), r.str("us_pass2"));
            if (wrong == null) {
                wrong = wrongCode("0", phone, r.str("code"));
            }
            if (wrong != null) {
                return MallServer.fail(wrong);
            }
            useCode("0", phone);
            int id = 10000;
            for (JsonObject u : server.users.values()) {
                id = Math.max(id, Integer.parseInt(str(u, "id")));
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", String.valueOf(id + 1));
            user.addProperty("us_phone", phone);
            user.addProperty("us_pass", r.str("us_pass"));
            user.addProperty("us_name", "");
            user.addProperty("us_rank", "0");
            user.addProperty("us_referral", newReferral(server));
            user.addProperty("referrer", inviter == null ? "" : str(inviter, "us_phone"));
            user.addProperty("region", r.str("region"));
            user.addProperty("us_portrait", "");
            user.addProperty("us_register_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            user.addProperty("integral", "0.00");
            user.addProperty("profit", "0.00");
            user.addProperty("Unsettled", "0.00");
            user.addProperty("us_agent", 0);
            server.users.put(phone, user);
            return MallServer.ok(new JsonObject(), "注册成功");
        });
        server.post("/index/every/forget", r -> {
            String phone = r.str("us_phone");
            JsonObject user = server.users.get(phone);
            String wrong = user == null ? "手机号未注册" : passwordError(r.str("us_pass"), r.str("us_pass2"));
            if (wrong == null) {
                wrong = wrongCode("1", phone, r.str("code"));
            }
            if (wrong != null) {
                return MallServer.fail(wrong);
            }
            useCode("1", phone);
            user.addProperty("us_pass", r.str("us_pass"));
            return MallServer.ok(new JsonObject(), "密码已重置");
        });
        server.post("/index/login/index", r -> {
            // 令牌以输入的密码签名
            JsonObject user = server.user(r);
            if (user == null) {
                throw new MallServer.Refused(r.tokenPhone() == null ? "请先登录" : server.users.containsKey(r.tokenPhone()) ? "密码错误" : "手机号未注册");
            }
            return MallServer.ok(profile(user), "登录成功");
        });
        // 隐私条款 privacy、用户协议 agreement（HTML）
        server.post("/index/index/agreement", r -> MallServer.ok(seed.get("agreement")));
        //endregion

        //region 个人资料
        userPost(server, "/index/user/user", (r, user) -> MallServer.ok(profile(user)));
        userPost(server, "/index/user/headImg", (r, user) -> {
            // 头像存在服务器上，答完整地址（"我的"和设置页原样加载）
            String image = server.keep("portrait", r.str("headimg"));
            if (image == null) {
                return MallServer.fail("图片格式不正确");
            }
            user.addProperty("us_portrait", server.url(image));
            return MallServer.ok(new JsonObject(), "头像已更新");
        });
        userPost(server, "/index/user/region", (r, user) -> {
            if (!str(user, "region").isEmpty()) {
                return MallServer.fail("地区已设置，不能修改");
            }
            if (r.str("region").isEmpty()) {
                return MallServer.fail("请选择地区");
            }
            user.addProperty("region", r.str("region"));
            return MallServer.ok(new JsonObject(), "地区已设置");
        });
        userPost(server, "/index/user/dateUser", (r, user) -> {
            if (r.str("us_name").isEmpty()) {
                return MallServer.fail("请输入昵称");
            }
            user.addProperty("us_name", r.str("us_name"));
            return MallServer.ok(new JsonObject(), "昵称已修改");
        });
        userPost(server, "/index/user/login_pass", (r, user) -> {
            String phone = r.str("us_phone");
            String wrong = !r.str("used_pass").equals(str(user, "us_pass")) ? "旧密码错误"
                    : passwordError(r.str("new_pass"), r.str("us_pass"));
            if (wrong == null) {
                wrong = phone.equals(str(user, "us_phone")) ? wrongCode("1", phone, r.str("code")) : "手机号与账号不符";
            }
            if (wrong != null) {
                return MallServer.fail(wrong);
            }
            useCode("1", phone);
            user.addProperty("us_pass", r.str("new_pass"));
            return MallServer.ok(new JsonObject(), "密码已修改，请重新登录");
        });
        userPost(server, "/index/user/bindings", (r, user) -> {
            String used = r.str("used_number");
            String phone = r.str("new_number");
            String wrong = !used.equals(str(user, "us_phone")) ? "原手机号与账号不符"
                    : !phone.matches(PHONE) ? "手机号格式不正确"
                    : server.users.containsKey(phone) ? "手机号已注册"
                    : wrongCode("1", used, r.str("used_code"));
            if (wrong == null) {
                wrong = wrongCode("2", phone, r.str("new_code"));
            }
            if (wrong != null) {
                return MallServer.fail(wrong);
            }
            useCode("1", used);
            useCode("2", phone);
            // 记录移到新手机号下，被邀请人的 referrer 跟着改
            server.users.remove(used);
            user.addProperty("us_phone", phone);
            server.users.put(phone, user);
            for (JsonObject u : server.users.values()) {
                if (used.equals(str(u, "referrer"))) {
                    u.addProperty("referrer", phone);
                }
            }
            return MallServer.ok(new JsonObject(), "手机号已更换，请重新登录");
        });
        //endregion
    }

    /** The code last sent to the phone (for any purpose), or null; tests read it in place of the SMS. */
    public static String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    static void userPost(MallServer server, String path, UserApi api) {
        server.post(path, r -> {
            JsonObject user = server.user(r);
            return user == null ? MallServer.fail("请先登录") : api.handle(r, user);
        });
    }

    /** The profile as LoginBean reads it. */
    static JsonObject profile(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "us_phone", "us_name", "us_portrait", "us_rank", "us_referral", "region", "integral"}) {
            data.addProperty(key, str(user, key));
        }
        data.addProperty("worth", worth(str(user, "integral")));
        data.addProperty("payment", Orders.count(user, "待付款"));
        data.addProperty("deliver_goods", Orders.count(user, "待发货"));
        data.addProperty("receiving", Orders.count(user, "待收货"));
        data.addProperty("evaluate", Orders.count(user, "待评价"));
        return data;
    }

    /** The ¥ value of points: 1 积分 = 1 元. */
    static String worth(String integral) {
        return String.format("%.2f", integral.isEmpty() ? 0 : Double.parseDouble(integral));
    }

    static String str(JsonObject record, String key) {
        JsonElement e = record.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    //region 验证码
    private static JsonObject send(String purpose, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(purpose + ":" + phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return MallServer.ok(new JsonObject(), "验证码已发送");
    }

    /** null when the code is the one sent to the phone for the purpose within 5 minutes, else what is wrong. */
    private static String wrongCode(String purpose, String phone, String code) {
        String[] sent = codes.get(purpose + ":" + phone);
        if (sent == null || !sent[0].equals(code)) {
            return "验证码错误";
        }
        return System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFE ? "验证码已过期" : null;
    }

    private static void useCode(String purpose, String phone) {
        codes.remove(purpose + ":" + phone);
    }
    //endregion

    private static String passwordError(String pass, String pass2) {
        return pass.isEmpty() ? "请输入密码" : !pass.equals(pass2) ? "两次密码不一致" : null;
    }

    private static String newReferral(MallServer server) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(RANDOM.nextInt(letters.length())));
            }
            boolean used = false;
            for (JsonObject u : server.users.values()) {
                used |= sb.toString().equals(str(u, "us_referral"));
            }
            if (!used) {
                return sb.toString();
            }
        }
    }
}
