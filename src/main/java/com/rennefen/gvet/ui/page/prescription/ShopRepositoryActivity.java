/*
 * Searches the goods catalogue with paging and pull-to-refresh. When opened with a nonzero
 * orderSn, the doctor can also pick goods and recommend them for that order with a reason. Each
 * ShopSearchBean's type records its state: 0 means browse only, 1 means not added and 2 means
 * added. onGoodsResult sets the type from the mAleatAddshopSearchBeans selection, and the add and
 * cancel clicks change it. reasonDialog builds the request from that selection, and a successful
 * response closes the page.
 */
package com.rennefen.gvet.ui.page.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.page.goods.GoodsCategoryPopup;
import app.session2.DoctorSession;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.req.RecommendShopReqBean;
import com.rennefen.gvet.data.bean.response.prescrition.ShopSearchBean;
import com.rennefen.gvet.ui.adapter.prescrition.ShopListAdapter;
import com.rennefen.gvet.ui.state.prescription.ShopDetailsModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品库：搜索、按分类浏览商品；从问诊打开时可选商品推荐给宠主
 */
public class ShopRepositoryActivity extends BaseActivity {

    /**
     * Both fields hold this same activity instance for use by the binding layout.
     */
    public class ClickProxy {
        public ShopRepositoryActivity activity = ShopRepositoryActivity.this;
        public ShopRepositoryActivity this$0 = ShopRepositoryActivity.this;
    }

