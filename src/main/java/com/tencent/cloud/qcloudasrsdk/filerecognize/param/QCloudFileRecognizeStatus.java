/*
 * States of a file recognition task, each paired with an int code from -1 to 3.
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize.param;

/**   语音识别状态枚举
 *
 */
public enum QCloudFileRecognizeStatus {

    Default(-1), Waiting(0), Doing(1), Finish(2), Failure(3) ;
    private int status ;

    private QCloudFileRecognizeStatus(int status){
        this.status = status;
    }

    /**
     * Does a linear scan of values() and returns the constant whose current code matches, or null
     * for an unmatched code such as 5.
     */
    public static QCloudFileRecognizeStatus fromInt(int status){
        for(QCloudFileRecognizeStatus _status : QCloudFileRecognizeStatus.values()){
            if(_status.getStatus() == status){
                return _status;
            }
        }
        return null;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
