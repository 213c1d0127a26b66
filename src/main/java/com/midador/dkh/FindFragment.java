/*
 * Shows a paged list of recommended products and opens the page of a product the user taps.
 * getProductData fetches pages from getRecommendListQuery, and initAdapter merges them into
 * mProductList, the same list the adapter shows. pageNum and judgeCanLoadMore carry the paging
 * state between the scroll-to-bottom callback and each response. Tapping an item posts an apply
 * request for it and, on code 200, opens WebViewActivity with the product's siteUrl. A 401 from
 * either request calls MainActivity.outLogin, so the host activity must be a MainActivity.
 */
package com.midador.dkh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.midador.dkh.activity.WebViewActivity;
import com.midador.dkh.adapter.ProductAdapter;
import com.midador.dkh.util.LoadingDialog;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.BaseParaModel;
import com.midador.dkh.util.retrofit.data.Product;
import com.midador.dkh.util.retrofit.data.ProductApply;
import com.midador.dkh.util.retrofit.data.ProductDataModel;
import com.midador.dkh.view.ImbeddedListView;
import com.midador.dkh.view.PageListScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Registers itself as the scroll view's bottom listener, so onScrollBottomListener drives loading
 * of further pages.
 */
public class FindFragment extends Fragment implements PageListScrollView.OnScrollToBottomListener{

    private PageListScrollView mPageListScrollView;
    private ImbeddedListView mImbeddedListView;

    private ProductAdapter productAdapter;
    private LoadingDialog loadingDialog;

    private Activity activity;

