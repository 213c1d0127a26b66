/*
 * Gives typed access to the two required views of the apply_loan_layout layout, an ImageView and a
 * Button under a LinearLayout root. inflate creates the layout, and bind looks both views up by
 * id, failing with an exception that names the first one absent.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ApplyLoanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyLoanLayoutBack;

  @NonNull
  public final Button applyLoanLayoutSubmit;

  private ApplyLoanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyLoanLayoutBack, @NonNull Button applyLoanLayoutSubmit) {
    this.rootView = rootView;
    this.applyLoanLayoutBack = applyLoanLayoutBack;
    this.applyLoanLayoutSubmit = applyLoanLayoutSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyLoanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyLoanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only when asked keeps the value passed to bind
    // equal to the layout root in both cases.
    View root = inflater.inflate(R.layout.apply_loan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyLoanLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // If apply_loan_layout_back is missing, the submit button is never looked up and the error
    // names the back view's id.
    missingId: {
      id = R.id.apply_loan_layout_back;
      ImageView applyLoanLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (applyLoanLayoutBack == null) {
        break missingId;
      }

      id = R.id.apply_loan_layout_submit;
      Button applyLoanLayoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (applyLoanLayoutSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ApplyLoanLayoutBinding((LinearLayout) rootView, applyLoanLayoutBack,
          applyLoanLayoutSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
