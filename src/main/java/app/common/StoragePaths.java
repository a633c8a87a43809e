/*
 * Gathers app-wide constants. The path fields are computed once during class initialization, in
 * textual order after the static block, so the external storage root is read a single time.
 */
package app.common;

import android.os.Environment;

import app.text.TextHelper;

import com.kunminx.architecture.utils.Utils;

/**
 * Holds fixed storage paths built from the external storage root when the class loads, plus page
 * size and event or cache key strings.
 */
public class StoragePaths {

    static {
        // The result is discarded; the call only runs for its side effect of resolving the app's
        // external pictures directory.
        Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();//图片等扩展文件
    }

    /**
     * Unlike videoDir, these two end with a slash, and the index fields below add only
     * h5/index.html after it.
     */
    public static final String h5Dir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/rvetH5Files/release/";
    public static final String pdfDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/gvetPdfFiles/release/";
    public static final String videoDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath()+ "/rvet/video";//视频文件
    //完整路径
    public static final String h5IndexUrl = TextHelper.concatThree("file://", h5Dir, "h5/index.html");
    public static final String h5IndexPath = TextHelper.concatTwo(h5Dir, "h5/index.html");




    /**
     * Page size sent to paged list requests.
     */
    public static int limit = 48;//接口每页容量

    /** The same value under the names the dialog margin callers use. */
    public static int HomeDialogLimit = limit, STORAGE_ALL_LIMIT = limit, dialogMargin = limit, dialogMarginDp = limit;

    /**
     * These keys are public and not final, so any code can reassign them.
     */
    public static String loginSuccessKey = "hx_login_success";//登录成功事件key

    public static String updateDoctorInfoKey = "updateDoctorInfo";

    public static String chatListKey = "chat_list";//消息列表页面

    public static String dosingFregListKey = "mDosingFregList";//取药频次列表

    public static String dosingModeListKey = "DosingModeList";//取药方式列表

    public static String dosingUnitListKey = "mDosingUnitList";//取药单位列表

    public static String refreshDoctorInfoKey = "resh_dcotor_info";//医生信息
}
