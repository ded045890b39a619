/*
 * Holds typed references to the views of the address list screen, whose root is a FrameLayout.
 * Inflation funnels into bind, which finds a button, a refresh container, a list and an embedded
 * empty-state block by id. The empty-state block is wrapped in its own binding, so callers reach
 * its children through idEmptyView rather than as plain views.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.recycler.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AddressListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addAddress;

  /**
   * A nested binding, not a View; its root is the child found under id_empty_view.
   */
  @NonNull
  public final LayoutEmptyViewBinding idEmptyView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final EmptyRecyclerView rvList;

  private AddressListFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button addAddress,
      @NonNull LayoutEmptyViewBinding idEmptyView, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull EmptyRecyclerView rvList) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.idEmptyView = idEmptyView;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When a parent is given it only supplies
    // layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.address_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_address;
      Button addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.id_empty_view;
      // Looked up as a plain View and given its concrete types only through the nested binding
      // created next.
      View idEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the included block's own binding
      // surfaces before rl_refresh or rv_list are checked.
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

      // The root cast requires the layout's outermost view to be a FrameLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view report.
      return new AddressListFragmentBinding((FrameLayout) rootView, addAddress,
          binding_idEmptyView, rlRefresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
