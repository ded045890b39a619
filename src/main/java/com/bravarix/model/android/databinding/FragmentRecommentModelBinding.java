/*
 * Binds the fragment_recomment_model layout, whose FrameLayout root holds a single
 * WrapRecyclerView found by id rv_status_list. The inflate overloads produce the tree and pass it
 * to bind, which either wraps both views or throws when the list is absent.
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

import com.hjq.widget.layout.WrapRecyclerView;
import com.bravarix.model.android.R;

public final class FragmentRecommentModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed; bind confirms it is non-null before construction.
   */
  @NonNull
  public final WrapRecyclerView rvStatusList;

  private FragmentRecommentModelBinding(@NonNull FrameLayout rootView,
      @NonNull WrapRecyclerView rvStatusList) {
    this.rootView = rootView;
    this.rvStatusList = rvStatusList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommentModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the view is added to parent at most
    // once, by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_recomment_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommentModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_status_list;
      WrapRecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      return new FragmentRecommentModelBinding((FrameLayout) rootView, rvStatusList);
    }
    // With a single lookup, id can only be R.id.rv_status_list when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
