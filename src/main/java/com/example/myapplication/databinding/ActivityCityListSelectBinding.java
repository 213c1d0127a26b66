/*
 * Holds typed references to the views of the activity_city_list_select layout, each looked up once
 * when the binding is built. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves every required child by id and passes them to the private constructor. After
 * that, the public fields and getRoot give direct access with no further lookups. A missing child
 * stops construction with an exception rather than leaving a null field.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.midador.dkh.view.pckerview.style.citylist.sortlistview.SideBar;
import com.midador.dkh.view.pckerview.style.citylist.widget.CleanableEditView;

public final class ActivityCityListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditView cityInputText;

  @NonNull
  public final ListView countryLvcountry;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final TextView currentCityTag;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView localCity;

  @NonNull
  public final TextView localCityTag;

  @NonNull
  public final SideBar sidrbar;

  /**
   * Private, so the only way to get an instance is through bind's null checks; it just stores the
   * references it receives.
   */
  private ActivityCityListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditView cityInputText, @NonNull ListView countryLvcountry,
      @NonNull TextView currentCity, @NonNull TextView currentCityTag, @NonNull TextView dialog,
      @NonNull ImageView imgBack, @NonNull TextView localCity, @NonNull TextView localCityTag,
      @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.cityInputText = cityInputText;
    this.countryLvcountry = countryLvcountry;
    this.currentCity = currentCity;
    this.currentCityTag = currentCityTag;
    this.dialog = dialog;
    this.imgBack = imgBack;
    this.localCity = localCity;
    this.localCityTag = localCityTag;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, which
    // is what bind needs, while a given parent still supplies layout parameters; attachToParent
    // set to true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_city_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListSelectBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null result jumps past the return with id
    // still holding that lookup's id, so only the first missing view is reported.
    missingId: {
      id = R.id.cityInputText;
      CleanableEditView cityInputText = ViewBindings.findChildViewById(rootView, id);
      if (cityInputText == null) {
        break missingId;
      }

      id = R.id.country_lvcountry;
      ListView countryLvcountry = ViewBindings.findChildViewById(rootView, id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.currentCity;
      TextView currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.currentCityTag;
      TextView currentCityTag = ViewBindings.findChildViewById(rootView, id);
      if (currentCityTag == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.localCity;
      TextView localCity = ViewBindings.findChildViewById(rootView, id);
      if (localCity == null) {
        break missingId;
      }

      id = R.id.localCityTag;
      TextView localCityTag = ViewBindings.findChildViewById(rootView, id);
      if (localCityTag == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCityListSelectBinding((LinearLayout) rootView, cityInputText,
          countryLvcountry, currentCity, currentCityTag, dialog, imgBack, localCity, localCityTag,
          sidrbar);
    }
    // getResourceName returns the full name in package:type/entry form, so if only the last lookup
    // fails the message ends in id/sidrbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
