/*
 * Unpacks a downloaded zip of H5 pages into StoragePaths.h5Dir on the main thread. A message with
 * what 1001 that carries the zip File makes the handler walk the entries. Entries whose resolved
 * path falls outside the target folder are skipped; the rest become directories or copied files.
 * After writing a file entry it points UrlConfig at the local index page. Only when the whole pass
 * finishes without an IOException does it record success in shared preferences.
 */
package app.common;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.api.UrlConfig;
import app.text.TextHelper;
import app.util.PrefsHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class H5PackageInstaller {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Canonical paths resolve ".." and symbolic links, so an entry such as "../x" resolves outside
     * the base and returns false. The separator is added to the prefix so that a sibling with a
     * longer name does not count: for base /data/h5 and target /data/h5x/a, the prefix "/data/h5/"
     * does not match, so the result is false.
     */
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * The handler is bound to the main looper, so the zip reading and file writes run on the UI
     * thread for any sender of message 1001.
     */
    private static Handler ZipInstallHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                File zipFile = (File) msg.obj;
                File unZipDir = null;
                // success stays at DEFAULT_FLAG unless every entry and the final close get through
                // without an IOException.
                int success = DEFAULT_FLAG;
                String unZipPath = StoragePaths.h5Dir;
                try {
                    ZipFile zip = null;
                    // The ZipFile constructor that takes a Charset exists only from API 24 (N);
                    // older devices use the single-argument constructor and its default name
                    // decoding.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        zip = new ZipFile(zipFile, Charset.forName(""));
                    } else {
                        zip = new ZipFile(zipFile);
                    }
                    Enumeration<?> entries = zip.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = (ZipEntry) entries.nextElement();
                        if (entry.isDirectory())
                        {
                            // A directory entry that resolves outside unZipPath is skipped
                            // silently, and the loop goes on with the next entry.
                            if (!isInsideDir(new File(unZipPath), new File(new File(unZipPath), entry.getName()))) {
                                continue;
                            }
                            // The directory path is plain string concatenation of unZipPath and
                            // the entry name. mkdir creates only the last level, so it does
                            // nothing if the parent is missing.
                            StringBuilder sb = TextHelper.newBuilderFrom(unZipPath);
                            String filePathStr = sb.append(entry.getName()).toString();
                            filePathStr.trim();
                            File filePath = new File(filePathStr);
                            filePath.mkdir();
                            continue;
                        }
                        String filePathName = entry.getName();
                        if (!isInsideDir(new File(unZipPath), new File(new File(unZipPath), filePathName))) {
                            continue;
                        }
                        // The name is split on "/" to rebuild the parent chain under unZipPath.
                        // For example, "js/lib/a.js" gives h5Dir/js/lib, created with mkdirs, and
                        // the file a.js inside it. A name with no slash is written directly into
                        // unZipPath.
                        String[] createDirName = filePathName.split("/");
                        File saveFile = null;
                        if(createDirName.length > 1)
                        {
                            File unZipDir0 = new File(unZipPath);
                            for(int i=0; i < createDirName.length - 1; i++){
                                unZipDir0 = new File(unZipDir0, createDirName[i]);
                            }
                            unZipDir = unZipDir0;
                            if (!unZipDir.exists()) {
                                unZipDir.mkdirs();
                            }
                            saveFile = new File(unZipDir, createDirName[createDirName.length - 1]);
                        }else{
                            saveFile = new File(new File(unZipPath), filePathName);
                        }
                        //保存文件路径
                        FileOutputStream fos;
                        try {
                            fos = new FileOutputStream(saveFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        //获取文件的输入流
                        InputStream is = new BufferedInputStream(zip.getInputStream(entry));
                        int readLen = DEFAULT_FLAG;
                        byte[] buf = new byte[1024];
                        //读取流中的数据，写到解压目录中
                        while ((readLen = is.read(buf, 0, 1024)) != -1) {
                            bos.write(buf, 0, readLen);
                        }

                        // This runs after every file entry, so the base URL switches to the local
                        // index as soon as one file is written. A zip that holds only directories
                        // never changes it.
                        UrlConfig.baseUrl = StoragePaths.h5IndexUrl;
                        UrlConfig.updateUrls();
                        is.close();
                        bos.close();
                    }
                    zip.close();
                    success = 1;

                }catch (IOException e) {
                    e.printStackTrace();
                    success = DEFAULT_FLAG;
                }
                // Reached with success set only when the loop and zip.close completed without an
                // IOException.
                if(success != DEFAULT_FLAG){
                    //解压成功，记录到SharedPreferences
                    PrefsHelper.getInstance().preferences.edit().putInt("", 0).apply();
                    // Sets the "release/H5DownSuccess" flag to true, after the other preference
                    // write on the line above.
                    TextHelper.putBoolean(PrefsHelper.getInstance().preferences, "release/H5DownSuccess", true);
                }
            }

        }
    };
}
