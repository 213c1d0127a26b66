/*
 * Binds R.layout.my_fragment_layout, whose root is a ConstraintLayout, to seven child fields:
 * three LinearLayouts and four TextViews. inflate creates the tree, adds it to a parent only when
 * asked, and passes it to bind. bind looks up the seven ids one after another and keeps going only
 * while each lookup succeeds. A single missing view ends binding with a NullPointerException
 * naming that id, so the private constructor receives all seven views or is never reached.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class MyFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myFragmentLayoutFeedbackLayout;

  /**
   * Bound as a TextView, although the other fields whose names end in Layout are LinearLayouts.
   * The view under this id must be a TextView or the assignment in bind fails.
   */
  @NonNull
  public final TextView myFragmentLayoutIdCardLayout;

  /**
   * A LinearLayout bound to my_fragment_layout_kefu; bind requires this id to exist.
   */
  @NonNull
  public final LinearLayout myFragmentLayoutKefu;

  @NonNull
  public final TextView myFragmentLayoutOrderRecordLayout;

  @NonNull
  public final TextView myFragmentLayoutPayLoanLayout;

  @NonNull
  public final TextView myFragmentLayoutPhone;

  @NonNull
  public final LinearLayout myFragmentLayoutSettingLayout;

  private MyFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myFragmentLayoutFeedbackLayout,
      @NonNull TextView myFragmentLayoutIdCardLayout, @NonNull LinearLayout myFragmentLayoutKefu,
      @NonNull TextView myFragmentLayoutOrderRecordLayout,
      @NonNull TextView myFragmentLayoutPayLoanLayout, @NonNull TextView myFragmentLayoutPhone,
      @NonNull LinearLayout myFragmentLayoutSettingLayout) {
    this.rootView = rootView;
    this.myFragmentLayoutFeedbackLayout = myFragmentLayoutFeedbackLayout;
    this.myFragmentLayoutIdCardLayout = myFragmentLayoutIdCardLayout;
    this.myFragmentLayoutKefu = myFragmentLayoutKefu;
    this.myFragmentLayoutOrderRecordLayout = myFragmentLayoutOrderRecordLayout;
    this.myFragmentLayoutPayLoanLayout = myFragmentLayoutPayLoanLayout;
    this.myFragmentLayoutPhone = myFragmentLayoutPhone;
    this.myFragmentLayoutSettingLayout = myFragmentLayoutSettingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout params during inflation. Adding the view is
    // done separately, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Seven lookups run in this fixed order. For example, if the kefu layout and the phone text
      // are both absent, id holds my_fragment_layout_kefu at the break. Only that id is reported,
      // and the last four ids are not searched.
      id = R.id.my_fragment_layout_feedback_layout;
      LinearLayout myFragmentLayoutFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentLayoutFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.my_fragment_layout_id_card_layout;
      // The view's class comes from the variable type. If this id belongs to a non-TextView, a
      // ClassCastException is thrown at the assignment rather than a null result.
      TextView myFragmentLayoutIdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentLayoutIdCardLayout == null) {
        break missingId;
      }

      id = R.id.my_fragment_layout_kefu;
      LinearLayout myFragmentLayoutKefu = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentLayoutKefu == null) {
        break missingId;
      }

      id = R.id.my_fragment_layout_order_record_layout;
      TextView myFragmentLayoutOrderRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentLayoutOrderRecordLayout == null) {
        break missingId;
      }

      id = R.id.my_fragment_layout_pay_loan_layout;
      TextView myFragmentLayoutPayLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentLayoutPayLoanLayout == null) {
        break missingId;
      }

      id = R.id.my_fragment_layout_phone;
      TextView myFragmentLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentLayoutPhone == null) {
        break missingId;
      }

      id = R.id.my_fragment_layout_setting_layout;
      LinearLayout myFragmentLayoutSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentLayoutSettingLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MyFragmentLayoutBinding((ConstraintLayout) rootView, myFragmentLayoutFeedbackLayout,
          myFragmentLayoutIdCardLayout, myFragmentLayoutKefu, myFragmentLayoutOrderRecordLayout,
          myFragmentLayoutPayLoanLayout, myFragmentLayoutPhone, myFragmentLayoutSettingLayout);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
