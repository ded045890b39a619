/*
 * Binds view_refresh_header, a LinearLayout with a Lottie animation view and a text view, to typed
 * fields. inflate produces the tree and bind resolves both children by ID. It returns a binding
 * only when both are present and otherwise throws a NullPointerException carrying the first
 * missing ID's resource name.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bravarix.model.android.R;

public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; the binding only stores it, so starting or
   * stopping the animation is left to callers.
   */
  @NonNull
  public final LottieAnimationView refreshHeadLoading;

  @NonNull
  public final TextView refreshHeadText;

  private ViewRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView refreshHeadLoading, @NonNull TextView refreshHeadText) {
    this.rootView = rootView;
    this.refreshHeadLoading = refreshHeadLoading;
    this.refreshHeadText = refreshHeadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // refresh_head_loading is checked before refresh_head_text, so when both are missing the
      // message names refresh_head_loading.
      id = R.id.refresh_head_loading;
      LottieAnimationView refreshHeadLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeadLoading == null) {
        break missingId;
      }

      id = R.id.refresh_head_text;
      TextView refreshHeadText = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeadText == null) {
        break missingId;
      }

      return new ViewRefreshHeaderBinding((LinearLayout) rootView, refreshHeadLoading,
          refreshHeadText);
    }
    // Reached only through a break, so id here is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
