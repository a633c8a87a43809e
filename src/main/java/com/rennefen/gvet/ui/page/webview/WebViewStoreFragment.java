/*
 * Hosts an H5 store page in an ExtendedWebView and connects it to native features through a
 * JavaScript bridge named "android", whose Callback2 methods let the page ask for login, sharing,
 * image saving, address results, dialing and back navigation. Native events reach the page the
 * other way, as "javascript:" URLs: payment results, pet updates, location fixes and order checks
 * after login. Each finished page load records loadUrl and posts StoreChangeMainBean, so
 * pull-to-refresh is on only for the store home pages. File inputs go from the WebChromeClient
 * through openFileChooseProcess to a gallery or the system picker, and the pick returns through
 * onActivityResult to the stored ValueCallback. The fragment registers with the event bus in
 * onViewCreated and unregisters in onDestroyView.
 */
package com.rennefen.gvet.ui.page.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.webview.AppJsBridge;
import app.api.UrlConfig;
import app.share.ShareTypeManager;
import app.common.GlideImageEngine;
import app.common.H5ResourceChecker;
import app.common.ImageLoader;
import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.session2.DoctorSession;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.util.DimensionUtils;
import app.lib.base.util.JsonUtils;
import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.dialog.core.DialogViewListener;
import base.permission.core.PermissionRequester;
import base.permission.core.callback.PermissionResultCallback;

import cn.sharesdk.wechat.friends.Wechat;

import com.rennefen.gvet.utils.AppUtils;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.busbean.PaySuccessBusBean;
import com.rennefen.gvet.data.bean.busbean.StoreChangeMainBean;
import com.rennefen.gvet.data.bean.busbean.UpdatePetRusBean;
import com.rennefen.gvet.data.bean.inquiry.InquiryFreeBean;
import com.rennefen.gvet.data.bean.response.DelayConsultTimeBean;
import com.rennefen.gvet.data.bean.webbean.MiniShareBean;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.state.webview.WebViewStoreViewModel;
import com.rennefen.gvet.ui.view.ExtendedWebView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.threshold.rxbus2.util.EventThread;

import java.io.File;
import java.util.List;

/**
 * 商城
 */

public class WebViewStoreFragment extends BaseFragment implements AppJsBridge.Callback2 {

    private WebViewStoreViewModel commentViewModel;//ViewModel
    public ExtendedWebView agentWeb;//WebView
    private ImageView imgLoading;//Loading按钮
    private SwipeRefreshLayout swipeLayout; //刷新
    private String mUrl;//H5地址
    private View emptyView;//空界面
    /**
     * dialog is built once by locationForbiddenDialogHint and reused on later calls.
     */
    private CommonDialog dialog, dialogPlus;
    /**
     * Holds the URL last reported by onPageFinished; getIsMain reads it to decide whether the page
     * is a store home page.
     */
    public String loadUrl;

    private LinearLayout llLoadingLayout;//Loading

    private InquiryFreeBean doctorDetailsBean;
    private FrameLayout frameLayout;
    private long mBackTime;
    private ShareTypeManager shareTypeManager;
    /**
     * Set by goLogin before the login screen opens. It is consumed once, by onResume or by a
     * PaySuccessBusBean event, whichever comes first, and reset to false so checkOrderStatus is
     * pushed to the page only once.
     */
    private boolean isReload = false; //是否需要刷新
    /**
     * Becomes true the first time load progress reaches 100.
     */
    private boolean isloadSuccess = false;

    /**
     * Both the gallery selector and the system picker return with this request code, so
     * activityResult uses fileChooseType to tell their result formats apart.
     */
    public static final int REQ_CODE_FILE_CHOOSE = 1; //文件选择类型
    /**
     * At 1, the gallery allows one selection and the system picker gets EXTRA_ALLOW_MULTIPLE
     * false.
     */
    private int mMaxNumPicOnce = 1;//图片选择的最大数量
    /**
     * Holds the last vertical scroll offset of the WebView. The swipe layout treats the page as
     * able to scroll up while this is above 0, so pull-to-refresh starts only at the top.
     */
    private int scaleY = 0;//WebView 当前的纵向滚动位置