    public ShopDetailsModel shopListModel;
    public GoodsCategoryPopup mGoodsCategoryPopWindow;
    public LinearLayout llTitleLayout;
    public AppCompatEditText et_medicine;
    public int page = 1;
    public int size = 10;
    // 已选推荐商品
    public final List<ShopSearchBean> mAleatAddshopSearchBeans = new ArrayList<>();
    private final List<ShopSearchBean> mList = new ArrayList<>();
    private ShopListAdapter mShopListAdapter;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Zero (also the default when the extra is missing) means browse only: every row gets type 0
     * and shopRepositiory is set true.
     */
    private long orderSn;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_shop_repository, 17, shopListModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        shopListModel = getActivityScopeViewModel(ShopDetailsModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 从问诊推荐时带订单号，否则只浏览
        orderSn = getIntent().getLongExtra("orderSn", 0);
        shopListModel.titleStr.set("商品库");
        shopListModel.shopRepositiory.set(orderSn == 0);
        llTitleLayout = findViewById(R.id.ll_title_layout);
        et_medicine = findViewById(R.id.et_medicine);
        et_medicine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // clearState is true whenever the field holds anything other than whitespace.
                shopListModel.clearState.setValue(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Only the keyboard's search action starts a new search; returning true consumes it, and
        // other actions fall through.
        et_medicine.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard();
                showLoadingDialog();
                laodFirstDatas();
                return true;
            }
            return false;
        });
        swipeLayout = findViewById(R.id.swipeLayout);
        // Refresh reloads page 1 without the loading dialog, relying on the swipe indicator, which
        // onGoodsResult turns off.
        swipeLayout.setOnRefreshListener(this::laodFirstDatas);
        RecyclerView rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mShopListAdapter = new ShopListAdapter(mList);
        rvView.setAdapter(mShopListAdapter);
        mShopListAdapter.setOnItemClickListener((adapter, view, position) ->
                openActivity(new Intent(this, ShopDetailsActivity.class).putExtra("skuId", mList.get(position).getSku_id())));
        mShopListAdapter.addChildClickViewIds(R.id.addShop, R.id.cancelShop);
        // Add stores this exact bean in the selection. Cancel removes every selected entry with
        // the same sku id. Only the tapped row is redrawn, then the counter text is updated.
        mShopListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopSearchBean bean = mList.get(position);
            if (view.getId() == R.id.addShop) {
                bean.setType(2);
                mAleatAddshopSearchBeans.add(bean);
            } else {
                bean.setType(1);
                removeAdded(bean.getSku_id());
            }
            mShopListAdapter.notifyItemChanged(position);
            updateAddNum();
        });
        // Uses the text currently in the search field, not necessarily the text of the last search
        // that was submitted.
        mShopListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page += 1;
            shopListModel.inquiryRequest.requestGoodsList(et_medicine.getText().toString().trim(), page, size);
        });
        shopListModel.inquiryRequest.getShopeListBeanLiveData().observe(this, this::onGoodsResult);
        // Code 200 shows a success toast and closes the page. Any other code shows the server's
        // message, and a response without data only hides the loading dialog.
        shopListModel.inquiryRequest.getRecommendGoodSubmitLiveData().observe(this, result -> {
            hideLoadingDialog();
            if (result.data != null && result.data.getCode() == 200) {
                showShortToast("推荐成功");
                finish();
            } else if (result.data != null) {
                showShortToast(result.data.getMessage());
            }
        });
        showLoadingDialog();
        laodFirstDatas();
    }

    /**
     * Resets to page 1 so onGoodsResult replaces the rows; callers decide whether to show the
     * loading dialog.
     */
    public void laodFirstDatas() {
        page = 1;
        shopListModel.inquiryRequest.requestGoodsList(et_medicine.getText().toString().trim(), page, size);
    }

    /**
     * With size 10, a page of 10 allows more loading and a page of 3 ends it. Page 1 always clears
     * the old rows first, even when the response is null.
     */
    private void onGoodsResult(ResponseWrapper<NetResult<List<ShopSearchBean>>> result) {
        hideLoadingDialog();
        swipeLayout.setRefreshing(false);
        List<ShopSearchBean> list = result.data == null ? null : result.data.getData();
        if (page == 1) {
            mList.clear();
        }
        if (list != null) {
            for (ShopSearchBean bean : list) {
                // For example, with orderSn 0 every row is 0. With an order, a sku already in the
                // selection gets 2 and any other gets 1.
                bean.setType(orderSn == 0 ? 0 : isAdded(bean.getSku_id()) ? 2 : 1);
            }
            mList.addAll(list);
        }
        mShopListAdapter.notifyDataSetChanged();
        if (list == null || list.size() < size) {
            mShopListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mShopListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Linear scan by sku id; TextUtils.equals treats two null ids as equal.
     */
    private boolean isAdded(String skuId) {
        for (ShopSearchBean bean : mAleatAddshopSearchBeans) {
            if (TextUtils.equals(bean.getSku_id(), skuId)) return true;
        }
        return false;
    }

    /**
     * Walks backwards so that removing an entry does not shift the next unchecked one into the
     * current index, which lets every duplicate of the sku go.
     */
    private void removeAdded(String skuId) {
        for (int i = mAleatAddshopSearchBeans.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(mAleatAddshopSearchBeans.get(i).getSku_id(), skuId)) mAleatAddshopSearchBeans.remove(i);
        }
    }

    private void updateAddNum() {
        // The label shows how many entries the selection holds, counting duplicates.
        shopListModel.aleatAddNum.set("已添加\n商品(" + mAleatAddshopSearchBeans.size() + ")");
    }

    // 已添加商品：点选一项即移除
    public void alearAddShopDialog() {
        // names is filled in selection order, so the tapped index which maps straight back to
        // mAleatAddshopSearchBeans.
        String[] names = new String[mAleatAddshopSearchBeans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mAleatAddshopSearchBeans.get(i).getGoods_name();
        }
        new AlertDialog.Builder(this).setTitle("已添加商品（点击移除）")
                .setItems(names, (dialog, which) -> {
                    String skuId = mAleatAddshopSearchBeans.get(which).getSku_id();
                    removeAdded(skuId);
                    // Rows of the current list with that sku go back to type 1 so they can be
                    // added again.
                    for (ShopSearchBean bean : mList) {
                        if (TextUtils.equals(bean.getSku_id(), skuId)) bean.setType(1);
                    }
                    mShopListAdapter.notifyDataSetChanged();
                    updateAddNum();
                })
                .setNegativeButton("取消", null).show();
    }

    // 填写推荐理由后提交
    public void reasonDialog() {
        // The reason is trimmed and may be empty; nothing checks it before submitting.
        EditText reasonEdit = new EditText(this);
        reasonEdit.setHint("请输入推荐理由");
        new AlertDialog.Builder(this).setTitle("推荐理由").setView(reasonEdit)
                .setNegativeButton("取消", null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    RecommendShopReqBean bean = new RecommendShopReqBean();
                    bean.setOrder_sn(orderSn);
                    bean.setRecommend_reason(reasonEdit.getText().toString().trim());
                    // Doctor code and name come from the current DoctorSession when the dialog is
                    // confirmed.
                    bean.setDoctor_code(DoctorSession.getInstance().getDoctor().getDoctor_code());
                    bean.setDoctor_name(DoctorSession.getInstance().getDoctor().getDoctor_name());
                    // Every selected entry becomes one sku line, so an empty selection submits an
                    // empty list.
                    List<RecommendShopReqBean.SkuListDTO> skuList = new ArrayList<>();
                    for (ShopSearchBean shop : mAleatAddshopSearchBeans) {
                        RecommendShopReqBean.SkuListDTO sku = new RecommendShopReqBean.SkuListDTO();
                        sku.setGoods_name(shop.getGoods_name());
                        // Sku ids must be numeric strings, since each is parsed with
                        // Integer.parseInt.
                        sku.setSku_id(Integer.parseInt(shop.getSku_id()));
                        skuList.add(sku);
                    }
                    bean.setSkuList(skuList);
                    showLoadingDialog();
                    shopListModel.inquiryRequest.requestRecommendGoodsSubmit(bean);
                }).show();
    }
}
