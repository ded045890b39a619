/*
 * Binds R.layout.product_material_detail_fragment to a RelativeLayout root and two typed child
 * views, a Banner and a TitleBar from the libraries it imports. inflate builds the tree detached,
 * optionally adds it to parent and hands it to bind. bind returns an instance only when both ids
 * are found.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.bravarix.model.android.R;
import com.youth.banner.Banner;

public final class ProductMaterialDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TitleBar titleBar;

  private ProductMaterialDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMaterialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMaterialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.product_material_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks R.id.banner first, so when both views are missing, the error names banner, not
   * title_bar.
   */
  @NonNull
  public static ProductMaterialDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ProductMaterialDetailFragmentBinding((RelativeLayout) rootView, banner, titleBar);
    }
    // id still holds the id that failed, so the name resolved here, for example
    // "com.bravarix.model.android:id/title_bar", is the one put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
