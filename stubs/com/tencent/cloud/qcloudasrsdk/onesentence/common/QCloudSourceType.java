// Stands in for the Tencent ASR SDK's audio source kinds of a one-sentence request (0 audio at a url, 1 audio data in the request).
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

public enum QCloudSourceType {
    QCloudSourceTypeUrl(0), QCloudSourceTypeData(1);

    private final int source;

    QCloudSourceType(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
