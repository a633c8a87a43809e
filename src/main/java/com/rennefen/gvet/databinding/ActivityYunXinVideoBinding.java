/*
 * Declares the typed binding for the activity_yun_xin_video layout: each laid-out view is a final
 * field filled once by the constructor, and a view model and click handler are held as bindable
 * variables. The setters for those two are abstract and left to a concrete subclass, while the
 * getters return the stored fields directly. The static inflate and bind overloads all resolve to
 * R.layout.activity_yun_xin_video, and those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.rennefen.gvet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.video.YunXinVideoActivity;
import com.rennefen.gvet.ui.state.YunXinVideoActivityViewModel;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public abstract class ActivityYunXinVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgOpenCamara;

    @NonNull
    public final ImageView imgSpeak;

    @NonNull
    public final ImageView imgSwitchCamara;

    @NonNull
    public final NERtcVideoView nvvLocalUser;

    @NonNull
    public final NERtcVideoView nvvRemoteUser;

    /**
     * This is a binding object for the included title layout, not a view, so its own variables are
     * set through it.
     */
    @NonNull
    public final CommentTitleBinding rlTitleLayout;

    @NonNull
    public final TextView txvOpenCamara;

    @NonNull
    public final TextView txvSpeak;

    @NonNull
    public final TextView txvWaitingTime;

    /**
     * Written by the subclass setter and read back unchanged by getViewVm.
     */
    @Bindable
    public YunXinVideoActivityViewModel mViewVm;

    @Bindable
    public YunXinVideoActivity.ClickHandler mClick;

    /**
     * _localFieldCount is passed to ViewDataBinding to size the observable slots; every view
     * argument is stored exactly as given.
     */
    public ActivityYunXinVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgOpenCamara, ImageView imgSpeak, ImageView imgSwitchCamara,
        NERtcVideoView nvvLocalUser, NERtcVideoView nvvRemoteUser,
        CommentTitleBinding rlTitleLayout, TextView txvOpenCamara, TextView txvSpeak,
        TextView txvWaitingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOpenCamara = imgOpenCamara;
        this.imgSpeak = imgSpeak;
        this.imgSwitchCamara = imgSwitchCamara;
        this.nvvLocalUser = nvvLocalUser;
        this.nvvRemoteUser = nvvRemoteUser;
        this.rlTitleLayout = rlTitleLayout;
        this.txvOpenCamara = txvOpenCamara;
        this.txvSpeak = txvSpeak;
        this.txvWaitingTime = txvWaitingTime;
    }

    /**
     * The concrete subclass stores the value and schedules rebinding.
     */
    public abstract void setViewVm(@Nullable YunXinVideoActivityViewModel viewVm);

    @Nullable
    public YunXinVideoActivityViewModel getViewVm() {
        return mViewVm;
    }

    public abstract void setClick(@Nullable YunXinVideoActivity.ClickHandler click);

    @Nullable
    public YunXinVideoActivity.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityYunXinVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYunXinVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYunXinVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ActivityYunXinVideoBinding>inflateInternal(inflater, R.layout.activity_yun_xin_video, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityYunXinVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the inflated root is left detached for the caller to
        // place.
        return ViewDataBinding.<ActivityYunXinVideoBinding>inflateInternal(inflater, R.layout.activity_yun_xin_video, null, false, component);
    }

    public static ActivityYunXinVideoBinding bind(@NonNull View view) {
        // Binds to an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYunXinVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed to this layout id.
        return (ActivityYunXinVideoBinding)bind(component, view, R.layout.activity_yun_xin_video);
    }
}
