// Stand-in for NetEase NERTC SDK HttpStack (not served; the real one needs native libraries and its servers).
package com.netease.lava.base.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpStack {
    /** Posts body to url and returns code, headers and body; null when the connection fails. */
    public static HttpStackResponse doPost(String url, HashMap<String, String> headers, byte[] body, int timeoutMs) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            HttpStackResponse response = new HttpStackResponse();
            response.code = connection.getResponseCode();
            response.headers = String.valueOf(connection.getHeaderFields());
            InputStream in = response.code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                in.close();
                response.result = buffer.toString("UTF-8");
            }
            return response;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * The ip and host arguments are ignored in this stub, so the request goes to the address in
     * url; the SDK's SNI post connects to ip and presents host as the TLS server name.
     */
    public static HttpStackResponse doPostSNI(String url, HashMap<String, String> headers, byte[] body, int timeoutMs, String ip, String host) {
        return doPost(url, headers, body, timeoutMs);
    }
}
