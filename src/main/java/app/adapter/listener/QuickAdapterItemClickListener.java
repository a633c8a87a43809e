package app.adapter.listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Item click listener of a BaseQuickAdapter.
 */
public interface QuickAdapterItemClickListener extends OnItemClickListener {
}
