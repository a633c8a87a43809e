/*
 * Sends one recorded audio clip for speech recognition. buildRequest fills and validates an
 * AsrRequest, serialises the parameters to JSON and signs them with authorization. recognize
 * enqueues the request on a shared OkHttpClient and parses the JSON reply. Every outcome ends in
 * deliver, which calls listener on the main thread with either text or an error, never both. The
 * listener is read when the posted task runs, not when the request starts.
 */
package asrsdk.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.data.remote.RetrofitHolder;

import asr.AsrRequest;
import asr.params.CryptoUtils;
import asr.params.RequestValidator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One-sentence speech recognition: sends a recorded clip, validated and signed (TC3-HMAC-SHA256),
 * to the recognition service and hands the recognised text (or the error) to listener on the main
 * thread.
 */
public class OneSentenceRecognizer {

    /**
     * This exact string is both sent as the body's media type and hashed into the signature, so
     * the two must stay identical or the signature will not match.
     */
    public static final String CONTENT_TYPE = "application/json; charset=utf-8";

    public interface ResultListener {
        void onResult(String text, Exception error);
    }

    /**
     * Credentials and region used for signing and for the X-TC-Region header.
     */
    public static class Config {
        public String secretId = "YOUR_ASR_SECRET_ID";
        public String secretKey = "YOUR_ASR_SECRET_KEY";
        public String region = "ap-shanghai";
        public String engineType = "16k_zh";
    }

    public Config config = new Config();
    public String audioFilePath;
    public ResultListener listener;

    /**
     * Shared by all instances, so they share one connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Supplies the nonce for each request.
     */
    private static final SecureRandom random = new SecureRandom();

    public OneSentenceRecognizer(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Asynchronous, so it returns at once. buildRequest runs on the calling thread, so a
     * validation failure is thrown here rather than reaching the listener.
     */
    public void recognize(byte[] data, String voiceFormat, String engineType) {
        client.newCall(buildRequest(data, voiceFormat, engineType)).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // Reads the body as text once; a null root is treated like a missing Response
                    // object.
                    JSONObject root = JSON.parseObject(response.body().string());
                    // Results sit under the top-level "Response" object. Without it, only the HTTP
                    // status is reported, for example "Unexpected response (HTTP 502)".
                    JSONObject body = root == null ? null : root.getJSONObject("Response");
                    if (body == null) {
                        deliver(null, new IOException("Unexpected response (HTTP " + response.code() + ")"));
                        return;
                    }
                    JSONObject error = body.getJSONObject("Error");
                    if (error != null) {
                        // Example: an Error with Code "X" and Message "y" reaches the listener as
                        // IOException "X: y".
                        deliver(null, new IOException(error.getString("Code") + ": " + error.getString("Message")));
                    } else {
                        // A reply without an Error passes its "Result" text on, together with a
                        // null error.
                        deliver(body.getString("Result"), null);
                    }
                } catch (RuntimeException e) {
                    deliver(null, e);
                }
            }
        });
    }

    /** The signed HTTP request for one clip; RequestValidator's RuntimeException if a field is missing. */
    public Request buildRequest(byte[] data, String voiceFormat, String engineType) {
        AsrRequest request = new AsrRequest();
        request.action = "SentenceRecognition";
        request.version = "2019-06-14";
        request.region = config.region;
        // Whole seconds are used: 1,234,567 ms becomes 1,234 s, the unit that both the
        // X-TC-Timestamp header and the signature use.
        request.timestamp = System.currentTimeMillis() / 1000;
        // The value ranges from 1 to Integer.MAX_VALUE, so the nonce is never zero.
        request.nonce = 1 + random.nextInt(Integer.MAX_VALUE);
        request.subServiceType = 2;
        request.engSerViceType = engineType;
        request.sourceType = QCloudSourceType.QCloudSourceTypeData;
        request.data = data;
        request.usrAudioKey = UUID.randomUUID().toString();
        // Throws before anything is encoded or sent.
        new RequestValidator().validate(request);

        // LinkedHashMap keeps insertion order, so the payload has a fixed field order. The same
        // payload string is both hashed for the signature and sent as the body.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("ProjectId", 0);
        params.put("SubServiceType", request.subServiceType);
        params.put("EngSerViceType", request.engSerViceType);
        params.put("SourceType", request.sourceType.getSource());
        params.put("VoiceFormat", voiceFormat);
        params.put("UsrAudioKey", request.usrAudioKey);
        // NO_WRAP keeps the Base64 text on one line. Example: a 3,000-byte clip gives 4,000 Base64
        // characters, while DataLen stays at the raw length of 3,000.
        params.put("Data", Base64.encodeToString(data, Base64.NO_WRAP));
        params.put("DataLen", data.length);
        String payload = CryptoUtils.toJson2(params);

        // The host of this final URL is what gets signed, so the signature matches whatever
        // RetrofitHolder.url returns.
        HttpUrl url = HttpUrl.get(RetrofitHolder.url("https://asr.tencentcloudapi.com/"));
        return new Request.Builder().url(url)
                .post(RequestBody.create(payload, MediaType.get(CONTENT_TYPE)))
                .header("Authorization", authorization(config.secretId, config.secretKey, url.host(), payload, request.timestamp))
                .header("X-TC-Action", request.action)
                .header("X-TC-Version", request.version)
                .header("X-TC-Region", request.region)
                .header("X-TC-Timestamp", String.valueOf(request.timestamp))
                .header("X-TC-Nonce", String.valueOf(request.nonce))
                .build();
    }

    /** TC3-HMAC-SHA256 over the POST of payload to host, signing the content-type and host headers. */
    public static String authorization(String secretId, String secretKey, String host, String payload, long timestamp) {
        // The signing date is the UTC day of the timestamp, not the device's local day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date(timestamp * 1000));
        // The canonical request joins, with newlines: the method, the path "/", an empty query,
        // the two headers in lowercase, the signed header list and the payload's SHA-256 hex.
        String canonical = "POST\n/\n\ncontent-type:" + CONTENT_TYPE + "\nhost:" + host + "\n\ncontent-type;host\n"
                + CryptoUtils.sha256Hex(payload);
        String scope = date + "/asr/tc3_request";
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + CryptoUtils.sha256Hex(canonical);
        // The key is derived by chaining HMACs over the date, the service name and the fixed
        // terminator, so it is valid only for that day and service.
        byte[] key = CryptoUtils.hmacSha256(("TC3" + secretKey).getBytes(CryptoUtils.UTF8), date);
        key = CryptoUtils.hmacSha256(key, "asr");
        key = CryptoUtils.hmacSha256(key, "tc3_request");
        // The Credential scope repeats the same date and service that were used to derive the key.
        return "TC3-HMAC-SHA256 Credential=" + secretId + "/" + scope + ", SignedHeaders=content-type;host, Signature="
                + CryptoUtils.toHex(CryptoUtils.hmacSha256(key, toSign));
    }

    private void deliver(String text, Exception error) {
        // Posting through the main looper lets listener touch views; a new Handler per call works
        // because only the looper matters.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Checked when the task runs, so clearing listener before then drops the result.
            if (listener != null) {
                listener.onResult(text, error);
            }
        });
    }
}
