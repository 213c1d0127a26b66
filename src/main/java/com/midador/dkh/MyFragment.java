/*
 * Runs the profile tab: it shows the stored phone number with its middle digits masked and wires
 * rows to open repayment orders, order records, ID card, feedback and settings, with customer
 * service handled by the host. It also listens to a CancelAccountDialog. When that dialog reports
 * its cancel button, the fragment calls the account-cancel endpoint and logs out through the host
 * on code 200 or 401. The host is cast to MainActivity for customer service and logout.
 */
package com.midador.dkh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.midador.dkh.activity.FeedbackActivity;
import com.midador.dkh.activity.IdCardActivity;
import com.midador.dkh.activity.OrderRecordActivity;
import com.midador.dkh.activity.PayLoanOrderActivity;
import com.midador.dkh.activity.SettingActivity;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.BaseParaModel;
import com.midador.dkh.view.CancelAccountDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Being the dialog's OnCancelBtnListener lets CancelAccountDialog call back into
 * cancelBntListener.
 */
public class MyFragment extends Fragment implements CancelAccountDialog.OnCancelBtnListener {
    private Activity activity;
    private TextView mPhoneTv;
    private LinearLayout mKefuLayout;
    private LinearLayout mFeedBackLayout;
    private LinearLayout mSettingLayout;
    private TextView mPayLoanOrderLayout;
    private TextView mOrderRecordLayout;
    private TextView mIdCardLayout;
    /**
     * Built in initData with this fragment as its listener, so it exists once the view has been
     * created.
     */
    private CancelAccountDialog mCancelAccountDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before super.onAttach; the context is the host activity, later cast to
        // MainActivity for customer service and logout.
        activity = (Activity) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_fragment_layout, container, false);
        mPhoneTv = view.findViewById(R.id.my_fragment_layout_phone);
        mKefuLayout = view.findViewById(R.id.my_fragment_layout_kefu);
        mFeedBackLayout = view.findViewById(R.id.my_fragment_layout_feedback_layout);
        mSettingLayout = view.findViewById(R.id.my_fragment_layout_setting_layout);
        mPayLoanOrderLayout = view.findViewById(R.id.my_fragment_layout_pay_loan_layout);
        mOrderRecordLayout = view.findViewById(R.id.my_fragment_layout_order_record_layout);
        mIdCardLayout = view.findViewById(R.id.my_fragment_layout_id_card_layout);

        initViewClickListener();

        // Runs after the phone view is found, since it may set that view's text.
        initData();

        return view;
    }

    private void initViewClickListener() {
        mPayLoanOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PayLoanOrderActivity.class);
                startActivity(intent);
            }
        });

        mOrderRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderRecordActivity.class);
                startActivity(intent);
            }
        });

        mIdCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, IdCardActivity.class);
                startActivity(intent);
            }
        });

        mFeedBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FeedbackActivity.class);
                startActivity(intent);
            }
        });

        // Customer service is handled by the host activity rather than by a screen started here.
        mKefuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)activity).openCustomerService();
            }
        });

        mSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SettingActivity.class);
                // Started through the activity rather than the fragment, so the result with
                // REQUEST_CODE goes to the host activity's onActivityResult and not to this
                // fragment.
                activity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
            }
        });
    }

    private void initData() {
        mCancelAccountDialog = new CancelAccountDialog(activity, this);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String phone = sharedPreferences.getString("phone", "");
        // Without a stored phone the text view keeps the text from its layout.
        if (phone == null || phone.isEmpty()) {
            return;
        }
        // Masks the middle four digits of each run of eleven consecutive digits: "12345678901"
        // becomes "123****8901". A string with no such run is shown unchanged.
        phone=phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        mPhoneTv.setText(phone);
    }

    /**
     * Called by CancelAccountDialog when its cancel button fires; the request starts without any
     * loading dialog.
     */
    @Override
    public void cancelBntListener() {
        getCancelAccount();
    }

    /**
     * Calls the cancel-account endpoint. Code 200 closes the dialog and logs out, and code 401
     * logs out. Any other code or a failure shows a toast and does not dismiss the dialog.
     */
    private void getCancelAccount() {
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());
        Call<BaseParaModel> cancelAccount = api.getCancelAccountQuery();
        cancelAccount.enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {
                BaseParaModel baseParaModel = response.body();
                LogUtils.d("response: " + response.toString() + "  code:" + baseParaModel.code + "  message:" + baseParaModel.message);

                if (baseParaModel.code == 200) {
                    // The dialog is dismissed before the host logs out.
                    mCancelAccountDialog.dismiss();
                    ((MainActivity)activity).outLogin();
                } else if (baseParaModel.code == 401) {
                    ((MainActivity) activity).outLogin();
                }else {
                    Toast.makeText(activity, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseParaModel> call, Throwable t) {
                t.printStackTrace();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(activity, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }
}
