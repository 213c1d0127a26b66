/*
 * Binds splash_dialog_layout, whose root is a FrameLayout, to typed references for its cancel
 * button, ok button and content text. The inflate overloads create the tree and delegate to bind.
 * bind resolves the three children in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class SplashDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button splashDialogLayoutCancel;

  @NonNull
  public final TextView splashDialogLayoutContent;

  @NonNull
  public final Button splashDialogLayoutOk;

  private SplashDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button splashDialogLayoutCancel, @NonNull TextView splashDialogLayoutContent,
      @NonNull Button splashDialogLayoutOk) {
    this.rootView = rootView;
    this.splashDialogLayoutCancel = splashDialogLayoutCancel;
    this.splashDialogLayoutContent = splashDialogLayoutContent;
    this.splashDialogLayoutOk = splashDialogLayoutOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment is decided by the flag below, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the missing id out of the block. With
    // splash_dialog_layout_content absent, the cancel button is found, id becomes
    // R.id.splash_dialog_layout_content, and the exception names it.
    missingId: {
      id = R.id.splash_dialog_layout_cancel;
      Button splashDialogLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (splashDialogLayoutCancel == null) {
        break missingId;
      }

      id = R.id.splash_dialog_layout_content;
      TextView splashDialogLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (splashDialogLayoutContent == null) {
        break missingId;
      }

      id = R.id.splash_dialog_layout_ok;
      Button splashDialogLayoutOk = ViewBindings.findChildViewById(rootView, id);
      if (splashDialogLayoutOk == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new SplashDialogLayoutBinding((FrameLayout) rootView, splashDialogLayoutCancel,
          splashDialogLayoutContent, splashDialogLayoutOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
