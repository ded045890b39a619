/*
 * Binds R.layout.product_material_image, a RelativeLayout root holding one PhotoView at
 * R.id.image_view, to a typed field. inflate inflates without attaching, adds the root to parent
 * only when attachToParent is true and passes it to bind. bind throws a NullPointerException
 * naming the id if the PhotoView is absent.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.bravarix.model.android.R;

public final class ProductMaterialImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imageView;

  private ProductMaterialImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the RelativeLayout root rather than parent, which
    // is the view bind casts.
    View root = inflater.inflate(R.layout.product_material_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMaterialImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after the PhotoView was found, so a missing image
      // view is reported before a wrong root type.
      return new ProductMaterialImageBinding((RelativeLayout) rootView, imageView);
    }
    // E.g. "com.bravarix.model.android:id/image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
