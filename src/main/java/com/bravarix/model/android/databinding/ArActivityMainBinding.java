/*
 * Binds the AR screen layout: a FrameLayout root holding a fragment container and a close image.
 * bind resolves both by id and stops at the first one that is absent. The resulting holder gives
 * typed access to those two views and the root.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ArActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the container view itself, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView arFragment;

  @NonNull
  public final ImageView ivClose;

  private ArActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView arFragment, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.arFragment = arFragment;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.ar_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // arFragment is checked before iv_close, so when both are absent the message names
      // arFragment.
      id = R.id.arFragment;
      FragmentContainerView arFragment = ViewBindings.findChildViewById(rootView, id);
      if (arFragment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires a FrameLayout root.
      return new ArActivityMainBinding((FrameLayout) rootView, arFragment, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
