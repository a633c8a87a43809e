/*
 * Declares the typed binding for the activity_quick_reply layout: final references to the included
 * title binding, the tab layout and the top bar view, plus two bindable variables (a click proxy
 * and a view model) whose setters are left abstract for a subclass. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or inflateInternal with this layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.QuickReplyActivity;
import com.rennefen.gvet.ui.state.mine.QuickRelpyModel;
import com.rennefen.gvet.ui.view.tablayout.TabLayout;

public abstract class ActivityQuickReplyBinding extends ViewDataBinding {
    /**
     * Read by the subclass's click handler when the title's click fires, so a value set here takes
     * effect on the next click.
     */
    @Bindable
    public QuickReplyActivity.ClickProxy mClick;
    /**
     * Supplies the titleStr LiveData that the subclass observes and copies into the included title
     * binding.
     */
    @Bindable
    public QuickRelpyModel mViewVm;
    @NonNull
    public final CommentTitleBinding rlTitleLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View topBarLl;

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is allowed.
     */
    public abstract void setClick(@Nullable QuickReplyActivity.ClickProxy clickProxy);

    public abstract void setViewVm(@Nullable QuickRelpyModel quickRelpyModel);

    /**
     * The view must be the root of a layout inflated from activity_quick_reply, because
     * ViewDataBinding.bind looks up the binding for that layout id.
     */
    public static ActivityQuickReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickReplyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityQuickReplyBinding) ViewDataBinding.bind(obj, view, R.layout.activity_quick_reply);
    }

    @NonNull
    public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root is attached to viewGroup, as with LayoutInflater's
     * attachToParent flag.
     */
    @NonNull
    public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityQuickReplyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_quick_reply, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityQuickReplyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_quick_reply, null, false, obj);
    }

    /**
     * The int i is passed to ViewDataBinding as the number of locally observed fields; the
     * subclass passes 2.
     */
    public ActivityQuickReplyBinding(Object obj, View view, int i, CommentTitleBinding commentTitleBinding, TabLayout tabLayout, View view2) {
        super(obj, view, i);
        this.rlTitleLayout = commentTitleBinding;
        this.tabLayout = tabLayout;
        this.topBarLl = view2;
    }

    /**
     * Returns whatever setClick last stored, or null before the first call.
     */
    @Nullable
    public QuickReplyActivity.ClickProxy getClick() {
        return this.mClick;
    }

    @Nullable
    public QuickRelpyModel getViewVm() {
        return this.mViewVm;
    }
}
