/*
 * Binds the product video banner: a RelativeLayout root holding a cover image, a play image and a
 * PlayerView. inflate builds the tree and hands it to bind. bind finds the three children by id in
 * order and builds the binding, or throws an exception naming the first child not found.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.PlayerView;

public final class ProductBannerVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoFace;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final PlayerView pvVideoPlayView;

  private ProductBannerVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivVideoFace, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull PlayerView pvVideoPlayView) {
    this.rootView = rootView;
    this.ivVideoFace = ivVideoFace;
    this.ivVideoPlay = ivVideoPlay;
    this.pvVideoPlayView = pvVideoPlayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBannerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBannerVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_banner_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBannerVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, and a null result breaks out with it still set. For
    // example, a missing PlayerView leaves id at R.id.pv_video_play_view after both image lookups
    // have succeeded.
    missingId: {
      id = R.id.iv_video_face;
      AppCompatImageView ivVideoFace = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFace == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.pv_video_play_view;
      PlayerView pvVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (pvVideoPlayView == null) {
        break missingId;
      }

      // All three children exist here. The root must be a RelativeLayout, or this cast throws a
      // ClassCastException.
      return new ProductBannerVideoViewBinding((RelativeLayout) rootView, ivVideoFace, ivVideoPlay,
          pvVideoPlayView);
    }
    // The numeric id is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
