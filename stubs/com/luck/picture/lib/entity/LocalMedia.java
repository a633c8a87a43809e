// Stand-in for PictureSelector 2.x's com.luck.picture.lib.entity.LocalMedia: one picked file. The stand-in
// neither compresses nor crops, so the compressed and cut paths stay unset.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String realPath;
    private final String mimeType;
    private final long dateAddedTime;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean cut;

    /** dateAddedTime in seconds, as the media store counts it. */
    public LocalMedia(String path, String realPath, String mimeType, long dateAddedTime) {
        this.path = path;
        this.realPath = realPath;
        this.mimeType = mimeType;
        this.dateAddedTime = dateAddedTime;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDateAddedTime() {
        return dateAddedTime;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }
}
