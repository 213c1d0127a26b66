/*
 * Binds the dialog layout R.layout.info_auth_agreement_dialog_layout to a FrameLayout root and
 * four TextView fields. inflate creates the view tree and hands it to bind. bind resolves the four
 * ids in a fixed order and fails on the first one that is absent, so a caller never receives a
 * binding with some fields unset. The private constructor only stores the views it is given.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class InfoAuthAgreementDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other fields, this name starts with a capital letter, and its id begins with an
   * underscore. Both spellings must match the layout resource for bind to find the view.
   */
  @NonNull
  public final TextView InfoAuthAgreementDialogLayoutTime;

  @NonNull
  public final TextView infoAuthAgreementDialogLayoutBtn;

  @NonNull
  public final TextView infoAuthAgreementDialogLayoutId;

  @NonNull
  public final TextView infoAuthAgreementDialogLayoutName;

  private InfoAuthAgreementDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView InfoAuthAgreementDialogLayoutTime,
      @NonNull TextView infoAuthAgreementDialogLayoutBtn,
      @NonNull TextView infoAuthAgreementDialogLayoutId,
      @NonNull TextView infoAuthAgreementDialogLayoutName) {
    this.rootView = rootView;
    this.InfoAuthAgreementDialogLayoutTime = InfoAuthAgreementDialogLayoutTime;
    this.infoAuthAgreementDialogLayoutBtn = infoAuthAgreementDialogLayoutBtn;
    this.infoAuthAgreementDialogLayoutId = infoAuthAgreementDialogLayoutId;
    this.infoAuthAgreementDialogLayoutName = infoAuthAgreementDialogLayoutName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAuthAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root has no parent and default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAuthAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attachment happens through addView
    // when requested, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.info_auth_agreement_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAuthAgreementDialogLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // For example, if the btn TextView is absent, id still holds
    // info_auth_agreement_dialog_layout_btn when the block is left. The message names that id, and
    // the id and name views are not searched.
    missingId: {
      id = R.id._info_auth_agreement_dialog_layout_time;
      TextView InfoAuthAgreementDialogLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (InfoAuthAgreementDialogLayoutTime == null) {
        break missingId;
      }

      id = R.id.info_auth_agreement_dialog_layout_btn;
      TextView infoAuthAgreementDialogLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthAgreementDialogLayoutBtn == null) {
        break missingId;
      }

      id = R.id.info_auth_agreement_dialog_layout_id;
      TextView infoAuthAgreementDialogLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthAgreementDialogLayoutId == null) {
        break missingId;
      }

      id = R.id.info_auth_agreement_dialog_layout_name;
      TextView infoAuthAgreementDialogLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthAgreementDialogLayoutName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new InfoAuthAgreementDialogLayoutBinding((FrameLayout) rootView,
          InfoAuthAgreementDialogLayoutTime, infoAuthAgreementDialogLayoutBtn,
          infoAuthAgreementDialogLayoutId, infoAuthAgreementDialogLayoutName);
    }
    // getResourceName turns the numeric id into its full package:type/name string so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
