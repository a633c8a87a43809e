package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the comment_title layout. It holds the five views and the three bindable
 * variables, and the subclass supplies the setters.
 */
public abstract class CommentTitleBinding extends ViewDataBinding {
    //views
    @NonNull
    public final ImageView commonRightImage;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final LinearLayout llBackLayout;
    @NonNull
    public final RelativeLayout rlTitleLayout;
    @NonNull
    public final TextView txvTitleContent;
    // variables
    @Bindable
    public android.view.View.OnClickListener mOnClick;
    @Bindable
    public android.view.View.OnClickListener mOnRightImgClick;
    @Bindable
    public java.lang.String mTitleStr;

    /**
    * Inflates and binds the layout comment_title.
    *
    * @param inflater A LayoutInflater instance used for the binder's rootView
    * @return The binder with the inflated rootView
    */
    @NonNull
    public static CommentTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, and the inflated view gets no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout comment_title for LayoutInflater, parent View group, and attachToparent.
    * for Activity, Fragment, etc
    *
    * @param inflater A LayoutInflater instance used for the binder's rootView
    * @param root The parent View group
    * @param attachToRoot If true, root is the parent of the new inflated rootView
    * @return The binder with the inflated rootView
    */
    @NonNull
    public static CommentTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates and binds the layout comment_title without a parent View group.
    *
    * @param inflater A LayoutInflater instance used for the binder's rootView
    * @param component The binding component
    * @return The binder with the inflated rootView
    */
    @NonNull
    @Deprecated
    public static CommentTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Passes a null root with attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<CommentTitleBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.comment_title, null, false, component);
    }
    /**
    * Inflates and binds the layout comment_title for LayoutInflater, parent View group, and attachToparent.
    * for Activity, Fragment, etc
    *
    * @param inflater A LayoutInflater instance used for the binder's rootView
    * @param root The parent View group
    * @param attachToRoot If true, root is the parent of the new inflated rootView
    * @param component The binding component
    * @return The binder with the inflated rootView
    */
    @NonNull
    @Deprecated
    public static CommentTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only informs the layout.
        return ViewDataBinding.<CommentTitleBinding>inflateInternal(inflater, com.rennefen.gvet.R.layout.comment_title, root, attachToRoot, component);
    }
    /**
    * Creates the binding direct View
    *
    * @param view The root View of the inflated layout
    * @return The binder
    */
    public static CommentTitleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Creates the binding direct View
    *
    * @param view The root View of the inflated layout
    * @param component The binding component
    * @return The binder
    */
    @Deprecated
    public static CommentTitleBinding bind(@NonNull final View view, @Nullable final Object component) {
        // view must be the root of an inflated comment_title layout, because the result is cast to
        // this type.
        return (CommentTitleBinding)bind(component, view, com.rennefen.gvet.R.layout.comment_title);
    }



    /**
     * The views arrive already located by the subclass. localFieldCount is the number of
     * observable fields the subclass watches.
     */
    public CommentTitleBinding(final Object bindingComponent, final android.view.View root, final int localFieldCount
        , final android.widget.ImageView commonRightImage
        , final android.widget.ImageView imageBack
        , final android.widget.LinearLayout llBackLayout
        , final android.widget.RelativeLayout rlTitleLayout
        , final android.widget.TextView txvTitleContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commonRightImage = commonRightImage;
        this.imageBack = imageBack;
        this.llBackLayout = llBackLayout;
        this.rlTitleLayout = rlTitleLayout;
        this.txvTitleContent = txvTitleContent;
    }
    // setters and getters

    public abstract void setTitleStr(@Nullable final java.lang.String TitleStr);
    @Nullable
    public java.lang.String getTitleStr() {
        // Returns the last value passed to setTitleStr, or null if it was never called.
        return mTitleStr;
    }
    public abstract void setOnClick(@Nullable final android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setOnRightImgClick(@Nullable final android.view.View.OnClickListener OnRightImgClick);
    @Nullable
    public android.view.View.OnClickListener getOnRightImgClick() {
        return mOnRightImgClick;
    }

}
