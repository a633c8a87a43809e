// Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureSelectionConfig (only its video-play hook is used).
package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;

public final class PictureSelectionConfig {
    /** When set, plays a previewed video instead of the built-in player. */
    public static OnVideoSelectedPlayCallback<LocalMedia> customVideoPlayCallback;

    private PictureSelectionConfig() {
    }
}
