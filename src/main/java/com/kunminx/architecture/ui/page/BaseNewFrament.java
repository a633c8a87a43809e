/*
 * Base fragment that inflates its layout once and reuses it whenever the view is re-created. On
 * that first inflation it calls the subclass hooks initView, initData, initListener and
 * initRequsetBack, in that order, and it calls loadData from the lazy-load superclass's
 * first-visible callback. It also offers shared helpers: a one-second click throttle, activity
 * launching behind its own one-second throttle, toasts, loading dialogs passed on to a
 * BaseActivity host, keyboard hiding and status-bar sizing of a top bar. The host Activity is
 * cached in mActivity on attach, and the resource-id toast overloads read it from there.
 */
package com.kunminx.architecture.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import app.shared.base.ResourceIds;

import com.rennefen.gvet.utils.AppUtils;

public abstract class BaseNewFrament extends LazyLoadFragment {
    /**
     * Set in onAttach; the int toast overloads dereference it, so they only work once the fragment
     * is attached.
     */
    public Activity mActivity;
    private View rootView;
    public boolean showNetWorkErrorFirstEnter = false;
    /**
     * Timestamp of the last accepted openActivity call, shared by every overload; time is the
     * minimum gap in milliseconds between accepted launches.
     */
    public long curTime = 0;
    public long time = 1000;
    public ViewGroup.LayoutParams paramsTop;

    public BaseNewFrament() {
        super();
    }

    //防止双击
    private final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击的间隔
    private long lastClickTime = 0;

    /**
     * Returns true when less than 1000 ms passed since the previous call, so true means the click
     * came too fast. Every call moves lastClickTime forward, accepted or not, so taps at 0, 600
     * and 1200 ms give false, true, true.
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * 展示toast
     */
    public void showShortToast(String string) {
        AppUtils.showToast(getContext(), string);
    }

    public void showShortToast(int string) {
        AppUtils.showToast(getContext(), mActivity.getApplicationContext().getString(string));
    }

    public void showLongToast(String string) {
        AppUtils.showToast(getContext(), string);
    }

    public void showLongToast(int string) {
        AppUtils.showToast(getContext(), mActivity.getApplicationContext().getString(string));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the context is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onFragmentFirstVisible() {
        // Data loading is tied to this first-visibility callback, not to view creation.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and the init hooks run only while no cached view exists; later calls reuse the
        // same tree without running the hooks again.
        if (rootView == null) {
            rootView = inflater.inflate(provideContentViewId(), container, false);
            initView(rootView);
            initData();
            initListener();
            initRequsetBack();
        } else {
            // A view can have only one parent, so the cached root is detached from its old
            // container before it is returned; otherwise attaching it again would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cached tree so it is not held beyond the fragment's life.
        rootView = null;
    }

    public View getStateViewRoot() {
        return rootView;
    }

    /**
     * 初始化View
     */
    public abstract void initView(View view);

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 返回根布局
     */
    public abstract int provideContentViewId();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化监听
     */
    public abstract void initListener();


    /**
     * 返回的回调
     */
    public abstract void initRequsetBack();

    /**
     * 带参数的activity跳转
     */
    public void openActivity(Class<?> targetActivityClass, Bundle bundle) {
        // A call within time (1000 ms) of the last accepted launch returns without updating
        // curTime. With a launch at 0 ms, a call at 600 ms is dropped and one at 1000 ms goes
        // through.
        if (System.currentTimeMillis() - curTime < time) {
            return;
        }
        curTime = System.currentTimeMillis();
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), targetActivityClass);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 不带参数的activity跳转
     */
    public void openActivity(Class<?> targetActivityClass) {
        if (System.currentTimeMillis() - curTime < time) {
            return;
        }
        curTime = System.currentTimeMillis();
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), targetActivityClass));
        }
    }

    public void openActivity(Intent intent, int RequestCode) {
        if (System.currentTimeMillis() - curTime < time) {
            return;
        }
        curTime = System.currentTimeMillis();
        if (getActivity() != null) {
            // Goes through the fragment's startActivityForResult, so the result reaches this
            // fragment's onActivityResult.
            startActivityForResult(intent, RequestCode);
        }
    }

    public void openActivity(Intent intent) {
        if (System.currentTimeMillis() - curTime < time) {
            return;
        }
        curTime = System.currentTimeMillis();
        if (getActivity() != null) {
            startActivity(intent);
        }
    }

    /**
     * 不带参数的activity跳转
     */
    public void openActivity(Class<?> targetActivityClass, int requestCode) {
        if (System.currentTimeMillis() - curTime < time) {
            return;
        }
        curTime = System.currentTimeMillis();
        if (getActivity() != null) {
            // Launched through the host activity, so the result goes to the activity's
            // onActivityResult, not the fragment's.
            getActivity().startActivityForResult(new Intent(getActivity(), targetActivityClass), requestCode);
        }
    }

    /**
     * 带参数的activity跳转(指定返回code)
     */
    public void openActivity(Class<?> targetActivityClass, int requestCode, Bundle data) {
        if (System.currentTimeMillis() - curTime < time) {
            return;
        }
        curTime = System.currentTimeMillis();
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), targetActivityClass);
            intent.putExtras(data);
            getActivity().startActivityForResult(intent, requestCode);
        }
    }


    //自定义dialog
    public void showLoadingDialog() {
        // The host must be a BaseActivity; the cast that follows throws ClassCastException
        // otherwise.
        if (getActivity() == null) {
            return;
        }
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    public void showLoadingDialog(String msg) {
        if (getActivity() == null) {
            return;
        }
        ((BaseActivity) getActivity()).showLoadingDialog(msg);
    }

    public void hideLoadingDialog() {
        if (getActivity() == null) {
            return;
        }
        ((BaseActivity) getActivity()).hideLoadingDialog();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        if (getActivity() == null) {
            return;
        }
        // peekDecorView returns null before the window's decor exists; in that case there is no
        // window token, so nothing is hidden.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setTopBar(LinearLayout linTop) {
        // Uses ResourceIds.ECA624 as the default background resource.
        setStatusBarHeight(linTop, ResourceIds.ECA624);
    }

    public void setTopBar(LinearLayout linTop, int colorR) {
        setStatusBarHeight(linTop, colorR);
    }

    /**
     * 设置状态栏高度及背景
     */
    private void setStatusBarHeight(LinearLayout linTop, int colorR) {
        if (linTop == null) {
            return;
        }
        // A zero status-bar height leaves the layout height unchanged; the background is applied
        // in either case.
        if (AppUtils.getStatusBarHeight() != 0) {
            paramsTop = linTop.getLayoutParams();
            paramsTop.height = AppUtils.getStatusBarHeight();
            linTop.setLayoutParams(paramsTop);
        }
        linTop.setBackgroundResource(colorR);
    }
}
