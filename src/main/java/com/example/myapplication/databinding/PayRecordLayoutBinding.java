/*
 * Wraps the pay_record_layout view tree so callers get typed references to its six named children
 * and its LinearLayout root without repeated lookups. Either inflate overload builds the tree and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. bind finds each
 * required child by id, stops at the first one that is absent, and reports it as a
 * NullPointerException naming that resource. A binding is therefore only ever returned with all
 * its fields set.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.midador.dkh.view.ImbeddedListView;

public final class PayRecordLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayout type instead
   * of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payLoanOrderLayoutHintTv;

  @NonNull
  public final LinearLayout payLoanOrderLayoutListLayout;

  @NonNull
  public final ImageView payRecordLayoutBack;

  @NonNull
  public final ImbeddedListView payRecordLayoutListivew;

  @NonNull
  public final TextView payRecordLayoutSyAmount;

  @NonNull
  public final TextView payRecordLayoutSyLxAmount;

  private PayRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout payLoanOrderLayoutHintTv,
      @NonNull LinearLayout payLoanOrderLayoutListLayout, @NonNull ImageView payRecordLayoutBack,
      @NonNull ImbeddedListView payRecordLayoutListivew, @NonNull TextView payRecordLayoutSyAmount,
      @NonNull TextView payRecordLayoutSyLxAmount) {
    this.rootView = rootView;
    this.payLoanOrderLayoutHintTv = payLoanOrderLayoutHintTv;
    this.payLoanOrderLayoutListLayout = payLoanOrderLayoutListLayout;
    this.payRecordLayoutBack = payRecordLayoutBack;
    this.payRecordLayoutListivew = payRecordLayoutListivew;
    this.payRecordLayoutSyAmount = payRecordLayoutSyAmount;
    this.payRecordLayoutSyLxAmount = payRecordLayoutSyLxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the layout params of the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while attachment stays
    // under the flag below; attachToParent true requires a non-null parent, because addView is
    // called on it unchecked.
    View root = inflater.inflate(R.layout.pay_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still names the view that was not
    // found. For example, if pay_record_layout_back is absent, the first two lookups succeed, id
    // holds R.id.pay_record_layout_back, and the message names that id.
    missingId: {
      id = R.id.pay_loan_order_layout_hint_tv;
      LinearLayout payLoanOrderLayoutHintTv = ViewBindings.findChildViewById(rootView, id);
      if (payLoanOrderLayoutHintTv == null) {
        break missingId;
      }

      id = R.id.pay_loan_order_layout_list_layout;
      LinearLayout payLoanOrderLayoutListLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLoanOrderLayoutListLayout == null) {
        break missingId;
      }

      id = R.id.pay_record_layout_back;
      ImageView payRecordLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (payRecordLayoutBack == null) {
        break missingId;
      }

      id = R.id.pay_record_layout_listivew;
      ImbeddedListView payRecordLayoutListivew = ViewBindings.findChildViewById(rootView, id);
      if (payRecordLayoutListivew == null) {
        break missingId;
      }

      id = R.id.pay_record_layout_sy_amount;
      TextView payRecordLayoutSyAmount = ViewBindings.findChildViewById(rootView, id);
      if (payRecordLayoutSyAmount == null) {
        break missingId;
      }

      id = R.id.pay_record_layout_sy_lx_amount;
      TextView payRecordLayoutSyLxAmount = ViewBindings.findChildViewById(rootView, id);
      if (payRecordLayoutSyLxAmount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after every child was found.
      return new PayRecordLayoutBinding((LinearLayout) rootView, payLoanOrderLayoutHintTv,
          payLoanOrderLayoutListLayout, payRecordLayoutBack, payRecordLayoutListivew,
          payRecordLayoutSyAmount, payRecordLayoutSyLxAmount);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
