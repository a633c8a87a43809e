package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.DimensionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifOptions;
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
     * A single shared instance; each getInstance call replaces its context.
     */
    public static ImageLoader instance;

    public Context context;

    public ImageLoader() {
        new Random();
    }

    /**
     * The last caller's context wins, so a request can run against another caller's context.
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

        // An all-digit url is read as a drawable resource id rather than a web address.
        if (!TextUtils.isEmpty(url) && TextUtils.isDigitsOnly(url)) {
            int adr = Integer.parseInt(url);
            request = Glide.with(context).load(adr);
            options = new RequestOptions();
        } else {
            request = Glide.with(context).asDrawable().load(url);
            options = new RequestOptions();
        }
        // The width serves as both placeholder and error drawable id here, not as a size.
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
        // The circle crop is required, so it applies to every load made with these options.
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
        // The placeholder is set both as an error option and on the request itself.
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
            // Center crop runs first, then the 5 dp rounded corners.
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

        // Unlike the other loaders, this one checks only the view, and uses the shared context for
        // resource ids.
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
            b.f.a.m.o retriever = b.f.a.b_2.c(iv.getContext());
            Objects.requireNonNull(retriever);
            b.f.a.h_2 requestManager;
            // Off the main thread the application context is used and no Fragment lookup runs.
            if (!b.f.a.r.i_2.h()) {
                Objects.requireNonNull(iv.getContext(),
                        "Unable to obtain a request manager for a view without a Context");
                Activity activity = b.f.a.m.o.a(iv.getContext());
                if (activity != null) {
                    Fragment fragment = null;
                    android.app.Fragment appFragment = null;
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        retriever.g.clear();
                        b.f.a.m.o.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.g);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        // Walks up the parents until the content root, a mapped Fragment, or a
                        // non-View parent is reached.
                        for (View current = iv; !current.equals(content); current = (View) current.getParent()) {
                            fragment = retriever.g.get(current);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        // The lookup map is cleared after use so it keeps no views or Fragments.
                        retriever.g.clear();
                        if (fragment != null) {
                            Objects.requireNonNull(fragment.getContext(),
                                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (b.f.a.r.i_2.h()) {
                                requestManager = retriever.f(fragment.getContext().getApplicationContext());
                            } else {
                                if (fragment.getActivity() != null) {
                                    retriever.j.a(fragment.getActivity());
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.k(fragment.getContext(), childFragmentManager, fragment,
                                        fragment.isVisible());
                            }
                        } else {
                            requestManager = retriever.g(fragmentActivity);
                        }
                    } else {
                        retriever.h.clear();
                        retriever.b(activity.getFragmentManager(), retriever.h);
                        View content = activity.findViewById(android.R.id.content);
                        for (View current = iv; !current.equals(content); current = (View) current.getParent()) {
                            appFragment = retriever.h.get(current);
                            if (appFragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.h.clear();
                        if (appFragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            if (appFragment.getActivity() == null) {
                                // A framework Fragment with no activity cannot host a load.
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!b.f.a.r.i_2.h()) {
                                if (appFragment.getActivity() != null) {
                                    retriever.j.a(appFragment.getActivity());
                                }
                                android.app.FragmentManager childFragmentManager = appFragment.getChildFragmentManager();
                                requestManager = retriever.d(appFragment.getActivity(), childFragmentManager, appFragment,
                                        appFragment.isVisible());
                            } else {
                                requestManager = retriever.f(appFragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(iv.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.f(iv.getContext().getApplicationContext());
            }
            request= requestManager.k().H(url);
            options = new RequestOptions()
                    .optionalTransform(new MultiTransformation<>(
                            new CenterCrop(),
                            new  RoundedCornersTransformation(DimensionUtils.dp2px(dp), 0)
                    ));
        }
        Objects.requireNonNull(options);
        // The current drawable is kept as the placeholder, so the old image stays until the new
        // one arrives.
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
