/*
 * Background thread that runs one HTTP GET and posts the result to a Handler as a Message whose
 * what is the request type. Type 5 fetches raw bytes through fetchBytes and sends them under
 * imgdata. Every other type reads the body as text and sends it under result. The caller supplies
 * handler, url and type in the constructor, then starts the thread.
 */
package app.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * 网络访问Thread
 */
public class HttpFetchThread extends Thread {

    public Handler handler;
    public String  url;
    public int     requestType;

    public HttpFetchThread(Handler handler, String url, int rt) {
        this.handler = handler;
        this.url = url;
        requestType = rt;
    }

    @Override
    public void run() {
        try {
            // For type 5 the message is sent even when fetchBytes returns null for a status of 300
            // or more, so the receiver can get a null imgdata.
            if (requestType == 5) {
                byte[] data = fetchBytes(url);
                Message msg = Message.obtain();
                msg.what = requestType;
                Bundle bd = new Bundle();
                bd.putByteArray("imgdata", data);
                msg.setData(bd);
                handler.sendMessage(msg);

            } else {
                // Other types: a GET whose body is read as text.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setAllowUserInteraction(false);
                connection.setInstanceFollowRedirects(true);
                connection.setRequestMethod("GET");
                connection.connect();
                int response = connection.getResponseCode();
                // Only status 200 sends a message; any other status ends the thread without one.
                if (response == HttpsURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    // ISO-8859-1 maps each byte to exactly one char, so every byte of the body
                    // survives as a char whatever its real charset. Each line is re-joined with
                    // \n, including one after the last line.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
                    StringBuilder sb = new StringBuilder();
                    for (String line = null; (line = reader.readLine()) != null; ) {
                        sb.append(line).append("\n");
                    }
                    in.close();
                    String result = sb.toString();
                    Message msg = Message.obtain();
                    msg.what = requestType;
                    Bundle bd = new Bundle();
                    bd.putString("result", result);
                    msg.setData(bd);
                    handler.sendMessage(msg);
                }
            }

        } catch (Exception e) {
            // Any exception, such as a network failure or a null handler, ends run without sending
            // a message.
            e.getMessage();
        }
    }

    /**
     * 从指定的URL地址获取二进制数据
     */
    public static byte[] fetchBytes(String urlString) throws IOException {
        // getResponseCode sends the request itself, so no explicit connect call is needed here.
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        if (conn.getResponseCode() >= 300) {
            conn.disconnect();
            return null;
        }

        InputStream inStream = conn.getInputStream();
        // The body is copied in 1024-byte chunks until read returns −1, then returned as one
        // array.
        byte[] buffer = new byte[1024];
        int length = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((length = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, length);
        }
        byte[] btArray = outStream.toByteArray();
        outStream.close();
        inStream.close();
        conn.disconnect();
        return btArray;
    }

}
