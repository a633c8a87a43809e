/*
 * Carries one picture upload reply. On success it holds the stored file's url, filename and
 * file_type; on failure it holds a code and error text. Every field has a plain getter and setter
 * with no checks, so a caller can build an error reply by hand, and any field not filled stays
 * null or 0.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * Reply of the picture upload; on an error reply the uploader sets code 400 and error.
 */
public class PictureSuccessBean {

    private int code;
    private String error;
    private String url;
    private String filename;
    private String file_type;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }
}
