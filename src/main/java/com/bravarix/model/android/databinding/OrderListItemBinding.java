/*
 * Binds the order_list_item layout, a LinearLayout row with an image, two buttons in a container,
 * and five text views. Both inflate methods pass the inflated root to bind. bind searches nine ids
 * in a fixed order and builds the binding only when all nine are found. When one is absent, it
 * throws a NullPointerException whose message is the resource name of the first missing id, taken
 * from the id variable that each step updates before it searches.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

/**
 * Constructed only through bind; each field is final and set once, so a binding stays tied to one
 * row view.
 */
public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOrderFace;

  /**
   * orderButtonOne and orderButtonTwo are bound as separate fields, so code can reach either
   * button directly without going through this container.
   */
  @NonNull
  public final LinearLayout orderButtonContainer;

  @NonNull
  public final Button orderButtonOne;

  @NonNull
  public final Button orderButtonTwo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelNumber;

  @NonNull
  public final TextView tvModelSize;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Parameter order must match the argument order in bind; the five TextView parameters sit next
   * to each other, and a swap would still compile while binding the wrong text.
   */
  private OrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOrderFace, @NonNull LinearLayout orderButtonContainer,
      @NonNull Button orderButtonOne, @NonNull Button orderButtonTwo, @NonNull TextView tvModelName,
      @NonNull TextView tvModelNumber, @NonNull TextView tvModelSize,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivOrderFace = ivOrderFace;
    this.orderButtonContainer = orderButtonContainer;
    this.orderButtonOne = orderButtonOne;
    this.orderButtonTwo = orderButtonTwo;
    this.tvModelName = tvModelName;
    this.tvModelNumber = tvModelNumber;
    this.tvModelSize = tvModelSize;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When the row goes into a list, passing the list as parent with attachToParent false gives the
   * row the list's layout params without adding it, leaving the list to add it. With
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches run in declaration order, so if iv_order_face and orderButtonContainer exist but
   * order_button_one does not, the break happens with id equal to R.id.order_button_one and the
   * six later ids are never searched.
   */
  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_order_face;
      AppCompatImageView ivOrderFace = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFace == null) {
        break missingId;
      }

      // This id is spelled in camel case, R.id.orderButtonContainer, unlike the snake-case ids
      // around it, so the layout must use exactly that spelling.
      id = R.id.orderButtonContainer;
      LinearLayout orderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonContainer == null) {
        break missingId;
      }

      id = R.id.order_button_one;
      Button orderButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonOne == null) {
        break missingId;
      }

      id = R.id.order_button_two;
      Button orderButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonTwo == null) {
        break missingId;
      }

      // tv_model_name, tv_model_number and tv_model_size are the same constants that
      // OrderDetailFragmentBinding uses; the search is limited to this row's root, so views in
      // other layouts are not picked up.
      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_number;
      TextView tvModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNumber == null) {
        break missingId;
      }

      id = R.id.tv_model_size;
      TextView tvModelSize = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSize == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all nine
      // searches have succeeded.
      return new OrderListItemBinding((LinearLayout) rootView, ivOrderFace, orderButtonContainer,
          orderButtonOne, orderButtonTwo, tvModelName, tvModelNumber, tvModelSize, tvOrderPrice,
          tvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing id in search order is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
