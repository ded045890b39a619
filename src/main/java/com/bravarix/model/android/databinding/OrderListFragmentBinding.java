/*
 * Binds the order_list_fragment layout: a LinearLayout root holding a SmartRefreshLayout, an
 * EmptyRecyclerView and an included empty-state view. The included view is itself wrapped in a
 * LayoutEmptyViewBinding, so callers reach its children through idEmptyView rather than through
 * fields here. As in the other bindings, bind searches the ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.recycler.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; its root is the view found under id_empty_view.
   */
  @NonNull
  public final LayoutEmptyViewBinding idEmptyView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final EmptyRecyclerView rvList;

  private OrderListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding idEmptyView, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull EmptyRecyclerView rvList) {
    this.rootView = rootView;
    this.idEmptyView = idEmptyView;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_empty_view;
      // Searched as plain View because the nested binding, not this class, decides the type of the
      // included root.
      View idEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyView == null) {
        break missingId;
      }
      // Runs only after the included root is found. If this call throws, the exception leaves bind
      // directly instead of reaching the missing-id message below, and rl_refresh and rv_list are
      // never searched.
      LayoutEmptyViewBinding binding_idEmptyView = LayoutEmptyViewBinding.bind(idEmptyView);

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EmptyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new OrderListFragmentBinding((LinearLayout) rootView, binding_idEmptyView, rlRefresh,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
