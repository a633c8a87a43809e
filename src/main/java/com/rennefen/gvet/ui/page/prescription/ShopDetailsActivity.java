/*
 * Shows one product, fetched by the skuId extra. The response observer sets the network and
 * empty-state flags, and showDetail fills the model's text fields, renders the HTML description in
 * a WebView and shows the images in a banner.
 */
package com.rennefen.gvet.ui.page.prescription;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.common.ImageLoader;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.inquiry.RecommendShopDetailBean;
import com.rennefen.gvet.ui.state.prescription.ShopDetailsModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * 商品详情
 */
public class ShopDetailsActivity extends BaseActivity {

    /**
     * Given to the layout so bound views can close the page through finish.
     */
    public class ClickProxy {
        public ShopDetailsActivity activity = ShopDetailsActivity.this;

        public void finish() {
            ShopDetailsActivity.this.finish();
        }
    }

    public ShopDetailsModel recommendShopDetailsModel;
    public String skuId;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_recommend_shop_details, 11, recommendShopDetailsModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        recommendShopDetailsModel = getActivityScopeViewModel(ShopDetailsModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll));
        skuId = getIntent().getStringExtra("skuId");
        // hasNet is false only when the wrapper carries no data, and noDatasState is true whenever
        // no detail bean came back, including after a network failure.
        recommendShopDetailsModel.inquiryRequest.getRecommendShopDetailsBean().observe(this, result -> {
            hideLoadingDialog();
            recommendShopDetailsModel.hasNet.set(result.data != null);
            RecommendShopDetailBean bean = result.data == null ? null : result.data.getData();
            recommendShopDetailsModel.noDatasState.set(bean == null);
            if (bean != null) {
                showDetail(bean);
            }
        });
        // With a missing or empty skuId, no request is made and the page keeps its initial model
        // state.
        if (!TextUtils.isEmpty(skuId)) {
            showLoadingDialog();
            recommendShopDetailsModel.inquiryRequest.requestRecommendShopDetailData(skuId);
        }
    }

    private void showDetail(RecommendShopDetailBean bean) {
        recommendShopDetailsModel.shopName.set(bean.getGoods_name());
        recommendShopDetailsModel.shopSize.set(bean.getSpecify());
        recommendShopDetailsModel.shopBrand.set(bean.getBrand());
        recommendShopDetailsModel.hasShopBrand.set(!TextUtils.isEmpty(bean.getBrand()));
        // The currency sign is added only when a price exists, so a missing price shows blank text
        // rather than a bare symbol.
        recommendShopDetailsModel.shopPrice.set(TextUtils.isEmpty(bean.getPrice()) ? "" : "￥" + bean.getPrice());
        WebView webView = findViewById(R.id.wvProductDetail);
        // Loaded as an HTML string with no base URL; a null description renders an empty page.
        webView.loadDataWithBaseURL(null, bean.getContent() == null ? "" : bean.getContent(), "text/html", "utf-8", null);
        Banner banner = findViewById(R.id.banner);
        // A null image list becomes an empty banner, and each URL is loaded through ImageLoader
        // with img_def_shop as the placeholder.
        banner.setAdapter(new BannerImageAdapter<String>(bean.getImages() == null ? new ArrayList<>() : bean.getImages()) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                ImageLoader.getInstance(ShopDetailsActivity.this).loadResized(url, holder.imageView, R.mipmap.img_def_shop);
            }
        });
    }
}
