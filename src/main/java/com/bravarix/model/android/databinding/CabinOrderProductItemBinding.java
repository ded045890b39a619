/*
 * Holds typed references to the views of the cabin_order_product_item layout, whose root must be a
 * LinearLayout. inflate creates the tree and hands it to bind. bind checks six child ids in order,
 * an image, four TextViews and a plain View, then builds the binding or throws, naming the first
 * missing id.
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

public final class CabinOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a child of any view class with the cabin_order_line id passes bind.
   * The other five lookups need their exact widget types.
   */
  @NonNull
  public final View cabinOrderLine;

  @NonNull
  public final AppCompatImageView ivCabinOrderProductFace;

  @NonNull
  public final TextView tvCabinOrderProductDescription;

  @NonNull
  public final TextView tvCabinOrderProductName;

  @NonNull
  public final TextView tvCabinOrderProductNumber;

  @NonNull
  public final TextView tvCabinOrderProductPrice;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private CabinOrderProductItemBinding(@NonNull LinearLayout rootView, @NonNull View cabinOrderLine,
      @NonNull AppCompatImageView ivCabinOrderProductFace,
      @NonNull TextView tvCabinOrderProductDescription, @NonNull TextView tvCabinOrderProductName,
      @NonNull TextView tvCabinOrderProductNumber, @NonNull TextView tvCabinOrderProductPrice) {
    this.rootView = rootView;
    this.cabinOrderLine = cabinOrderLine;
    this.ivCabinOrderProductFace = ivCabinOrderProductFace;
    this.tvCabinOrderProductDescription = tvCabinOrderProductDescription;
    this.tvCabinOrderProductName = tvCabinOrderProductName;
    this.tvCabinOrderProductNumber = tvCabinOrderProductNumber;
    this.tvCabinOrderProductPrice = tvCabinOrderProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned for bind. Attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.cabin_order_product_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinOrderProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run top to bottom. If both tv_cabin_order_product_name and
    // tv_cabin_order_product_price are missing, the exception names tv_cabin_order_product_name.
    missingId: {
      id = R.id.cabin_order_line;
      View cabinOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (cabinOrderLine == null) {
        break missingId;
      }

      id = R.id.iv_cabin_order_product_face;
      // A view with this id whose class is not AppCompatImageView throws ClassCastException at
      // this assignment, not the missing-view exception.
      AppCompatImageView ivCabinOrderProductFace = ViewBindings.findChildViewById(rootView, id);
      if (ivCabinOrderProductFace == null) {
        break missingId;
      }

      id = R.id.tv_cabin_order_product_description;
      TextView tvCabinOrderProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinOrderProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_cabin_order_product_name;
      TextView tvCabinOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinOrderProductName == null) {
        break missingId;
      }

      id = R.id.tv_cabin_order_product_number;
      TextView tvCabinOrderProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinOrderProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_cabin_order_product_price;
      TextView tvCabinOrderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinOrderProductPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new CabinOrderProductItemBinding((LinearLayout) rootView, cabinOrderLine,
          ivCabinOrderProductFace, tvCabinOrderProductDescription, tvCabinOrderProductName,
          tvCabinOrderProductNumber, tvCabinOrderProductPrice);
    }
    // id still holds the value of the lookup that broke out of the block. getResourceName expands
    // it to the full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
