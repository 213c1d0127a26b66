/*
 * Binds setting_activity_layout to a holder of six typed child references plus its LinearLayout
 * root. Two of the child ids carry an about_activity_layout prefix and the other four use
 * setting_activity_layout. Each field is looked up under its own id. The inflate overloads create
 * the view tree and delegate to bind. bind returns only when all six children are found; otherwise
 * it throws a NullPointerException naming the first id it could not resolve.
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

public final class SettingActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the about_activity_layout_back id even though it sits in the settings layout,
   * so the XML must keep that exact id.
   */
  @NonNull
  public final ImageView aboutActivityLayoutBack;

  @NonNull
  public final TextView aboutActivityLayoutVersion;

  @NonNull
  public final LinearLayout settingActivityLayoutCancelAccount;

  @NonNull
  public final TextView settingActivityLayoutLogout;

  @NonNull
  public final LinearLayout settingActivityLayoutPrivacyLayout;

  @NonNull
  public final LinearLayout settingActivityLayoutServiceLayout;

  private SettingActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aboutActivityLayoutBack, @NonNull TextView aboutActivityLayoutVersion,
      @NonNull LinearLayout settingActivityLayoutCancelAccount,
      @NonNull TextView settingActivityLayoutLogout,
      @NonNull LinearLayout settingActivityLayoutPrivacyLayout,
      @NonNull LinearLayout settingActivityLayoutServiceLayout) {
    this.rootView = rootView;
    this.aboutActivityLayoutBack = aboutActivityLayoutBack;
    this.aboutActivityLayoutVersion = aboutActivityLayoutVersion;
    this.settingActivityLayoutCancelAccount = settingActivityLayoutCancelAccount;
    this.settingActivityLayoutLogout = settingActivityLayoutLogout;
    this.settingActivityLayoutPrivacyLayout = settingActivityLayoutPrivacyLayout;
    this.settingActivityLayoutServiceLayout = settingActivityLayoutServiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must place getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply, while
    // the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.setting_activity_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one. If
    // setting_activity_layout_logout were missing, the back, version and cancel-account lookups
    // would succeed, id would hold R.id.setting_activity_layout_logout, and the break would carry
    // that id to the exception below.
    missingId: {
      id = R.id.about_activity_layout_back;
      ImageView aboutActivityLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutActivityLayoutBack == null) {
        break missingId;
      }

      id = R.id.about_activity_layout_version;
      TextView aboutActivityLayoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutActivityLayoutVersion == null) {
        break missingId;
      }

      id = R.id.setting_activity_layout_cancel_account;
      LinearLayout settingActivityLayoutCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityLayoutCancelAccount == null) {
        break missingId;
      }

      id = R.id.setting_activity_layout_logout;
      TextView settingActivityLayoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityLayoutLogout == null) {
        break missingId;
      }

      id = R.id.setting_activity_layout_privacy_layout;
      LinearLayout settingActivityLayoutPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityLayoutPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.setting_activity_layout_service_layout;
      LinearLayout settingActivityLayoutServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityLayoutServiceLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here, even though all six children were found.
      return new SettingActivityLayoutBinding((LinearLayout) rootView, aboutActivityLayoutBack,
          aboutActivityLayoutVersion, settingActivityLayoutCancelAccount, settingActivityLayoutLogout,
          settingActivityLayoutPrivacyLayout, settingActivityLayoutServiceLayout);
    }
    // Turns the integer id into its package:type/entry name so the error points at the id in the
    // layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
