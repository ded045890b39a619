/*
 * Binds the fragment_shower_home_list layout: a FrameLayout root with a SmartRefreshLayout, a
 * WrapRecyclerView and an AppCompatTextView. The no-parent inflate delegates with null and false,
 * and the full overload inflates and optionally attaches. bind then resolves the three ids before
 * building the holder of final fields.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.bravarix.model.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShowerHomeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses id rl_status_refresh, not the rl_refresh id that the product and model list layouts here
   * use.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final WrapRecyclerView rvStatusList;

  @NonNull
  public final AppCompatTextView tvHomeTitle;

  private FragmentShowerHomeListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull WrapRecyclerView rvStatusList,
      @NonNull AppCompatTextView tvHomeTitle) {
    this.rootView = rootView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvStatusList = rvStatusList;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowerHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root receives no parent layout params from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowerHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shower_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowerHomeListBinding bind(@NonNull View rootView) {
    int id;
    // Order is refresh layout, list, title; the first null leaves id on that view and jumps past
    // the return to the throw.
    missingId: {
      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      AppCompatTextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs a FrameLayout root.
      return new FragmentShowerHomeListBinding((FrameLayout) rootView, rlStatusRefresh, rvStatusList,
          tvHomeTitle);
    }
    // For a missing title this yields com.bravarix.model.android:id/tv_home_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
