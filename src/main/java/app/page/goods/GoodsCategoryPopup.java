/*
 * Builds a full-width dropdown holding two lists, first-level categories and the chosen category's
 * second-level tags. Both lists are filled from a GoodsCategoryViewModel shared with the host
 * activity, whose LiveData replaces each list's items. Row taps change the same adapters through
 * the two binder callbacks that hold this popup. Tapping the root view closes it.
 */
package app.page.goods;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drakeet.multitype.MultiTypeAdapter;
import com.rennefen.gvet.R;
import com.rennefen.gvet.databinding.PopupGoodsCategoryListBinding;
import com.rennefen.gvet.ui.page.goods.GoodsCategoryChildrenViewBinder;
import com.rennefen.gvet.ui.page.goods.GoodsCategoryViewBinder;
import com.rennefen.gvet.ui.page.goods.GoodsCategoryViewModel;

public class GoodsCategoryPopup extends PopupWindow {
    public Activity activity;
    public PopupGoodsCategoryListBinding binding;
    public SelectCallback callback;
    public GoodsCategoryViewModel viewModel;
    public MultiTypeAdapter categoryAdapter, childrenAdapter;

    /**
     * The activity must implement ViewModelStoreOwner and LifecycleOwner, since it is cast to
     * both. The view model therefore lives as long as the activity, not the popup.
     */
    public GoodsCategoryPopup(Activity activity, SelectCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // The window is focusable and accepts outside touches, so it takes key input and is closed
        // by touching outside it.
        setFocusable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.transparent));
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_goods_category_list, null, false);
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) activity, new ViewModelProvider.NewInstanceFactory());
        viewModel = viewModelProvider.get(GoodsCategoryViewModel.class);
        setContentView(binding.getRoot());
        binding.rvGoodsCategory.setLayoutManager(new LinearLayoutManager(this.activity));
        categoryAdapter = new MultiTypeAdapter();
        categoryAdapter.register(GoodsCategoryItem.class, new GoodsCategoryViewBinder(new CategoryBinderCallback(this)));
        binding.rvGoodsCategory.setAdapter(categoryAdapter);
        binding.rvGoodsChildrenCategory.setLayoutManager(new LinearLayoutManager(this.activity));
        childrenAdapter = new MultiTypeAdapter();
        childrenAdapter.register(ChildrenGroup.class, new GoodsCategoryChildrenViewBinder(new ChildrenBinderCallback(this)));
        binding.rvGoodsChildrenCategory.setAdapter(childrenAdapter);
        // Loading starts before the observers attach, and LiveData still hands a newly added
        // active observer its latest value, so a result that arrives first is not lost.
        viewModel.updateContent();
        // These observers follow the activity's lifecycle, so they stay registered after the popup
        // is dismissed, and each new popup adds its own pair.
        viewModel.getGoodsCategoryMutableLiveData().observe((LifecycleOwner) this.activity, goodsCategories -> {
            // 分类数据变化时刷新分类列表
            categoryAdapter.setItems(goodsCategories);
            categoryAdapter.notifyDataSetChanged();
        });
        viewModel.getChildrenMutableLiveData().observe((LifecycleOwner) this.activity, childrenGroups -> {
            // 子分类数据变化时刷新子分类列表
            childrenAdapter.setItems(childrenGroups);
            childrenAdapter.notifyDataSetChanged();
        });
        binding.getRoot().setOnClickListener(new PopupDismissListener(this));
    }

    /**
     * An empty marker type. The tag adapter casts a non-null callback to
     * GoodsCategorySelectCallback, so callers must pass that type or null.
     */
    public interface SelectCallback {
    }
}
