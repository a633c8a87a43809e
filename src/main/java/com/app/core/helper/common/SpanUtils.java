/*
 * Wraps the text in a SpannableString and colours each non-overlapping match of the keyword with
 * its own ForegroundColorSpan.
 */
package com.app.core.helper.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text with every occurrence of a keyword in a colour (search results).
 */
public class SpanUtils {

    public static CharSequence highlight(int color, String text, String keyword) {
        SpannableString span = new SpannableString(text);
        // An empty keyword would match at the same index forever, so a null or empty keyword
        // returns the uncoloured text.
        if (keyword == null || keyword.isEmpty()) {
            return span;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the match, so matches never overlap: for "aa" in
            // "aaaa", characters 0–2 and 2–4 are coloured.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return span;
    }
}
