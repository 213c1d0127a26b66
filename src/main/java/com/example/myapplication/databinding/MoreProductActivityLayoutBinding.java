/*
 * Binds R.layout.more_product_activity_layout to a LinearLayout root holding an ImageView, an
 * ImbeddedListView and a PageListScrollView. The inflate overloads create the view tree and pass
 * it to bind. bind checks the three ids in order and throws a NullPointerException naming the
 * first one that is missing. The private constructor stores views only after all three lookups
 * have succeeded, so every public field is non-null.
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
import com.midador.dkh.view.ImbeddedListView;
import com.midador.dkh.view.PageListScrollView;

public final class MoreProductActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreProductActivityLayoutBack;

  @NonNull
  public final ImbeddedListView moreProductActivityLayoutListivew;

  @NonNull
  public final PageListScrollView moreProductActivityLayoutScrollview;

  private MoreProductActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreProductActivityLayoutBack,
      @NonNull ImbeddedListView moreProductActivityLayoutListivew,
      @NonNull PageListScrollView moreProductActivityLayoutScrollview) {
    this.rootView = rootView;
    this.moreProductActivityLayoutBack = moreProductActivityLayoutBack;
    this.moreProductActivityLayoutListivew = moreProductActivityLayoutListivew;
    this.moreProductActivityLayoutScrollview = moreProductActivityLayoutScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreProductActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreProductActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The explicit addView below performs attachment, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.more_product_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreProductActivityLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.more_product_activity_layout_back;
      ImageView moreProductActivityLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (moreProductActivityLayoutBack == null) {
        break missingId;
      }

      id = R.id.more_product_activity_layout_listivew;
      // Order matters for the error: with both the back image and the list view missing, only
      // more_product_activity_layout_back is reported, because the first break leaves the block.
      ImbeddedListView moreProductActivityLayoutListivew = ViewBindings.findChildViewById(rootView, id);
      if (moreProductActivityLayoutListivew == null) {
        break missingId;
      }

      id = R.id.more_product_activity_layout_scrollview;
      PageListScrollView moreProductActivityLayoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (moreProductActivityLayoutScrollview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root class throws
      // ClassCastException instead of the missing-view message.
      return new MoreProductActivityLayoutBinding((LinearLayout) rootView,
          moreProductActivityLayoutBack, moreProductActivityLayoutListivew,
          moreProductActivityLayoutScrollview);
    }
    // getResourceName gives the readable package:type/name form of the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
