/*
 * Declares the typed binding for the activity_recommend_shop_details layout. It exposes final
 * references to a banner, text views, layouts, a web view and an included title binding, plus two
 * bindable variables, a click proxy and a shop details model, whose setters are left abstract for
 * a subclass. The static bind and inflate overloads end in ViewDataBinding.bind or inflateInternal
 * with this layout id, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.prescription.ShopDetailsActivity;
import com.rennefen.gvet.ui.state.prescription.ShopDetailsModel;
import com.youth.banner.Banner;

public abstract class ActivityRecommendShopDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView hasBrand;
    @NonNull
    public final CommentTitleBinding llTitleLayout;
    @NonNull
    public final TextView noNetDes;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView shopSize;
    @NonNull
    public final LinearLayout shopSizeLayout;
    @NonNull
    public final View topBarLl;
    @NonNull
    public final LinearLayout topTitleLayout;
    @NonNull
    public final WebView wvProductDetail;
    /**
     * Bindable variable stored by the subclass's setClick; it is null until one is set.
     */
    @Bindable
    public ShopDetailsActivity.ClickProxy mClick;
    /**
     * Bindable model variable stored by the subclass's setModel; it is null until one is set.
     */
    @Bindable
    public ShopDetailsModel mModel;

    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setClick(@Nullable ShopDetailsActivity.ClickProxy clickProxy);

    public abstract void setModel(@Nullable ShopDetailsModel shopDetailsModel);

    /**
     * The view must be the root of a layout inflated from activity_recommend_shop_details, or the
     * layout id lookup in ViewDataBinding.bind does not match.
     */
    public static ActivityRecommendShopDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendShopDetailsBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityRecommendShopDetailsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_recommend_shop_details);
    }

    @NonNull
    public static ActivityRecommendShopDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root is attached to viewGroup, as with LayoutInflater's
     * attachToParent flag.
     */
    @NonNull
    public static ActivityRecommendShopDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendShopDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityRecommendShopDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recommend_shop_details, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendShopDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityRecommendShopDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recommend_shop_details, null, false, obj);
    }

    /**
     * Arguments are assigned in parameter order, so the caller must pass each view in that exact
     * order: textView is hasBrand, textView2 noNetDes, textView3 shopName, textView4 shopSize,
     * linearLayout shopSizeLayout and linearLayout2 topTitleLayout.
     */
    public ActivityRecommendShopDetailsBinding(Object obj, View view, int i, Banner banner, TextView textView, CommentTitleBinding commentTitleBinding, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, View view2, LinearLayout linearLayout2, WebView webView) {
        super(obj, view, i);
        this.banner = banner;
        this.hasBrand = textView;
        this.llTitleLayout = commentTitleBinding;
        this.noNetDes = textView2;
        this.shopName = textView3;
        this.shopSize = textView4;
        this.shopSizeLayout = linearLayout;
        this.topBarLl = view2;
        this.topTitleLayout = linearLayout2;
        this.wvProductDetail = webView;
    }

    /**
     * Returns the last value given to setClick, or null if none was set.
     */
    @Nullable
    public ShopDetailsActivity.ClickProxy getClick() {
        return this.mClick;
    }

    @Nullable
    public ShopDetailsModel getModel() {
        return this.mModel;
    }
}
