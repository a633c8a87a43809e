// Stand-in for NetEase NERTC SDK VideoViewActionListener (not served; the real one needs native libraries and its servers).
package com.netease.lava.video;

import com.netease.lava.api.IVideoRender;

public interface VideoViewActionListener {
    void mirrorChange(IVideoRender render, boolean mirror);
}
