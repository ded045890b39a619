/*
 * Maps the fragment_my_model_list layout onto typed fields: an empty-state include, a
 * SmartRefreshLayout and an EmptyRecyclerView under a FrameLayout root. Both inflate overloads end
 * in bind. bind resolves each child by id in a fixed order and either returns a complete holder or
 * throws, so no field is left null.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.recycler.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyModelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the included empty-state layout, so its children are reached
   * through LayoutEmptyViewBinding rather than through this class.
   */
  @NonNull
  public final LayoutEmptyViewBinding idEmptyView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final EmptyRecyclerView rvModelList;

  private FragmentMyModelListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyViewBinding idEmptyView, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull EmptyRecyclerView rvModelList) {
    this.rootView = rootView;
    this.idEmptyView = idEmptyView;
    this.rlRefresh = rlRefresh;
    this.rvModelList = rvModelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching happens
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_my_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyModelListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the view not found, so
    // only the first missing view in this order is reported.
    missingId: {
      View idEmptyView;
      id = R.id.id_empty_view;
      idEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyView == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_idEmptyView = LayoutEmptyViewBinding.bind(idEmptyView);

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_model_list;
      EmptyRecyclerView rvModelList = ViewBindings.findChildViewById(rootView, id);
      if (rvModelList == null) {
        break missingId;
      }

      return new FragmentMyModelListBinding((FrameLayout) rootView, binding_idEmptyView, rlRefresh,
          rvModelList);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // com.bravarix.model.android:id/rl_refresh when the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
