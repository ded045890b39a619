/*
 * Binds the order_list_home_fragment layout, a LinearLayout root with a RecyclerView and a
 * NestedViewPager. The inflate methods hand the inflated root to bind. bind finds rv_order_tab and
 * then vp_order_pager and constructs the binding only if both are present; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class OrderListHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderTab;

  @NonNull
  public final NestedViewPager vpOrderPager;

  private OrderListHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderTab, @NonNull NestedViewPager vpOrderPager) {
    this.rootView = rootView;
    this.rvOrderTab = rvOrderTab;
    this.vpOrderPager = vpOrderPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_list_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rv_order_tab is absent, id still holds R.id.rv_order_tab at the break, so the message names
   * it and vp_order_pager is never searched.
   */
  @NonNull
  public static OrderListHomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_order_tab;
      RecyclerView rvOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTab == null) {
        break missingId;
      }

      id = R.id.vp_order_pager;
      NestedViewPager vpOrderPager = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderPager == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new OrderListHomeFragmentBinding((LinearLayout) rootView, rvOrderTab, vpOrderPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
