/*
 * Binds R.layout.info_verify_wait_activity_layout to its LinearLayout root plus an ImageView and a
 * TextView. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and then calls bind. bind also works on a view tree built elsewhere, as long as the tree
 * holds both ids below the root. Any missing id aborts with a NullPointerException that names it.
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

public final class InfoVerifyWaitActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoVerifyWaitActivityLayoutBack;

  @NonNull
  public final TextView infoVerifyWaitActivityLayoutServiceTv;

  private InfoVerifyWaitActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoVerifyWaitActivityLayoutBack,
      @NonNull TextView infoVerifyWaitActivityLayoutServiceTv) {
    this.rootView = rootView;
    this.infoVerifyWaitActivityLayoutBack = infoVerifyWaitActivityLayoutBack;
    this.infoVerifyWaitActivityLayoutServiceTv = infoVerifyWaitActivityLayoutServiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoVerifyWaitActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoVerifyWaitActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params for it. Adding the view
    // is a separate step below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.info_verify_wait_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoVerifyWaitActivityLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.info_verify_wait_activity_layout_back;
      // If the ImageView is absent, bind stops here and reports
      // info_verify_wait_activity_layout_back even when the TextView is also missing, because only
      // the first failure is named.
      ImageView infoVerifyWaitActivityLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (infoVerifyWaitActivityLayoutBack == null) {
        break missingId;
      }

      id = R.id.info_verify_wait_activity_layout_service_tv;
      TextView infoVerifyWaitActivityLayoutServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (infoVerifyWaitActivityLayoutServiceTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new InfoVerifyWaitActivityLayoutBinding((LinearLayout) rootView,
          infoVerifyWaitActivityLayoutBack, infoVerifyWaitActivityLayoutServiceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
