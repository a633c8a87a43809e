/*
 * Hosts a web page in an AgentWeb view, taking the URL and the initial title from the launching
 * intent's "url" and "title" extras, and exposes a WebViewBridge to scripts under the name
 * "android". The web client cancels loads that fail certificate checks and hands any finished URL
 * containing ".pdf" to an external viewer. The chrome client asks the user before granting camera
 * or microphone access and keeps the view model's title in step with the page. File inputs on the
 * page go through openFileChooseProcess, which opens either the system content picker or
 * PictureSelector. The chosen callback, kept in uploadFile or uploadFiles, and fileChooseType stay
 * set until activityResult reads them, delivers the picked URIs and clears the callbacks.
 */
package com.rennefen.gvet.ui.page;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.webview.WebViewBridge;
import app.common.GlideImageEngine;
import app.base.core.utils.ActivityHelper;

import com.rennefen.gvet.utils.AppUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.mine.PdfActivity;
import com.rennefen.gvet.ui.state.WebViewViewModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.io.File;
import java.util.List;

public class WebViewActivity extends BaseActivity {
    /**
     * Created in onCreate; the pause, resume, key and destroy handlers all forward to it.
     */
    public AgentWeb agentWeb;
    /**
     * Assigned in initViewModel and read without a null check at the start of onCreate, so it must
     * already be set when onCreate runs.
     */
    private WebViewViewModel webviewViewModel;
    //上传文件待捕获方法
    private ValueCallback<Uri> uploadFile;
    //上传多文件待捕获方法
    private ValueCallback<Uri[]> uploadFiles;
    //图片最大选择数量
    private int mMaxNumPicOnce = 1;
    //选择方式：0 系统文件选择，1 图片/视频选择
    private int fileChooseType = 0;


