// Stand-in for the Easemob EaseIMKit (ease-im-kit): item click listener of its lists.
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
