/*
 * Binds the views of the camera_x_fragment layout to typed fields, so callers reach the camera
 * preview, the photo and picture controls, the progress overlay and the list without looking each
 * one up. Both inflate methods end in bind, and a root that was inflated elsewhere can go straight
 * to bind. bind looks up seventeen child views by id. If all are present it builds the binding;
 * otherwise it throws an exception naming the first id it could not find. The root of the layout
 * must be a RelativeLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class CameraXFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns this same object typed as
   * RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind runs every null check
   * before it constructs, so none of these fields can hold null.
   */
  @NonNull
  public final RelativeLayout bottomActionContainer;

  @NonNull
  public final ImageView cameraFight;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectPicture;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivUploadPicture;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat selectPictureContainer;

  @NonNull
  public final LinearLayoutCompat takePhotoContainer;

  @NonNull
  public final LinearLayout takePhotoRuleContainer;

  @NonNull
  public final RelativeLayout topActionContainer;

  @NonNull
  public final LinearLayoutCompat uploadPictureContainer;

  /**
   * Private, so bind is the only way to build a binding. It stores its arguments as given and
   * checks nothing, relying on the checks in bind.
   */
  private CameraXFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomActionContainer, @NonNull ImageView cameraFight,
      @NonNull ImageView cameraSwitch, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelectPicture, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivUploadPicture, @NonNull PreviewView previewView,
      @NonNull RelativeLayout progressContainer, @NonNull TextView progressLabel,
      @NonNull ContentLoadingProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat selectPictureContainer,
      @NonNull LinearLayoutCompat takePhotoContainer, @NonNull LinearLayout takePhotoRuleContainer,
      @NonNull RelativeLayout topActionContainer,
      @NonNull LinearLayoutCompat uploadPictureContainer) {
    this.rootView = rootView;
    this.bottomActionContainer = bottomActionContainer;
    this.cameraFight = cameraFight;
    this.cameraSwitch = cameraSwitch;
    this.ivClose = ivClose;
    this.ivSelectPicture = ivSelectPicture;
    this.ivTakePhoto = ivTakePhoto;
    this.ivUploadPicture = ivUploadPicture;
    this.previewView = previewView;
    this.progressContainer = progressContainer;
    this.progressLabel = progressLabel;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.selectPictureContainer = selectPictureContainer;
    this.takePhotoContainer = takePhotoContainer;
    this.takePhotoRuleContainer = takePhotoRuleContainer;
    this.topActionContainer = topActionContainer;
    this.uploadPictureContainer = uploadPictureContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraXFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraXFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested. A non-null parent still supplies
    // layout params for the root, and the addView below attaches it. This way bind always receives
    // the layout's own root and not the parent, which is what inflate would return with attach set
    // to true.
    View root = inflater.inflate(R.layout.camera_x_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraXFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, and id still
    // holds the id that was just tried. Only a complete set of views reaches the constructor.
    missingId: {
      // Lookups run in this fixed order, so the first missing id in the order is the one reported.
      // If both iv_close and preview_view were absent, the message would name iv_close, because it
      // is checked first.
      id = R.id.bottom_action_container;
      RelativeLayout bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      id = R.id.camera_fight;
      ImageView cameraFight = ViewBindings.findChildViewById(rootView, id);
      if (cameraFight == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select_picture;
      ImageView ivSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPicture == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_upload_picture;
      ImageView ivUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPicture == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ContentLoadingProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_picture_container;
      LinearLayoutCompat selectPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPictureContainer == null) {
        break missingId;
      }

      id = R.id.take_photo_container;
      LinearLayoutCompat takePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoContainer == null) {
        break missingId;
      }

      id = R.id.take_photo_rule_container;
      LinearLayout takePhotoRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoRuleContainer == null) {
        break missingId;
      }

      id = R.id.top_action_container;
      RelativeLayout topActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topActionContainer == null) {
        break missingId;
      }

      id = R.id.upload_picture_container;
      LinearLayoutCompat uploadPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. A root of any other type fails
      // here with ClassCastException, after all seventeen lookups have succeeded.
      return new CameraXFragmentBinding((RelativeLayout) rootView, bottomActionContainer,
          cameraFight, cameraSwitch, ivClose, ivSelectPicture, ivTakePhoto, ivUploadPicture,
          previewView, progressContainer, progressLabel, progressbar, recyclerView,
          selectPictureContainer, takePhotoContainer, takePhotoRuleContainer, topActionContainer,
          uploadPictureContainer);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
