/*
 * Orders media folders by image count, largest first.
 */
package app.picture.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class FolderComparator implements Comparator {
    public static final FolderComparator INSTANCE = new FolderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        LocalMediaFolder localMediaFolder = (LocalMediaFolder) obj;
        LocalMediaFolder localMediaFolder2 = (LocalMediaFolder) obj2;
        // If either folder has null data, the pair counts as equal.
        if (localMediaFolder.getData() == null || localMediaFolder2.getData() == null) {
            return 0;
        }
        // The arguments are swapped to sort in descending order: with counts 3 and 7, compare
        // returns 1, so the folder with 7 comes first.
        return Integer.compare(localMediaFolder2.getImageNum(), localMediaFolder.getImageNum());
    }
}
