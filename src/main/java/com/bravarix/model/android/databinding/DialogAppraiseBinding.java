/*
 * Turns the dialog_appraise layout, a LinearLayoutCompat root with a SimpleRatingBar and a
 * TextView below it, into two typed fields. inflate builds the view tree and passes its root to
 * bind. bind finds both children by ID, rating_bar first, and throws NullPointerException if
 * either is absent, so a returned binding never has a null field.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SimpleRatingBar;
import com.bravarix.model.android.R;

public final class DialogAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView tvAppraise;

  private DialogAppraiseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleRatingBar ratingBar, @NonNull TextView tvAppraise) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvAppraise = tvAppraise;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root; attaching happens on the next
    // lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppraiseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // If rating_bar is absent, the block is left at once with id still set to R.id.rating_bar,
      // so tv_appraise is never searched and the message names rating_bar even when both are
      // missing.
      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_appraise;
      TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraise == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new DialogAppraiseBinding((LinearLayoutCompat) rootView, ratingBar, tvAppraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
