/*
 * Binds R.layout.partner_activity_layout to its LinearLayout root and one ImageView. inflate
 * creates the tree, optionally adds it to a parent, and calls bind. bind fails with a
 * NullPointerException naming the id when that image is missing.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class PartnerActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partnerActivityLayoutBack;

  private PartnerActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView partnerActivityLayoutBack) {
    this.rootView = rootView;
    this.partnerActivityLayoutBack = partnerActivityLayoutBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attachment is the separate addView step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.partner_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerActivityLayoutBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block is needed: the one lookup either succeeds or
    // throws right away, naming this id.
    int id = R.id.partner_activity_layout_back;
    ImageView partnerActivityLayoutBack = ViewBindings.findChildViewById(rootView, id);
    if (partnerActivityLayoutBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; another root type throws ClassCastException after the
    // image lookup has succeeded.
    return new PartnerActivityLayoutBinding((LinearLayout) rootView, partnerActivityLayoutBack);
  }
}
