/*
 * Gives typed access to the model_list_container_fragment layout, a LinearLayout root with a
 * RecyclerView (rv_model_tab) and a NestedViewPager (vp_model_pager). Callers either inflate it or
 * pass an existing tree to bind. Either way both children must be present, and the returned holder
 * keeps those references for its lifetime.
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

public final class ModelListContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvModelTab;

  @NonNull
  public final NestedViewPager vpModelPager;

  private ModelListContainerFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ModelListContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make layout params for the root. Adding the
    // root to it is left to the next line, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.model_list_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListContainerFragmentBinding bind(@NonNull View rootView) {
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

      return new ModelListContainerFragmentBinding((LinearLayout) rootView, rvModelTab,
          vpModelPager);
    }
    // getResourceName turns the failing id into its package:type/entry name. With rv_model_tab
    // present but vp_model_pager absent, the message ends in id/vp_model_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
