// Stand-in for PictureSelector 2.x's com.luck.picture.lib.style.PictureSelectorUIStyle (the gallery's look; there is
// no gallery screen here, so it holds nothing).
package com.luck.picture.lib.style;

public class PictureSelectorUIStyle {
}
