/*
 * Binds the share-image screen. inflate builds R.layout.share_image_fragment, and bind resolves
 * eight child views of a RelativeLayout root, in a fixed order, into public final fields. The
 * lookups run one after another, and the first absent id stops binding with a NullPointerException
 * carrying its resource name, so a returned binding has every field set. The one-argument inflate
 * is the parentless form of the three-argument one, and both end in bind. bind can also be called
 * directly on a view tree inflated elsewhere.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ShareImageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView erCodeXcx;

  @NonNull
  public final AppCompatImageView ivShareContent;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayoutCompat shareContent;

  @NonNull
  public final LinearLayout sharePanel;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private. Only bind creates instances, after all eight lookups have succeeded.
   */
  private ShareImageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatImageView erCodeXcx,
      @NonNull AppCompatImageView ivShareContent, @NonNull ImageView ivUserIcon,
      @NonNull RecyclerView recycler, @NonNull LinearLayoutCompat shareContent,
      @NonNull LinearLayout sharePanel, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.erCodeXcx = erCodeXcx;
    this.ivShareContent = ivShareContent;
    this.ivUserIcon = ivUserIcon;
    this.recycler = recycler;
    this.shareContent = shareContent;
    this.sharePanel = sharePanel;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, because inflating with attach set to true
    // returns the parent rather than the layout's root. The optional attach happens through
    // addView instead, so bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.share_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when several are absent. If both
    // close_img and recycler are missing, the message names close_img, because its check runs
    // first.
    missingId: {
      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.er_code_xcx;
      AppCompatImageView erCodeXcx = ViewBindings.findChildViewById(rootView, id);
      if (erCodeXcx == null) {
        break missingId;
      }

      id = R.id.iv_share_content;
      AppCompatImageView ivShareContent = ViewBindings.findChildViewById(rootView, id);
      if (ivShareContent == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.share_content;
      LinearLayoutCompat shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_panel;
      LinearLayout sharePanel = ViewBindings.findChildViewById(rootView, id);
      if (sharePanel == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the root passed
      // in to be a RelativeLayout.
      return new ShareImageFragmentBinding((RelativeLayout) rootView, closeImg, erCodeXcx,
          ivShareContent, ivUserIcon, recycler, shareContent, sharePanel, tvTaskName);
    }
    // id still holds the lookup that broke out of the block, and getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
