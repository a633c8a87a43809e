/*
 * Starts, on construction, a plain thread that queries the external media store for mp4 videos in
 * default sort order. Each row becomes a VideoEntity, and the whole list is posted. If the query
 * returns no cursor, an error is posted instead. Until either happens, the result LiveData holds
 * loading.
 */
package shared.app.main.im.common.repository;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.core.hx.common.resource.Resource;

import com.hyphenate.EMError;
import com.hyphenate.easeui.model.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's mp4 videos from the media store, read off the main thread.
 */
public class VideoListRequest {
    public final LiveData<Resource<List<VideoEntity>>> result;

    public VideoListRequest(VideoRepository repository, final Context context) {
        final MutableLiveData<Resource<List<VideoEntity>>> data =
                new MutableLiveData<>(Resource.<List<VideoEntity>>loading(null));
        result = data;
        // Each request gets its own thread, and nothing stops it, so the query runs to the end
        // whether or not result is observed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<VideoEntity> list = new ArrayList<>();
                // Only rows whose MIME type is exactly video/mp4 are kept; the selection argument
                // keeps that value out of the SQL text.
                Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                        MediaStore.Video.Media.MIME_TYPE + "=?", new String[]{"video/mp4"},
                        MediaStore.Video.Media.DEFAULT_SORT_ORDER);
                // A null cursor means the provider could not be queried, so an error is posted
                // rather than an empty list.
                if (cursor == null) {
                    data.postValue(Resource.<List<VideoEntity>>error(EMError.GENERAL_ERROR, "no media store"));
                    return;
                }
                // finally closes the cursor even if reading a row throws; in that case nothing is
                // posted and result stays at loading.
                try {
                    while (cursor.moveToNext()) {
                        VideoEntity entity = new VideoEntity();
                        // The null projection returns every column, and getColumnIndexOrThrow
                        // fails at once if one of these columns is absent.
                        entity.ID = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        entity.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        entity.filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        entity.size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        entity.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        list.add(entity);
                    }
                } finally {
                    cursor.close();
                }
                // An empty media store gives success with an empty list, not an error.
                data.postValue(Resource.success(list));
            }
        }).start();
    }
}
