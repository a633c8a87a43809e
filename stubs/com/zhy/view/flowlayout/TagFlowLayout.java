// Stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout.TagFlowLayout): a FlowLayout filled from a
// TagAdapter. A tap on a tag selects it and tells the adapter (onSelected), a second tap unselects it; the
// selection belongs to the drawn tags, so a redraw (notifyDataChanged) starts with none selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.layout = null;
        }
        this.adapter = adapter;
        adapter.layout = this;
        changeAdapter();
    }

    void changeAdapter() {
        removeAllViews();
        selected.clear();
        fill(adapter);
    }

    private <T> void fill(TagAdapter<T> tags) {
        for (int i = 0; i < tags.getCount(); i++) {
            final int position = i;
            View tag = tags.getView(this, i, tags.getItem(i));
            tag.setOnClickListener(v -> {
                // A second tap only drops the position. The library's TagFlowLayout also calls the
                // adapter's unSelected, and it marks each tag view as checked or not.
                if (selected.add(position)) {
                    tags.onSelected(position, v);
                } else {
                    selected.remove(position);
                }
            });
            addView(tag);
        }
    }
}
