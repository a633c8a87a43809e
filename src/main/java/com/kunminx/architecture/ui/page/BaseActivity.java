/*
 * Gives page activities a shared set of helpers. It resets the configuration so font scale is the
 * default and density is the device's own, rewrites xdpi from the screen width, makes the status
 * bar transparent with a placeholder view, and puts a StateView for loading and error display over
 * the content area. All openActivity overloads share the curTime throttle, so of two calls less
 * than time ms apart only the first starts anything. The overlay, the lifecycle observer and the
 * page-begin call are set up only when AppStateHolder's state is not -1; otherwise mStateView
 * stays null and the loading helpers do nothing.
 */
package com.kunminx.architecture.ui.page;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.shared.base.data.local.state.AppStateHolder;
import app.shared.base.util.ResourceMetricsHelper;
import app.shared.base.util.ConfigContextWrapper;
import base.utils.AppManager;
import app.base.core.model.event.StatusEvent;
import app.shared.base.ResourceIds;
import app.bus.EventBus;

import com.rennefen.gvet.utils.AppUtils;
import com.kunminx.architecture.BaseApplication;
import com.kunminx.architecture.data.response.manager.NetworkStateManager;
import com.kunminx.architecture.ui.view.StateView;
import com.kunminx.architecture.utils.Utils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.lang.reflect.Field;

/**
 * Description: Activity 基类
 */
public abstract class BaseActivity extends DataBindingActivity {


    /**
     * Timestamp of the previous isFastClick call, updated on every call whether or not that call
     * counted as fast.
     */
    private long lastClickTime;
    /**
     * Time of the last openActivity call that went through; it starts at 0, so the first call
     * passes. It is public together with time, so subclasses can read or change the throttle.
     */
    public long curTime = 0;
    /**
     * Throttle window in ms for every openActivity overload. With curTime at 5000, a call at 5600
     * returns without starting anything and leaves curTime unchanged, while a call at 6100 starts
     * the activity and sets curTime to 6100.
     */
    public long time = 1000;
    private final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击的间隔时间
    /**
     * Layout params of the last top bar resized by setStatusBarHeight; each call that sets a
     * height overwrites them.
     */
    public ViewGroup.LayoutParams paramsTop;
    /**
     * Created on first use by getActivityScopeViewModel and reused afterwards;
     * mApplicationProvider follows the same rule in getApplicationScopeViewModel.
     */
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    /**
     * Attaches a context whose configuration starts from setToDefaults, so font scale takes its
     * default of 1 rather than the user's setting, while densityDpi is copied from the incoming
     * context's display. The result is wrapped in ConfigContextWrapper before it is attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        Resources resource = context.getResources();
        Configuration config = new Configuration();
        DisplayMetrics displayMetrics = resource.getDisplayMetrics();
        config.setToDefaults();
        config.densityDpi = displayMetrics.densityDpi;
        Context cf = context.createConfigurationContext(config);
        super.attachBaseContext(new ConfigContextWrapper(cf));;
    }

    /**
     * Chooses which DisplayMetrics to patch, then rewrites its xdpi from the screen width on every
     * call. The reflective lookup of mTmpMetrics is tried only on the first call overall, and
     * later calls reuse the stored Field when it is non-null. Any reflection failure is swallowed
     * and falls back to getDisplayMetrics.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        DisplayMetrics tmpMetrics = null;
        // 部分 Resources 子类通过 mTmpMetrics 读取显示参数
        if (!ResourceMetricsHelper.initialized) {
            String simpleName = resources.getClass().getSimpleName();
            // Only these two Resources class names take the reflective path; any other class falls
            // through to the getDisplayMetrics fallback below.
            if ("MiuiResources".equals(simpleName) || "XResources".equals(simpleName)) {
                try {
                    ResourceMetricsHelper.metricsField = Resources.class.getDeclaredField("mTmpMetrics");
                    ResourceMetricsHelper.metricsField.setAccessible(true);
                    tmpMetrics = (DisplayMetrics) ResourceMetricsHelper.metricsField.get(resources);
                } catch (Exception e) {
                }
            }
            // Set even when the lookup failed or was skipped, so the class-name check and
            // getDeclaredField run only once for the process.
            ResourceMetricsHelper.initialized = true;
        } else {
            Field metricsField = ResourceMetricsHelper.metricsField;
            if (metricsField != null) {
                try {
                    tmpMetrics = (DisplayMetrics) metricsField.get(resources);
                } catch (Exception e) {
                }
            }
        }
        if (tmpMetrics == null) {
            tmpMetrics = resources.getDisplayMetrics();
        }
        // 以 360 宽为基准设置 xdpi
        float xdpi = tmpMetrics.xdpi = tmpMetrics.widthPixels * 72.0F / 360;
        // Worked example for the line above: a widthPixels of 1080 gives 1080 × 72 / 360 = 216,
        // and 720 gives 144. The same xdpi is copied into the application's metrics, so code that
        // reads them through Utils.getApp() sees the value this activity computed.
        DisplayMetrics metrics = Utils.getApp().getResources().getDisplayMetrics();
        metrics.xdpi = xdpi;
        return resources;
    }

    /**
     * 判断是不是连续点击非法
     *
     * @return 是否频繁点击
     */
    public boolean isFastClick() {
        // Compares against the previous call, not the previous accepted one. Taps every 500 ms all
        // return true, because lastClickTime moves on with each tap.
        long curClickTime = System.currentTimeMillis();
        boolean isFastClick = (curClickTime - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return isFastClick;
    }

    /**
     * Activity跳转
     */
    public void openActivity(Intent intent) {
        // A rejected call returns before curTime is updated, so the window runs from the last
        // accepted start and not from the last attempt.
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        startActivity(intent);
    }

    /**
     * Activity跳转
     */
    public void openActivity(Class<?> targetActivity) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        startActivity(new Intent(this, targetActivity));
    }

