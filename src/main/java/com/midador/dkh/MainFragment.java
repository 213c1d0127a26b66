/*
 * Drives the home tab, which shows either a static apply screen with a pulsing loan button or a
 * paged product list. Each resume reads the shield, reviewer and channel flags from the "userInfo"
 * preferences. Reviewers get the static screen at once; for everyone else an auth-status request
 * returns infoAuth, and postCheckStatus uses it to choose the screen. Product pages are fetched by
 * pageNum and pageSize and merged into mProductList, and further pages follow when the scroll view
 * reports its bottom while judgeCanLoadMore is set. Choosing a product posts an apply request and,
 * on success, opens the product's site in a web view. Every request answered with code 401 logs
 * out through the host, which the code casts to MainActivity.
 */
package com.midador.dkh;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.midador.dkh.activity.BaseUserInfoActivity;
import com.midador.dkh.activity.InfoVerifyWaitActivity;
import com.midador.dkh.activity.OrderRecordActivity;
import com.midador.dkh.activity.UserLoanInfoActivity;
import com.midador.dkh.activity.WebViewActivity;
import com.midador.dkh.adapter.ProductAdapter;
import com.midador.dkh.util.LoadingDialog;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.AuthUserInfoModel;
import com.midador.dkh.util.retrofit.data.BaseParaModel;
import com.midador.dkh.util.retrofit.data.Product;
import com.midador.dkh.util.retrofit.data.ProductApply;
import com.midador.dkh.util.retrofit.data.ProductDataModel;
import com.midador.dkh.view.ImbeddedListView;
import com.midador.dkh.view.PageListScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainFragment extends Fragment implements PageListScrollView.OnScrollToBottomListener {
    /**
     * Set in onAttach and used as the Context for the loading dialog, preferences, toasts and
     * intents; it is also cast to MainActivity for logout and the find layout, so the host has to
     * be that class.
     */
    private Activity activity;
    private Button mLoanBtn;
    private ScrollView mShScrollView;
    private PageListScrollView mListScrollView;
    private ImbeddedListView mImbeddedListView;
    private LinearLayout mTopApplyLayout;
    private ProductAdapter productAdapter;
    private int totalCount;
    /**
     * Page size sent with every product request; initLoadMoreTagOp also multiplies it by pageNum
     * to get how many items the requested pages cover.
     */
    private int pageSize = 10;
    /**
     * One-based number of the next page to request; getProductData advances it only after a page
     * has been merged, and the reload paths reset it to 1 so initAdapter replaces the list instead
     * of appending.
     */
    private int pageNum = 1;
    /**
     * Gates scroll-triggered loading: cleared when the server total is reached or by
     * initLoadMoreTagOp, set again on a failed request and whenever the list is reloaded from page
     * 1.
     */
    private boolean judgeCanLoadMore = true;
    /**
     * Created with the first merged page and handed to ProductAdapter, which is built on this same
     * list; later changes are made in place and followed by notifyDataSetChanged. Click positions
     * index into it.
     */
    private List<Product> mProductList;
    /**
     * Last product chosen for an apply request; the apply callback reads this field when the
     * response arrives, so the site URL it opens is that of the most recent choice.
     */
    private Product mProduct;
    private LoadingDialog loadingDialog;
    private ObjectAnimator animator;
    private ObjectAnimator animator2;
    private String infoAuth = "1"; // 1:未完成用户信息、2:未完成借贷信息、3:信息提交待审核
    /**
     * Refreshed from preferences on every resume; only the value "0" lets the product list appear.
     */
    private String channelType;
    boolean isShield;
    boolean isReviewer;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_layout, container,false);
        mLoanBtn = view.findViewById(R.id.main_fragment_layout_btn);
        mShScrollView = view.findViewById(R.id.main_fragment_layout_scroll_view);
        mImbeddedListView = view.findViewById(R.id.main_fragment_layout_listivew);
        mListScrollView = view.findViewById(R.id.main_fragment_layout_list_scroll_view);
        mTopApplyLayout = view.findViewById(R.id.main_fragment_layout_top_apply_layout);
        mImbeddedListView.setFocusable(false);
        // Lets the list scroll view report reaching its bottom to onScrollBottomListener, which
        // drives paging.
        mListScrollView.setOnScrollToBottomListener(this);
        loadingDialog = new LoadingDialog(activity);

        // Runs after the views are found, since initData animates mLoanBtn.
        initData();
        initOnClickListener();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both animators are created by initData during onCreateView, so they exist here;
        // cancelling stops their endless repeats once the view is gone.
        animator.cancel();
        animator2.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is checked on every resume, so coming back from an info or verify screen
        // refreshes which screen is shown.
        checkUserStatus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Same condition as the list branch of postCheckStatus, using the values from the last
            // check; showing the tab again reloads the list from page 1 without a new auth-status
            // request.
            if (!isShield && TextUtils.equals(channelType, "0") && TextUtils.equals(infoAuth, "3")) {
                judgeCanLoadMore = true;
                pageNum = 1;
                getProductData();
            }
        }
    }

    private void initData() {
        // Both axes pulse from 1 to 0.9 and back over one second, repeating forever (repeat count
        // -1), so the button breathes with a uniform scale.
        // onDestroyView cancels them, so each new view gets its own pair.
        animator = ObjectAnimator.ofFloat(mLoanBtn, "scaleX", 1f, 0.9f, 1f);
        animator2 = ObjectAnimator.ofFloat(mLoanBtn, "scaleY", 1f, 0.9f, 1f);
        animator.setDuration(1000);
        animator2.setDuration(1000);
        animator.setRepeatCount(-1);
        animator2.setRepeatCount(-1);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator2.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();
        animator2.start();
    }

    /**
     * Reviewers skip the network and get the static screen with the host's find layout hidden;
     * other users wait for getUserAuthStatus to choose the screen.
     */
    private void checkUserStatus() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        isShield = sharedPreferences.getBoolean("isShield", false);
        isReviewer = sharedPreferences.getBoolean("isReviewer", false);
        channelType = sharedPreferences.getString("channelType", "");
        if (!isReviewer) { // 不是审核用户
            getUserAuthStatus();
        } else {
            mShScrollView.setVisibility(View.VISIBLE); // 审核用户
            mListScrollView.setVisibility(View.GONE);
            ((MainActivity)activity).dismissFindLayout();
        }
    }

    /**
     * On the first call the adapter does not exist yet, so the page is copied into a new list and
     * the adapter is built on it. Later calls ignore an empty or null page. Otherwise pageNum
     * still holds the page just requested, because getProductData advances it only afterwards.
     * Page 1 therefore replaces the contents, and any later page is appended.
     */
    private void initAdapter(List<Product> productList) {
        if (productAdapter == null) {
            if (mProductList == null) {
                mProductList = new ArrayList<>();
            }
            mProductList.addAll(productList);
            productAdapter = new ProductAdapter(activity, mProductList);
            mImbeddedListView.setAdapter(productAdapter);
        } else {
            if (productList == null || productList.size() == 0) {
                return;
            }

            if (pageNum == 1) {
                mProductList.clear();
                mProductList.addAll(productList);
            } else {
                mProductList.addAll(productList);
            }

            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests page pageNum of size pageSize under the loading dialog. On code 200 the page is
     * merged and the server total decides what comes next. With total 25, after pages 1 and 2 the
     * list holds 20, so pageNum becomes 3 and loading stays on. After page 3 it holds 25, so
     * loading stops and pageNum falls back to 1.
     */
    private void getProductData() {
        loadingDialog.show();

        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());
        Call<ProductDataModel> productQuery = api.getRecommendListQuery(pageNum, pageSize);
        productQuery.enqueue(new Callback<ProductDataModel>() {
            @Override
            public void onResponse(Call<ProductDataModel> call, Response<ProductDataModel> response) {
                ProductDataModel productDataModel = response.body();
                LogUtils.d("response: " + response.toString() + "  code:" + productDataModel.code);

                loadingDialog.dismiss();

                if (productDataModel.code == 200) {
                    LogUtils.d("productDataModel lise: " + productDataModel.data.list.size());
                    initAdapter(productDataModel.data.list);

                    if (productDataModel.data.total > mProductList.size()) {
                        judgeCanLoadMore = true;
                        pageNum++;
                    } else {
                        judgeCanLoadMore = false;
                        pageNum = 1;
                    }
                } else if (productDataModel.code == 401) {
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

    private void initOnClickListener() {
        // The clicked position is used as an index into mProductList, the list the adapter was
        // built on.
        mImbeddedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.d(" position: " + position);
                mProduct = mProductList.get(position);
                postLoanApply(mProduct.id);
            }
        });

        mTopApplyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks a random loaded product; with none loaded there is nothing to apply for.
                if (mProductList == null || mProductList.isEmpty()) {
                    return;
                }
                int position = new Random().nextInt(mProductList.size());
                mProduct = mProductList.get(position);
                postLoanApply(mProduct.id);
            }
        });

        mLoanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkNormal();
            }
        });
    }

    /**
     * Routes the loan button. Reviewers go to order records; other users go by infoAuth, where "1"
     * opens basic user info, "2" opens loan info, and any other value, including "3", opens the
     * verify-wait screen.
     */
    private void checkNormal() {
        if (!isReviewer) { // 不是审核用户
            if (TextUtils.equals(infoAuth, "1")) {
                startActivity(new Intent(activity, BaseUserInfoActivity.class));
            } else if (TextUtils.equals(infoAuth, "2")) {
                startActivity(new Intent(activity, UserLoanInfoActivity.class));
            } else {
                startActivity(new Intent(activity, InfoVerifyWaitActivity.class));
            }
        } else {
            startActivity(new Intent(activity, OrderRecordActivity.class));
        }
    }

    /**
     * Fetches the user's auth status under the loading dialog; on code 200 it stores infoAuth and
     * lets postCheckStatus pick the screen. On any other code or a failure, infoAuth and the
     * current screen stay as they were.
     */
    private void getUserAuthStatus() {
        loadingDialog.show();

        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());
        Call<AuthUserInfoModel> userQuery = api.getUserQuery();
        userQuery.enqueue(new Callback<AuthUserInfoModel>() {
            @Override
            public void onResponse(Call<AuthUserInfoModel> call, Response<AuthUserInfoModel> response) {
                AuthUserInfoModel authUserInfoModel = response.body();

                LogUtils.d("response: " + response.toString() + "  code:" + authUserInfoModel.code + "  message:" + authUserInfoModel.message);

                loadingDialog.dismiss();

                if (authUserInfoModel.code == 200) {
                    LogUtils.d("infoAuth:" + authUserInfoModel.data.infoAuth + "  isReal:" + authUserInfoModel.data.isReal + "  isShield:" + isShield);
                    infoAuth = authUserInfoModel.data.infoAuth;
                    postCheckStatus();
                } else if (authUserInfoModel.code == 401) {
                    ((MainActivity) activity).outLogin();
                }else {
                    Toast.makeText(activity, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AuthUserInfoModel> call, Throwable t) {
                loadingDialog.dismiss();
                t.printStackTrace();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(activity, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows the product list only for an unshielded user on channel "0" whose info awaits review
     * ("3"); every other case gets the static screen and hides the host's find layout.
     */
    private void postCheckStatus() {
        if (!isShield && TextUtils.equals(channelType, "0")) { // 未屏蔽且渠道类型为0
            if (TextUtils.equals(infoAuth, "3")) { // 信息提交待审核
                // Paging restarts from page 1, so the fetched page replaces the list rather than
                // being appended.
                judgeCanLoadMore = true;
                pageNum = 1;
                // A non-empty list means initAdapter has already built the adapter, so notifying
                // it is possible; clearing first removes stale items while the new page loads.
                if (mProductList != null && mProductList.size() > 0) {
                    mProductList.clear();
                    productAdapter.notifyDataSetChanged();
                }
                mShScrollView.setVisibility(View.GONE);
                mListScrollView.setVisibility(View.VISIBLE);
                ((MainActivity)activity).showFindLayout();
                getProductData();
            } else {
                mShScrollView.setVisibility(View.VISIBLE);
                mListScrollView.setVisibility(View.GONE);
                ((MainActivity)activity).dismissFindLayout();
            }
        } else {
            mShScrollView.setVisibility(View.VISIBLE);
            mListScrollView.setVisibility(View.GONE);
            ((MainActivity)activity).dismissFindLayout();
        }
    }

    /**
     * Posts an apply request for the product id under the loading dialog; on code 200 it opens
     * WebViewActivity with the chosen product's siteUrl in the "url" extra.
     */
    private void postLoanApply(int productId) {
        loadingDialog.show();

        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString() + "  productId: " + productId);
        Call<BaseParaModel> postApply = api.postApply(new ProductApply(productId));
        postApply.enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {
                BaseParaModel baseParaModel = response.body();

                LogUtils.d("response: " + response.toString());

                loadingDialog.dismiss();

                if (baseParaModel.code == 200) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", mProduct.siteUrl);
                    // A fragment the user has left is detached and can no longer start a screen.
                    if (isAdded()) {
                        startActivity(intent);
                    }
                } else if (baseParaModel.code == 401) {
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

    /**
     * Loads the next page only when paging is allowed, the bottom is reached and the embedded list
     * is not in its loading state; initLoadMoreTagOp runs before the request so it can switch
     * paging off for later bottom events.
     */
    @Override
    public void onScrollBottomListener(boolean isBottom) {
        LogUtils.d("isBottom  : " + isBottom);
        if (judgeCanLoadMore && isBottom && !mImbeddedListView.isLoading()) {
            mImbeddedListView.startLoading();
            initLoadMoreTagOp();
            getProductData();
        }
    }

    /**
     * Turns paging off and ends the list's loading state when totalCount is 0 or fits in the pages
     * requested so far. With totalCount 25, pageNum 3 and pageSize 10, the 30 covered items reach
     * 25 and loading stops; with pageNum 2 the 20 covered items do not.
     */
    private void initLoadMoreTagOp() {
        if (totalCount == 0 || totalCount <= pageNum*pageSize) {
            judgeCanLoadMore = false;
            mImbeddedListView.loadComplete();
        }
    }
}
