// Stand-in for PictureSelector 2.x's com.luck.picture.lib.entity.LocalMediaFolder (an album of the gallery screen,
// which the stand-in does not have; the app only sorts them).
package com.luck.picture.lib.entity;

import java.util.List;

public class LocalMediaFolder {
    private List<LocalMedia> data;
    private int imageNum;

    public List<LocalMedia> getData() {
        return data;
    }

    public int getImageNum() {
        return imageNum;
    }
}
