// Replacement for the private HTTP wrapper library: keys of the server's response envelope.
package com.elvirel.retrofit.location.retrofit;

public class ParseInfo {

    public final String codeKey;
    public final String dataKey;
    public final String msgKey;
    public final String successCode;

    public ParseInfo(String codeKey, String dataKey, String msgKey, String successCode) {
        this.codeKey = codeKey;
        this.dataKey = dataKey;
        this.msgKey = msgKey;
        this.successCode = successCode;
    }
}
