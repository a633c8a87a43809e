// Stand-in for the Easemob EaseIMKit (ease-im-kit): a link in a chat bubble, opened on click.
package com.hyphenate.easeui.widget.chatrow;

import android.text.style.URLSpan;

public class AutolinkSpan extends URLSpan {
    public AutolinkSpan(String url) {
        super(url);
    }
}
