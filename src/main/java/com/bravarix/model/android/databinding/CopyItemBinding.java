/*
 * Wraps the root of the copy_item layout. This binding exposes no child views, so the object
 * carries only its LinearLayout root. Both inflate methods end in bind, which checks the root for
 * null and then casts it.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravarix.model.android.R;

public final class CopyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CopyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the addView below does the attaching, so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.copy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. Without this check it would pass through
    // the cast and be stored as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new CopyItemBinding((LinearLayout) rootView);
  }
}
