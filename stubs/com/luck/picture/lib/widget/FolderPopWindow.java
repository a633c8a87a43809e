// Stand-in for PictureSelector 2.x's com.luck.picture.lib.widget.FolderPopWindow (the album list popup).
package com.luck.picture.lib.widget;

import android.widget.PopupWindow;

public class FolderPopWindow extends PopupWindow {
}
