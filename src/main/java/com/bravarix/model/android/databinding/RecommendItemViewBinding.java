/*
 * Binds R.layout.recommend_item_view, whose root must be a LinearLayoutCompat, to typed fields for
 * seven child views. inflate builds the tree detached, adds it to parent only when asked and
 * passes it to bind. bind looks the seven ids up in a fixed order and throws a
 * NullPointerException naming the first one not found. Otherwise it builds an instance in which no
 * field is null.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class RecommendItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from the cast in bind, so the layout's root element must be a
   * LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final AppCompatImageView recommendModelFace;

  @NonNull
  public final TextView recommendModelName;

  /**
   * Typed as ImageView, so the view at R.id.tv_tag must be an ImageView or a subclass. A view of
   * another class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvTag;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private RecommendItemViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView likeIv,
      @NonNull TextView likeNumberTv, @NonNull AppCompatImageView recommendModelFace,
      @NonNull TextView recommendModelName, @NonNull ImageView tvTag, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.likeIv = likeIv;
    this.likeNumberTv = likeNumberTv;
    this.recommendModelFace = recommendModelFace;
    this.recommendModelName = recommendModelName;
    this.tvTag = tvTag;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root rather than parent.
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.recommend_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: with R.id.like_number_tv absent, the first lookup succeeds and the second breaks
   * out. The remaining five ids are never checked.
   */
  @NonNull
  public static RecommendItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.recommend_model_face;
      AppCompatImageView recommendModelFace = ViewBindings.findChildViewById(rootView, id);
      if (recommendModelFace == null) {
        break missingId;
      }

      id = R.id.recommend_model_name;
      TextView recommendModelName = ViewBindings.findChildViewById(rootView, id);
      if (recommendModelName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast comes last, after every id
      // check.
      return new RecommendItemViewBinding((LinearLayoutCompat) rootView, likeIv, likeNumberTv,
          recommendModelFace, recommendModelName, tvTag, userIcon, userName);
    }
    // E.g. "com.bravarix.model.android:id/user_name" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
