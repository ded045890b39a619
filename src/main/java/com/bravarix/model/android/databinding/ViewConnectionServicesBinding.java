/*
 * Binds the view_connection_services layout, an image view and a text view under a RelativeLayout
 * root, to typed references. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child by ID and either returns a binding holding them all or throws
 * naming the first one absent. Instances are made only through bind, so each field is set once and
 * never null.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ViewConnectionServicesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgConnectionServices;

  @NonNull
  public final TextView tvConnectionServices;

  private ViewConnectionServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgConnectionServices,
      @NonNull TextView tvConnectionServices) {
    this.rootView = rootView;
    this.imgConnectionServices = imgConnectionServices;
    this.tvConnectionServices = tvConnectionServices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectionServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to apply to and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectionServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params can be built for the root; attaching is left to the
    // addView call below. attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_connection_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectionServicesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_connection_services;
      AppCompatImageView imgConnectionServices = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectionServices == null) {
        break missingId;
      }

      id = R.id.tv_connection_services;
      TextView tvConnectionServices = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionServices == null) {
        break missingId;
      }

      return new ViewConnectionServicesBinding((RelativeLayout) rootView, imgConnectionServices,
          tvConnectionServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
