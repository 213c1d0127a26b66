/*
 * Hosts three tabs, main, my and find, as fragments in one frame layout switched from a bottom
 * bar. Each tab button runs a check method that calls selectFragment and restyles all three
 * buttons. selectFragment hides every fragment already created, then either adds the chosen one
 * under its tag or shows it again. Fragments are created on first selection and recovered by tag
 * after a recreation. outLogin clears the stored session and moves to LoginActivity; FindFragment
 * calls it on a 401, and onActivityResult calls it for REQUEST_CODE with RESULT_OK.
 */
package com.midador.dkh;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.myapplication.R;
import com.midador.dkh.activity.CustomerServiceActivity;
import com.midador.dkh.activity.LoginActivity;
import com.midador.dkh.util.WindowUtil;

public class MainActivity extends AppCompatActivity {

    /**
     * Only an activity result with this code and RESULT_OK leads to outLogin.
     */
    public static final int REQUEST_CODE = 1;

    private LinearLayout mMainLayout;
    private LinearLayout mMyLayout;
    private ImageView mMainIm;
    private ImageView mMyIm;
    private TextView mMainTv;
    private TextView mMyTv;

    private LinearLayout mFindLayout;
    private ImageView mFindIm;
    private TextView mFindTv;

    /**
     * Null until the tab is first selected; selectFragment and hideAllFragment take null to mean
     * not yet added.
     */
    private MainFragment mainFragment;
    private MyFragment myFragment;
    private FindFragment findFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.activity_main);
        // Views are looked up first because checkMainLayout sets their icons and colors.
        initView();
        // After a recreation the fragment manager has restored the tabs already added; they are
        // taken up again so that they are hidden and shown, not added a second time.
        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("main");
        myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("my");
        findFragment = (FindFragment) getSupportFragmentManager().findFragmentByTag("find");
        // Main is the tab shown at start; if it was restored, it is shown rather than added.
        checkMainLayout();
    }
    /**----------------------------隐藏底部手势操作---------------------------**/

    //隐藏手势操作条
    protected void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        // The two LAYOUT flags let content extend under the system bars, the next two hide the
        // navigation and status bars, and IMMERSIVE keeps them hidden until the user swipes in
        // from an edge.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(option);
    }
    /**----------------------------隐藏底部手势操作---------------------------**/

    public void showFindLayout(){
        // Brings back the find tab button that dismissFindLayout removes.
        mFindLayout.setVisibility(View.VISIBLE);
    }

    public void dismissFindLayout(){
        // GONE takes the button out of the layout, not just out of sight, so it occupies no space.
        mFindLayout.setVisibility(View.GONE);
    }

    private void initView() {
        mMainLayout = findViewById(R.id.activity_main_main_layout);
        mMyLayout = findViewById(R.id.activity_main_my_layout);
        mMainIm = findViewById(R.id.activity_main_main_im);
        mMyIm = findViewById(R.id.activity_main_my_im);
        mMainTv = findViewById(R.id.activity_main_main_tv);
        mMyTv = findViewById(R.id.activity_main_my_tv);

        mFindLayout = findViewById(R.id.activity_main_fx_layout);
        mFindIm = findViewById(R.id.activity_main_fx_im);
        mFindTv = findViewById(R.id.activity_main_fx_tv);

        // Each tab button routes to its check method, which both switches the fragment and
        // restyles all three buttons.
        mMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMainLayout();
            }
        });
        mMyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMyLayout();
            }
        });
        mFindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFindLayout();
            }
        });
    }

    private void checkFindLayout() {
        // Index 2 is the find tab; showing an existing FindFragment makes it reload its first page
        // through onHiddenChanged.
        selectFragment(2);
        mMainIm.setImageResource(R.mipmap.radiobutton_main_background_unchecked);
        mMainTv.setTextColor(this.getResources().getColor(R.color.tab));
        mMyIm.setImageResource(R.mipmap.radiobutton_my_background_unchecked);
        mMyTv.setTextColor(this.getResources().getColor(R.color.tab));
        mFindIm.setImageResource(R.mipmap.radiobutton_fx_background_checked);
        mFindTv.setTextColor(this.getResources().getColor(R.color.app));
    }

    private void checkMainLayout() {
        selectFragment(0);
        // The chosen tab gets the checked icon and R.color.app, the other two get the unchecked
        // icon and R.color.tab.
        mMainIm.setImageResource(R.mipmap.radiobutton_main_background_checked);
        mMainTv.setTextColor(this.getResources().getColor(R.color.app));
        mMyIm.setImageResource(R.mipmap.radiobutton_my_background_unchecked);
        mMyTv.setTextColor(this.getResources().getColor(R.color.tab));
        mFindIm.setImageResource(R.mipmap.radiobutton_fx_background_unchecked);
        mFindTv.setTextColor(this.getResources().getColor(R.color.tab));
    }

    private void checkMyLayout() {
        selectFragment(1);
        mMyIm.setImageResource(R.mipmap.radiobutton_my_background_checked);
        mMyTv.setTextColor(this.getResources().getColor(R.color.app));
        mMainIm.setImageResource(R.mipmap.radiobutton_main_background_unchecked);
        mMainTv.setTextColor(this.getResources().getColor(R.color.tab));
        mFindIm.setImageResource(R.mipmap.radiobutton_fx_background_unchecked);
        mFindTv.setTextColor(this.getResources().getColor(R.color.tab));
    }

    private void selectFragment(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The hides and the show or add go into one transaction, so the switch is applied as a
        // single step.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragment(transaction);
        // Any index other than 0, 1 or 2 only hides everything.
        switch (i){
            case 0:
                if (mainFragment == null){
                    mainFragment = new MainFragment();
                    // This tag is the one onCreate passes to findFragmentByTag after a recreation.
                    transaction.add(R.id.activity_main_frame_layout,mainFragment,"main");
                }else{
                    transaction.show(mainFragment);
                }
                break;
            case 1:
                if (myFragment == null){
                    myFragment = new MyFragment();
                    transaction.add(R.id.activity_main_frame_layout,myFragment,"my");
                }else{
                    transaction.show(myFragment);
                }
                break;
            case 2:
                if (findFragment == null){
                    findFragment = new FindFragment();
                    transaction.add(R.id.activity_main_frame_layout,findFragment,"find");
                }else{
                    transaction.show(findFragment);
                }
                break;
        }
        // commit schedules the transaction to run later on the main thread rather than at once.
        transaction.commit();
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        // Only fragments already created are hidden.
        if (mainFragment != null){
            transaction.hide(mainFragment);
        }
        if (myFragment != null){
            transaction.hide(myFragment);
        }
        if (findFragment != null){
            transaction.hide(findFragment);
        }
    }

    /**
     * 客服
     * **/
    public void openCustomerService(){
        // Opens the customer service screen on top; this activity stays in the back stack.
        Intent intent = new Intent(this, CustomerServiceActivity.class);
        this.startActivity(intent);
    }
    
    public void outLogin(){
        // Overwrites the session values in the private userInfo preferences rather than removing
        // them; apply updates memory at once and writes to disk in the background.
        SharedPreferences.Editor user = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        user.putString("token","");
        user.putBoolean("isShield",false);
        user.putBoolean("isReviewer",false);
        user.putString("channelType","");
        user.apply();
        Intent intent = new Intent(this, LoginActivity.class);
        // finish removes this activity, so Back from the login screen does not return to the tabs.
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result does nothing here beyond the superclass call.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            outLogin();
        }
    }
}
