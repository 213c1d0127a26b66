/*
 * Declares the app's backend calls for Retrofit, which builds the implementation. Each method
 * returns a Call that does nothing until it is executed or enqueued, and a Call can only run once.
 * Paths have no leading slash, so they are appended to the base URL held in RetrofitManager rather
 * than replacing its path. @Query values go into the URL even on POST, and a null String query is
 * left out. @Body objects are turned into JSON by the Gson converter, and replies are parsed into
 * the matching model.
 */
package com.midador.dkh.util.retrofit;

import com.midador.dkh.util.retrofit.data.AdviceModel;
import com.midador.dkh.util.retrofit.data.AuthUserInfoModel;
import com.midador.dkh.util.retrofit.data.BaseParaModel;
import com.midador.dkh.util.retrofit.data.ChatModel;
import com.midador.dkh.util.retrofit.data.LoginParaModel;
import com.midador.dkh.util.retrofit.data.LoginPostPara;
import com.midador.dkh.util.retrofit.data.ProductApply;
import com.midador.dkh.util.retrofit.data.ProductDataModel;
import com.midador.dkh.util.retrofit.data.UserInfoAuthRequest;
import com.midador.dkh.util.retrofit.data.UserTreeModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call goes through the client from OkHttpUtil, so each request carries the token header,
 * and a non-2xx status reaches onFailure as an IOException instead of a parsed model.
 */
public interface Api {
    // 获取聊天图片
    @GET("api/front/chat")
    Call<ChatModel> getChatQuery();

    // 获取验证码
    @POST("api/front/sendCode")
    Call<BaseParaModel> getPostCodeQuery(@Query("phone") String phone, @Query("appName") String appName);

    // 登陆
    @POST("api/front/login/mobile")
    Call<LoginParaModel> postLoginFileMap(@Body LoginPostPara loginPostPara);

    // 意见反馈
    @POST("api/front/advice/apply")
    Call<BaseParaModel> postAdviceFileMap(@Body AdviceModel adviceModel);

    // 获取用户信息
    @GET("api/front/user")
    Call<AuthUserInfoModel> getUserQuery();

    // 注销用户
    @GET("api/front/cancelAccount")
    Call<BaseParaModel> getCancelAccountQuery();

    // 获取产品推荐列表
    @GET("api/front/products/new/recommendList")
    Call<ProductDataModel> getRecommendListQuery(@Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize);

    // 获取借款资料树列表
    @GET("api/front/loan/list/tree")
    Call<UserTreeModel> getTreeListQuery(@Query("status") int status,
                                         @Query("type") int type);

    // 产品申请
    @POST("api/front/productApply/apply")
    Call<BaseParaModel> postApply(@Body ProductApply productApply);

    // 提交用户信息认证
    @POST("api/front/userInfoAuth/apply")
    Call<BaseParaModel> postUserInfoAuthFileMap(@Body UserInfoAuthRequest apply);

    // 聚合接口身份查询
    @GET("api/front/juHe/idCard/query")
    Call<BaseParaModel> postUserBaseAuth(@Query("idCard") String idCard, @Query("realName") String realName);
}
