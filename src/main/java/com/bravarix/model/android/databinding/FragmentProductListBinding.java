/*
 * Maps the fragment_product_list layout onto typed fields: a SmartRefreshLayout, a
 * WrapRecyclerView, a TextView and a LinearLayout, all under a FrameLayout root. inflate hands the
 * new tree to bind. bind checks the four ids in declaration order and constructs the holder only
 * once each is found.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.bravarix.model.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final WrapRecyclerView rvProductList;

  @NonNull
  public final TextView tvCategoryTop;

  @NonNull
  public final LinearLayout vCategoryContainer;

  private FragmentProductListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull WrapRecyclerView rvProductList,
      @NonNull TextView tvCategoryTop, @NonNull LinearLayout vCategoryContainer) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.rvProductList = rvProductList;
    this.tvCategoryTop = tvCategoryTop;
    this.vCategoryContainer = vCategoryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true the root is added by
    // hand, after inflation and before binding.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run rl_refresh, rv_product_list, tv_category_top, v_category_container; if the
    // first two resolve but tv_category_top does not, id holds R.id.tv_category_top when the block
    // is left.
    missingId: {
      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      WrapRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_category_top;
      TextView tvCategoryTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTop == null) {
        break missingId;
      }

      id = R.id.v_category_container;
      LinearLayout vCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the type returned by
      // getRoot.
      return new FragmentProductListBinding((FrameLayout) rootView, rlRefresh, rvProductList,
          tvCategoryTop, vCategoryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces here as a NullPointerException with the resource name appended,
    // rather than as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
