/*
 * Binds the select_model_background_item layout, a LinearLayout with an image, a ProgressBar named
 * progerss, a name text and a second image named vImageStroke. inflate builds the tree and passes
 * its root to bind. bind looks up the four children by id and throws, naming the first one
 * missing. It uses the same four ids and field types as SelectStyleItemBinding but inflates a
 * different layout resource.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class SelectModelBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStyleImage;

  @NonNull
  public final ProgressBar progerss;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final AppCompatImageView vImageStroke;

  private SelectModelBackgroundItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStyleImage, @NonNull ProgressBar progerss,
      @NonNull TextView tvStyleName, @NonNull AppCompatImageView vImageStroke) {
    this.rootView = rootView;
    this.ivStyleImage = ivStyleImage;
    this.progerss = progerss;
    this.tvStyleName = tvStyleName;
    this.vImageStroke = vImageStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectModelBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModelBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the LinearLayout root is returned. attachToParent true adds it
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.select_model_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModelBackgroundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id at the first failing one. For example, a
    // missing progerss is reported even if tv_style_name is also absent.
    missingId: {
      id = R.id.iv_style_image;
      AppCompatImageView ivStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleImage == null) {
        break missingId;
      }

      id = R.id.progerss;
      ProgressBar progerss = ViewBindings.findChildViewById(rootView, id);
      if (progerss == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      id = R.id.v_image_stroke;
      AppCompatImageView vImageStroke = ViewBindings.findChildViewById(rootView, id);
      if (vImageStroke == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SelectModelBackgroundItemBinding((LinearLayout) rootView, ivStyleImage, progerss,
          tvStyleName, vImageStroke);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
