/*
 * Binds the share dialog layout, whose root is a ShapeLinearLayout holding a single RecyclerView.
 * inflate builds the tree from R.layout.share_dialog and passes its root to bind. bind finds
 * rv_share_list and wraps it with the root in the binding, or throws a NullPointerException naming
 * the id when the list is absent.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.bravarix.model.android.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvShareList;

  private ShareDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvShareList) {
    this.rootView = rootView;
    this.rvShareList = rvShareList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Attaching, when asked, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_share_list;
      RecyclerView rvShareList = ViewBindings.findChildViewById(rootView, id);
      if (rvShareList == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound root is not a ShapeLinearLayout.
      return new ShareDialogBinding((ShapeLinearLayout) rootView, rvShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
