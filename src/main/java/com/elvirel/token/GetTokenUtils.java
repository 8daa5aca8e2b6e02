package com.elvirel.token;

/**
 * 工具类
 */
public class GetTokenUtils {

    /**
     * 获取Token
     *
     * @param appId 应用 id
     * @return token
     */
    public static String getToken(String appId) {
        return getToken(appId, null, null);
    }

    /**
     * 获取Token
     *
     * @param appId        应用 id
     * @param businessCode 用户名
     * @param businessPwd  密码
     * @return token
     */
    public static String getToken(String appId, String businessCode, String businessPwd) {
        String encodeStr = createToken(appId, businessCode, businessPwd);
        if (encodeStr == null) {
            return null;
        }
        return encodeStr.replace("\n", "").trim();
    }

    /**
     * 获取Token
     *
     * @param appId      应用 id
     * @param searchLast 追加到 token 末尾的字符串
     * @return token
     */
    public static String getToken(String appId, String searchLast) {
        return getToken(appId, null, null, searchLast);
    }

    /**
     * 获取Token
     *
     * @param appId        应用 id
     * @param businessCode 用户名
     * @param businessPwd  密码
     * @param searchLast   追加到 token 末尾的字符串
     * @return token
     */
    public static String getToken(String appId, String businessCode, String businessPwd, String searchLast) {
        String encodeStr = getToken(appId, businessCode, businessPwd);
        if (encodeStr == null) {
            return null;
        }
        return encodeStr + (searchLast == null ? "" : searchLast);
    }

    private static String createToken(String appId, String businessCode, String businessPwd) {
        return CreateToken.getToken(appId, businessCode, businessPwd);
    }

    public static String getTokenDouble(String appId) {
        return getTokenDouble(appId, null, null);
    }

    public static String getTokenDouble(String appId, String businessCode, String businessPwd) {
        String encodeStr = createTokenDouble(appId, businessCode, businessPwd);
        if (encodeStr == null) {
            return null;
        }
        return encodeStr.replace("\n", "").trim();
    }

    public static String getTokenDouble(String appId, String searchLast) {
        return getTokenDouble(appId, null, null, searchLast);
    }

    public static String getTokenDouble(String appId, String businessCode, String businessPwd, String searchLast) {
        String encodeStr = getTokenDouble(appId, businessCode, businessPwd);
        if (encodeStr == null) {
            return null;
        }
        return encodeStr + (searchLast == null ? "" : searchLast);
    }

    private static String createTokenDouble(String appId, String businessCode, String businessPwd) {
        return CreateToken.getTokenDouble(appId, businessCode, businessPwd);
    }

}
