/*
 * Builds a loan-information form from a list of material groups fetched when the screen opens, one
 * single-choice row per group, plus a city picked through CityPickerView. mTreeList and
 * mRadioGroups are filled together in initTreeView, and onClick reads them by index into
 * mChosenList. A valid press fetches the user's real name and ID number for
 * InfoAuthAgreementDialog. Only that dialog's confirm, through okBntListener, posts city and
 * mChosenList, so the list a press built is the one sent. Each of the three calls answers 401 by
 * clearing the stored session and opening LoginActivity.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.LoadingDialog;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.AuthUserInfoModel;
import com.midador.dkh.util.retrofit.data.BaseParaModel;
import com.midador.dkh.util.retrofit.data.UserInfoAuthRequest;
import com.midador.dkh.util.retrofit.data.UserTreeChild;
import com.midador.dkh.util.retrofit.data.UserTreeModel;
import com.midador.dkh.util.retrofit.data.UserTreePara;
import com.midador.dkh.view.AuthInfoBackDialog;
import com.midador.dkh.view.InfoAuthAgreementDialog;
import com.midador.dkh.view.pckerview.Interface.OnCityItemClickListener;
import com.midador.dkh.view.pckerview.bean.CityBean;
import com.midador.dkh.view.pckerview.bean.DistrictBean;
import com.midador.dkh.view.pckerview.bean.ProvinceBean;
import com.midador.dkh.view.pckerview.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 借贷信息上传: one single-choice group per loan material and the city. The filled form is sent
 * after the user accepts the authorisation agreement, then the waiting page opens.
 */
public class UserLoanInfoActivity extends AppCompatActivity implements View.OnClickListener, InfoAuthAgreementDialog.OnAgreementOkBtnListener {

    private ImageView mBackImg;
    private LinearLayout mInfoLayout;
    private LinearLayout mCityLayout;
    private TextView mCityTv;
    private TextView mHintTv;
    private Button mBtn;

    private LoadingDialog loadingDialog;
    private CityPickerView mCityPickerView;
    private InfoAuthAgreementDialog mInfoAuthAgreementDialog;

    /**
     * The material groups in the order shown, and the RadioGroup of each at the same index.
     */
    private List<UserTreePara> mTreeList = new ArrayList<>();
    private List<RadioGroup> mRadioGroups = new ArrayList<>();
    /**
     * Rebuilt on every button press with the chosen UserTreeChild of each group, in group order;
     * the request holds this same list object, so it must not change between onClick and
     * okBntListener.
     */
    private List<UserTreeChild> mChosenList = new ArrayList<>();
    /**
     * Empty means no city has been picked yet; the picker callback replaces it with province, city
     * and district joined by single spaces.
     */
    private String city = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature can no longer be requested once
        // content is set.
        WindowUtil.hideWindow(this);
        setContentView(R.layout.user_loan_info_activity_layout);

        mBackImg = findViewById(R.id.user_loan_info_activity_layout_back);
        mInfoLayout = findViewById(R.id.user_loan_info_activity_layout_info_layout);
        mCityLayout = findViewById(R.id.user_loan_info_activity_layout_city);
        mCityTv = findViewById(R.id.user_loan_info_activity_layout_city_tv);
        mHintTv = findViewById(R.id.user_loan_info_activity_layout_hint_tv);
        mBtn = findViewById(R.id.user_loan_info_activity_layout_btn);

