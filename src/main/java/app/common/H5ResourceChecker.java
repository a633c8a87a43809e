/*
 * Decides whether local H5 resources are usable: a stored download-success flag must be true, and
 * the StoragePaths index path must name an existing file.
 */
package app.common;

import java.io.File;

import app.util.PrefsHelper;

/**
 * H5 资源检测工具类
 */
public class H5ResourceChecker {

    public static boolean enabled = true;

    /**
     * 检查本地 H5 资源是否可用
     * @return true 表示 H5 资源可用，false 表示不可用
     */
    public static boolean isH5Ready() {
        // 检查 H5 资源下载是否成功的标记
        boolean isDownSuccess = PrefsHelper.getInstance().preferences.getBoolean("release/H5DownSuccess", false);
        if (!isDownSuccess) {
            return false;
        }

        // 检查 H5 资源本地文件是否存在
        String path = StoragePaths.h5IndexPath;
        // A null or all-whitespace path such as "  " leaves blank true, so no File is built and
        // false is returned.
        boolean blank = true;
        if (path != null) {
            for (int i = 0; i < path.length(); i++) {
                if (!Character.isWhitespace(path.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        File file = blank ? null : new File(path);
        return file != null && file.exists();
    }
}
