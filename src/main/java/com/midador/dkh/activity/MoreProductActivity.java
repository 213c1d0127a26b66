/*
 * Shows a paged list of recommended products and lets the user apply for one. getProductData
 * requests page pageNum of size pageSize and appends the results through initAdapter. It advances
 * pageNum while the server total exceeds the count loaded so far, and scrolling PageListScrollView
 * to the bottom fetches the next page while judgeCanLoadMore allows. Tapping a row posts an apply
 * request for that product and, on 200, opens its siteUrl in WebViewActivity. A 401 from either
 * request calls outLogin, which clears the stored login fields and returns to LoginActivity.
 */
package com.midador.dkh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.adapter.ProductAdapter;
import com.midador.dkh.util.LoadingDialog;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;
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

public class MoreProductActivity extends AppCompatActivity implements PageListScrollView.OnScrollToBottomListener {

    /**
     * Backing list shared with ProductAdapter. It is created on the first successful load and only
     * appended to afterwards, so its positions match the list rows used by the item click.
     */
    private List<Product> mProductList;
    private ImbeddedListView mImbeddedListView;
    private ProductAdapter productAdapter;
    private PageListScrollView mPageListScrollView;
    private int pageSize = 10;
    /**
     * Starts at 1 and is increased after each successful load that still leaves items on the
     * server.
     */
    private int pageNum = 1;
    private int totalCount;
    private boolean judgeCanLoadMore = true;
    private ImageView mBackImg;
    private LoadingDialog loadingDialog;
    private Product mProduct;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.more_product_activity_layout);
        mBackImg = findViewById(R.id.more_product_activity_layout_back);
        mPageListScrollView = findViewById(R.id.more_product_activity_layout_scrollview);
        mImbeddedListView = findViewById(R.id.more_product_activity_layout_listivew);
        mImbeddedListView.setFocusable(false);
        mPageListScrollView.setOnScrollToBottomListener(this);
        loadingDialog = new LoadingDialog(this);
        // The first page loads at once; later pages are requested from onScrollBottomListener.
        getProductData();
        initOnClickListener();
    }

    private void initData() {
    }

    private void getProductData() {
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());
        Call<ProductDataModel> call = api.getRecommendListQuery(pageNum, pageSize);
        call.enqueue(new Callback<ProductDataModel>() {
            @Override
            public void onResponse(Call<ProductDataModel> call, Response<ProductDataModel> response) {
                ProductDataModel productDataModel = response.body();
                LogUtils.d("response: " + response.toString() +"  code:"+productDataModel.code);
                if(productDataModel.code == 200) {
                    LogUtils.d("productDataModel lise: "+productDataModel.data.list.size());
                    initAdapter(productDataModel.data.list);
                    // Compares the server total with every item loaded so far. With total 25, two
                    // pages of 10 give 25 > 20, so loading stays on and pageNum becomes 3. After
                    // the third page, 25 > 25 fails and loading stops.
                    if(productDataModel.data.total > mProductList.size()) {
                        judgeCanLoadMore = true;
                        pageNum++;
                    } else {
                        judgeCanLoadMore = false;
                        pageNum = 0;
                    }
                }else if(productDataModel.code == 401){
                    outLogin();
                } else {
                    Toast.makeText(MoreProductActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ProductDataModel> call, Throwable t) {
                // The page was not loaded, so the next scroll to the bottom asks for it again.
                judgeCanLoadMore = true;
                t.printStackTrace();
                LogUtils.d("onFailure : "+t.toString());
                Toast.makeText(MoreProductActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });

    }

    //    退出登录
    public void outLogin() {
        // Resets the token and flags that LoginActivity stores in "userInfo" but keeps the saved
        // phone, so the login screen can prefill it. It then opens LoginActivity and closes this
        // screen.
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit(); //获取编辑器
        editor.putString("token","");
        editor.putBoolean("isShield",false);
        editor.putBoolean("isReviewer",false);
        editor.putString("channelType","");
        editor.apply();

        Intent intent = new Intent(MoreProductActivity.this, LoginActivity.class);
        startActivity(intent);
        MoreProductActivity.this.finish();
    }

    /**
     * The first call creates the list and adapter even for an empty page. Later calls append and
     * notify the adapter only when the page has items, so an empty or null page leaves the view as
     * it is.
     */
    private void initAdapter(List<Product> productList) {
        if (productAdapter == null) {
            if(mProductList == null) {
                mProductList = new ArrayList<>();
            }
            mProductList.addAll(productList);
            productAdapter = new ProductAdapter(this, mProductList);
            mImbeddedListView.setAdapter(productAdapter);
        } else {
            if(productList == null || productList.size()==0) {
                return;
            } else{
                mProductList.addAll(productList);
                if (productAdapter != null) {
                    productAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void onScrollBottomListener(boolean isBottom) {
        LogUtils.d("isBottom  : " + isBottom);
        // Another page is requested only when more pages remain, the scroll view reports the
        // bottom, and the list's isLoading is false.
        if (judgeCanLoadMore && isBottom && !mImbeddedListView.isLoading()) {
            mImbeddedListView.startLoading();
            initLoadMoreTagOp();
            getProductData();

        }
    }

    private void initLoadMoreTagOp() {
        // Turns loading off when totalCount is zero or when pageNum × pageSize reaches it; for
        // example, pageNum 3 × pageSize 10 = 30 covers a totalCount of 25.
        if (totalCount == 0 || totalCount <= pageNum * pageSize) {
            judgeCanLoadMore = false;
            mImbeddedListView.loadComplete();
        }

    }

    private void initOnClickListener() {
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreProductActivity.this.finish();
            }
        });
        mImbeddedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtils.d(" position: " + i);
                // The tapped product is kept in mProduct so the apply callback can still open its
                // siteUrl after the request returns.
                mProduct = mProductList.get(i);
                loadingDialog.show();
                postLoanApply(mProduct.id);
            }
        });
    }

    private void postLoanApply(int id) {
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString() + "  productId: " + id);
        // Posts only the product id. The loading dialog shown by the click stays up until one of
        // the callbacks dismisses it.
        Call<BaseParaModel> call = api.postApply(new ProductApply(id));
        call.enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {
                BaseParaModel baseParaModel = response.body();
                LogUtils.d("response: " + response.toString());
                loadingDialog.dismiss();
                // 200 opens the product site, 401 logs the user out, and any other code shows a
                // generic error toast.
                if (baseParaModel.code == 200) {
                    Intent intent = new Intent(MoreProductActivity.this, WebViewActivity.class);
                    intent.putExtra("url", mProduct.siteUrl);
                    startActivity(intent);
                } else if(baseParaModel.code == 401){
                    outLogin();
                } else {
                    Toast.makeText(MoreProductActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseParaModel> call, Throwable t) {
                loadingDialog.dismiss();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(MoreProductActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });

    }
}
