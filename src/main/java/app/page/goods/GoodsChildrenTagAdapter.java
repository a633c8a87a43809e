/*
 * Adapts second-level tags to a flow layout inside a children row. Each tag becomes an inflated
 * TextView styled by its selected flag. A tap flips that flag, closes the popup and requests the
 * first page of goods for that tag through the host reached via the popup's callback. Drawn tags
 * come from the list given to the superclass while taps read items, so both lists must share
 * positions.
 */
package app.page.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.prescription.GoodsCategorySelectCallback;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.goods.GoodsCategoryChildrenViewBinder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class GoodsChildrenTagAdapter extends TagAdapter {
    public final GoodsCategoryChildrenViewBinder binder;
    public final GoodsCategoryChildrenViewBinder.GoodsCategoryChildrenViewHolder holder;
    public final List items;

    public GoodsChildrenTagAdapter(GoodsCategoryChildrenViewBinder binder, List objects, GoodsCategoryChildrenViewBinder.GoodsCategoryChildrenViewHolder holder, List items) {
        super(objects);
        this.binder = binder;
        this.holder = holder;
        this.items = items;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object obj) {
        GoodsChildTag goods = (GoodsChildTag) obj;
        TextView tv = (TextView) LayoutInflater.from(holder.mGoodsChildren.getContext()).inflate(R.layout.item_goods_category_children_tag, this.holder.mGoodsChildren, false);
        tv.setText(goods.name);
        tv.setSelected(goods.selected);
        // The background follows selected only when the tag is drawn, so a toggle shows only after
        // notifyDataChanged() redraws.
        tv.setBackground(goods.selected ? ContextCompat.getDrawable(holder.mGoodsChildren.getContext(), R.drawable.bg_disease_select) : ContextCompat.getDrawable(holder.mGoodsChildren.getContext(), R.drawable.bg_disease_unselect));
        tv.setTextColor(ContextCompat.getColor(holder.mGoodsChildren.getContext(), R.color.color_4444));
        return tv;
    }

    /**
     * Each tap flips the flag, so a second tap on the same tag clears it again.
     */
    @Override
    public void onSelected(int position, View view) {
        ((GoodsChildTag) items.get(position)).selected = !((GoodsChildTag) items.get(position)).selected;
        if (binder.childrenListener != null) {
            GoodsCategoryChildrenViewBinder.ChildrenClickListener listener = binder.childrenListener;
            // The popup is closed before the request, and it closes even when no callback is set.
            GoodsChildTag tag = (GoodsChildTag) items.get(position);
            ((ChildrenBinderCallback) listener).popup.dismiss();
            if (((ChildrenBinderCallback) listener).popup.callback != null) {
                // 按所选二级分类重新请求第一页商品列表
                GoodsCategorySelectCallback selectCallback = (GoodsCategorySelectCallback) ((ChildrenBinderCallback) listener).popup.callback;
                selectCallback.this$0.host.this$0.showLoadingDialog();
                // Setting page to 1 restarts paging. The request carries the tag id, an empty
                // first argument and the host's page size.
                selectCallback.this$0.host.this$0.page = 1;
                selectCallback.this$0.host.this$0.shopListModel.inquiryRequest.requestGoodsList("", tag.id,
                        selectCallback.this$0.host.this$0.page, selectCallback.this$0.host.this$0.size);
            }
        }
        // This runs whether or not a listener exists, so the flipped flag is always redrawn.
        notifyDataChanged();
    }
}
