/*
 * Opens a PDF given by URL. onCreate sets the title from the intent, shows the loading dialog and
 * asks Downloader to save the file under saveurl with the given name, handing it a
 * PdfDownloadListener. That listener holds this activity and the file name. loadPdf renders a
 * local file into the PDFView.
 */
package com.rennefen.gvet.ui.page.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.common.StoragePaths;
import app.update.Downloader;

import com.github.barteksc.pdfviewer.PDFView;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.state.mine.CommonModel;

import java.io.File;

/**
 * 查看 PDF：下载到本地后用 PDFView 打开（extras url/title/pdfName，见 WebViewActivity.downloadPdf）
 */
public class PdfActivity extends BaseActivity {

    public CommonModel viewModel;
    //下载目录，以分隔符结尾
    public String saveurl = StoragePaths.pdfDir;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        viewModel.titleStr.setValue(getIntent().getStringExtra("title"));
        String pdfName = getIntent().getStringExtra("pdfName");
        showLoadingDialog();
        // The same pdfName goes to both the download and the listener, so both refer to one file
        // in saveurl.
        Downloader.instance.download(getIntent().getStringExtra("url"), saveurl, pdfName, new PdfDownloadListener(pdfName));
    }

    public void loadPdf(File file) {
        PDFView pdfView = findViewById(R.id.pdfView);
        // Reads the file from local storage, so it must already exist when this is called.
        pdfView.fromFile(file).load();
    }

    public class PdfDownloadListener implements Downloader.DownloadListener {
        public final PdfActivity activity = PdfActivity.this;
        public final String fileName;

        public PdfDownloadListener(String fileName) {
            this.fileName = fileName;
        }
    }

    public class ClickHandler {
        public void finish() {
            // The outer reference is needed: a plain finish() here would call this method again
            // instead of closing the activity.
            PdfActivity.this.finish();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 18 绑定 model，2 绑定点击代理
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_pdf, 18, viewModel);
        config.addBindingParam(2, new ClickHandler());
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(CommonModel.class);
    }
}