    /**
     * Activity跳转,带请求码
     */
    public void openActivity(Class<?> targetActivity, int requestCode) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        // The result comes back to this activity's onActivityResult with the given requestCode.
        startActivityForResult(new Intent(this, targetActivity), requestCode);
    }

    /**
     * Activity跳转,带参数
     */
    public void openActivity(Class<?> targetActivity, Bundle e) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        Intent intent = new Intent(this, targetActivity);
        intent.putExtras(e);
        startActivity(intent);
    }

    /**
     * Activity跳转,带参数,且带请求码
     */
    public void openActivity(Class<?> targetActivity, int requestCode, Bundle e) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        Intent intent = new Intent(this, targetActivity);
        intent.putExtras(e);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Activity跳转,带请求码
     */
    public void openActivity(Intent intent, int requestCode) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        startActivityForResult(intent, requestCode);
    }

    /**
     * Makes the same call as showShortToast(int): both resolve the string through the application
     * context and pass it to AppUtils.showToast without any duration.
     */
    public void showLongToast(int resId) {
        AppUtils.showToast(this, getApplicationContext().getString(resId));
    }

    public void showLongToast(String str) {
        AppUtils.showToast(this, str);
    }

    public void showShortToast(int resId) {
        AppUtils.showToast(this, getApplicationContext().getString(resId));
    }

    public void showShortToast(String str) {
        AppUtils.showToast(this, str);
    }


    /**
     * Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when no app does.
     */
    public void openUrlInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


    public void hideSoftKeyboard() {
        // peekDecorView returns null before the window's decor exists; in that case the method
        // does nothing.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Loading and error overlay created in onCreate. It stays null when AppStateHolder's state is
     * -1, which is why the loading helpers check it.
     */
    public StateView mStateView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        //1.0 透明状态栏
        Window window = getWindow();
        // Lets the window draw the status bar background, so the TRANSPARENT color set below takes
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Keeps only the light-status-bar bit from the current flags and clears the others. It
        // then adds layout-fullscreen and layout-stable so the content is laid out under the
        // status bar.
        int flags = window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);

        //2.0 状态栏背景
        final String TAG_FAKE_STATUS_BAR_VIEW = "TAG_STATUS_BAR";
        // These steps run before super.onCreate, so the placeholder goes into the content frame as
        // it exists at this point.
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        // The tag lets a placeholder already in the content frame be found and reused instead of
        // adding a second one.
        View statusBarView = decorView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            statusBarView = new View(this);
            // The height comes from AppUtils.getStatusBarHeight() at creation time. A reused view
            // keeps whatever height it already has.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getStatusBarHeight());
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setBackgroundColor(Color.TRANSPARENT);
            statusBarView.setTag(TAG_FAKE_STATUS_BAR_VIEW);
            decorView.addView(statusBarView);
        }


        View decView = getWindow().getDecorView();
        if (decView != null) {
            // Adds the light-status-bar bit on top of the flags set above, so status bar icons are
            // drawn dark over the transparent bar.
            decView.setSystemUiVisibility(
                    //状态栏浅色模式
                    decView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
        super.onCreate(savedInstanceState);
        // State -1 only posts StatusEvent(true) and skips the observer, the overlay and the
        // page-begin call, which leaves mStateView null.
        if (AppStateHolder.getInstance().state==-1){
            //发布
            EventBus.getDefault().post(new StatusEvent(true));
        }else {
            //订阅状态更新
            getLifecycle().addObserver(NetworkStateManager.getInstance());
            //------ 以下为  错误页 与 加载页 的代码  ------
            int defaultState = StateView.defaultState;
            // Starts from the content frame. The checks below wrap it only when it is a linear or
            // scrolling container; otherwise the StateView is added straight onto it.
            ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            ViewGroup oldContent = contentView;
            // Stays 0 unless the only child of a scrolling root is moved out; in that case it
            // becomes the screen height used for the StateView.
            int setHeight = 0;
            if (contentView instanceof LinearLayout
                    || contentView instanceof ScrollView
                    || contentView instanceof AdapterView
                    || (contentView instanceof ScrollingView && contentView instanceof NestedScrollingChild)
                    || (contentView instanceof NestedScrollingParent && contentView instanceof NestedScrollingChild)) {

                // With no parent the root cannot be swapped out, so its children are moved into a
                // new FrameLayout that is then added back into the root. With a parent, the root
                // itself is replaced by a FrameLayout that holds it.
                ViewParent parent = oldContent.getParent();
                if (oldContent.getLayoutParams() == null) {
                    oldContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (parent == null) {
                    FrameLayout newContent = new FrameLayout(oldContent.getContext());
                    newContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (oldContent instanceof LinearLayout) {
                        LinearLayout linearLayout = new LinearLayout(oldContent.getContext());
                        linearLayout.setLayoutParams(oldContent.getLayoutParams());
                        linearLayout.setOrientation(((LinearLayout) oldContent).getOrientation());
                        int size = oldContent.getChildCount();
                        // size is read before the loop and index 0 is taken each time, because
                        // each removal shifts the remaining children down. With three children A,
                        // B and C, the moves go A, B, C and their order is kept.
                        for (int i = 0; i < size; i++) {
                            View view = oldContent.getChildAt(0);
                            oldContent.removeView(view);
                            linearLayout.addView(view);
                        }
                        newContent.addView(linearLayout);
                    } else if (oldContent instanceof ScrollView || (oldContent instanceof ScrollingView)) {
                        // Exactly one child is required; zero or several children throw
                        // IllegalStateException.
                        if (oldContent.getChildCount() == 1) {
                            View child = oldContent.getChildAt(0);
                            oldContent.removeView(child);
                            newContent.addView(child);
                            WindowManager wm = (WindowManager) oldContent.getContext().getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(outMetrics);
                            // The StateView added below gets this full screen height instead of
                            // its default layout params.
                            setHeight = outMetrics.heightPixels;
                        } else {
                            throw new IllegalStateException("the ScrollView does not have one direct child");
                        }
                    } else if (oldContent instanceof NestedScrollingParent && (oldContent instanceof NestedScrollingChild)) {
                        // With two children the second one, at index 1, is moved out. More than
                        // two children throw; fewer than two move nothing, and the empty
                        // FrameLayout is still added.
                        if (oldContent.getChildCount() == 2) {
                            View child = oldContent.getChildAt(1);
                            oldContent.removeView(child);
                            newContent.addView(child);
                        } else if (oldContent.getChildCount() > 2) {
                            throw new IllegalStateException("the view is not refresh layout? view = " + oldContent.toString());
                        }
                    } else {
                        throw new IllegalStateException("the view does not have parent, view = " + oldContent.toString());
                    }
                    oldContent.addView(newContent);
                    contentView = newContent;
                } else {
                    FrameLayout newContent = new FrameLayout(oldContent.getContext());
                    // The wrapper takes over the root's original layout params inside the parent,
                    // and the root is reset to fill the wrapper.
                    newContent.setLayoutParams(oldContent.getLayoutParams());
                    oldContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (parent instanceof ViewGroup) {
                        ViewGroup prent = (ViewGroup) parent;
                        prent.removeView(oldContent);
                        prent.addView(newContent);
                    }
                    newContent.addView(oldContent);
                    contentView = newContent;
                }
            }
        ;
            // old view（the root view in xml）, so we need to add a new view
            StateView errorView = new StateView(contentView.getContext(), null);
            if (setHeight > 0) {
                contentView.addView(errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, setHeight));
            } else {
                contentView.addView(errorView);
            }
            mStateView = errorView;


            getClass().getSimpleName();
            // Paired with TalkingDataSDK.onPageEnd in onDestroy. Both use the runtime subclass's
            // simple name, so each subclass is reported under its own name.
            TalkingDataSDK.onPageBegin(this, this.getClass().getSimpleName());

        }

    }
    /**
     * Resizes topBar to the status bar height when AppUtils reports a non-zero height, and always
     * sets its background. The int goes to setBackgroundResource, so callers must pass a resource
     * id, setTopBarColor included. A null topBar does nothing.
     */
    private void setStatusBarHeight(LinearLayout topBar, int integer) {
        if (topBar != null) {
            if (AppUtils.getStatusBarHeight() != 0) {
                paramsTop = topBar.getLayoutParams();
                paramsTop.height = AppUtils.getStatusBarHeight();//像素
                topBar.setLayoutParams(paramsTop);
            }
            topBar.setBackgroundResource(integer);
        }
    }

    public void setTopBar(LinearLayout topBar, int resouce) {
        setStatusBarHeight(topBar, resouce);
    }

    public void setTopBar(LinearLayout topBar) {
        // The default background is ResourceIds.transparent.
        setStatusBarHeight(topBar, ResourceIds.transparent);
    }

    /**
     * 设置状态栏高度及背景
     */
    public void setTopBarColor(LinearLayout topBar, int color) {
        setStatusBarHeight(topBar, color);
    }

    /**
     * 创建一个作用域为 Activity 的 ViewModel 实例
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Repeated calls with the same class return the instance held in this activity's
        // ViewModelStore.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * 创建一个作用域为 Application 的 ViewModel 实例
     */
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        // Uses the application, cast to BaseApplication, as the ViewModelStoreOwner, so instances
        // outlive single activities. The cast throws ClassCastException if the application context
        // is of another type.
        if (mApplicationProvider == null) {
            mApplicationProvider =
                    new ViewModelProvider((BaseApplication) getApplicationContext(), getAppFactory(this));
        }
        return mApplicationProvider.get(modelClass);
    }

    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        Application application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    /**
     * Throws before the activity is attached to its Application, so application-scoped ViewModels
     * cannot be requested that early.
     */
    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * 显示软件盘
     */
    public void showSoftInputFromWindow(EditText mEditText){
        mEditText.setFocusable(true);                    //设置输入框可聚集
        mEditText.setFocusableInTouchMode(true);         //设置触摸聚焦
        mEditText.requestFocus();                        //请求焦点
        Window window=this.getWindow();
        // After focus moves to the field, the keyboard is shown by setting the window's soft input
        // mode to ALWAYS_VISIBLE rather than by an InputMethodManager call.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);  //设置软件盘的可视模式
    }

    public void toggleSoftInput(){
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown. HIDE_NOT_ALWAYS leaves a
        // keyboard that was forced open with SHOW_FORCED in place.
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onResume() {
        // The activity is registered with AppManager in both onStart and onResume; onDestroy
        // removes it from AppManager.activities.
        AppManager.getInstance().addActivity(this);
        super.onResume();
    }
    @Override
    public void onStart() {
        AppManager.getInstance().addActivity(this);
        super.onStart();
    }
    public void hideLoadingDialog() {
        // Sets the whole StateView to GONE so it no longer covers the content; does nothing when
        // mStateView was never created.
        if (mStateView != null) {
            mStateView.setVisibility(View.GONE);
        }
    }
    public void showLoadingDialog(String tips) {
        if (mStateView != null) {
            mStateView.showLoading(tips);
        }
    }
    public void showLoadingDialog() {
        if (mStateView != null) {
            // Shows the loading state with an empty tip string.
            mStateView.showLoading("");
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, followed by the page-end call and the removal from
        // AppManager.
        super.onDestroy();
        TalkingDataSDK.onPageEnd(this, this.getClass().getSimpleName());
        AppManager.getInstance().activities.remove(this);
    }

}
