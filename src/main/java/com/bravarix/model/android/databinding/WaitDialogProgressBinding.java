/*
 * Binds wait_dialog_progress, a CardView with a Lottie animation view and a message view, to typed
 * fields. inflate builds the tree and bind resolves lottie_animation_view and then
 * tv_wait_message. bind returns a binding only when both are found and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.widget.view.SmartTextView;
import com.bravarix.model.android.R;

public final class WaitDialogProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Shares the tv_wait_message ID with WaitDialogBinding, but each lookup searches only inside the
   * root passed to bind, so the two layouts do not interfere.
   */
  @NonNull
  public final SmartTextView tvWaitMessage;

  private WaitDialogProgressBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull SmartTextView tvWaitMessage) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wait_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static WaitDialogProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout lacking both children reports lottie_animation_view.
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_wait_message;
      SmartTextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      return new WaitDialogProgressBinding((CardView) rootView, lottieAnimationView, tvWaitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
