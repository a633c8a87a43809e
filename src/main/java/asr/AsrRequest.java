package asr;

import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;

/**
 * The fields of one one-sentence recognition request, as RequestValidator checks them.
 */
public class AsrRequest {
    public String action;
    public String version;
    public String region;
    public long timestamp;
    public long nonce;
    public int subServiceType;
    public String engSerViceType;
    public QCloudSourceType sourceType;
    public byte[] data;
    public String url;
    public String usrAudioKey;
}
