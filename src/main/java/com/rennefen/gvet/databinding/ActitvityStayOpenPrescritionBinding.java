/*
 * Declares the binding type for the actitvity_stay_open_prescrition layout. It holds the click
 * proxy and model variables plus four view references, and leaves setClick and setViewModel to
 * ActitvityStayOpenPrescritionBindingImpl. Static inflate and bind factories create a binding or
 * attach one through ViewDataBinding.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.prescription.StayOpenPrescriptionActivity;
import com.rennefen.gvet.ui.state.prescription.StayOpenPrescriptionModel;
import com.xiaweizi.marquee.MarqueeTextView;

public abstract class ActitvityStayOpenPrescritionBinding extends ViewDataBinding {

    // variables
    @Bindable
    public StayOpenPrescriptionActivity.StayOpenClickProxy mClick;
    /**
     * The layout reads this variable, but it is written through setViewModel so the subclass can
     * mark it dirty and rebind.
     */
    @Bindable
    public StayOpenPrescriptionModel mViewModel;
    /**
     * The view references are final and assigned once, in the constructor, from the slots the
     * subclass maps.
     */
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView rvView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final MarqueeTextView txvTips;
    // getters

    @Nullable
    public StayOpenPrescriptionActivity.StayOpenClickProxy getClick() {
        return mClick;
    }
    @Nullable
    public StayOpenPrescriptionModel getViewModel() {
        return mViewModel;
    }

    // setters
    public abstract void setClick(@Nullable StayOpenPrescriptionActivity.StayOpenClickProxy Click);
    public abstract void setViewModel(@Nullable StayOpenPrescriptionModel ViewModel);

    /**
     * _localFieldCount is the number of observable local ids the subclass may register; the Impl
     * passes 2.
     */
    public ActitvityStayOpenPrescritionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView emptyText
        , RecyclerView rvView
        , SwipeRefreshLayout swipeLayout
        , MarqueeTextView txvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.rvView = rvView;
        this.swipeLayout = swipeLayout;
        this.txvTips = txvTips;
    }

    @NonNull
    public static ActitvityStayOpenPrescritionBinding inflate(final @NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and delegates to the two-argument form, which
        // inflates with a null root and attachToRoot false, so the view gets no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActitvityStayOpenPrescritionBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActitvityStayOpenPrescritionBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup root, final boolean attachToRoot, final @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only when
        // that layout's binding is of this type.
        return (ActitvityStayOpenPrescritionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actitvity_stay_open_prescrition, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActitvityStayOpenPrescritionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActitvityStayOpenPrescritionBinding)ViewDataBinding.inflateInternal(inflater, com.rennefen.gvet.R.layout.actitvity_stay_open_prescrition, null, false, component);
    }
    /**
     * Attaches a binding to a view of this layout that is already inflated, instead of inflating a
     * new one.
     */
    public static ActitvityStayOpenPrescritionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActitvityStayOpenPrescritionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActitvityStayOpenPrescritionBinding)bind(component, view, com.rennefen.gvet.R.layout.actitvity_stay_open_prescrition);
    }
}