    /**
     * Item count checked by initLoadMoreTagOp against pageNum*pageSize; a value of zero there
     * stops further loading.
     */
    private int totalCount;
    /**
     * Gate for loading more pages: each successful response sets it from the server's total
     * against the list size, and initLoadMoreTagOp can clear it.
     */
    private boolean judgeCanLoadMore = true;
    private int pageSize = 10;
    /**
     * 1-based number of the page to request next; initAdapter reads it before it is advanced, so
     * during merging it still equals the page just fetched.
     */
    private int pageNum = 1;
    /**
     * Shared with the adapter: initAdapter hands this very list to ProductAdapter and later
     * changes it in place, so notifyDataSetChanged picks up the change.
     */
    private List<Product> mProductList;
    /**
     * The last tapped product; the apply callback reads its siteUrl, so it uses whichever item was
     * tapped most recently.
     */
    private Product mProduct;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the loading dialog, toasts, intents and the cast to MainActivity in both 401
        // branches.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_fragment_layout, container, false);
        mPageListScrollView = view.findViewById(R.id.find_fragment_layout_scrollview);
        mImbeddedListView = view.findViewById(R.id.find_fragment_layout_listivew);
        mImbeddedListView.setFocusable(false);
        // Bottom-of-scroll events reach onScrollBottomListener below.
        mPageListScrollView.setOnScrollToBottomListener(this);
        loadingDialog = new LoadingDialog(activity);
        initOnClickListener();
        // Each new view starts from the first page, which initAdapter treats as a reload rather
        // than an append.
        pageNum = 1;
        getProductData();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when MainActivity shows this fragment again with transaction.show; the first add
        // does not come through here, so onCreateView makes that first load.
        if (!hidden){
            pageNum = 1;
            getProductData();
        }
    }

    private void initData() {

    }

    private void initOnClickListener() {
        mImbeddedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                LogUtils.d(" position: "+position);
                // Position indexes mProductList directly, which matches the rows because the
                // adapter shows this same list.
                mProduct = mProductList.get(position);
                postLoanApply(mProduct.id);
            }
        });
    }

    private void postLoanApply(int productId){
        loadingDialog.show();
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api mApi = retrofit.create(Api.class);
        LogUtils.d("retrofit url: "+retrofit.baseUrl().toString() + "  productId: "+productId);
        mApi.postApply(new ProductApply(productId)).enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {
                // A non-2xx HTTP response never gets here: OkHttpUtil fails it, so onFailure runs.
                BaseParaModel baseParaModel = response.body();
                LogUtils.d("response: " +response.toString());
                // The dialog is closed before branching, so every outcome leaves it dismissed.
                loadingDialog.dismiss();
                // The code field in the body, not the HTTP status, picks the outcome: 200 opens
                // the product page, 401 logs out through the host activity, anything else shows a
                // toast asking to try later.
                if (baseParaModel.code == 200){
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url",mProduct.siteUrl);
                    // A fragment the user has left is detached and can no longer start a screen.
                    if (isAdded()) {
                        startActivity(intent);
                    }
                }else if (baseParaModel.code == 401){
                    ((MainActivity) activity).outLogin();
                }else {
                    Toast.makeText(activity, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseParaModel> call, Throwable t) {
                loadingDialog.dismiss();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(activity, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getProductData() {
        loadingDialog.show();
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api mApi = retrofit.create(Api.class);
        LogUtils.d("retrofit url: "+retrofit.baseUrl().toString());
        mApi.getRecommendListQuery(pageNum,pageSize).enqueue(new Callback<ProductDataModel>() {
            @Override
            public void onResponse(Call<ProductDataModel> call, Response<ProductDataModel> response) {
                ProductDataModel productDataModel = response.body();
                LogUtils.d("response: " +response.toString()+"  code:"+productDataModel.code);

                loadingDialog.dismiss();
                if (productDataModel.code == 200){
                    LogUtils.d("productDataModel lise: "+productDataModel.data.list.size());
                    // initAdapter must run before pageNum changes, because it uses pageNum == 1 to
                    // choose between replacing and appending.
                    initAdapter(productDataModel.data.list);
                    // Example with total 25 and pageSize 10: pages 1 and 2 leave 10 and then 20
                    // items, both below 25, so pageNum moves to 2 and then 3; page 3 brings the
                    // list to 25, which turns loading off and sets pageNum back to 1.
                    if (productDataModel.data.total > mProductList.size()){
                        judgeCanLoadMore = true;
                        pageNum ++ ;
                    }else {
                        judgeCanLoadMore = false;
                        pageNum = 1;
                    }
                }else if (productDataModel.code == 401){
                    ((MainActivity) activity).outLogin();
                }else {
                    Toast.makeText(activity, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ProductDataModel> call, Throwable t) {
                loadingDialog.dismiss();
                // The page was not loaded, so the next scroll to the bottom asks for it again.
                judgeCanLoadMore = true;
                t.printStackTrace();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(activity, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void initAdapter(List<Product> mData) {
        // First call: the list is created if needed, filled and bound to a new adapter.
        if(productAdapter == null){
            //首次创建适配器
            if (mProductList==null){
                mProductList = new ArrayList<>();
            }
            mProductList.addAll(mData);
            productAdapter = new ProductAdapter(activity , mProductList);
            mImbeddedListView.setAdapter(productAdapter);
        }else if (mData != null && mData.size() != 0){
            // Later calls with items replace the list when the page is 1 and append otherwise; a
            // null or empty page leaves the shown items as they were.
            if (pageNum == 1){
                //重新加载第一页
                mProductList.clear();
                mProductList.addAll(mData);
            }else {
                //加载更多
                mProductList.addAll(mData);
            }
            if (productAdapter != null){
                productAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onScrollBottomListener(boolean isBottom) {
        // Both the gate and an actual bottom hit are needed.
        if(judgeCanLoadMore && isBottom){
            // isLoading stops a second request while the list already shows one in progress;
            // startLoading sets that state.
            if (!mImbeddedListView.isLoading()){
                mImbeddedListView.startLoading();
                initLoadMoreTagOp();
                getProductData();
            }
        }
    }

    private void initLoadMoreTagOp() {
        // Paging stops when the count is zero or the pages up to pageNum already cover it, e.g.
        // totalCount 25 with pageNum 3 gives 30, so loading ends.
        if (totalCount == 0 || totalCount <= pageNum*pageSize){
            judgeCanLoadMore = false;
            mImbeddedListView.loadComplete();
        }
    }

}
