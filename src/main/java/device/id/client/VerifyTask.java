/*
 * Runs one verification request: it may wait for init, clears stored ids that fail format checks,
 * builds a request from the context and ids, and sends it through the config's grow client. It
 * then parses the JSON reply into a VerifyResult. A 200 result with a non-empty message is cached
 * in VerifyConfig and written to shared preferences; other results go on to two decodeString
 * calls. The ids and the cached result live in static VerifyConfig fields, so every run reads and
 * changes the same state.
 */
package device.id.client;

import android.content.Context;
import android.text.TextUtils;


import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyTask implements Runnable {

    public final VerifyConfig config;

    public VerifyTask(VerifyConfig verifyConfig) {
        this.config = verifyConfig;
    }

    @Override // java.lang.Runnable
    public void run() {
        VerifyResult result;
        byte[] request;
        String str;
        String data = "";
        // The wait is capped at three seconds and an interrupt is swallowed, so the task goes on
        // even if init never counts the latch down; a null latch skips the wait.
        if (VerifyConfig.waitForInit) {
            try {
                CountDownLatch countDownLatch = VerifyConfig.latch;
                if (countDownLatch != null) {
                    countDownLatch.await(3L, TimeUnit.SECONDS);
                }
            } catch (InterruptedException unused) {
            }
        }
        // Drops the stored ids when they do not have the expected form
        String uuid = VerifyConfig.uuid;
        // A uuid is kept only if it is non-empty, exactly 36 characters long and matches the
        // pattern; otherwise it is reset to empty before the request is built.
        boolean uuidValid = !TextUtils.isEmpty(uuid) && uuid.length() == 36
                ? uuid.matches(JSONToken.x1(new char[]{}, "")) : false;
        if (!uuidValid) {
            VerifyConfig.uuid = "";
        }
        String secondaryId = VerifyConfig.secondaryId;
        // The secondary id is cleared when it is empty, shorter than 16 characters, or starts with
        // the given prefix; only longer ids without that prefix are kept.
        if (!TextUtils.isEmpty(secondaryId) && secondaryId.length() >= 16
                ? secondaryId.startsWith(JSONToken.x1(new char[]{}, "")) : true) {
            VerifyConfig.secondaryId = "";
        }
        com.netease.mobsec.grow.q requester = this.config.growClient;
        String currentUuid = VerifyConfig.uuid;
        String currentSecondaryId = VerifyConfig.secondaryId;
        Context context = requester.a;
        // Without a context no request is built, and that leads to code 1000 below.
        if (context == null) {
            request = null;
        } else {
            request = com.netease.mobsec.grow.poly.a.aec4f0df9b91(context, currentUuid, currentSecondaryId);
        }
        // A null or zero-length request skips the network call and gives code 1000.
        if (request != null && request.length > 0) {
            try {
                String response = requester.a(request);
                JSONObject jSONObject = new JSONObject(response);
                int code = jSONObject.getInt(com.netease.mobsec.grow.q.b(new char[]{}, ""));
                // Only code 200 reads the nested data object; any other code becomes a result with
                // an empty message.
                if (code == 200) {
                    JSONObject dataObject = jSONObject.getJSONObject(com.netease.mobsec.grow.q.b(new char[]{}, ""));
                    // An empty required field in the data object gives code 1007 without further
                    // processing.
                    if (TextUtils.isEmpty(dataObject.optString(com.netease.mobsec.grow.q.b(new char[]{}, ""), ""))) {
                        result = VerifyResult.fromCode(1007);
                    } else {
                        String dataJson = dataObject.toString();
                        Context context2 = requester.a;
                        if (context2 != null && !dataJson.isEmpty()) {
                            str = com.netease.mobsec.grow.poly.a.wwy66f7bc987(context2, dataJson);
                        } else {
                            str = null;
                        }
                        // If processing the data JSON gives null or empty text, 1005 replaces 200
                        // and the message stays empty; for example, a requester with no context
                        // leaves str null, so the result is code 1005.
                        if (TextUtils.isEmpty(str)) {
                            code = 1005;
                        } else {
                            data = str;
                        }
                        result = new VerifyResult(code, data);
                    }
                } else {
                    result = new VerifyResult(code, "");
                }
            } catch (JSONException unused2) {
                result = VerifyResult.fromCode(1002);
            } catch (Exception unused3) {
                result = VerifyResult.fromCode(1004);
            }
        } else {
            result = VerifyResult.fromCode(1000);
        }
        // Only a 200 result with a non-empty message is stored, both in memory and in preferences
        // through apply, which writes asynchronously; a 200 result with an empty message stores
        // nothing.
        if (result.code == 200) {
            String resultData = result.message;
            if (!TextUtils.isEmpty(resultData)) {
                VerifyConfig.cachedResult = resultData;
                this.config.prefs.preferences.edit().putString(VerifyPrefKeys.RESULT, resultData).apply();
                return;
            }
            return;
        }
        VerifyConfig.decodeString(new char[]{}, "");
        VerifyConfig.decodeString(new char[]{}, "");
    }
}
