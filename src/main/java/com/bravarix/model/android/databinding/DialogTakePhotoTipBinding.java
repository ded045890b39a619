/*
 * Turns the dialog_take_photo_tip layout, a LinearLayout root holding an AppCompatCheckBox, a
 * TextView and a Button, into typed fields. inflate builds the tree from that layout and hands the
 * root to bind. bind looks up dialog_visible, dialog_visible_tv and i_know in that order. It
 * returns a binding only when all three are found and otherwise throws NullPointerException naming
 * the first ID that was not.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class DialogTakePhotoTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox dialogVisible;

  @NonNull
  public final TextView dialogVisibleTv;

  @NonNull
  public final Button iKnow;

  /**
   * AppCompatCheckBox is itself a subclass of both TextView and Button, so misordering the
   * arguments in bind's call could still compile; the order must be kept by hand.
   */
  private DialogTakePhotoTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox dialogVisible, @NonNull TextView dialogVisibleTv,
      @NonNull Button iKnow) {
    this.rootView = rootView;
    this.dialogVisible = dialogVisible;
    this.dialogVisibleTv = dialogVisibleTv;
    this.iKnow = iKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePhotoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePhotoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that it returns the layout root rather than the parent;
    // a non-null parent is then attached to only when asked.
    View root = inflater.inflate(R.layout.dialog_take_photo_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePhotoTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // If dialog_visible is absent, id stays at R.id.dialog_visible and neither later lookup
      // runs, so the message names dialog_visible whatever else is missing.
      id = R.id.dialog_visible;
      AppCompatCheckBox dialogVisible = ViewBindings.findChildViewById(rootView, id);
      if (dialogVisible == null) {
        break missingId;
      }

      id = R.id.dialog_visible_tv;
      TextView dialogVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogVisibleTv == null) {
        break missingId;
      }

      id = R.id.i_know;
      Button iKnow = ViewBindings.findChildViewById(rootView, id);
      if (iKnow == null) {
        break missingId;
      }

      return new DialogTakePhotoTipBinding((LinearLayout) rootView, dialogVisible, dialogVisibleTv,
          iKnow);
    }
    // id always holds one of the three IDs above here, because only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
