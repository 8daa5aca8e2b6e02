// Part of the replacement for the mall's server (see MallServer): one request, its parameters and its token.
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** One request to the mall server: method, path (repeated slashes folded), the merged parameters and the token. */
public class Request {
    public final String method;
    public final String path;
    public final JsonObject params;
    public final String token;

    Request(String method, String path, JsonObject params, String token) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.token = token;
    }

    /** A parameter as text, "" when absent or null. */
    public String str(String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int integer(String key, int defValue) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /** The phone the token names, or null without a token. */
    public String tokenPhone() {
        int colon = token == null ? -1 : token.indexOf(':');
        return colon > 0 ? token.substring(0, colon) : null;
    }

    /** Whether the token's cipher text decrypts, under the key derived from the secret, to "<this path>:<millis>". */
    public boolean signedWith(String secret) {
        if (tokenPhone() == null || secret == null || secret.isEmpty()) {
            return false;
        }
        String plain = MallServer.decrypt(MallServer.tokenKey(secret), token.substring(token.indexOf(':') + 1));
        return plain != null && plain.matches(java.util.regex.Pattern.quote(path) + ":\\d+");
    }
}
