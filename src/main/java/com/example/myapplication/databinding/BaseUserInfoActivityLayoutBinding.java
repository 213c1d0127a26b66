/*
 * Wraps the base_user_info_activity_layout layout, giving five typed view fields plus its
 * LinearLayout root. inflate builds the views and bind resolves each field by id. The object
 * exists only once all five lookups have succeeded, so no field is ever null after construction.
 * When a view is absent, bind throws a NullPointerException naming the resource id that was not
 * found.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class BaseUserInfoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseUserInfoActivityLayoutBack;

  @NonNull
  public final TextView baseUserInfoActivityLayoutHint;

  @NonNull
  public final EditText baseUserInfoActivityLayoutIdcard;

  @NonNull
  public final EditText baseUserInfoActivityLayoutName;

  @NonNull
  public final Button baseUserInfoActivityLayoutSubmit;

  /**
   * Reached only from bind after every argument has been checked, which lets the fields carry
   * NonNull.
   */
  private BaseUserInfoActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseUserInfoActivityLayoutBack,
      @NonNull TextView baseUserInfoActivityLayoutHint,
      @NonNull EditText baseUserInfoActivityLayoutIdcard,
      @NonNull EditText baseUserInfoActivityLayoutName,
      @NonNull Button baseUserInfoActivityLayoutSubmit) {
    this.rootView = rootView;
    this.baseUserInfoActivityLayoutBack = baseUserInfoActivityLayoutBack;
    this.baseUserInfoActivityLayoutHint = baseUserInfoActivityLayoutHint;
    this.baseUserInfoActivityLayoutIdcard = baseUserInfoActivityLayoutIdcard;
    this.baseUserInfoActivityLayoutName = baseUserInfoActivityLayoutName;
    this.baseUserInfoActivityLayoutSubmit = baseUserInfoActivityLayoutSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUserInfoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUserInfoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView, since the parent is only
    // dereferenced when attaching.
    View root = inflater.inflate(R.layout.base_user_info_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUserInfoActivityLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; the order here (back, hint, idcard, name, submit) decides
    // which id is reported when several views are missing.
    missingId: {
      id = R.id.base_user_info_activity_layout_back;
      ImageView baseUserInfoActivityLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (baseUserInfoActivityLayoutBack == null) {
        break missingId;
      }

      id = R.id.base_user_info_activity_layout_hint;
      TextView baseUserInfoActivityLayoutHint = ViewBindings.findChildViewById(rootView, id);
      if (baseUserInfoActivityLayoutHint == null) {
        break missingId;
      }

      id = R.id.base_user_info_activity_layout_idcard;
      EditText baseUserInfoActivityLayoutIdcard = ViewBindings.findChildViewById(rootView, id);
      if (baseUserInfoActivityLayoutIdcard == null) {
        break missingId;
      }

      id = R.id.base_user_info_activity_layout_name;
      EditText baseUserInfoActivityLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (baseUserInfoActivityLayoutName == null) {
        break missingId;
      }

      id = R.id.base_user_info_activity_layout_submit;
      Button baseUserInfoActivityLayoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (baseUserInfoActivityLayoutSubmit == null) {
        break missingId;
      }

      // All five views were found, so construction proceeds; the cast still assumes a LinearLayout
      // root.
      return new BaseUserInfoActivityLayoutBinding((LinearLayout) rootView,
          baseUserInfoActivityLayoutBack, baseUserInfoActivityLayoutHint,
          baseUserInfoActivityLayoutIdcard, baseUserInfoActivityLayoutName,
          baseUserInfoActivityLayoutSubmit);
    }
    // If idcard and name are both missing, id holds R.id.base_user_info_activity_layout_idcard,
    // because that lookup comes first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
