/*
 * Gives typed, final references to the 17 required views of the fragment_model_comment layout.
 * inflate inflates that layout into a new root and hands it to bind. bind looks up every child by
 * ID in a fixed order and builds the instance through the private constructor only when all are
 * found; otherwise it throws a NullPointerException naming the first missing ID. The root must be
 * a FrameLayout, since bind casts it after the lookups, and getRoot returns that same view.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SimpleRatingBar;
import com.bravarix.model.android.R;

/**
 * Has no setters, and every view field is final, so the set of views is fixed when bind runs. Code
 * that needs views from another inflation must bind that new root.
 */
public final class FragmentModelCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnComment;

  @NonNull
  public final EditText etCommentContentFour;

  @NonNull
  public final EditText etCommentContentOne;

  @NonNull
  public final EditText etCommentContentThree;

  @NonNull
  public final EditText etCommentContentTwo;

  @NonNull
  public final EditText etCommentContentZero;

  @NonNull
  public final AppCompatImageView ivModelFace;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvCommentTagFour;

  @NonNull
  public final TextView tvCommentTagOne;

  @NonNull
  public final TextView tvCommentTagThree;

  @NonNull
  public final AppCompatTextView tvCommentTagTwo;

  @NonNull
  public final LinearLayout vCommentFourContainer;

  @NonNull
  public final LinearLayout vCommentOneContainer;

  @NonNull
  public final LinearLayout vCommentThreeContainer;

  @NonNull
  public final LinearLayout vCommentTwoContainer;

  /**
   * bind passes arguments in this exact order. Many parameters share a type (five EditText, four
   * LinearLayout), so swapping two in the call would still compile but would put views in the
   * wrong fields.
   */
  private FragmentModelCommentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnComment, @NonNull EditText etCommentContentFour,
      @NonNull EditText etCommentContentOne, @NonNull EditText etCommentContentThree,
      @NonNull EditText etCommentContentTwo, @NonNull EditText etCommentContentZero,
      @NonNull AppCompatImageView ivModelFace, @NonNull SimpleRatingBar ratingBar,
      @NonNull TextView tvAppraise, @NonNull TextView tvCommentTagFour,
      @NonNull TextView tvCommentTagOne, @NonNull TextView tvCommentTagThree,
      @NonNull AppCompatTextView tvCommentTagTwo, @NonNull LinearLayout vCommentFourContainer,
      @NonNull LinearLayout vCommentOneContainer, @NonNull LinearLayout vCommentThreeContainer,
      @NonNull LinearLayout vCommentTwoContainer) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.etCommentContentFour = etCommentContentFour;
    this.etCommentContentOne = etCommentContentOne;
    this.etCommentContentThree = etCommentContentThree;
    this.etCommentContentTwo = etCommentContentTwo;
    this.etCommentContentZero = etCommentContentZero;
    this.ivModelFace = ivModelFace;
    this.ratingBar = ratingBar;
    this.tvAppraise = tvAppraise;
    this.tvCommentTagFour = tvCommentTagFour;
    this.tvCommentTagOne = tvCommentTagOne;
    this.tvCommentTagThree = tvCommentTagThree;
    this.tvCommentTagTwo = tvCommentTagTwo;
    this.vCommentFourContainer = vCommentFourContainer;
    this.vCommentOneContainer = vCommentOneContainer;
    this.vCommentThreeContainer = vCommentThreeContainer;
    this.vCommentTwoContainer = vCommentTwoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to FrameLayout. If attaching were left to the inflater, it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_model_comment, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    // If bind then throws, the root stays added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelCommentBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the ID that was not found.
    int id;
    missingId: {
      // btn_comment is tried first, so a root that is not a ViewGroup, where findChildViewById
      // finds nothing, always reports btn_comment.
      id = R.id.btn_comment;
      AppCompatButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.et_comment_content_four;
      EditText etCommentContentFour = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContentFour == null) {
        break missingId;
      }

      id = R.id.et_comment_content_one;
      EditText etCommentContentOne = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContentOne == null) {
        break missingId;
      }

      id = R.id.et_comment_content_three;
      EditText etCommentContentThree = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContentThree == null) {
        break missingId;
      }

      id = R.id.et_comment_content_two;
      EditText etCommentContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContentTwo == null) {
        break missingId;
      }

      id = R.id.et_comment_content_zero;
      EditText etCommentContentZero = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContentZero == null) {
        break missingId;
      }

      id = R.id.iv_model_face;
      AppCompatImageView ivModelFace = ViewBindings.findChildViewById(rootView, id);
      if (ivModelFace == null) {
        break missingId;
      }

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

      id = R.id.tv_comment_tag_four;
      TextView tvCommentTagFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTagFour == null) {
        break missingId;
      }

      id = R.id.tv_comment_tag_one;
      TextView tvCommentTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTagOne == null) {
        break missingId;
      }

      id = R.id.tv_comment_tag_three;
      TextView tvCommentTagThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTagThree == null) {
        break missingId;
      }

      id = R.id.tv_comment_tag_two;
      // The lookup's generic type is inferred from this AppCompatTextView variable. If the layout
      // declares tv_comment_tag_two as a plain TextView, the assignment throws ClassCastException
      // instead of the missing-view exception.
      AppCompatTextView tvCommentTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTagTwo == null) {
        break missingId;
      }

      id = R.id.v_comment_four_container;
      LinearLayout vCommentFourContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCommentFourContainer == null) {
        break missingId;
      }

      id = R.id.v_comment_one_container;
      LinearLayout vCommentOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCommentOneContainer == null) {
        break missingId;
      }

      id = R.id.v_comment_three_container;
      LinearLayout vCommentThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCommentThreeContainer == null) {
        break missingId;
      }

      id = R.id.v_comment_two_container;
      LinearLayout vCommentTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCommentTwoContainer == null) {
        break missingId;
      }

      // The cast runs only after all 17 lookups succeed, so a root that is not a FrameLayout fails
      // here only when no child is missing.
      return new FragmentModelCommentBinding((FrameLayout) rootView, btnComment,
          etCommentContentFour, etCommentContentOne, etCommentContentThree, etCommentContentTwo,
          etCommentContentZero, ivModelFace, ratingBar, tvAppraise, tvCommentTagFour, tvCommentTagOne,
          tvCommentTagThree, tvCommentTagTwo, vCommentFourContainer, vCommentOneContainer,
          vCommentThreeContainer, vCommentTwoContainer);
    }
    // Reached only through a break out of the labeled block. id still holds the ID tried last, and
    // getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
