/*
 * Binds the select_style_image_fragment layout, a LinearLayout holding a download ImageButton, a
 * finish TextView, a main image and a RecyclerView. inflate builds the tree and hands the root to
 * bind. bind finds the four children by id in order and, on the first one missing, throws with its
 * resource name; otherwise every public field is set.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class SelectStyleImageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDownload;

  /**
   * btnFinish is held as a plain TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  private SelectStyleImageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDownload, @NonNull TextView btnFinish,
      @NonNull AppCompatImageView ivImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFinish = btnFinish;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStyleImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStyleImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned. attachToParent true adds it
    // to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_style_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStyleImageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here jumps past the constructor with id still naming the failed lookup. If
    // btn_finish and recycler_view were both missing, only btn_finish is reported.
    missingId: {
      id = R.id.btn_download;
      ImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SelectStyleImageFragmentBinding((LinearLayout) rootView, btnDownload, btnFinish,
          ivImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
