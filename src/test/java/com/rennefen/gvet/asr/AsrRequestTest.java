/*
 * Checks the one-sentence recognizer's request building against the local server. A request built
 * from a real mp3 clip is accepted and answered with the configured text. The same signed headers
 * with a different body fail the signature check. Empty audio or an empty engine type make
 * buildRequest throw before anything is sent.
 */
package com.rennefen.gvet.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.cloud.qcloudasrsdk.QCloudLameUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import asrsdk.core.OneSentenceRecognizer;
import okio.Buffer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.AppServer;

/** The one-sentence recognition request: validated (RequestValidator), signed (CryptoUtils, TC3-HMAC-SHA256), checked by the service. */
@RunWith(RobolectricTestRunner.class)
public class AsrRequestTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own recognizer.
     */
    private final OneSentenceRecognizer recognizer = new OneSentenceRecognizer(null);

    @Before
    public void startServer() {
        System.setProperty("gvet.server", AppServer.start());
        // Sets the text the server answers with, so the recognition result can be compared
        // exactly.
        AppServer.setAsrText("猫咪三天没有进食");
    }

    @Test
    public void signedRequestIsAcceptedAndTamperedOneRefused() throws Exception {
        // Uses the recognizer's configured engine type, and the answer must carry the configured
        // text.
        Request signed = recognizer.buildRequest(clip(), "mp3", recognizer.config.engineType);
        assertEquals("猫咪三天没有进食", answer(signed).getString("Result"));

        // another clip under the first request's signature
        Buffer other = new Buffer();
        // A second request with a different engine type gives a different body, and only that body
        // is kept.
        recognizer.buildRequest(clip(), "mp3", "8k_zh").body().writeTo(other);
        // newBuilder keeps the first request's headers, signature included, and replaces only the
        // body, so the signature no longer matches what is sent.
        Request tampered = signed.newBuilder().post(RequestBody.create(other.readUtf8(), MediaType.get(OneSentenceRecognizer.CONTENT_TYPE))).build();
        assertEquals("AuthFailure.SignatureFailure", answer(tampered).getJSONObject("Error").getString("Code"));
    }

    @Test
    public void requestWithoutAudioIsNotSent() {
        // Validation runs inside buildRequest, so bad input throws instead of yielding a request;
        // the messages are compared exactly, spelling included.
        RuntimeException e = assertThrows(RuntimeException.class, () -> recognizer.buildRequest(new byte[0], "mp3", "16k_zh"));
        assertEquals("InvalidParams:data paramter is not set", e.getMessage());
        e = assertThrows(RuntimeException.class, () -> recognizer.buildRequest(clip(), "mp3", ""));
        assertEquals("InvalidParams:EngSerViceType paramter is null!!", e.getMessage());
    }

    private static byte[] clip() {
        byte[] out = new byte[4096];
        QCloudLameUtil.init(16000, 1, 16000, 32, 7);
        // Encodes 1000 silent samples in each channel buffer; n is the number of bytes written to
        // out.
        int n = QCloudLameUtil.encode(new short[1000], new short[1000], 1000, out);
        byte[] last = new byte[1024];
        // flush writes out what the encoder still holds, and copying it after the first n bytes
        // completes the mp3 data.
        int m = QCloudLameUtil.flush(last);
        System.arraycopy(last, 0, out, n, m);
        // Trims to n + m bytes so the unused zero bytes of the buffer are not sent as audio.
        return java.util.Arrays.copyOf(out, n + m);
    }

    private static JSONObject answer(Request request) throws Exception {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The service wraps its answer in a Response object, and both Result and Error are
            // read from inside it.
            return JSON.parseObject(response.body().string()).getJSONObject("Response");
        }
    }
}
