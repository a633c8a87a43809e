/*
 * Holds the settings of one HTTP DNS request, which Java callers fill through the setters and
 * native code reads through the annotated getters. Enum fields cross to native as ordinals, with a
 * default chosen when unset, and headers are flattened into one string when set. Native therefore
 * sees only ints, strings, a boolean and the callback object.
 */
package com.netease.lava.api.httpdns;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class HttpDnsRequest {

    public enum HttpRequestMethod {
        GET,
        POST
    }

    private String url;

    private HttpRequestMethod method;

    private String header;

    private String body;

    /**
     * The initial timeouts of 7000 and 2000 are passed through unchanged, and no setter checks
     * their range or sign.
     */
    private int timeOut = 7000;

    private int multipleTimeOut = 2000;

    private boolean useHttpDnsIfFail = true;

    private HttpDnsCallback callback;

    private EMAddressFamily addressFamily;

    /**
     * Returns the ordinal, so the order of the EMAddressFamily constants decides the number native
     * receives; an unset family becomes kUnKnown, ordinal 0.
     */
    @CalledByNative
    @Keep
    public int getAddressFamily() {
        EMAddressFamily addressFamily = this.addressFamily;
        if (null == addressFamily) {
            addressFamily = EMAddressFamily.kUnKnown;
        }
        return addressFamily.ordinal();
    }

    public void setAddressFamily(EMAddressFamily addressFamily) {
        this.addressFamily = addressFamily;
    }

    @CalledByNative
    @Keep
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @CalledByNative
    @Keep
    public HttpDnsCallback getCallback() {
        return callback;
    }

    public void setCallback(HttpDnsCallback callback) {
        this.callback = callback;
    }

    @CalledByNative
    @Keep
    public String getHeader() {
        return header;
    }

    /**
     * Writes one line per entry as key, colon, value and newline, so a map of Host to a gives
     * "Host:a" followed by a newline. An empty map gives an empty string and a null map throws
     * NullPointerException. Entry order follows HashMap iteration, and each call replaces the
     * previous header.
     */
    public void setHeader(HashMap<String, String> newHeaders) {

        StringBuilder stringBuilder = new StringBuilder();

        for (Map.Entry<String, String> entry : newHeaders.entrySet()) {
            stringBuilder.append(entry.getKey());
            stringBuilder.append(":");
            stringBuilder.append(entry.getValue());
            stringBuilder.append("\n");
        }

        header = stringBuilder.toString();
    }

    @CalledByNative
    @Keep
    public int getMethod() {
        HttpRequestMethod method = this.method;
        if (null == method) {
            method = HttpRequestMethod.POST;
        }
        return method.ordinal();
    }

    public void setMethod(HttpRequestMethod method) {
        this.method = method;
    }

    @CalledByNative
    @Keep
    public int getMultipleTimeOut() {
        return multipleTimeOut;
    }

    public void setMultipleTimeOut(int multipleTimeOut) {
        this.multipleTimeOut = multipleTimeOut;
    }

    @CalledByNative
    @Keep
    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    @CalledByNative
    @Keep
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @CalledByNative
    @Keep
    public boolean isUseHttpDnsIfFail() {
        return useHttpDnsIfFail;
    }

    public void setUseHttpDnsIfFail(boolean useHttpDnsIfFail) {
        this.useHttpDnsIfFail = useHttpDnsIfFail;
    }

    public enum EMAddressFamily {
        kUnKnown,
        kIPV4,
        kIPV6
    }

}
