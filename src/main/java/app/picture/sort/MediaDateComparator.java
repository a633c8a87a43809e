/*
 * Sorts media items newest first by date-added time, because comparing obj2 against obj reverses
 * the ascending order.
 */
package app.picture.sort;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;

public final class MediaDateComparator implements Comparator {
    public static final MediaDateComparator INSTANCE = new MediaDateComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((LocalMedia) obj2).getDateAddedTime(), ((LocalMedia) obj).getDateAddedTime());
    }
}
