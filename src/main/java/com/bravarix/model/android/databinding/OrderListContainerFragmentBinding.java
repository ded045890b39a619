/*
 * Binds the order_list_container_fragment layout, whose LinearLayout root holds a RecyclerView and
 * a NestedViewPager. Both inflate methods pass the inflated root to bind. bind finds rv_model_tab
 * and then vp_model_pager and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.bravarix.model.android.R;

public final class OrderListContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvModelTab;

  @NonNull
  public final NestedViewPager vpModelPager;

  private OrderListContainerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvModelTab, @NonNull NestedViewPager vpModelPager) {
    this.rootView = rootView;
    this.rvModelTab = rvModelTab;
    this.vpModelPager = vpModelPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.order_list_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at the end; if rv_model_tab is missing,
   * vp_model_pager is never searched.
   */
  @NonNull
  public static OrderListContainerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_model_tab;
      RecyclerView rvModelTab = ViewBindings.findChildViewById(rootView, id);
      if (rvModelTab == null) {
        break missingId;
      }

      id = R.id.vp_model_pager;
      NestedViewPager vpModelPager = ViewBindings.findChildViewById(rootView, id);
      if (vpModelPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though both
      // children were found.
      return new OrderListContainerFragmentBinding((LinearLayout) rootView, rvModelTab,
          vpModelPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