    /**
     * Every picker launch uses this code, and activityResult ignores results that carry any other
     * code.
     */
    public static final int REQ_CODE_FILE_CHOOSE = 1;


    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };



        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The title is put into the view model before the page loads, so it shows until
            // onReceivedTitle replaces it with the page's own non-empty title.
            setTopBar((LinearLayout) findViewById(R.id.topBar_ll));

            new ActivityHelper(this);
            String url = getIntent().getStringExtra("url");
            String title = getIntent().getStringExtra("title");
            webviewViewModel.title.setValue(title);

            // STRICT_CHECK, the error layout and ASK set how AgentWeb guards the page, shows
            // main-frame load errors and prompts before leaving for another app.
            agentWeb = AgentWeb.with(this) //传入Activity
                    .setAgentWebParent((ViewGroup) findViewById(R.id.contentlyout), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) //传入AgentWeb的父控件
                    .useDefaultIndicator()//使用默认样式
                    .setWebChromeClient(mWebChromeClient) //传入WebChromeClient
                    .setWebViewClient(mWebViewClient) //传入WebViewClient
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //设置安全类型
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //传入错误页
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// ASK 弹窗询问用户是否打开
                    .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                    .createAgentWeb()//创建AgantWeb
                    .ready()//设置 WebSettings
                    .get(); //获取AgentWeb实例


            // Lets page audio and video start without a tap.
            agentWeb.getAgentWebSettings().getWebSettings().setMediaPlaybackRequiresUserGesture(false);
            agentWeb.getUrlLoader().loadUrl(url);

            //注入jsbridge
            WebViewBridge webViewBridge = new WebViewBridge(this);
            // Bridge calls from scripts reach this activity through the WebViewJsCallback
            // listener.
            webViewBridge.webListener = new WebViewJsCallback(this);
            // Scripts reach the bridge as the global object "android".
            agentWeb.getJsInterfaceHolder().addJavaObject("android", webViewBridge);

        }
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (url.contains(".pdf")) {
                Uri path = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                openActivity(intent);
            }
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            //证书校验失败时取消加载
            if (null != sslErrorHandler){
                // Cancelling aborts the load, and the page gives no option to continue past a
                // certificate error.
                sslErrorHandler.cancel();
            }
        }
    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Every path through the dialog answers the request exactly once. OK grants all the
            // resources the page asked for, while Cancel or dismissing the dialog denies them.
            new AlertDialog.Builder(WebViewActivity.this)
                    .setMessage(request.getOrigin() + " 请求使用摄像头/麦克风，是否允许？")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.grant(request.getResources());
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.deny();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            request.deny();
                        }
                    })
                    .show();
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Only the final value of 100 is pushed to AgentWeb's progress indicator here.
            if(i == 100) {
                if(agentWeb != null) {
                    agentWeb.getIndicatorController().setProgress(100);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Empty titles are skipped, so the title from the intent stays until the page supplies
            // a real one.
            if (!TextUtils.isEmpty(s) && webviewViewModel != null) {
                webviewViewModel.title.setValue(s);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            if(fileChooserParams != null) {
                String createIntentStr = "createIntent:" + fileChooserParams.createIntent();

                StringBuilder getAcceptTypesBuilder = new StringBuilder();
                if(fileChooserParams.getAcceptTypes() != null) {
                    for(String s1 : fileChooserParams.getAcceptTypes()) {
                        getAcceptTypesBuilder.append(s1);
                    }
                }
                String getAcceptTypesStr = getAcceptTypesBuilder.toString();

                String isCaptureEnabledStr = "isCaptureEnabled:" + fileChooserParams.isCaptureEnabled();

                String getFilenameHintStr = "getFilenameHint:" + fileChooserParams.getFilenameHint();

                String getTitleStr = "getTitle:" + fileChooserParams.getTitle();

                String getModeStr = "getMode:" + fileChooserParams.getMode();

            }

            // The callback is kept until activityResult answers it. Returning true below on every
            // path tells the WebView that the callback will be called later.
            uploadFiles = valueCallback;
            if(fileChooserParams != null) {
                if(fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    //判断媒体类型，有可能是图片，也有可能是音频、视频类
                    openFileChooseProcess(fileChooserParams.getAcceptTypes());
                    return true;
                } else {
                    // Type 0 is set before launching the system's own picker, so activityResult
                    // reads its reply as plain file URIs.
                    fileChooseType = 0;
                    //使用系统提供的选择Intent
                    if(fileChooserParams != null && fileChooserParams.createIntent() != null) {
                        if(fileChooserParams.createIntent().resolveActivity(webView.getContext().getPackageManager()) != null) {
                            openActivity(fileChooserParams.createIntent(), REQ_CODE_FILE_CHOOSE);
                            return true;
                        }
                    }
                }
            } else {
                fileChooseType = 0;
            }
            openFileChooseProcess(null);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // These overloads take a single-URI callback, so activityResult passes them only the
            // first picked URI.
            uploadFile = valueCallback;
            openFileChooseProcess(null);
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String s) {
            uploadFile = valueCallback;
            // The lone accept type is wrapped as a one-element array, so "image/png" opens the
            // image gallery.
            openFileChooseProcess(new String[] { s });
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
            uploadFile = valueCallback;
            openFileChooseProcess(new String[] { s });
        }
    };


    /**
     * 根据媒体类型打开图片、视频或系统文件选择组件
     * @param acceptTypes 接受的媒体类型
     */
    private void openFileChooseProcess(String[] acceptTypes) {
        if(agentWeb != null) {

            if (acceptTypes == null || acceptTypes.length != 1 || TextUtils.isEmpty(acceptTypes[0])) {
                fileChooseType = 0;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                // With mMaxNumPicOnce at 1 this passes false, so the picker returns a single item
                // in getData rather than ClipData.
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxNumPicOnce > 1);
                i.setType("*/*");
                if (acceptTypes != null) {
                    i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
                }
                openActivity(Intent.createChooser(i, "文件选择"), REQ_CODE_FILE_CHOOSE);
            } else if (acceptTypes[0].toLowerCase().startsWith("image")) {
                // Type 1 makes activityResult read the result through
                // PictureSelector.obtainMultipleResult instead of through the Intent's data.
                fileChooseType = 1;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isGif(true)
                        .maxSelectNum(mMaxNumPicOnce)// 最大图片选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .setPictureUIStyle(AppUtils.pictureSelectorStyle())
                        .isCompress(true)
                        .imageEngine(GlideImageEngine.getInstance())//外部传入图片加载引擎
                        .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                        .isPreviewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)
                        .isEnableCrop(false)
                        .withAspectRatio(1, 1)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .forResult(REQ_CODE_FILE_CHOOSE);
            } else if (acceptTypes[0].toLowerCase().startsWith("video")) {
                fileChooseType = 1;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .isGif(true)
                        .imageSpanCount(3)// 每行显示个数 int
                        .setPictureUIStyle(AppUtils.pictureSelectorStyle())
                        .isCompress(true)
                        .imageEngine(GlideImageEngine.getInstance())//外部传入图片加载引擎
                        .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                        .isPreviewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)
                        .isEnableCrop(false)
                        .withAspectRatio(1, 1)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .forResult(REQ_CODE_FILE_CHOOSE);
            } else {
                fileChooseType = 0;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxNumPicOnce > 1);
                i.setType("*/*");
                i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
                openActivity(Intent.createChooser(i, "文件选择"), REQ_CODE_FILE_CHOOSE);
            }
        }
    }


    /**
     * 使用原始的视图方式打开pdf文件
     * @param url
     * @param pdfName : pdf的名字
     */
    public final void downloadPdf(String url,String pdfName){
        // The PDF screen gets the same "url" and "title" keys this activity reads, plus the given
        // pdfName. The title is whatever the view model holds at the moment of the call.
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("title",webviewViewModel.title.getValue());
        bundle.putString("pdfName",pdfName);
        openActivity(PdfActivity.class,bundle);

    }

    public void activityResult(int requestCode, int resultCode, Intent data) {
        // Whatever was picked is delivered to both callbacks. uploadFile gets only the first URI
        // and uploadFiles gets the whole array, and each is cleared after use so that it is
        // answered only once.
        if(requestCode == REQ_CODE_FILE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                Uri[] results = null;
                switch (fileChooseType){
                    case 0://文件选择
                        //选择文件
                        if(data != null) {
                            // A ClipData with 3 items gives an array of length 3. Any null item
                            // leaves a null entry at its index.
                            if(data.getClipData() != null) {
                                //选择的为多文件类型
                                results = new Uri[data.getClipData().getItemCount()];
                                for(int i = 0; i < data.getClipData().getItemCount(); i++) {
                                    ClipData.Item item = data.getClipData().getItemAt(i);
                                    if(item != null) {
                                        results[i] = item.getUri();
                                    }
                                }
                            } else if(data.getData() != null) {
                                //选择的为单文件类型
                                results = new Uri[]{data.getData()};
                            }
                        }
                        //单文件回调只取第一个
                        if(uploadFile != null) {
                            // An empty or missing result sends null, so the page sees that the
                            // selection was cancelled.
                            uploadFile.onReceiveValue(results != null && results.length > 0 ? results[0] : null);
                            uploadFile = null;
                        }
                        break;
                    case 1:
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null && selectList.size()>0) {
                            results = new Uri[selectList.size()];
                            int i=0;
                            for (LocalMedia media : selectList){
                                String path = "";
                                // Each item uses the first path that applies, in this order: a
                                // GIF's original path, the compressed path, the cropped path, the
                                // real path for "video" or "mp4" types, and otherwise the original
                                // path. For example, a compressed JPEG yields its compress path.
                                if (media.getMimeType() != null && media.getMimeType().toLowerCase().contains("gif")) {
                                    //gif图
                                    path = media.getPath();
                                }else if (media.isCompressed()) {
                                    //压缩图
                                    path = media.getCompressPath();
                                } else if (media.isCut()){
                                    //裁剪图
                                    path = media.getCutPath();
                                } else if (media.getMimeType() != null && (media.getMimeType().toLowerCase().contains("video") || media.getMimeType().toLowerCase().contains("mp4"))) {
                                    //视频使用真实路径
                                    path = media.getRealPath();
                                } else {
                                    //原图
                                    path = media.getPath();
                                }
                                // An empty path leaves results[i] null, and i still advances so
                                // that the indices stay aligned with selectList.
                                if (!TextUtils.isEmpty(path)){
                                    File file = new File(path);
                                    results[i] = Uri.fromFile(file);
                                }
                                ++i;
                            }
                        }
                        //单文件回调只取第一个
                        if(uploadFile != null) {
                            uploadFile.onReceiveValue(results != null && results.length > 0 ? results[0] : null);
                            uploadFile = null;
                        }
                        break;
                }
                if(uploadFiles == null) {
                    return;
                }
                // Single-URI callers have already been answered above, so this delivers the full
                // array to a multi-file request.
                uploadFiles.onReceiveValue(results);
            } else if (resultCode == RESULT_CANCELED) {
                //取消时回调空值
                if(uploadFile != null) {
                    // On cancel, both kinds of callback receive null so the page's input can be
                    // used again.
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if(uploadFiles == null) {
                    return;
                }
                uploadFiles.onReceiveValue(null);
            }
            // This clears the multi-file callback after it has been delivered, so a later chooser
            // request starts fresh.
            uploadFiles = null;
        }
    }




    /**
     * Gives the data-bound layout a reference to this activity.
     */
    public class ClickProxy {
        public final WebViewActivity owner = WebViewActivity.this;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the view model and a ClickProxy into the activity_webview layout under the binding
        // variable ids given here.
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_webview, 21, webviewViewModel);
        config.addBindingParam(20, new ClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        webviewViewModel = getActivityScopeViewModel(WebViewViewModel.class);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All picker results pass through activityResult, which acts only on REQ_CODE_FILE_CHOOSE.
        activityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // AgentWeb's disk cache is cleared before the web view's lifecycle is destroyed and before
        // the base class runs its own teardown.
        AgentWebConfig.clearDiskCache(this);//清除缓存
        if(agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first. When it consumes the event, the activity's default handling
        // is skipped.
        if(agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // This forwards the pause to AgentWeb before the base class pauses, and onResume mirrors
        // it for the resume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }


    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume(); //恢复
        super.onResume();
    }


}
