/*
 * Wraps the view tree inflated from R.layout.find_fragment_layout, giving direct fields for its
 * root LinearLayout, an ImbeddedListView and a PageListScrollView. Both inflate overloads lead
 * into bind, which looks up each required child by id. It either builds an instance or throws,
 * naming the first id it could not find. The constructor is private, so instances come only from
 * these static factories and every field is set once and is non-null.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.midador.dkh.view.ImbeddedListView;
import com.midador.dkh.view.PageListScrollView;

public final class FindFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImbeddedListView findFragmentLayoutListivew;

  @NonNull
  public final PageListScrollView findFragmentLayoutScrollview;

  private FindFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImbeddedListView findFragmentLayoutListivew,
      @NonNull PageListScrollView findFragmentLayoutScrollview) {
    this.rootView = rootView;
    this.findFragmentLayoutListivew = findFragmentLayoutListivew;
    this.findFragmentLayoutScrollview = findFragmentLayoutScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the explicit addView below, which is why a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.find_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.find_fragment_layout_listivew;
      // Lookups run in this order. If the list view is absent, the message names its id and the
      // scroll view is never searched, even if it is also missing.
      ImbeddedListView findFragmentLayoutListivew = ViewBindings.findChildViewById(rootView, id);
      if (findFragmentLayoutListivew == null) {
        break missingId;
      }

      id = R.id.find_fragment_layout_scrollview;
      PageListScrollView findFragmentLayoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (findFragmentLayoutScrollview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FindFragmentLayoutBinding((LinearLayout) rootView, findFragmentLayoutListivew,
          findFragmentLayoutScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
