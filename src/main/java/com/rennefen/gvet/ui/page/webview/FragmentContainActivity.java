/*
 * Hosts one fragment chosen by the "type" intent extra and passes activity events on to it.
 * Callers build the extras with setIntentData; onCreate then runs addFragment, which reads the
 * extras, copies showTitle into the view model's titleState and adds the fragment unless the
 * fragment manager already restored one. Only TYPE_WEBVIEW_STORE yields a fragment; any other or
 * missing type leaves the container empty and every forwarding method does nothing.
 * onActivityResult, onResume and the back key are handed to WebViewStoreFragment. viewModel must
 * already be set by initViewModel when addFragment or getDataBindingConfig run.
 */
package com.rennefen.gvet.ui.page.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.base.core.utils.ActivityHelper;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.FragmentContainActivityViewModel;
import com.kunminx.architecture.ui.page.BaseActivity;

public class FragmentContainActivity extends BaseActivity {

    /**
     * Must equal the "type" extra exactly (case-sensitive equals) for addFragment to create
     * WebViewStoreFragment.
     */
    public static final String TYPE_WEBVIEW_STORE = "webviewStore";

    private String mParams;
    private String mFragmentType = "";
    /**
     * Either the restored fragment or a newly created one; it stays null for an unknown type, the
     * instanceof checks below are then false, and nothing is forwarded.
     */
    private Fragment fragment = null;
    /**
     * Copied from the "showTitle" extra and false when the extra is absent, as with the
     * two-argument setIntentData; it also picks which back-key path runs.
     */
    private boolean showTitle;
    private FragmentContainActivityViewModel viewModel;

    /**
     * Empty handler object bound as binding variable 2; it offers no click methods.
     */
    public class ClickProxy {
    }

    /**
     * The keys "type" and "params" must match the names addFragment reads; showTitle is not set,
     * so it reads as false.
     */
    public static Bundle setIntentData(String type, String params) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("params", params);
        return bundle;
    }

    /**
     * Passing true here makes the back key call videoH5Over instead of onKeyBack.
     */
    public static Bundle setIntentData(String type, String params, boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("params", params);
        bundle.putBoolean("showTitle", showTitle);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar((LinearLayout) findViewById(R.id.topBar_ll), R.color.white);
        new ActivityHelper(this);
        addFragment();
    }

    private void addFragment() {
        mFragmentType = getIntent().getStringExtra("type");
        mParams = getIntent().getStringExtra("params");
        showTitle = getIntent().getBooleanExtra("showTitle", false);
        viewModel.titleState.set(showTitle);
        setTopBar((LinearLayout) findViewById(R.id.topBar_ll), R.color.white);
        // A fragment restored after recreation is kept. Constant first so a missing "type" extra
        // (null) simply matches nothing.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (restored != null) {
            fragment = restored;
        } else if (TYPE_WEBVIEW_STORE.equals(mFragmentType)) {
            fragment = WebViewStoreFragment.newInstance(mParams);
        }
        // The restored == null check keeps a second copy from being added over the fragment the
        // manager re-created; commit is asynchronous, so the fragment attaches after this method
        // returns.
        if (fragment != null && restored == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .show(fragment)
                    .commit();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 17、2 为布局中绑定变量的 id
        DataBindingConfig dataBindingConfig=new  DataBindingConfig(R.layout.activity_fragment_contain,17,viewModel);
        dataBindingConfig.addBindingParam(2,new ClickProxy());
        return  dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(FragmentContainActivityViewModel.class);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only WebViewStoreFragment receives results; for a null fragment instanceof is false and
        // the result goes no further.
        if (fragment instanceof WebViewStoreFragment) {
            ((WebViewStoreFragment) fragment).activityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the web fragment the key is dealt with here and super.onKeyDown is never reached, so
        // the activity does not finish on back by itself; the fragment decides what back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment instanceof WebViewStoreFragment) {
                // Example: setIntentData("webviewStore", p, true) sends back presses to
                // closeVideoH5Over and then videoH5Over; with false or no extra they go to
                // onKeyBack.
                if(showTitle){
                    closeVideoH5Over();
                }else {
                    ((WebViewStoreFragment) fragment).onKeyBack();
                }

                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragment != null && fragment instanceof WebViewStoreFragment) {
            ((WebViewStoreFragment) fragment).onResume();
        }
    }

    /**
     * Repeats the caller's showTitle check, so a call made while showTitle is false does nothing.
     */
    private void closeVideoH5Over() {
        if (showTitle) {
            if (fragment != null) {
                if (fragment instanceof WebViewStoreFragment) {
                    //视频页面关闭回调
                    ((WebViewStoreFragment) fragment).videoH5Over();
                }
            }
        }
    }
}
