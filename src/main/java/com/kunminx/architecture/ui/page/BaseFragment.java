/*
 * Gives page fragments the same helpers as BaseActivity, acting through the host activity:
 * throttled navigation, toasts, keyboard control, status-bar sizing, and ViewModels at fragment,
 * activity or application scope. Navigation, keyboard hiding and the loading calls return early
 * when the fragment is detached and getActivity() is null. Loading display is delegated to the
 * host cast to BaseActivity, so it uses that activity's single StateView. The activity and
 * application ViewModel scopes rely on the mActivity field from the parent class.
 */
package com.kunminx.architecture.ui.page;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.shared.base.ResourceIds;

import com.rennefen.gvet.utils.AppUtils;
import com.kunminx.architecture.BaseApplication;

public abstract class BaseFragment extends DataBindingFragment {
    /**
     * The throttle state is kept per fragment and separate from the host activity's, so a fragment
     * call and an activity call within 1000 ms do not block each other.
     */
    private long lastClickTime;
    public long curTime = 0;
    public long time = 1000;
    private final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击的间隔时间
    public ViewGroup.LayoutParams paramsTop;

    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    /**
     * Throws when the fragment is detached; getApplicationFactory calls it before reading the
     * application.
     */
    private void checkActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }
    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private ViewModelProvider.Factory getApplicationFactory(Activity activity) {
        // Checks this fragment for attachment, not the activity argument.
        checkActivity(this);
        Application application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    /**
     * Same logic as in BaseActivity.
     */
    private void setStatusBarHeight(LinearLayout topBar,int integer) {
        if (topBar != null) {
            if (AppUtils.getStatusBarHeight( ) != 0) {
                paramsTop = topBar.getLayoutParams();
                paramsTop.height = AppUtils.getStatusBarHeight( );//像素
                topBar.setLayoutParams(paramsTop);
            }
            topBar.setBackgroundResource(integer);
        }
    }
    public void setTopBar(LinearLayout topBar, int resouce) {
        setStatusBarHeight(topBar,resouce);
    }
    public void setTopBar(LinearLayout topBar) {
        // The default background here is ResourceIds.ECA624, unlike the transparent default in
        // BaseActivity.
        setStatusBarHeight(topBar, ResourceIds.ECA624);
    }

    public void openUrlInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     *  获取 Activity 作用域的 ViewModel 实例，页面销毁后才会回收它
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            // Backed by mActivity, so fragments of the same host get the same instances as the
            // activity's own getActivityScopeViewModel.
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }


    /**
     *  获取自定义 Fragment 作用域的 ViewModel 实例，
     *  场景：普通分页（ViewPager+Fragment）中各子页面间亦需要联动同步，可以避免网络重复请求；
     *       使用 Navigation 时，各个兄弟 destination fragment 之间可以互相共享数据。
     */
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    /**
     *  获取 Activity 所在的 Application 作用域的 ViewModel 实例，程序不退出，不会被回收
     */
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // Uses the same BaseApplication store as BaseActivity's application scope, so an
            // instance requested here is the one an activity gets for the same class.
            mApplicationProvider =
                    new ViewModelProvider((BaseApplication) mActivity.getApplicationContext(),
                            getApplicationFactory(mActivity));
        }
        return mApplicationProvider.get(modelClass);
    }


    public void showLongToast(int resId) {
        // Resolves the string through mActivity's application context, but shows the toast with
        // getContext().
        AppUtils.showToast(getContext(), mActivity.getApplicationContext().getString(resId));
    }

    public void showLongToast(String str) {
        AppUtils.showToast(getContext(), str);
    }

    public void showShortToast(int resId) {
        AppUtils.showToast(getContext(), mActivity.getApplicationContext().getString(resId));
    }

    public void showShortToast(String str) {
        AppUtils.showToast(getContext(), str);
    }

    /**
     * 显示软件盘
     */
    public void showSoftInputFromWindow(EditText mEditText){
        mEditText.setFocusable(true);                    //设置输入框可聚集
        mEditText.setFocusableInTouchMode(true);         //设置触摸聚焦
        mEditText.requestFocus();                        //请求焦点
        // Unlike BaseActivity, this asks InputMethodManager to show the keyboard for the field
        // directly instead of changing the window's soft input mode.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    public void toggleSoftInput(){
        InputMethodManager im = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    public void hideSoftKeyboard() {
        // Returns quietly when detached, because both the window and the system service come from
        // the host activity.
        if (getActivity() == null) {
            return;
        }

        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 判断是不是连续点击非法
     *
     * @return 是否频繁点击
     */
    public boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean isFastClick = (curClickTime - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return isFastClick;
    }

    /**
     * Activity跳转
     */
    public void openActivity(Intent intent) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        // curTime is set before the detached check, so a call made while detached still blocks
        // calls for the next 1000 ms.
        curTime=System.currentTimeMillis();
        if (getActivity() == null) {
            return ;
        }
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
        if (getActivity() == null) {
            return ;
        }
        startActivity(new Intent(getActivity(), targetActivity));
    }

    /**
     * Activity跳转,带请求码
     */
    public void openActivity(Class<?> targetActivity, int requestCode) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        if (getActivity() == null) {
            return ;
        }
        // Started through the host activity, so the result goes to the activity's onActivityResult
        // rather than to this fragment's.
        getActivity().startActivityForResult(new Intent(getActivity(), targetActivity), requestCode);
    }

    /**
     * Activity跳转,带参数
     */
    public void openActivity(Class<?> targetActivity, Bundle e) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        if (getActivity() == null) {
            return ;
        }
        Intent intent = new Intent(getActivity(), targetActivity);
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
        if (getActivity() == null) {
            return ;
        }
        Intent intent = new Intent(getActivity(), targetActivity);
        intent.putExtras(e);
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Activity跳转,带请求码
     */
    public void openActivity(Intent intent, int requestCode) {
        if((System.currentTimeMillis()-curTime)<time){
            return;
        }
        curTime=System.currentTimeMillis();
        if (getActivity() == null) {
            return ;
        }
        // Uses the fragment's own startActivityForResult, so the result arrives in this fragment's
        // onActivityResult, unlike the Class-based overloads with a requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * NavController对象，用于App页面导航（此处唯一依赖 jetpack navigation库）
     */
    public NavController nav() {
        // findNavController looks up the controller through this fragment's navigation host
        // ancestry and throws IllegalStateException when the fragment is not inside one.
        return NavHostFragment.findNavController(BaseFragment.this);
    }

    /**
     * Delegates to the host's StateView. The cast throws ClassCastException if the host is not a
     * BaseActivity, and nothing happens if the host never created its StateView.
     */
    public void hideLoadingDialog() {
        if (getActivity()==null){
            return;
        }
        ((BaseActivity)getActivity()).hideLoadingDialog();

    }

    public void showLoadingDialog() {
        if (getActivity()==null){
            return;
        }
        ((BaseActivity)getActivity()).showLoadingDialog();
    }

    public void showLoadingDialog(String tips) {
        if (getActivity()==null){
            return;
        }
        ((BaseActivity)getActivity()).showLoadingDialog(tips);
    }
}
