/*
 * Binds the shower_detail_list_fragment layout, whose root is a LinearLayout, to its single
 * required child, an EmptyRecyclerView. Both inflate overloads end in bind, which returns a
 * binding only after finding that child, so rvShowerList is never null on an instance.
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

public final class ShowerDetailListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView rvShowerList;

  private ShowerDetailListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView rvShowerList) {
    this.rootView = rootView;
    this.rvShowerList = rvShowerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowerDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * parent must be non-null in that case or addView throws.
   */
  @NonNull
  public static ShowerDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shower_detail_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowerDetailListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always reports rv_shower_list as the missing id.
    missingId: {
      id = R.id.rv_shower_list;
      EmptyRecyclerView rvShowerList = ViewBindings.findChildViewById(rootView, id);
      if (rvShowerList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ShowerDetailListFragmentBinding((LinearLayout) rootView, rvShowerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
