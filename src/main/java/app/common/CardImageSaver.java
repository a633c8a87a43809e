/*
 * Saves a snapshot of a view as a PNG on external storage and acts as an RxJava source. subscribe
 * gets a bitmap from the view and writes it with AppUtils.saveBitmap. It then asks the media
 * scanner to index the file and emits the saved path, or an empty string when nothing was saved,
 * followed by onComplete. A null bitmap ends the stream with onError instead.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import app.text.TextHelper;

import com.rennefen.gvet.utils.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * 图片保存
 */
public class CardImageSaver implements ObservableOnSubscribe<Object> {
    public final View view;
    public final Context context;

    public CardImageSaver(View view, final Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // The name is "doctor_card_" plus the current epoch milliseconds plus ".png", so two saves
        // in the same millisecond get the same path.
        StringBuilder sb = TextHelper.newBuilderFrom("doctor_card_");
        sb.append(System.currentTimeMillis()).append(".png");
        String imgName = sb.toString();
        String path = Environment.getExternalStorageDirectory() + "/goodvet_img/" + imgName;
        boolean isSaved = false;

        if (view != null) {
            Bitmap bmp = null;
            // 获取view中已解析过的Bitmap，若是ImageView且为BitmapDrawable，直接取其中的bitmap对象，如此可得到原图高清图片
            if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
                Drawable drawable = ((ImageView) view).getDrawable();
                bmp = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // 将view绘制到新建的Bitmap中
                view.clearFocus();
                // createBitmap needs a positive width and height, so the view must already be laid
                // out; with a zero size it throws rather than returning null.
                bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                if (null != bmp) {
                    Canvas c = new Canvas(bmp);
                    c.drawColor(Color.WHITE);
                    /** 如果不设置canvas画布为白色，则生成透明 */
                    view.draw(c);
                }
            }

            if (bmp == null) {//图片没有解析完毕
                emitter.onError(new Exception(""));
                return;
            }
            // With a null view, isSaved stays false, so no broadcast is sent and an empty string
            // is emitted.
            isSaved = AppUtils.saveBitmap(path, bmp);
        }

        if (isSaved) {
            // The scan broadcast lets gallery apps see the new file; it is sent only after
            // saveBitmap reports success.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(path))));
        }
        emitter.onNext(isSaved ? path : "");
        emitter.onComplete();
    }
}
