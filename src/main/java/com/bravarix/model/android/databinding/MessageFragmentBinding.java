/*
 * Inflates or binds the message_fragment layout: a LinearLayout root holding nine AppCompatButtons
 * and one AppCompatImageView. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds each of the ten children by id in a fixed order and builds the binding only when all
 * ten are present. A missing child stops the lookup and raises a NullPointerException naming that
 * child's id. All fields are final and set once, so a binding stays tied to the one inflated view
 * tree it came from.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMessageBlack;

  @NonNull
  public final AppCompatButton btnMessageImage1;

  @NonNull
  public final AppCompatButton btnMessageImage2;

  @NonNull
  public final AppCompatButton btnMessageImage3;

  @NonNull
  public final AppCompatButton btnMessagePermission;

  @NonNull
  public final AppCompatButton btnMessageSetting;

  @NonNull
  public final AppCompatButton btnMessageTab;

  @NonNull
  public final AppCompatButton btnMessageToast;

  @NonNull
  public final AppCompatButton btnMessageWhite;

  @NonNull
  public final AppCompatImageView ivMessageImage;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null.
   */
  private MessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMessageBlack, @NonNull AppCompatButton btnMessageImage1,
      @NonNull AppCompatButton btnMessageImage2, @NonNull AppCompatButton btnMessageImage3,
      @NonNull AppCompatButton btnMessagePermission, @NonNull AppCompatButton btnMessageSetting,
      @NonNull AppCompatButton btnMessageTab, @NonNull AppCompatButton btnMessageToast,
      @NonNull AppCompatButton btnMessageWhite, @NonNull AppCompatImageView ivMessageImage) {
    this.rootView = rootView;
    this.btnMessageBlack = btnMessageBlack;
    this.btnMessageImage1 = btnMessageImage1;
    this.btnMessageImage2 = btnMessageImage2;
    this.btnMessageImage3 = btnMessageImage3;
    this.btnMessagePermission = btnMessagePermission;
    this.btnMessageSetting = btnMessageSetting;
    this.btnMessageTab = btnMessageTab;
    this.btnMessageToast = btnMessageToast;
    this.btnMessageWhite = btnMessageWhite;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false, so the call returns
    // the root rather than the parent. When attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing child. For
    // example, if btn_message_black and btn_message_image1 are found but btn_message_image2 is
    // absent, the exception names btn_message_image2 and the later ids are never searched.
    missingId: {
      id = R.id.btn_message_black;
      AppCompatButton btnMessageBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageBlack == null) {
        break missingId;
      }

      id = R.id.btn_message_image1;
      AppCompatButton btnMessageImage1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage1 == null) {
        break missingId;
      }

      id = R.id.btn_message_image2;
      AppCompatButton btnMessageImage2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage2 == null) {
        break missingId;
      }

      id = R.id.btn_message_image3;
      AppCompatButton btnMessageImage3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage3 == null) {
        break missingId;
      }

      id = R.id.btn_message_permission;
      AppCompatButton btnMessagePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnMessagePermission == null) {
        break missingId;
      }

      id = R.id.btn_message_setting;
      AppCompatButton btnMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageSetting == null) {
        break missingId;
      }

      id = R.id.btn_message_tab;
      AppCompatButton btnMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageTab == null) {
        break missingId;
      }

      id = R.id.btn_message_toast;
      AppCompatButton btnMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageToast == null) {
        break missingId;
      }

      id = R.id.btn_message_white;
      AppCompatButton btnMessageWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageWhite == null) {
        break missingId;
      }

      // The image view is checked last. It is reported only if all nine buttons were found.
      id = R.id.iv_message_image;
      AppCompatImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new MessageFragmentBinding((LinearLayout) rootView, btnMessageBlack, btnMessageImage1,
          btnMessageImage2, btnMessageImage3, btnMessagePermission, btnMessageSetting,
          btnMessageTab, btnMessageToast, btnMessageWhite, ivMessageImage);
    }
    // Resolves the failing int id to its resource name for the exception text. The exception is
    // thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
