/*
 * Turns the dialog_user_icon_action layout, a LinearLayout root with four TextView children
 * (cancel, picture_select, picture_view and take_photo), into typed fields. inflate builds the
 * tree from that layout and passes its root to bind. bind looks the four up in that order. It
 * returns a binding only when every one is found and otherwise throws NullPointerException naming
 * the first missing ID.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class DialogUserIconActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView pictureSelect;

  @NonNull
  public final TextView pictureView;

  @NonNull
  public final TextView takePhoto;

  /**
   * All four parameters are TextView, so this order must match bind's call exactly; any swap would
   * compile and would attach one action to another's view.
   */
  private DialogUserIconActionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView pictureSelect, @NonNull TextView pictureView, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pictureSelect = pictureSelect;
    this.pictureView = pictureView;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserIconActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserIconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that it returns the layout root itself; a non-null
    // parent only lends the root its layout params until it is attached below.
    View root = inflater.inflate(R.layout.dialog_user_icon_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserIconActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // For example, if cancel and picture_select are found but picture_view is not, id is left at
      // R.id.picture_view and take_photo is never searched.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.picture_select;
      TextView pictureSelect = ViewBindings.findChildViewById(rootView, id);
      if (pictureSelect == null) {
        break missingId;
      }

      id = R.id.picture_view;
      TextView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogUserIconActionBinding((LinearLayout) rootView, cancel, pictureSelect,
          pictureView, takePhoto);
    }
    // For the case traced above, getResourceName yields a package:id/name string ending in
    // id/picture_view, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
