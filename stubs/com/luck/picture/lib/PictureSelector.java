// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector). There is no gallery screen here:
// openGallery(...).forResult(code) opens the system's document picker for images or videos, and
// obtainMultipleResult turns the picker's answer into LocalMedia, copying content:// picks into the app's cache
// so that each has a file path, as the gallery's results have.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Application context of the last caller, used to read and copy the picked content. */
    static volatile Context appContext;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /**
     * Unlike PictureSelector 2.x, which takes the chosen LocalMedia list from an extra its gallery
     * puts on the result intent, this stub builds the list from the picker's ClipData items, or
     * from the single data URI when there is no ClipData, and skips items without a URI.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    result.add(toMedia(clip.getItemAt(i).getUri()));
                }
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData()));
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        Context context = appContext;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            File file = new File(uri.getPath());
            return new LocalMedia(file.getPath(), file.getPath(), URLConnection.guessContentTypeFromName(file.getName()),
                    file.lastModified() / 1000);
        }
        String mimeType = context == null ? null : context.getContentResolver().getType(uri);
        if (context != null) {
            String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            File dir = new File(context.getCacheDir(), "picture_selector");
            File copy = new File(dir, "pick_" + System.nanoTime() + (extension == null ? "" : "." + extension));
            if ((dir.isDirectory() || dir.mkdirs()) && copy(context, uri, copy)) {
                return new LocalMedia(copy.getPath(), copy.getPath(), mimeType, copy.lastModified() / 1000);
            }
        }
        // Not readable here: the content address is all there is.
        return new LocalMedia(uri.toString(), uri.toString(), mimeType, System.currentTimeMillis() / 1000);
    }

    private static boolean copy(Context context, Uri uri, File target) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }
}
