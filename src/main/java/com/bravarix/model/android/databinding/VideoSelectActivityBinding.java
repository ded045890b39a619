/*
 * Binds the video_select_activity layout: a LinearLayout root holding a FloatActionButton, a
 * StatusLayout and a RecyclerView. The inflate overloads create the tree from the layout, attach
 * it to a parent only when asked, and finish in bind. bind finds the three children in turn, and
 * at the first missing one it throws a NullPointerException carrying that view's resource name
 * instead of returning a partly filled binding.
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

import com.hjq.widget.view.FloatActionButton;
import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.StatusLayout;

public final class VideoSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatActionButton fabVideoSelectFloating;

  /**
   * Typed as StatusLayout, so the view with id hl_video_select_hint must be that class or a
   * subclass; otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final StatusLayout hlVideoSelectHint;

  @NonNull
  public final RecyclerView rvVideoSelectList;

  private VideoSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabVideoSelectFloating, @NonNull StatusLayout hlVideoSelectHint,
      @NonNull RecyclerView rvVideoSelectList) {
    this.rootView = rootView;
    this.fabVideoSelectFloating = fabVideoSelectFloating;
    this.hlVideoSelectHint = hlVideoSelectHint;
    this.rvVideoSelectList = rvVideoSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned binding's root has no parent, and placing it is left
    // to the caller.
    View root = inflater.inflate(R.layout.video_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fab_video_select_floating;
      FloatActionButton fabVideoSelectFloating = ViewBindings.findChildViewById(rootView, id);
      if (fabVideoSelectFloating == null) {
        break missingId;
      }

      id = R.id.hl_video_select_hint;
      StatusLayout hlVideoSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (hlVideoSelectHint == null) {
        break missingId;
      }

      id = R.id.rv_video_select_list;
      RecyclerView rvVideoSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoSelectList == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new VideoSelectActivityBinding((LinearLayout) rootView, fabVideoSelectFloating,
          hlVideoSelectHint, rvVideoSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
