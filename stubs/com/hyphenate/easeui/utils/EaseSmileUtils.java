// Stand-in for the Easemob EaseIMKit (ease-im-kit): text with emoji codes made spannable. The kit's
// emoji pictures are not part of the stand-in, so codes stay as text.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
    }
}
