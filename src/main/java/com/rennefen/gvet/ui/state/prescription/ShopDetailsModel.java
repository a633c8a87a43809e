/*
 * Holds the product detail screen state. Empty-data and brand flags start false, while network and
 * stock flags start true. Product texts and the search text start empty, and a request object
 * lives as long as the model.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class ShopDetailsModel extends ViewModel {
    public final ObservableField<String> titleStr = new ObservableField<>("商品详情");
    public final ObservableField<Boolean> noDatasState = new ObservableField<>(false);
    public final ObservableField<Boolean> hasNet = new ObservableField<>(true);

    public final ObservableField<String> shopName = new ObservableField<>("");
    public final ObservableField<String> shopSize = new ObservableField<>("");
    public final ObservableField<String> shopBrand = new ObservableField<>("");
    public final ObservableField<Boolean> hasShopBrand = new ObservableField<>(false);
    public final ObservableField<String> shopPrice = new ObservableField<>("");
    public final ObservableField<Boolean> shopRepositiory = new ObservableField<>(true);

    public final ObservableField<String> searchEtStr = new ObservableField<>("");
    /**
     * The added-goods label embeds a newline and a count of 0, so a new count means rebuilding the
     * whole string.
     */
    public final ObservableField<String> aleatAddNum = new ObservableField<>("已添加\n商品(0)");
    public final MutableLiveData<Boolean> clearState = new MutableLiveData<>(false);

    public final InquiryRequest inquiryRequest = new InquiryRequest();

}
