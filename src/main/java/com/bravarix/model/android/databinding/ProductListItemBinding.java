/*
 * Binds R.layout.product_list_item, whose root must be a LinearLayout, to typed fields for its
 * five child views. inflate creates the tree without attaching it, adds it to a parent only on
 * request and passes it to bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first one missing; otherwise it builds an instance whose fields
 * are all non-null.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ProductListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a cast in bind, so a root of any type other than
   * LinearLayout or a subclass fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView productArrowRight;

  @NonNull
  public final AppCompatImageView productFaceIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final LinearLayout vCategoryContainer;

  private ProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView productArrowRight, @NonNull AppCompatImageView productFaceIv,
      @NonNull TextView productNameTv, @NonNull TextView tvCategory,
      @NonNull LinearLayout vCategoryContainer) {
    this.rootView = rootView;
    this.productArrowRight = productArrowRight;
    this.productFaceIv = productFaceIv;
    this.productNameTv = productNameTv;
    this.tvCategory = tvCategory;
    this.vCategoryContainer = vCategoryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root, which is what bind needs,
    // while a non-null parent still supplies suitable layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if R.id.product_arrow_right and R.id.product_face_iv resolve but
   * R.id.product_name_tv does not, the third check breaks out. The last two ids are then never
   * looked up.
   */
  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_arrow_right;
      AppCompatImageView productArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (productArrowRight == null) {
        break missingId;
      }

      id = R.id.product_face_iv;
      AppCompatImageView productFaceIv = ViewBindings.findChildViewById(rootView, id);
      if (productFaceIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.v_category_container;
      LinearLayout vCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view. The root cast happens here, after the
      // id checks, so a missing id is reported before a wrong root type.
      return new ProductListItemBinding((LinearLayout) rootView, productArrowRight, productFaceIv,
          productNameTv, tvCategory, vCategoryContainer);
    }
    // Full resource name, e.g. "com.bravarix.model.android:id/tv_category" if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
