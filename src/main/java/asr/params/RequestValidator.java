/*
 * Checks an AsrRequest field by field in a fixed order and throws a RuntimeException whose message
 * names the first field that fails. A request that returns normally has non-empty action, version,
 * region, engSerViceType and usrAudioKey, a positive timestamp and nonce, and subServiceType 2.
 * Its audio is also present in the form that its sourceType selects.
 */
package asr.params;

import android.text.TextUtils;

import app.text.TextHelper;

import asr.AsrRequest;

import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;

public class RequestValidator {
    public void validate(AsrRequest request) {
        if (isEmpty(request.action)) {
            throw new RuntimeException("InvalidParams:action paramter is not set");
        }
        if (isEmpty(request.version)) {
            throw new RuntimeException("InvalidParams:version paramter is not set");
        }
        if (isEmpty(request.region)) {
            throw new RuntimeException("InvalidParams:region paramter is not set");
        }
        if (request.timestamp <= 0) {
            throw new RuntimeException("InvalidParams:timestamp paramter is not set");
        }
        if (request.nonce  <= 0) {
            throw new RuntimeException("InvalidParams:nonce paramter is not set");
        }
        // Only the value 2 passes; any other number, including one that is set but different, is
        // rejected with the "not set" message.
        if (request.subServiceType != 2) {
            throw new RuntimeException("InvalidParams:subServiceType paramter is not set");
        }
        if (TextUtils.isEmpty(request.engSerViceType)) {
            throw new RuntimeException("InvalidParams:EngSerViceType paramter is null!!");
        }
        // sourceType must be one of the two QCloudSourceType values, and the message lists their
        // source values between brackets.
        if (request.sourceType != QCloudSourceType.QCloudSourceTypeData &&  request.sourceType != QCloudSourceType.QCloudSourceTypeUrl) {
            throw new RuntimeException(TextHelper.newBuilderFrom("InvalidParams:sourceType paramter is not in [")
                      .append(QCloudSourceType.QCloudSourceTypeData.getSource())
                      .append(",")
                      .append(QCloudSourceType.QCloudSourceTypeUrl.getSource())
                      .append("]")
                      .toString());
        }
        // Only the payload matching sourceType is required, so a URL request may have null data
        // and a data request may have no URL.
        if (request.sourceType == QCloudSourceType.QCloudSourceTypeUrl) {
            String url = request.url;
            if (isEmpty(url)) {
                throw new RuntimeException("InvalidParams:url paramter is not set");
            }
        }
        if (request.sourceType == QCloudSourceType.QCloudSourceTypeData) {
            byte [] data = request.data;
            if (data == null || data.length <= 0) {
                throw new RuntimeException("InvalidParams:data paramter is not set");
            }
        }
        if (isEmpty(request.usrAudioKey)) {
            throw new RuntimeException("InvalidParams:usrAudioKey paramter is not set");
        }
    }

    /**
     * Null and the zero-length string both count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
