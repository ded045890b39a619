/*
 * Binds the share-model screen. inflate builds R.layout.share_model_fragment, and bind resolves
 * nine child views under a RelativeLayout root, checking each in turn and throwing a
 * NullPointerException with the resource name of the first id not found. The set of fields matches
 * the share-image binding plus imgModelFace, which is looked up third. Fields are assigned once in
 * the private constructor and never change, so a binding stays tied to the one view tree it was
 * built from.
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

public final class ShareModelFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView erCodeXcx;

  @NonNull
  public final AppCompatImageView imgModelFace;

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
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ShareModelFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatImageView erCodeXcx,
      @NonNull AppCompatImageView imgModelFace, @NonNull AppCompatImageView ivShareContent,
      @NonNull ImageView ivUserIcon, @NonNull RecyclerView recycler,
      @NonNull LinearLayoutCompat shareContent, @NonNull LinearLayout sharePanel,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.erCodeXcx = erCodeXcx;
    this.imgModelFace = imgModelFace;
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
  public static ShareModelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareModelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching happens below.
    View root = inflater.inflate(R.layout.share_model_fragment, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareModelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // img_model_face is checked after er_code_xcx and before iv_share_content. If it and a later
      // id are both absent, it is the one named.
      id = R.id.img_model_face;
      AppCompatImageView imgModelFace = ViewBindings.findChildViewById(rootView, id);
      if (imgModelFace == null) {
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

      // Reached only after all nine lookups succeed. The cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ShareModelFragmentBinding((RelativeLayout) rootView, closeImg, erCodeXcx,
          imgModelFace, ivShareContent, ivUserIcon, recycler, shareContent, sharePanel, tvTaskName);
    }
    // id holds the failed lookup, which getResourceName turns into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
