/*
 * Maps three recognition engine choices to engine type strings; for example, getEngineType on
 * QCloudFileRecognizeEngineType16k returns "16k_0".
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize.param;

public enum QCloudFileRecognizeEngineType {
    QCloudFileRecognizeEngineType8k(1, "8k_0"), QCloudFileRecognizeEngineType16k(2, "16k_0"),QCloudFileRecognizeEngineType8k6(3, "8k_6");
    private String engineType;
    private int code;
    QCloudFileRecognizeEngineType(int code, String engineType){
        this.code = code;
        this.engineType = engineType;
    }
    public String getEngineType() {
        return engineType;
    }
}
