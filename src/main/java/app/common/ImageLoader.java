/*
 * Convenience loaders that set up Glide requests for ImageViews, each with a chosen crop, shape
 * and default image. One shared instance holds the last Context passed to getInstance or with;
 * most methods build their request from that context and return early if it is null. A URL made
 * only of digits is parsed as a resource id, while anything else is loaded as a drawable from the
 * string. The shapes come from CircleCropTransform, RoundedCornersTransform and
 * RoundedCornersTransformation.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import app.util.DimensionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;
import com.rennefen.gvet.R;

import java.util.Objects;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载
 */
public class ImageLoader {

    /**
     * Shared by all callers. Because each getInstance call replaces context, a request uses
     * whichever context was set last.
     */
    public static ImageLoader instance;

    public Context context;

    public ImageLoader() {
        new Random();
    }

    /**
     * The first call creates the instance; every call, including one with null, then overwrites
     * its context.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        instance.context = context;
        Objects.requireNonNull(instance);
        return instance;
    }

    public static ImageLoader with(Context context) {
        return getInstance(context);
    }

    /** Plays the view's animated drawable (the loading image). */
    public void showGifIeForwardAnimation(ImageView iv) {
        Drawable drawable = iv.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    /**
     * Delegates unchanged to loadRoundedCorners.
     */
    public void loadRoundCorner(String url, ImageView iv, int dp, int ph) {
        loadRoundedCorners(url, iv, dp, ph);
    }

    /**
     * 加载居中裁剪的图片
     */
    public void loadResized(String url, ImageView iv, int w) {
        if (this.context==null){
            return;
        }
        RequestBuilder<Drawable> request = null;
        RequestOptions options = null;

        // A string such as "123" is loaded as resource id 123. A digit string beyond int range
        // makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(url) && TextUtils.isDigitsOnly(url)) {
            int adr = Integer.parseInt(url);
            request = Glide.with(context).load(adr);
            options = new RequestOptions();
        } else {
            request = Glide.with(context).asDrawable().load(url);
            options = new RequestOptions();
        }
        // w is used as the drawable resource for both the error and the placeholder image.
        options = options.centerCrop().error(w).placeholder(w);
        request.apply(options)
                .into(iv);
    }

    /**
     * 加载默认圆形头像
     */
    public void loadAvatar(String url, ImageView iv) {
        if (this.context==null){
            return;
        }
         RequestOptions options = null;
        options = new RequestOptions();
        options = options.centerCrop();
        // The circle shape comes from CircleCropTransform, and the default user icon covers both
        // the loading and the failure state.
        options = options.transform(new CircleCropTransform());
        options =options.error(R.mipmap.def_user_icon);
        options = options.placeholder(R.mipmap.def_user_icon);
        RequestBuilder<Drawable> request =  Glide.with(context).asDrawable().load(url).apply(options);
       request.into(iv);

    }

    /**
     * 加载圆形图片
     */
    public void loadRounded(String url,int ph, ImageView iv) {
        if (this.context==null){
            return;
        }
        // ph serves as both the placeholder and the error drawable; the request then gets a center
        // crop and the circle transform.
        RequestBuilder<Drawable> request =  Glide.with(context).asDrawable().load(url).apply(new RequestOptions().placeholder(ph)).error(ph);
        request = request.centerCrop();
        request = request.transform(new CircleCropTransform());
        request.into(iv);
    }

    /**
     * 加载医生默认圆角头像
     */
    public void loadDoctorImage(String url,ImageView iv) {
        if (this.context==null){
            return;
        }
        RequestBuilder<Drawable> request = null;
        RequestOptions options = null;
        if (!TextUtils.isEmpty(url) && TextUtils.isDigitsOnly(url)) {
            int adr = Integer.parseInt(url);
            request = Glide.with(context).load(adr);
            options = new RequestOptions();
            options = options.centerCrop();
            // The varargs transform chains a center crop, then 5 dp rounded corners, which is a 15
            // px radius on a density-3 screen. Constructing RoundedCornersTransform writes its
            // static radius, so this value also applies to every other instance.
            options = options.transform ( new CenterCrop(),new RoundedCornersTransform(5));
        } else {
            request = Glide.with(context).asDrawable().load(url);
            options = new RequestOptions();
            options = options.centerCrop();
            options = options.transform( new CenterCrop(),new RoundedCornersTransform(5));
        }
        options = options.error(R.mipmap.img_def_doctor);
        options = options.placeholder(R.mipmap.img_def_doctor);
        request.apply(options).into(iv);
    }

    /**
     * 加载默认圆形角度
     */
    public void loadRoundedCorners(String url, ImageView iv, int dp, int ph) {

        // This loader checks the view rather than context; the URL branch takes its request
        // manager from the view itself.
        if (iv==null){
            return;
        }
        RequestOptions options = null;
        RequestBuilder<Drawable> request= null;
        if (!TextUtils.isEmpty(url) && TextUtils.isDigitsOnly(url)) {
            int adr = Integer.parseInt(url);
            request=   Glide.with(context).load(adr) ;
            options = new RequestOptions()
                    .optionalTransform(new MultiTransformation<>(
                            new CenterCrop(),
                            new  RoundedCornersTransformation(DimensionUtils.dp2px(dp), 0)
                    ));
        } else {
            // 按控件所在的Fragment或Activity获取请求管理器
            RequestManagerRetriever retriever = Glide.get(iv.getContext()).getRequestManagerRetriever();
            Objects.requireNonNull(retriever);
            // Off the main thread, or for a view outside an Activity, the application context is used; in a
            // FragmentActivity, the support Fragment whose view holds the image (walking up the parents to the
            // content root), else the activity; any other Activity gets the application context too.
            RequestManager requestManager = retriever.get(iv);
            request= requestManager.asDrawable().load(url);
            // Applies a center crop, then corners of dp converted to pixels with margin 0.
            // optionalTransform skips resource types the transformation cannot handle instead of
            // failing.
            options = new RequestOptions()
                    .optionalTransform(new MultiTransformation<>(
                            new CenterCrop(),
                            new  RoundedCornersTransformation(DimensionUtils.dp2px(dp), 0)
                    ));
        }
        Objects.requireNonNull(options);
        // GIFs are shown as a still frame. The view's current drawable serves as the placeholder,
        // so the old image stays visible until the new one is ready; ph is the error image.
        options = options.set(GifOptions.DISABLE_ANIMATION, true).placeholder(iv.getDrawable());
        options =  options.error(ph);
        request.apply(options).into(iv);
    }

    /**
     * 加载默认宠物用户图片
     */
    public void loadPetUserImage(String url, ImageView iv) {
        if (this.context==null){
            return;
        }
        RequestBuilder<Drawable> request = null;
        RequestOptions options = null;
        if (!TextUtils.isEmpty(url) && TextUtils.isDigitsOnly(url)) {
            int adr = Integer.parseInt(url);
            request = Glide.with(context).load(adr);
            options = new RequestOptions();
            options = options.centerCrop();
            // Same center crop and 5 dp corners as loadDoctorImage; only the pet user default
            // image differs.
            options = options.transform ( new CenterCrop(),new RoundedCornersTransform(5));
        } else {
            request = Glide.with(context).asDrawable().load(url);
            options = new RequestOptions();
            options = options.centerCrop();
            options = options.transform( new CenterCrop(),new RoundedCornersTransform(5));
        }
        options = options.error(R.mipmap.hos_petuser_deful_3x);
        options = options.placeholder(R.mipmap.hos_petuser_deful_3x);
        request.apply(options).into(iv);
    }
}
