/*
 * Maps the feedback_activity_layout layout to four typed view fields under a LinearLayout root.
 * inflate builds the tree and bind checks each view by id in a fixed order. The constructor runs
 * only when every view is present. Otherwise the resource name of the first missing id is put into
 * a NullPointerException.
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

public final class FeedbackActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackActivityLayoutBack;

  @NonNull
  public final Button feedbackActivityLayoutBtn;

  @NonNull
  public final EditText feedbackActivityLayoutEd;

  @NonNull
  public final TextView feedbackActivityLayoutHint;

  /**
   * Only stores references; the checks that make the NonNull annotations hold are in bind.
   */
  private FeedbackActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackActivityLayoutBack, @NonNull Button feedbackActivityLayoutBtn,
      @NonNull EditText feedbackActivityLayoutEd, @NonNull TextView feedbackActivityLayoutHint) {
    this.rootView = rootView;
    this.feedbackActivityLayoutBack = feedbackActivityLayoutBack;
    this.feedbackActivityLayoutBtn = feedbackActivityLayoutBtn;
    this.feedbackActivityLayoutEd = feedbackActivityLayoutEd;
    this.feedbackActivityLayoutHint = feedbackActivityLayoutHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given; the
    // parent then only supplies layout parameters unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.feedback_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each break leaves id pointing at the lookup that failed, and the code after the block turns
    // that id into a readable name.
    missingId: {
      id = R.id.feedback_activity_layout_back;
      ImageView feedbackActivityLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivityLayoutBack == null) {
        break missingId;
      }

      id = R.id.feedback_activity_layout_btn;
      Button feedbackActivityLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivityLayoutBtn == null) {
        break missingId;
      }

      id = R.id.feedback_activity_layout_ed;
      EditText feedbackActivityLayoutEd = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivityLayoutEd == null) {
        break missingId;
      }

      id = R.id.feedback_activity_layout_hint;
      TextView feedbackActivityLayoutHint = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivityLayoutHint == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FeedbackActivityLayoutBinding((LinearLayout) rootView,
          feedbackActivityLayoutBack, feedbackActivityLayoutBtn, feedbackActivityLayoutEd,
          feedbackActivityLayoutHint);
    }
    // With feedback_activity_layout_ed missing, the three earlier lookups succeed, the hint is
    // never looked up, and the message ends with id/feedback_activity_layout_ed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
