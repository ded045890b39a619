/*
 * Binds a product category row: a LinearLayout root with one TextView that shows the category
 * name. inflate creates the tree and calls bind. bind finds the text view by id and returns the
 * binding, or throws an exception when the text view is absent.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ProductCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCategoryName;

  private ProductCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productCategoryName) {
    this.rootView = rootView;
    this.productCategoryName = productCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters for the root. Attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a null result breaks out with id still set to
    // R.id.product_category_name. The error message therefore names that view.
    missingId: {
      id = R.id.product_category_name;
      TextView productCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ProductCategoryItemBinding((LinearLayout) rootView, productCategoryName);
    }
    // The resource name of the missing id is appended to the message of the NullPointerException
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
