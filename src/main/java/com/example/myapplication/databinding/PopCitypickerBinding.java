/*
 * Wraps the pop_citypicker view tree, giving typed access to three WheelView children, the title
 * containers and the cancel, confirm and title text views. The inflate overloads build the tree
 * and pass it to bind. bind looks up each child by id in a fixed order and fails fast on the first
 * one that is missing. llTitleBackground is not searched for but taken from the root, so it and
 * getRoot refer to the same LinearLayout object.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.midador.dkh.view.pckerview.style.citypickerview.widget.wheel.WheelView;

public final class PopCitypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idDistrict;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Once bound this is the same object as rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout llTitleBackground;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopCitypickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView idCity,
      @NonNull WheelView idDistrict, @NonNull WheelView idProvince, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleBackground, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idCity = idCity;
    this.idDistrict = idDistrict;
    this.idProvince = idProvince;
    this.llTitle = llTitle;
    this.llTitleBackground = llTitleBackground;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below when the flag is set,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.pop_citypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCitypickerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure message names the first missing view. For
    // example, with id_district absent, id_city succeeds, id becomes R.id.id_district, and the
    // exception names that id.
    missingId: {
      id = R.id.id_city;
      WheelView idCity = ViewBindings.findChildViewById(rootView, id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_district;
      WheelView idDistrict = ViewBindings.findChildViewById(rootView, id);
      if (idDistrict == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root view itself carries the title background id
      LinearLayout llTitleBackground = (LinearLayout) rootView;

      // The root cast above has already run, so a root that is not a LinearLayout fails with
      // ClassCastException before rl_title is searched, not with the missing-id message.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopCitypickerBinding((LinearLayout) rootView, idCity, idDistrict, idProvince,
          llTitle, llTitleBackground, rlTitle, tvCancel, tvConfirm, tvTitle);
    }
    // Reached only through a break; a pass that finds every child returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