        loadingDialog = new LoadingDialog(this);
        // The dialog's confirm button calls back into okBntListener on this activity.
        mInfoAuthAgreementDialog = new InfoAuthAgreementDialog(this, this);
        // Created after setContentView because it looks up the activity's content view and
        // inflates into it; it also loads the city data at construction.
        mCityPickerView = new CityPickerView(this);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean cityBean, DistrictBean district) {
                // For province "P", city "C" and district "D" this gives "P C D", which onClick
                // only checks for being non-empty.
                city = province.name + " " + cityBean.name + " " + district.name;
                mCityTv.setText(city);
            }
        });

        mBtn.setOnClickListener(this);

        mCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCityPickerView.showCityPicker();
            }
        });

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image does not finish the activity itself; it only shows
                // AuthInfoBackDialog.
                AuthInfoBackDialog authInfoBackDialog = new AuthInfoBackDialog(UserLoanInfoActivity.this);
                authInfoBackDialog.show();
            }
        });

        // Until this response arrives mRadioGroups is empty, so a press in the meantime only
        // checks the city.
        getTreeList();
    }

    private void getTreeList() {
        // Dismissed in both callbacks, so the dialog closes on a reply and on a failure alike.
        loadingDialog.show();
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());
        // On Android, Retrofit runs enqueue callbacks on the main thread, which lets them touch
        // views and start activities directly.
        api.getTreeListQuery(1, 1).enqueue(new Callback<UserTreeModel>() {
            @Override
            public void onResponse(Call<UserTreeModel> call, Response<UserTreeModel> response) {
                loadingDialog.dismiss();
                UserTreeModel userTreeModel = response.body();
                LogUtils.d("response: " + response.toString() + "  code:" + userTreeModel.code);
                // The branch follows the code field of the body envelope, not the HTTP status.
                if (userTreeModel.code == 200) {
                    initTreeView(userTreeModel.data);
                } else if (userTreeModel.code == 401) {
                    outLogin();
                } else {
                    Toast.makeText(UserLoanInfoActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UserTreeModel> call, Throwable t) {
                loadingDialog.dismiss();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(UserLoanInfoActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * One row per group: its name, then its children as the options of a RadioGroup. Each option
     * carries its UserTreeChild as the tag.
     */
    private void initTreeView(List<UserTreePara> treeList) {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (UserTreePara para : treeList) {
            // Inflated against mInfoLayout so the row gets that parent's layout params, but not
            // attached yet; addView below attaches it.
            View row = inflater.inflate(R.layout.tv_labelsview_layout, mInfoLayout, false);
            TextView nameTv = row.findViewById(R.id.tv_labelsview_layout_tv);
            RadioGroup radioGroup = row.findViewById(R.id.tv_labelsview_layout_labels);
            nameTv.setText(para.name);
            // A group with no children still gets a row, with an empty RadioGroup that can never
            // be checked.
            if (para.child != null) {
                for (UserTreeChild child : para.child) {
                    RadioButton radioButton = new RadioButton(this);
                    // A unique id lets getCheckedRadioButtonId and findViewById in onClick lead
                    // back to this exact button.
                    radioButton.setId(View.generateViewId());
                    radioButton.setText(child.name);
                    radioButton.setTag(child);
                    radioGroup.addView(radioButton);
                }
            }
            mInfoLayout.addView(row);
            // Both lists are appended in the same pass, which keeps index i of one pointing at the
            // same group in the other.
            mTreeList.add(para);
            mRadioGroups.add(radioGroup);
        }
    }

    /**
     * Every group needs a choice and the city must be picked; the first gap goes to the hint and
     * nothing is sent.
     */
    @Override
    public void onClick(View v) {
        // Cleared first so repeated presses do not stack up children from earlier attempts.
        mChosenList.clear();
        for (int i = 0; i < mRadioGroups.size(); i++) {
            RadioGroup radioGroup = mRadioGroups.get(i);
            int checkedId = radioGroup.getCheckedRadioButtonId();
            // With groups A and B where only A is checked, the loop stops at B, the hint names B,
            // and mChosenList holds only A's child.
            if (checkedId == View.NO_ID) {
                mHintTv.setText("请选择" + mTreeList.get(i).name);
                return;
            }
            mChosenList.add((UserTreeChild) radioGroup.findViewById(checkedId).getTag());
        }
        if (city.isEmpty()) {
            mHintTv.setText("请选择所在城市");
            return;
        }
        // Reaching here means every group has a choice and a city is set, so any earlier hint is
        // cleared.
        mHintTv.setText("");
        getUserInfo();
    }

    /**
     * Reads the real name and ID number for the agreement, which the user must accept before the
     * form is sent.
     */
    private void getUserInfo() {
        loadingDialog.show();
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        api.getUserQuery().enqueue(new Callback<AuthUserInfoModel>() {
            @Override
            public void onResponse(Call<AuthUserInfoModel> call, Response<AuthUserInfoModel> response) {
                loadingDialog.dismiss();
                AuthUserInfoModel authUserInfoModel = response.body();
                LogUtils.d("response: " + response.toString() + "  code:" + authUserInfoModel.code);
                if (authUserInfoModel.code == 200) {
                    // The agreement shows the name and ID number from the server; the form is sent
                    // only after the user confirms it.
                    mInfoAuthAgreementDialog.setInfo(authUserInfoModel.data.realName, authUserInfoModel.data.cardId);
                    mInfoAuthAgreementDialog.show();
                } else if (authUserInfoModel.code == 401) {
                    outLogin();
                } else {
                    Toast.makeText(UserLoanInfoActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AuthUserInfoModel> call, Throwable t) {
                loadingDialog.dismiss();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(UserLoanInfoActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void okBntListener() {
        // Sends the mChosenList and city left by the last valid onClick.
        postUserInfoAuth();
    }

    /**
     * Results: 200 opens the waiting page and closes this one, 401 logs out, 500 shows the server
     * message, and anything else a generic toast.
     */
    private void postUserInfoAuth() {
        loadingDialog.show();
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        // The body is built from city and mChosenList as they stand when the agreement is
        // confirmed.
        api.postUserInfoAuthFileMap(new UserInfoAuthRequest(city, mChosenList)).enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {
                loadingDialog.dismiss();
                BaseParaModel baseParaModel = response.body();
                LogUtils.d("response: " + response.toString() + "  code:" + baseParaModel.code);
                if (baseParaModel.code == 200) {
                    // Finishing means back from the waiting page does not return to this form.
                    startActivity(new Intent(UserLoanInfoActivity.this, InfoVerifyWaitActivity.class));
                    finish();
                } else if (baseParaModel.code == 401) {
                    outLogin();
                } else if (baseParaModel.code == 500) {
                    // Code 500 shows the server's own message instead of the generic text.
                    Toast.makeText(UserLoanInfoActivity.this, baseParaModel.message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(UserLoanInfoActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseParaModel> call, Throwable t) {
                loadingDialog.dismiss();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(UserLoanInfoActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same session reset as the other screens, then back to login.
     */
    public void outLogin() {
        // Clears the same "userInfo" preferences that hold the session, writing empty and false
        // values rather than removing the keys.
        SharedPreferences userInfo = getSharedPreferences("userInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("token", "");
        editor.putBoolean("isShield", false);
        editor.putBoolean("isReviewer", false);
        editor.putString("channelType", "");
        editor.apply();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finished so back from the login screen does not return here.
        finish();
    }
}
