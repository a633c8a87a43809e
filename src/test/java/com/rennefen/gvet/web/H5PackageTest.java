package com.rennefen.gvet.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.UrlConfig;
import app.common.H5PackageInstaller;
import app.common.H5ResourceChecker;
import app.common.StoragePaths;

/** The offline H5 package: unpacked into the app's H5 folder, after which the page URLs point at the local copy. */
@RunWith(RobolectricTestRunner.class)
public class H5PackageTest {

    private String baseUrl;
    private String privacyPolicyUrl;
    private String userAgreementUrl;
    private String logOffUrl;
    private String prescriptionUrl;

    @Before
    public void setUp() {
        Web.reset();
        baseUrl = UrlConfig.baseUrl;
        privacyPolicyUrl = UrlConfig.privacyPolicyUrl;
        userAgreementUrl = UrlConfig.userAgreementUrl;
        logOffUrl = UrlConfig.logOffUrl;
        prescriptionUrl = UrlConfig.prescriptionUrl;
    }

    @After
    public void tearDown() {
        UrlConfig.baseUrl = baseUrl;
        UrlConfig.privacyPolicyUrl = privacyPolicyUrl;
        UrlConfig.userAgreementUrl = userAgreementUrl;
        UrlConfig.logOffUrl = logOffUrl;
        UrlConfig.prescriptionUrl = prescriptionUrl;
    }

    private static File zip(String... namesAndTexts) throws Exception {
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "h5.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                if (namesAndTexts[i + 1] != null) {
                    out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
        }
        return zip;
    }

    @Test
    public void packageIsUnpackedAndThePagesPointAtIt() throws Exception {
        assertFalse(H5ResourceChecker.isH5Ready());
        H5PackageInstaller.install(zip("h5/", null, "h5/index.html", "<html>处方</html>", "h5/static/js/app.js", "var a=1;"));
        Web.idle();

        assertEquals("<html>处方</html>", new String(Files.readAllBytes(new File(StoragePaths.h5IndexPath).toPath()), StandardCharsets.UTF_8));
        assertEquals("var a=1;", new String(Files.readAllBytes(new File(StoragePaths.h5Dir, "h5/static/js/app.js").toPath()), StandardCharsets.UTF_8));
        assertTrue(H5ResourceChecker.isH5Ready());
        assertEquals("file://" + StoragePaths.h5Dir + "h5/index.html", UrlConfig.baseUrl);
        assertEquals(UrlConfig.baseUrl + "#/app/onlineInquiries/onlinePrescription?order_sn=", UrlConfig.prescriptionUrl);
        assertEquals(UrlConfig.baseUrl + "#/app/rule/privacy-policy", UrlConfig.privacyPolicyUrl);
    }

    @Test
    public void entriesLeadingOutOfTheFolderAreSkipped() throws Exception {
        File outside = new File(new File(StoragePaths.h5Dir).getParentFile(), "evil.txt");
        outside.delete();
        H5PackageInstaller.install(zip("../evil.txt", "x", "h5/index.html", "<html></html>"));
        Web.idle();

        assertFalse(outside.exists());
        assertTrue(new File(StoragePaths.h5IndexPath).exists());
    }
}
