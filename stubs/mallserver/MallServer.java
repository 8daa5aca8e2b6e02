// Replacement for the mall's server (ApiConsts.API_PATH), which can't be had: a small standalone HTTP
// server on the JDK's HttpServer and Gson, holding its state in memory, seeded from its data files.
package mallserver;

import com.elvirel.token.utils.des.HmacMd5;
import com.elvirel.token.utils.des.SHA1;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MallServer {

    /** One endpoint: answers the whole response envelope. */
    public interface Api {
        JsonObject handle(Request request) throws Exception;
    }

    /** Thrown by an endpoint to refuse the request with HTTP 400 (App: "…或者请求未经授权"), which the app's wrapper hands to onFailure. */
    public static class Refused extends Exception {
        public Refused(String msg) {
            super(msg);
        }
    }

    private static final Gson GSON = new Gson();
    private static final Pattern DATA_IMAGE = Pattern.compile("data:image/(\\w+);base64,(.+)");
    /** A picture's path; its folder (after uploads/) names its kind. */
    private static final Pattern PICTURE = Pattern.compile("/(?:uploads/)?(\\w+)/.*\\.(?:png|jpg)");
    private final Map<String, Api> routes = new HashMap<>();
    /** Users by phone; each a JSON record with the keys the app reads (us_phone, us_pass, us_name, ...). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Images that users uploaded, by their path on this server. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        MallServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("mall server on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts on 127.0.0.1 at the port (0: any free port). */
    public static MallServer start(int port) throws IOException {
        MallServer server = new MallServer();
        Accounts.register(server);
        Catalogue.register(server);
        Orders.register(server);
        Points.register(server);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void post(String path, Api api) {
        routes.put("POST " + path, api);
    }

    public void get(String path, Api api) {
        routes.put("GET " + path, api);
    }

    //region 数据与应答
    /** A seed data file beside this class. */
    public static JsonObject load(String name) {
        try (InputStream in = MallServer.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    public static JsonObject ok(Object data) {
        return ok(data, "操作成功");
    }

    public static JsonObject ok(Object data, String msg) {
        JsonObject body = envelope(1, msg);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return body;
    }

    public static JsonObject fail(String msg) {
        return envelope(0, msg);
    }

    private static JsonObject envelope(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.addProperty("message", msg);
        return body;
    }
    //endregion

    //region 图片
    /** Keeps an uploaded image (a data URI) as uploads/<folder>/<n>.<type> and answers that path; null when it is no image. */
    public String keep(String folder, String dataUri) {
        Matcher m = DATA_IMAGE.matcher(dataUri.replaceAll("\\s", ""));
        if (!m.matches()) {
            return null;
        }
        try {
            String path = "uploads/" + folder + "/" + (uploads.size() + 1) + "." + m.group(1);
            uploads.put(path, Base64.getDecoder().decode(m.group(2)));
            return path;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The full address of a path on this server. */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + "/" + path;
    }

    /** An uploaded image, or the placeholder (images/<folder>.png) of the kind of picture that the seed data names by its folder. */
    private byte[] image(String path) throws IOException {
        byte[] upload = uploads.get(path.substring(1));
        Matcher m = PICTURE.matcher(path);
        if (upload != null || !m.matches()) {
            return upload;
        }
        try (InputStream in = MallServer.class.getResourceAsStream("images/" + m.group(1) + ".png")) {
            return in == null ? null : readAll(in);
        }
    }
    //endregion

    //region 令牌
    /** The user the request's token names, when the token decrypts with that user's password to "<path>:<millis>". */
    public JsonObject user(Request request) {
        String phone = request.tokenPhone();
        JsonObject user = phone == null ? null : users.get(phone);
        return user != null && request.signedWith(user.get("us_pass").getAsString()) ? user : null;
    }

    /** The key the app derives from a password (CreateToken.encrypt, first 16 characters). */
    static String tokenKey(String password) {
        return SHA1.encode(SHA1.encode("blog_") + HmacMd5.getMd5(password) + HmacMd5.getMd5("_encrypt") + SHA1.encode(password)).substring(0, 16);
    }

    static String decrypt(String key, String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    //endregion

    private void serve(HttpExchange exchange) throws IOException {
        // "//index/..." parses as an authority: put it back before folding the slashes
        URI uri = exchange.getRequestURI();
        String path = ((uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getPath()).replaceAll("/{2,}", "/");
        String method = exchange.getRequestMethod();
        JsonObject params = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(readAll(in), StandardCharsets.UTF_8).trim();
        }
        byte[] image;
        synchronized (this) {
            image = "GET".equals(method) ? image(path) : null;
        }
        if (image != null) {
            System.out.println(method + " " + path + " -> image");
            send(exchange, 200, image[0] == (byte) 0x89 ? "image/png" : "image/jpeg", image);
            return;
        }
        if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        }
        Request request = new Request(method, path, params, exchange.getRequestHeaders().getFirst("token"));
        Api api = routes.get(method + " " + path);
        int status = 200;
        JsonObject answer;
        try {
            if (api == null) {
                status = 404;
                answer = fail("404");
            } else {
                synchronized (this) {
                    answer = api.handle(request);
                }
            }
        } catch (Refused e) {
            status = 400;
            answer = fail(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail(String.valueOf(e));
        }
        System.out.println(method + " " + path + " -> " + answer.get("code") + " " + answer.get("msg"));
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            all.write(buffer, 0, n);
        }
        return all.toByteArray();
    }
}
