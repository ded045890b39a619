/*
 * Binds home_product_fragment: a LinearLayout root with a RecyclerView, a FrameLayout container
 * and an AppCompatImageView. bind resolves the three ids in order and hands them to the private
 * constructor. The only way to obtain an instance is through bind or one of the inflate overloads
 * that call it.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class HomeProductFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productCategory;

  @NonNull
  public final FrameLayout productListContainer;

  /**
   * Shares the tv_home_title id with HomeFragmentBinding, where it is also an AppCompatImageView,
   * and with FragmentShowerHomeListBinding, where it is a text view.
   */
  @NonNull
  public final AppCompatImageView tvHomeTitle;

  private HomeProductFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productCategory, @NonNull FrameLayout productListContainer,
      @NonNull AppCompatImageView tvHomeTitle) {
    this.rootView = rootView;
    this.productCategory = productCategory;
    this.productListContainer = productListContainer;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, inflate returns the new root and not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.home_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run product_category, product_list_container, tv_home_title; with only the container
    // absent, id is R.id.product_list_container when the block exits.
    missingId: {
      id = R.id.product_category;
      RecyclerView productCategory = ViewBindings.findChildViewById(rootView, id);
      if (productCategory == null) {
        break missingId;
      }

      id = R.id.product_list_container;
      FrameLayout productListContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      AppCompatImageView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      return new HomeProductFragmentBinding((LinearLayout) rootView, productCategory,
          productListContainer, tvHomeTitle);
    }
    // Only reached through a break above, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