    /**
     * Only one of these two is set per chooser request, depending on which chrome callback fired.
     * activityResult answers whichever is non-null and then clears it, so each callback gets
     * exactly one value.
     */
    private ValueCallback<Uri> uploadFile; //文件选择
    private ValueCallback<Uri[]> uploadFiles; //文件列表选择

    /**
     * The URL is stored under "url" in the arguments, and initWebViewConfig reads it back from
     * that key, so the two keys must match.
     */
    public static WebViewStoreFragment newInstance(String url) {
        WebViewStoreFragment fragment = new WebViewStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens before anything else here and is paired with unregister in
        // onDestroyView; without it StoreChangeMainBean and payment events would not reach this
        // fragment.
        EventBus.getInstance().register(this);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        // Pull-to-refresh starts enabled only when hosted by HomeActivity; after that,
        // StoreChangeMainBean events toggle it per page.
        if (getActivity() instanceof HomeActivity){
            swipeLayout.setEnabled(true);
        }else {
            swipeLayout.setEnabled(false);
        }

        initWebViewConfig(view);
        // The listener passed here forwards every location fix into the page through
        // refreshAddress.
        this.commentViewModel.initTencentLocationManager(getActivity(),mTencentLocationListener);
        initRequsetBack();
        initListener();
    }

