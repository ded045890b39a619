/*
 * Binds fragment_image_model_detail, a FrameLayout-rooted layout with ten required children: two
 * TextViews, two ImageViews, an AppCompatButton, an AppCompatImageView, a SurfaceView, a
 * LinearLayout, a SimpleRatingBar and a LinearLayoutCompat. inflate builds the tree and hands it
 * to bind. bind resolves each child through ViewBindings in the order the fields are declared. It
 * either returns a fully populated holder or throws, so a holder never carries a null view. The
 * public fields are final and fixed at construction, making the holder a read-only map from layout
 * ids to typed views.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SimpleRatingBar;
import com.bravarix.model.android.R;

public final class FragmentImageModelDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Its type comes from the cast in bind, which
   * throws ClassCastException if the inflated root is not a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appraiseLabel;

  @NonNull
  public final ImageView btn3d;

  @NonNull
  public final ImageView btnAr;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final AppCompatImageView ivModelBg;

  @NonNull
  public final SurfaceView ivModelFace;

  @NonNull
  public final LinearLayout printContainer;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final LinearLayoutCompat vRatingBarContainer;

  /**
   * Called only by bind, after all ten lookups succeeded.
   */
  private FragmentImageModelDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appraiseLabel, @NonNull ImageView btn3d, @NonNull ImageView btnAr,
      @NonNull AppCompatButton btnPrint, @NonNull AppCompatImageView ivModelBg,
      @NonNull SurfaceView ivModelFace, @NonNull LinearLayout printContainer,
      @NonNull SimpleRatingBar ratingBar, @NonNull TextView tvModelName,
      @NonNull LinearLayoutCompat vRatingBarContainer) {
    this.rootView = rootView;
    this.appraiseLabel = appraiseLabel;
    this.btn3d = btn3d;
    this.btnAr = btnAr;
    this.btnPrint = btnPrint;
    this.ivModelBg = ivModelBg;
    this.ivModelFace = ivModelFace;
    this.printContainer = printContainer;
    this.ratingBar = ratingBar;
    this.tvModelName = tvModelName;
    this.vRatingBarContainer = vRatingBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's XML layout
    // attributes go unresolved and the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and the add is done below. This way bind receives the same root whether or not it ends up
    // attached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_model_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageModelDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before searching, so when a break fires, id is the one not found. If
    // btn_Ar is absent, for example, appraise_label and btn_3d were found and lookup stops before
    // btn_print.
    missingId: {
      id = R.id.appraise_label;
      TextView appraiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (appraiseLabel == null) {
        break missingId;
      }

      id = R.id.btn_3d;
      ImageView btn3d = ViewBindings.findChildViewById(rootView, id);
      if (btn3d == null) {
        break missingId;
      }

      id = R.id.btn_Ar;
      ImageView btnAr = ViewBindings.findChildViewById(rootView, id);
      if (btnAr == null) {
        break missingId;
      }

      id = R.id.btn_print;
      AppCompatButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.iv_model_bg;
      AppCompatImageView ivModelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivModelBg == null) {
        break missingId;
      }

      // The same id name appears in the cabin detail binding. Each bind searches only under the
      // root view it was given, so the two layouts do not interfere.
      id = R.id.iv_model_face;
      SurfaceView ivModelFace = ViewBindings.findChildViewById(rootView, id);
      if (ivModelFace == null) {
        break missingId;
      }

      id = R.id.print_container;
      LinearLayout printContainer = ViewBindings.findChildViewById(rootView, id);
      if (printContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.v_rating_bar_container;
      LinearLayoutCompat vRatingBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRatingBarContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (two
      // TextViews, two ImageViews), so a swap would still compile and put the wrong view in a
      // field.
      return new FragmentImageModelDetailBinding((FrameLayout) rootView, appraiseLabel, btn3d,
          btnAr, btnPrint, ivModelBg, ivModelFace, printContainer, ratingBar, tvModelName,
          vRatingBarContainer);
    }
    // The failure is an unchecked NullPointerException, so callers need no try block. Its message
    // carries the resolved name, such as one ending in id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
