/*
 * Static file helpers and shared File references for the update flow. deleteApkFiles walks a
 * directory tree and removes only files ending in ".apk". findApkFileName returns an ".apk" name
 * from one directory and deletes every entry that is neither ".apk" nor ".apk_temp". The static
 * fields hold the download paths; ApkDownloadTask reads apkFile and writes installFile.
 */
package app.update;

import app.common.RecursiveFileDeleter;

import java.io.File;

public class ApkFileUtils {
    public ApkFileUtils() {
    }

    /**
     * 递归删除目录中的apk文件
     */
    public static void deleteApkFiles(String dirPath) {
        try {
            File pathFile = new File(dirPath);
            if (pathFile.isDirectory()) {
                String[] files = pathFile.list();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        File fullFile = new File(dirPath + File.separator + files[i]);
                        // Plain files are deleted only if they end in ".apk"; in-progress
                        // ".apk_temp" files don't match and survive. Subdirectories are searched
                        // recursively.
                        if (!fullFile.isDirectory()) {
                            if (files[i].endsWith(".apk")) {
                                fullFile.delete();
                            }
                        } else if (fullFile.isDirectory()) {
                            deleteApkFiles(dirPath + File.separator + files[i]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions stop the walk, and whatever was already deleted stays deleted.
            e.printStackTrace();
        }
    }

    /**
     * These static File fields are left null here and must be assigned by other code before
     * ApkDownloadTask uses apkFile.
     */
    public static File downloadDir;
    public static File apkFile;
    public static File installFile;


    /**
     * 返回目录中的apk文件名，并删除除下载中文件外的其他文件
     */
    public static String findApkFileName(String dirPath) {
        try {
            // Stays empty when the path is missing, is not a directory, or holds no ".apk" file.
            String fileName = "";
            File pathFile = new File(dirPath);
            if (pathFile.isDirectory()) {
                String[] files = pathFile.list();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].endsWith(".apk")) {
                            // With several ".apk" files, the last one in list() order wins.
                            fileName = files[i];
                        }else if (!files[i].endsWith(".apk_temp")) {
                            File fullFile = new File(dirPath + File.separator + files[i]);
                            RecursiveFileDeleter.delete(fullFile);
                        }
                    }
                }
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