    @Override
    public void initViewModel() {
        // commentViewModel is read in onViewCreated, getDataBindingConfig and onDestroy, so it
        // must be assigned here before those run.
        commentViewModel = getFragmentScopeViewModel(WebViewStoreViewModel.class);
    }
    /**
     * 存储权限校验  授权后保存图片
     */
    private void checkStoragePermission(String base64) {
        // If the permission is granted, the base64 image is decoded and saved. If it is denied, a
        // message shows in the shared AppUtils.toast; an existing toast is reused through setText,
        // so repeated denials update one toast instead of stacking new ones.
        PermissionRequester permissionRequester = new PermissionRequester(getActivity());
        permissionRequester.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new PermissionResultCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                        if (allGranted){
                            saveBase64Photo(base64);
                        } else {
                            // The denial message is shown only while mActivity is non-null.
                            if (mActivity != null) {
                                String permission = mActivity.getResources().getString(R.string.permission_store_fail_open_hand);
                                if (AppUtils.toast == null) {
                                    AppUtils.toast = Toast.makeText(mActivity.getApplicationContext(), permission, Toast.LENGTH_SHORT);

                                } else {
                                    AppUtils.toast.setText(permission);
                                }
                                AppUtils.toast.show();
                            }
                        }
                    }
                });
    }


    private void initWebViewConfig(View view) {
        llLoadingLayout = view.findViewById(R.id.ll_loading_layout);
        imgLoading = view.findViewById(R.id.img_loading);
        // The loading overlay's GIF animation starts before any URL loads, so it is already
        // running when showMainLoading makes the overlay visible.
        ImageLoader.getInstance(getActivity()).showGifIeForwardAnimation(imgLoading);

        agentWeb = view.findViewById(R.id.content_fragme);

        WebSettings webSettings = agentWeb.getSettings();
        webSettings.setJavaScriptEnabled(true); // 使用JS
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportMultipleWindows(true); //多窗口
        webSettings.setJavaScriptEnabled(true); //   使用js
        webSettings.setDomStorageEnabled(true);  // 设置适应Html5
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // A fixed suffix is appended to the existing user agent rather than replacing it, so the
        // default browser identification is kept.
        String ua = webSettings.getUserAgentString();
        StringBuffer sb = new StringBuffer(ua);
        sb.append(";;;");

        String userAgent = sb.toString();
        webSettings.setUserAgentString(sb.toString());
        //混合内容兼容模式，不加载不安全的脚本等主动内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The bridge reports back to this fragment. Methods called through addJavascriptInterface
        // run on a WebView background thread, which is why many callbacks below switch to the UI
        // thread before touching views or the activity.
        AppJsBridge appJsBridge = new AppJsBridge(getActivity());
        appJsBridge.callback = this;
        agentWeb.addJavascriptInterface(appJsBridge, "android");
        agentWeb.setWebChromeClient(mWebChromeClient);

        // With no "url" argument, mUrl stays empty: a toast appears and nothing is loaded.
        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
        }
        if (!TextUtils.isEmpty(mUrl)) {//url地址
            // The overlay appears only when the fragment is visible to the user; a hidden tab
            // loads in the background without it.
            if (getUserVisibleHint()) {
                showMainLoading();
            }
            agentWeb.loadUrl(mUrl);
        } else {
            showLongToast(getString(R.string.page_webview_error));
        }
        agentWeb.setWebViewClient(mWebViewClient);

        emptyView = view.findViewById(R.id.no_datas_layout);
        emptyView.setVisibility(View.GONE);
        // The retry button loads mUrl again, shows the loading overlay and swaps the empty view
        // back out for the WebView.
        view.findViewById(R.id.empty_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainLoading();
                agentWeb.loadUrl(mUrl);

                agentWeb.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 处理监听事件
     */
    private void initListener() {
        // A pull sets H5ResourceChecker.enabled to true, which also switches onKeyBack to its
        // page-driven branch. It then reloads the current page instead of returning to mUrl.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            H5ResourceChecker.enabled = true;
            showMainLoading();
            agentWeb.reload();
        });
        agentWeb.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scaleY = scrollY;
            }
        });
        // Without this callback the layout cannot see the WebView's inner scroll. A pull halfway
        // down the page would then start a refresh instead of scrolling.
        swipeLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return scaleY > 0;
            }
        });

        // The empty listener makes the overlay clickable, so it consumes taps while visible and
        // they never reach the WebView underneath.
        llLoadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initLocationPermission(int type) {
    }

    private void initRequsetBack() {
    }

    /**
     * 未开启定位提示
     * 弹出窗口
     */
    private void locationForbiddenDialogHint() {
        if (dialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_location_hint, null);

            DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
            dialogBuilder.backgroundResId = R.drawable.dialog_corn_bg;
            dialogBuilder.viewListener = new DialogViewListener() {
                @Override
                public void onClick(CommonDialog dialog, View view) {
                    if (view.getId() == R.id.txv_know) {
                        dialog.dismiss();
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        startActivityForResult(intent, 0);
                    }
                }
            };
            dialogBuilder.contentHolder = new DialogCustomView(view);
            dialogBuilder.setGravity(Gravity.CENTER);
            // Left and right margins both come from StoragePaths.limit converted from dp to px;
            // top and bottom stay 0.
            dialogBuilder.setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
            dialogBuilder.cancelable = true;

            dialog = dialogBuilder.create();
        }

        dialog.show();
    }

    /**
     * Each fix is formatted as "latitude,longitude" and passed to the page on the UI thread. For
     * example, 31.2 and 121.4 become javascript:refreshAddress('31.2,121.4').
     */
    public TencentLocationListener mTencentLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            if (!TextUtils.isEmpty(location.getName())) {
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {//更新UI
                    if (agentWeb != null) {
                        agentWeb.loadUrl("javascript:refreshAddress('"+ String.valueOf(location.getLatitude()) + "," + String.valueOf(location.getLongitude()) +"')");
                    }
                }
            });
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };

    @Override
    public void onResume() {
        // The WebView resumes before super.onResume. A pending isReload is consumed by asking the
        // page to check order status with 0, and loadLocationFalg is consumed the same way, once,
        // then reset.
        agentWeb.onResume();
        if (isReload) {//重新刷新数据
            isReload = false;
            agentWeb.loadUrl("javascript:checkOrderStatus(" + 0 + ")");
        }
        if (loadLocationFalg) { //刷新定位
            loadLocationFalg = false;
            initLocationPermission(3);
        }
        super.onResume();
    }


    @Override
    public void onPause() {
        // Pausing the WebView here pairs with agentWeb.onResume in onResume.
        agentWeb.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Clears the AgentWeb disk cache, then calls the view model's onDestroy.
        AgentWebConfig.clearDiskCache(getActivity());
        commentViewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onViewCreated, so a destroyed view
        // stops receiving bus events.
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible again inside HomeActivity and the last finished page is not
        // a store home page, mUrl is reloaded. For example, if loadUrl ends in
        // "/pages/goods/detail", getIsMain is false and the tab returns to its start page.
        if (!hidden && getActivity() != null) {
            if (getActivity() instanceof HomeActivity) {
                if (!getIsMain()) {
                    showMainLoading();
                    agentWeb.loadUrl(mUrl);
                }
            }
        }
    }

    /**
     * While true, a back press in page-driven mode is passed to the page's appPhysicsBack instead
     * of being handled natively.
     */
    private boolean isBackFinishFlag = false;


    public boolean getIsMain() {
        // Returns true only when loadUrl contains one of the two home paths. For example,
        // ".../pages/tabs/hospital?x=1" gives true, and a null or empty loadUrl gives false.
        // onPageFinished checks the same two paths, so the lists must stay in sync.
        if (TextUtils.isEmpty(loadUrl)) {//网页链接 为空
            return false;
        } else if (loadUrl.contains("/pages/mall/index") || loadUrl.contains("/pages/tabs/hospital")) {//商城首页
            return true;
        } else {
            return false;
        }


    }

    public void onKeyBack() {
        // There are two modes. With H5ResourceChecker.enabled, back is either passed to the page
        // or ends the activity, and only when the host is FragmentContainActivity; otherwise
        // nothing happens. Without it, HomeActivity goes back in history but never finishes, while
        // other hosts go back when possible and finish when there is no history.
        if (H5ResourceChecker.enabled) {
            if (isBackFinishFlag) {
                agentWeb.loadUrl("javascript:appPhysicsBack()");
                return;
            }
            if (getActivity() != null) {
                if (getActivity() instanceof FragmentContainActivity) {
                    getActivity().finish();
                    return;
                }
            }

        } else {
            if (getActivity() instanceof HomeActivity) {
                if (agentWeb.canGoBack()) {
                    agentWeb.goBack();
                }
                return;
            } else {
                if (agentWeb.canGoBack()) {
                    agentWeb.goBack();
                    return;
                }
            }
            getActivity().finish();
        }
    }


    /**
     * Consumed once by onResume.
     */
    private boolean loadLocationFalg = false;

    @Subscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof PaySuccessBusBean) { //  微信支付成功的回调
            PaySuccessBusBean paySuccessBusBean = (PaySuccessBusBean) object;
            // The order status is pushed only when a login flow set isReload, carrying the payment
            // code; for example, getPayInt() of 0 becomes checkOrderStatus(0). Resetting the flag
            // stops onResume from sending a second check.
            if (isReload) {//重新刷新数据
                isReload = false;
                paySuccessBusBean.getPayInt();
                agentWeb.loadUrl("javascript:checkOrderStatus(" + paySuccessBusBean.getPayInt() + ")");
            }
        }
        // In HomeActivity this fragment receives the StoreChangeMainBean that its own
        // onPageFinished posts, so pull-to-refresh follows whichever page just loaded.
        if (object instanceof StoreChangeMainBean) {
            if (((StoreChangeMainBean) object).isMainStore()) {
                //HomeActivity 设置成刷新可用
                swipeLayout.setEnabled(true);
            } else {
                swipeLayout.setEnabled(false);
            }
        }
        if (object instanceof UpdatePetRusBean) {//修改宠物信息回调
            UpdatePetRusBean updatePetRusBean = (UpdatePetRusBean) object;
            // Tells the page to reload pet data after the pet-info-changed event.
            agentWeb.loadUrl("javascript:updatePet()");
        }
    }

    /**
     * H5页面
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean flag = super.shouldOverrideUrlLoading(view, url);
            return flag;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After the base class loading dialog closes, the overlay is hidden 200 ms later if
            // H5ResourceChecker reports the page ready, or 500 ms later if not.
            hideLoadingDialog();//页面加载完成 关闭Loading弹窗
            if (llLoadingLayout != null) {
                if (H5ResourceChecker.isH5Ready()) {
                    llLoadingLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llLoadingLayout.setVisibility(View.GONE);
                        }
                    }, 200);

                } else {
                        llLoadingLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                llLoadingLayout.setVisibility(View.GONE);
                            }
                        }, 500);

                }
            }
            // Recorded before the home-page check so getIsMain always sees the latest finished
            // URL.
            loadUrl = url;
            // Only a HomeActivity host posts the event; other hosts keep refresh disabled from
            // onViewCreated.
            if (((Activity) view.getContext()) instanceof HomeActivity) {
                if (url.contains("/pages/mall/index") || url.contains("/pages/tabs/hospital")) { //商城 页面发送消息
                    EventBus.getInstance().post(new StoreChangeMainBean(true));
                } else {
                    EventBus.getInstance().post(new StoreChangeMainBean(false));
                }
            }
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @TargetApi(21)
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            //授予与H5地址同源的网页请求的全部资源
            if (isH5Origin(request.getOrigin())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Any progress update stops the refresh spinner, so it clears as soon as loading
            // begins rather than when it finishes.
            swipeLayout.setRefreshing(false);
            if (newProgress == 100) {
                if (!isloadSuccess) {
                    isloadSuccess = true;
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Non-empty titles go into the view model's titleStr for the bound layout; an empty
            // title leaves the previous one.
            if (!TextUtils.isEmpty(title)) {
                commentViewModel.titleStr.setValue(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true means this fragment takes charge of filePathCallback and must answer
            // it later in activityResult. Accept types come first; without them, the page's own
            // intent is used if some activity can handle it; otherwise the default picker opens.
            WebViewStoreFragment.this.uploadFiles = filePathCallback;
            if (fileChooserParams != null) {
                String createIntent = "createIntent:" + fileChooserParams.createIntent();
                StringBuilder acceptTypes = new StringBuilder();
                if (fileChooserParams.getAcceptTypes() != null) {
                    for (String acceptType : fileChooserParams.getAcceptTypes()) {
                        acceptTypes.append(acceptType);
                    }
                }
                createIntent = acceptTypes.toString();
                boolean captureEnabled = fileChooserParams.isCaptureEnabled();
                String filenameHint = fileChooserParams.getFilenameHint();
                String title = "getTitle:" + fileChooserParams.getTitle();
                int mode = fileChooserParams.getMode();
            }

            if (fileChooserParams != null) {
                if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {//优先使用AcceptTypes
                    openFileChooseProcess(fileChooserParams.getAcceptTypes());
                    return true;
                } else {
                    // A chooser launched from the page's own intent returns a standard Intent
                    // result, so fileChooseType is reset to 0 before launching it.
                    fileChooseType = 0;
                    if (fileChooserParams.createIntent() != null && fileChooserParams.createIntent().resolveActivity(webView.getContext().getPackageManager()) != null) {//这里作为优先级判断 存在才进入
                        openActivity(fileChooserParams.createIntent(), REQ_CODE_FILE_CHOOSE);
                        return true;
                    }
                }
            } else {//fileChooserParams 为null
                fileChooseType = 0;

            }
            openFileChooseProcess(null);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // These overloads fill the single-Uri callback; activityResult hands it only the first
            // selected file.
            WebViewStoreFragment.this.uploadFile = valueCallback;
            openFileChooseProcess(null);
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            WebViewStoreFragment.this.uploadFile = valueCallback;
            openFileChooseProcess(new String[]{acceptType});
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            WebViewStoreFragment.this.uploadFile = valueCallback;
            openFileChooseProcess(new String[]{acceptType});
        }

    };
    /**
     * Set by openFileChooseProcess and the chooser path before launch, and read by activityResult
     * to decide how to parse the returned data.
     */
    private int fileChooseType = 0;//fileChooseType 0 = 任意文件类型 ，1 = 图片/视频选择器

    /**
     * 判断请求来源是否与H5地址同源
     */
    private boolean isH5Origin(Uri origin) {
        // With a null origin or no mUrl, no origin matches, so every permission request is denied.
        if (origin == null || TextUtils.isEmpty(mUrl)) {
            return false;
        }
        Uri base = Uri.parse(mUrl);
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(base.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(base.getHost())
                && origin.getPort() == base.getPort();
    }

    public void activityResult(int requestCode, int resultCode, Intent data) {
        //内置文件选择返回回调
        if (requestCode == REQ_CODE_FILE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri[] result = null;
                if (fileChooseType == 1) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        result = new Uri[selectList.size()];
                        for (int i = 0; i < selectList.size(); i++) {
                            LocalMedia media = selectList.get(i); //获取返回的图片信息
                            String path = null;
                            // The path is picked in this order: GIFs keep their original path,
                            // then the compressed copy, then the cropped copy, then the real path
                            // for video, and otherwise the plain path. An entry with an empty path
                            // leaves a null slot in the array.
                            if (media.getMimeType() != null && media.getMimeType().toLowerCase().contains("gif")) {
                                path = media.getPath();
                            } else if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else if (media.isCut()) {
                                path = media.getCutPath();
                            } else if (media.getMimeType() != null && (media.getMimeType().toLowerCase().contains("video") || media.getMimeType().toLowerCase().contains("mp4"))) {
                                path = media.getRealPath();
                            } else {
                                path = media.getPath();
                            }
                            if (!TextUtils.isEmpty(path)) {
                                result[i] = Uri.fromFile(new File(path));
                            }
                        }
                    }
                    if (uploadFile != null) {
                        // A single-Uri callback gets only the first element; for an empty or
                        // missing result it gets null.
                        uploadFile.onReceiveValue(result != null && result.length > 0 ? result[0] : null);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(result);
                        uploadFiles = null;
                    }

                } else {
                    if (data != null) {
                        // A multiple selection returns ClipData with one Uri per item. A single
                        // pick, including a camera photo, returns only getData.
                        if (data.getClipData() != null) {//这里就是多选的图片
                            result = new Uri[data.getClipData().getItemCount()];
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                ClipData.Item item1 = data.getClipData().getItemAt(i);
                                if (item1 != null) {
                                    result[i] = item1.getUri();
                                }
                            }
                        } else if (data.getData() != null) { //单个文件返回，包含照片
                            result = new Uri[]{data.getData()};

                        }
                    }
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(result != null && result.length > 0 ? result[0] : null);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(result);
                        uploadFiles = null;
                    }
                }
            } else {
                if (resultCode == Activity.RESULT_CANCELED) {
                    // On cancel, each pending callback is still answered with null and cleared,
                    // which releases the page's file input. Other result codes leave both
                    // callbacks as they are.
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(null);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(null);
                        uploadFiles = null;
                    }
                }

            }
        }
    }

    /**
     * 回调处理
     */
    private void openFileChooseProcess(String[] acceptTypes) {
        if (agentWeb == null) {
            return;
        }

        if (acceptTypes == null || acceptTypes.length != 1 || TextUtils.isEmpty(acceptTypes[0])) {//不存在accept标签使用默认选择器
            fileChooseType = 0;
            openChoostImage(acceptTypes);
        } else {
            if (acceptTypes[0].toLowerCase().startsWith("image")) {
                //打开图片选择器
                fileChooseType = 1;
                // The gallery is limited to mMaxNumPicOnce items and compresses images, so
                // activityResult usually reads the compressed path for non-GIF images.
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .isGif(true)
                        .maxSelectNum(mMaxNumPicOnce);
                //重新设置样式
                pictureSelectionModel
                        .imageSpanCount(3)// 每行显示个数
                        .setPictureUIStyle(AppUtils.pictureSelectorStyle())
                        .isCompress(true)// 是否压缩
                        .imageEngine(GlideImageEngine.getInstance())
                        .selectionMode(1)
                        .isPreviewImage(true)//预览图
                        .isCamera(true)
                        .isEnableCrop(false)
                        .withAspectRatio(1, 1)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .forResult(REQ_CODE_FILE_CHOOSE);
            } else if (acceptTypes[0].toLowerCase().startsWith("video")) {
                fileChooseType = 1;
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofVideo())
                        .isGif(true);
                //重新设置样式
                pictureSelectionModel
                        .imageSpanCount(3)// 每行显示个数
                        .setPictureUIStyle(AppUtils.pictureSelectorStyle())
                        .isCompress(true)// 是否压缩
                        .imageEngine(GlideImageEngine.getInstance())
                        .selectionMode(1)
                        .isPreviewImage(true)//预览图
                        .isCamera(true)
                        .isEnableCrop(false)
                        .withAspectRatio(1, 1)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .forResult(REQ_CODE_FILE_CHOOSE);
            } else {
                fileChooseType = 0;
                openChoostImage(acceptTypes);
            }
        }
    }

    private void openChoostImage(String[] acceptTypes) {
        //系统自带文件选择器
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxNumPicOnce > 1);
        intent.setType("*/*");
        if (null != acceptTypes) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
        }
        // Wrapping the intent in createChooser always shows the app chooser with a title, even if
        // only one app can pick files.
        openActivity(Intent.createChooser(intent, "文件选择"), REQ_CODE_FILE_CHOOSE);
    }

    public class BindingHandler {//绑定事件
        /**
         * A click from the bound layout runs the same logic as the hardware back key.
         */
        public void onClick() {
            onKeyBack();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds commentViewModel to variable id 1 and BindingHandler to id 14 of
        // fragment_webview_store; these ids must match the variables declared in that layout.
        final DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_webview_store, 1, commentViewModel);
        dataBindingConfig.addBindingParam(14, new BindingHandler());
        return dataBindingConfig;
    }

    // 显示Loading
    private void showMainLoading() {
        llLoadingLayout.setVisibility(View.VISIBLE);
    }




    @Override
    public void appLogin(String hint) {
        //登录页面
        openActivity(LoginActivity.class,16);
    }

    @Override
    public void toAppImage(String base64) {
        //保存图片
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //弹出授权窗口
                checkStoragePermission(base64);
            }
        });
    }

    @Override
    public void requestPay(String path) {

    }

    @Override
    public void copyOrderNumber(String orderNumber) {
        //复制
        MedicineUtils.copyToClipboard(orderNumber);//复制进系统剪切板
        // Shown after the number is placed on the system clipboard.
        showLongToast("复制成功");

    }

    @Override
    public void goLogin() {
        //登录
        if (!DoctorSession.getInstance().isLoggedIn()) {
            isReload = true;
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void paySuccess() {
    }

    @Override
    public void navigateToPage(String url) {
    }

    @Override
    public void userInfo() {
    }

    public void productSearch(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("finance_code", null);

    }

    @Override
    public void hospitalNavigateToPage(String url) {

    }

    @Override
    public void goLfProductDetial(String productCode) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(productCode)) {
                }

            }
        });

    }

    @Override
    public void appShare(String data) {
        //分享
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(data)) {
                    // The JSON is parsed into MiniShareBean and shared to WeChat friends using its
                    // title, description, image and path, with a fixed link from UrlConfig. The
                    // share manager is created on first use and reused afterwards.
                    MiniShareBean miniShareBean = JsonUtils.fromJson(data, MiniShareBean.class);
                    if (shareTypeManager == null) {
                        shareTypeManager = new ShareTypeManager(getActivity());
                    }
                    shareTypeManager.shareWx(Wechat.NAME, miniShareBean.getTitle(), miniShareBean.getDesc(), UrlConfig.privacyPolicyUrl, miniShareBean.getImageUrl(), miniShareBean.getPath());
                }

            }
        });

    }

    @Override
    public void appPay(String data) {
    }

    @Override
    public void refreshSuccess(String appContinentName) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(appContinentName)) {
                    // The string must be a decimal integer such as "3"; otherwise Integer.valueOf
                    // throws NumberFormatException on the UI thread.
                    initLocationPermission(Integer.valueOf(appContinentName));
                }
            }
        });
    }

    @Override
    public void nearlySelectAddress(String type) {
        //回传选择的地址并关闭页面
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ends the page with result code 1001 and a Bundle under "address" holding type 1
                // and the given value. This happens only when the host is FragmentContainActivity;
                // other hosts ignore the call.
                if (getActivity() instanceof FragmentContainActivity) {
                    Bundle extra = new Bundle();
                    extra.putInt("type", 1);
                    extra.putString("value", type);
                    getActivity().setResult(1001, new Intent().putExtra("address", extra));
                    getActivity().finish();
                }

            }
        });
    }

    @Override
    public void receivingAddress(String address) {
        //当前地址用设置当前地址
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (getActivity() instanceof FragmentContainActivity) {
                    // A non-empty address is returned the same way as in nearlySelectAddress but
                    // with type 2. An empty address shows a toast and keeps the page open.
                    if (!TextUtils.isEmpty(address)) {
                        //resultCode地址
                        Bundle extra = new Bundle();
                        extra.putInt("type", 2);
                        extra.putString("value", address);
                        getActivity().setResult(1001, new Intent().putExtra("address", extra));
                        getActivity().finish();
                    } else {
                        if (mActivity != null) {
                            AppUtils.showToast(mActivity, "获取地址为空");
                        }
                    }

                }
            }
        });
    }

    @Override
    public void goBack(int type) {
        //返回按钮
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type 0 always finishes. Any other type finishes only when the WebView has no
                // history, and in both cases only when the host is FragmentContainActivity.
                if (type == 0) {
                    if (getActivity() instanceof FragmentContainActivity) {
                        getActivity().finish();
                    }
                } else {
                    if (!agentWeb.canGoBack()) {
                        if (getActivity() instanceof FragmentContainActivity) {
                            getActivity().finish();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void delayConsultTime(int time) {
        // Forwards the page's time to the event bus as a DelayConsultTimeBean for other screens to
        // handle.
        EventBus.getInstance().post(new DelayConsultTimeBean(time));
    }

    @Override
    public void telShopPhone(String phone) {//呼叫
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. The number is passed through unchanged after "tel:".
        Intent call = new Intent();
        call.setAction(Intent.ACTION_DIAL);
        call.setData(Uri.parse("tel:" + phone));
        openActivity(call);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the location-settings screen opened by locationForbiddenDialogHint.
        // Every result is then passed on to activityResult, which ignores codes other than
        // REQ_CODE_FILE_CHOOSE.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 0) {
            initLocationPermission(1);
        }
        activityResult(requestCode, resultCode, data);
    }

    private void saveBase64Photo(String imgUrl) {
        // The name uses the current time in milliseconds, so each save creates a new file under
        // "/rpet/" in external storage instead of overwriting an older one.
        String fileName = "rpet_" + System.currentTimeMillis() + ".png";
        String path = Environment.getExternalStorageDirectory() + "/rpet/" + fileName;
        Bitmap bitmap = null;
        boolean isSave = false;
        try {
            // Takes data-URL or raw base64 input: "data:image/png;base64,AAAA" splits on commas to
            // "AAAA", while input without "base64," is decoded whole. Bad input is caught, leaving
            // bitmap null, which leads to the failure toast.
            String base64Data = imgUrl.contains("base64,") ? imgUrl.split(",")[1] : imgUrl;
            byte[] b = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            isSave = AppUtils.saveBitmap(path, bitmap);
        }
        if (isSave) {
            // The media scanner broadcast makes the new file show up in the gallery right away.
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
            if (mActivity != null) {
                AppUtils.showToast(mActivity, "保存图片成功");
            }
        } else {
            if (mActivity != null) {
                AppUtils.showToast(mActivity, "保存图片失败");
            }
        }
    }

    public void videoH5Over() {
        // Tells the page that video playback ended by calling its handleOver function, if the
        // WebView exists.
        if (agentWeb != null) {
            agentWeb.loadUrl("javascript:handleOver()");
        }

    }
}
