/*
 * Opens WebViewActivity on the help-centre URL and fetches its WebViewBridge. downloadFile is then
 * checked across three cases: a PDF uploaded to the test server is downloaded and opened in
 * PdfActivity, an unreachable URL shows a failure toast, and an empty URL asks the user to contact
 * support. The success path checks the intent extras, the saved bytes, the viewer's title and the
 * file handed to the PDF view.
 */
package com.rennefen.gvet.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.WebViewActivity;
import com.rennefen.gvet.ui.page.mine.PdfActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.UrlConfig;
import app.common.StoragePaths;
import app.webview.WebViewBridge;

/** The generic web page: its window.android downloads a PDF from the server and opens it in the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * A minimal PDF with an empty page tree. The same bytes are uploaded and later compared byte
     * for byte with the saved file.
     */
    private static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);

    private WebViewActivity page;
    private WebViewBridge bridge;

    @Before
    public void setUp() {
        TestDoctor.reset();
        // as MineFragment opens the help centre
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", UrlConfig.helpCenterUrl).putExtra("title", "帮助中心");
        page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        TestDoctor.idle();
        // The WebView comes from the activity's agentWeb, and its last loaded URL proves the
        // help-centre page was opened.
        assertEquals(UrlConfig.helpCenterUrl, shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        bridge = (WebViewBridge) Web.bridge(page.agentWeb.getWebCreator().getWebView());
        assertNotNull("the page registers window.android", bridge);
    }

    @Test
    public void downloadFileFetchesThePdfAndOpensItInTheViewer() throws Exception {
        // Grants read and write storage permission first, so the download isn't stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = Web.upload("report.pdf", PDF);
        // Deleting any earlier copy means the later byte comparison can only pass on a file
        // written by this download.
        new File(StoragePaths.pdfDir, "report.pdf").delete();

        Web.script(() -> bridge.downloadFile("{\"url\":\"" + url + "\",\"fileName\":\"report.pdf\"}"));
        Intent viewer = Web.startedOf(page, PdfActivity.class);
        assertNotNull("the PDF viewer is opened", viewer);
        // The bridge passes the URL and file name on, and the activity's own title travels as the
        // viewer's title extra.
        assertEquals(url, viewer.getStringExtra("url"));
        assertEquals("report.pdf", viewer.getStringExtra("pdfName"));
        assertEquals("帮助中心", viewer.getStringExtra("title"));

        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, viewer).setup().get();
        // The download runs off the main thread, so the test polls until a toast starting with
        // "download succeeded" appears. String.valueOf turns a missing toast into "null" and
        // avoids a NullPointerException.
        TestDoctor.await("the download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功"));
        File saved = new File(StoragePaths.pdfDir, "report.pdf");
        // The toast names the path as pdfDir and the file name joined directly, with no separator
        // added between them.
        assertEquals("下载成功,地址:\n" + StoragePaths.pdfDir + "report.pdf", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(PDF, Files.readAllBytes(saved.toPath()));
        assertEquals("帮助中心", pdf.viewModel.titleStr.getValue());
        // pdfium has no native library here: the viewer is only checked to have been given the saved file
        assertEquals(saved.getAbsoluteFile(), ((File) field(field(field(pdf.findViewById(R.id.pdfView), "decodingAsyncTask"), "docSource"), "file")).getAbsoluteFile());
    }

    /**
     * Reads a field declared on the owner's runtime class itself. A field inherited from a
     * superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void downloadFailureIsToldToTheUser() throws Exception {
        Intent viewer = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("url", server.AppServer.baseUrl().replaceFirst(":\\d+/", ":1/") + "files/none.pdf").putExtra("pdfName", "none.pdf");
        Robolectric.buildActivity(PdfActivity.class, viewer).setup();
        TestDoctor.await("the failure", () -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadWithoutUrlAsksToContactSupport() throws Exception {
        // An empty url must show the contact-support toast and open no viewer.
        Web.script(() -> bridge.downloadFile("{\"url\":\"\",\"fileName\":\"report.pdf\"}"));
        assertEquals("下载地址为空,请联系客服", ShadowToast.getTextOfLatestToast());
        assertNull(Web.startedOf(page, PdfActivity.class));
    }
}
