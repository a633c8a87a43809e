/*
 * File size helpers: getDirSize walks a directory tree recursively, summing getFileSize for each
 * entry that is not a directory.
 */
package app.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 文件操作类
 */
public class FileUtils {


    /**
     * 取得文件夹大小
     */
    public static long getDirSize(File f) throws IOException {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                // Each subdirectory adds its own recursive total, so the result covers files at
                // every nesting depth.
                size = size + getDirSize(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 取得文件大小，文件不存在时创建空文件
     */
    public static long getFileSize(File f) throws IOException {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis;
            fis = new FileInputStream(f);
            try {
                // The size is the stream's available() count, taken right after opening, before
                // anything has been read.
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
        }
        return size;
    }
}
