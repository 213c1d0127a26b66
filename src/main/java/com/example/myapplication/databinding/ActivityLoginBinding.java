/*
 * Binds the activity_login layout, whose root is a ConstraintLayout, to seven typed view fields.
 * The static inflate methods build the view tree and pass its root to bind. bind looks up every
 * child by id in declaration order and constructs the object only when all of them are found. Code
 * that already holds an inflated root can call bind on it directly and skip inflation.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activityLoginBtn;

  @NonNull
  public final TextView activityLoginBtnVer;

  @NonNull
  public final AppCompatCheckBox activityLoginCheckbox;

  @NonNull
  public final EditText activityLoginEdPhone;

  @NonNull
  public final EditText activityLoginEdVer;

  @NonNull
  public final TextView activityLoginTvPrivacy;

  @NonNull
  public final TextView activityLoginTvService;

  /**
   * Receives views that bind has already checked for null; it only copies them into the final
   * fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button activityLoginBtn,
      @NonNull TextView activityLoginBtnVer, @NonNull AppCompatCheckBox activityLoginCheckbox,
      @NonNull EditText activityLoginEdPhone, @NonNull EditText activityLoginEdVer,
      @NonNull TextView activityLoginTvPrivacy, @NonNull TextView activityLoginTvService) {
    this.rootView = rootView;
    this.activityLoginBtn = activityLoginBtn;
    this.activityLoginBtnVer = activityLoginBtnVer;
    this.activityLoginCheckbox = activityLoginCheckbox;
    this.activityLoginEdPhone = activityLoginEdPhone;
    this.activityLoginEdVer = activityLoginEdVer;
    this.activityLoginTvPrivacy = activityLoginTvPrivacy;
    this.activityLoginTvService = activityLoginTvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was handed to bind, cast to ConstraintLayout, so callers get the
    // layout root itself and not a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attaching happens separately below, so
    // bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error path with id set to the view that was not found.
    missingId: {
      id = R.id.activity_login_btn;
      Button activityLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBtn == null) {
        break missingId;
      }

      id = R.id.activity_login_btn_ver;
      TextView activityLoginBtnVer = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBtnVer == null) {
        break missingId;
      }

      id = R.id.activity_login_checkbox;
      AppCompatCheckBox activityLoginCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginCheckbox == null) {
        break missingId;
      }

      id = R.id.activity_login_ed_phone;
      EditText activityLoginEdPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEdPhone == null) {
        break missingId;
      }

      id = R.id.activity_login_ed_ver;
      EditText activityLoginEdVer = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEdVer == null) {
        break missingId;
      }

      id = R.id.activity_login_tv_privacy;
      TextView activityLoginTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTvPrivacy == null) {
        break missingId;
      }

      id = R.id.activity_login_tv_service;
      TextView activityLoginTvService = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTvService == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails on this cast with a ClassCastException
      // instead of the missing-view exception.
      return new ActivityLoginBinding((ConstraintLayout) rootView, activityLoginBtn,
          activityLoginBtnVer, activityLoginCheckbox, activityLoginEdPhone, activityLoginEdVer,
          activityLoginTvPrivacy, activityLoginTvService);
    }
    // For example, if the first four lookups succeed and activity_login_ed_ver is absent, id holds
    // R.id.activity_login_ed_ver, the message names that resource, and the last two views are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
