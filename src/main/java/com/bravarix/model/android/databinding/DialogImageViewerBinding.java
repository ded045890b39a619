/*
 * Turns the dialog_image_viewer layout, a LinearLayout root with two ImageView children, close_iv
 * and image_view, into typed fields. Both inflate overloads end in bind. bind either returns a
 * binding with both views set or throws NullPointerException naming the first ID it could not
 * find.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class DialogImageViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView imageView;

  /**
   * closeIv and imageView share a type, so this order must match the call in bind; swapped
   * arguments would compile and would bind each field to the other image.
   */
  private DialogImageViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that it returns the layout root itself; attaching to a
    // non-null parent is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // close_iv is checked before image_view, so when both are missing the exception names
      // close_iv.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new DialogImageViewerBinding((LinearLayout) rootView, closeIv, imageView);
    }
    // For the case where only the second lookup fails, the resulting package:id/name string ends
    // in id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
