/*
 * Gives typed, final references to the 11 required views of the fragment_model_detail layout,
 * following the same pattern as the other bindings here. inflate creates the root and passes it to
 * bind, and bind checks each child ID in turn, then either builds the instance or throws a
 * NullPointerException naming the first missing ID. The root has to be a FrameLayout, and getRoot
 * returns it unchanged.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.SimpleRatingBar;
import com.bravarix.model.android.R;

public final class FragmentModelDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appraiseLabel;

  @NonNull
  public final TextView btn3d;

  @NonNull
  public final TextView btnAr;

  /**
   * Here iv_model_face is bound as a SurfaceView, while the comment layout's binding expects an
   * AppCompatImageView for the same ID. Each bind searches only its own root, so two layouts can
   * use one ID for different view types.
   */
  @NonNull
  public final SurfaceView ivModelFace;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final LinearLayout rightBtnContainer;

  @NonNull
  public final RelativeLayout rlModelContainer;

  @NonNull
  public final RecyclerView rvSelectBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final LinearLayoutCompat vRatingBarContainer;

  private FragmentModelDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appraiseLabel, @NonNull TextView btn3d, @NonNull TextView btnAr,
      @NonNull SurfaceView ivModelFace, @NonNull SimpleRatingBar ratingBar,
      @NonNull LinearLayout rightBtnContainer, @NonNull RelativeLayout rlModelContainer,
      @NonNull RecyclerView rvSelectBg, @NonNull TitleBar titleBar, @NonNull TextView tvModelName,
      @NonNull LinearLayoutCompat vRatingBarContainer) {
    this.rootView = rootView;
    this.appraiseLabel = appraiseLabel;
    this.btn3d = btn3d;
    this.btnAr = btnAr;
    this.ivModelFace = ivModelFace;
    this.ratingBar = ratingBar;
    this.rightBtnContainer = rightBtnContainer;
    this.rlModelContainer = rlModelContainer;
    this.rvSelectBg = rvSelectBg;
    this.titleBar = titleBar;
    this.tvModelName = tvModelName;
    this.vRatingBarContainer = vRatingBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_model_detail, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The add has already happened, so if bind throws, parent keeps a root that has no binding.
    return bind(root);
  }

  @NonNull
  public static FragmentModelDetailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.appraise_label;
      TextView appraiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (appraiseLabel == null) {
        break missingId;
      }

      id = R.id.btn_3d;
      TextView btn3d = ViewBindings.findChildViewById(rootView, id);
      if (btn3d == null) {
        break missingId;
      }

      id = R.id.btn_Ar;
      TextView btnAr = ViewBindings.findChildViewById(rootView, id);
      if (btnAr == null) {
        break missingId;
      }

      // The SurfaceView type is enforced at this assignment. A layout that declares another class
      // for this ID fails with ClassCastException, not with the missing-view message.
      id = R.id.iv_model_face;
      SurfaceView ivModelFace = ViewBindings.findChildViewById(rootView, id);
      if (ivModelFace == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.right_btn_container;
      LinearLayout rightBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnContainer == null) {
        break missingId;
      }

      id = R.id.rl_model_container;
      RelativeLayout rlModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlModelContainer == null) {
        break missingId;
      }

      id = R.id.rv_select_bg;
      RecyclerView rvSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // The root is cast only after all 11 lookups pass, so a missing child is always reported
      // before a wrong root type.
      return new FragmentModelDetailBinding((FrameLayout) rootView, appraiseLabel, btn3d, btnAr,
          ivModelFace, ratingBar, rightBtnContainer, rlModelContainer, rvSelectBg, titleBar,
          tvModelName, vRatingBarContainer);
    }
    // Runs only after a break, with id set to the lookup that failed. For example, if title_bar is
    // absent, the first eight lookups have passed, and the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
