/*
 * Binds R.layout.main_fragment_layout to a LinearLayout root with five typed child fields,
 * including two separate PageListScrollView instances. inflate builds the tree, optionally adds it
 * to a parent, and then passes it to bind. bind resolves the five ids in declaration order and
 * either returns a fully populated binding or throws, naming the first id that was not found.
 * Because the constructor is private, these factories are the only way to get an instance.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.midador.dkh.view.ImbeddedListView;
import com.midador.dkh.view.PageListScrollView;

public final class MainFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mainFragmentLayoutBtn;

  /**
   * One of two PageListScrollView fields. This one and mainFragmentLayoutScrollView are resolved
   * from different ids and are distinct views.
   */
  @NonNull
  public final PageListScrollView mainFragmentLayoutListScrollView;

  @NonNull
  public final ImbeddedListView mainFragmentLayoutListivew;

  @NonNull
  public final PageListScrollView mainFragmentLayoutScrollView;

  @NonNull
  public final LinearLayout mainFragmentLayoutTopApplyLayout;

  private MainFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button mainFragmentLayoutBtn,
      @NonNull PageListScrollView mainFragmentLayoutListScrollView,
      @NonNull ImbeddedListView mainFragmentLayoutListivew,
      @NonNull PageListScrollView mainFragmentLayoutScrollView,
      @NonNull LinearLayout mainFragmentLayoutTopApplyLayout) {
    this.rootView = rootView;
    this.mainFragmentLayoutBtn = mainFragmentLayoutBtn;
    this.mainFragmentLayoutListScrollView = mainFragmentLayoutListScrollView;
    this.mainFragmentLayoutListivew = mainFragmentLayoutListivew;
    this.mainFragmentLayoutScrollView = mainFragmentLayoutScrollView;
    this.mainFragmentLayoutTopApplyLayout = mainFragmentLayoutTopApplyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation. Attachment happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Five lookups run in this order. If the list scroll view is missing, for instance, the
      // error names main_fragment_layout_list_scroll_view and the remaining three ids are never
      // checked.
      id = R.id.main_fragment_layout_btn;
      Button mainFragmentLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayoutBtn == null) {
        break missingId;
      }

      id = R.id.main_fragment_layout_list_scroll_view;
      PageListScrollView mainFragmentLayoutListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayoutListScrollView == null) {
        break missingId;
      }

      id = R.id.main_fragment_layout_listivew;
      ImbeddedListView mainFragmentLayoutListivew = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayoutListivew == null) {
        break missingId;
      }

      id = R.id.main_fragment_layout_scroll_view;
      PageListScrollView mainFragmentLayoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.main_fragment_layout_top_apply_layout;
      // The generic return type is taken from this variable, so a view of another class under this
      // id fails with ClassCastException at the assignment rather than returning null.
      LinearLayout mainFragmentLayoutTopApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayoutTopApplyLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws before a binding is
      // created.
      return new MainFragmentLayoutBinding((LinearLayout) rootView, mainFragmentLayoutBtn,
          mainFragmentLayoutListScrollView, mainFragmentLayoutListivew, mainFragmentLayoutScrollView,
          mainFragmentLayoutTopApplyLayout);
    }
    // The numeric id is turned into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
