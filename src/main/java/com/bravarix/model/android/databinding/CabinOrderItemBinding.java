/*
 * Holds typed references to the views of the cabin_order_item layout, whose root must be a
 * LinearLayout. inflate creates the view tree and passes it to bind. bind looks up seven child
 * views in a fixed order: two Buttons, three TextViews and two LinearLayout containers. It either
 * wraps them with the root or throws, naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class CabinOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cabinOrderButtonContainer;

  @NonNull
  public final Button cabinOrderButtonOne;

  @NonNull
  public final Button cabinOrderButtonTwo;

  @NonNull
  public final TextView cabinOrderCreateTime;

  @NonNull
  public final LinearLayout cabinOrderProductContainer;

  @NonNull
  public final TextView cabinOrderShopName;

  @NonNull
  public final TextView cabinOrderStatus;

  /**
   * Private, so every instance comes from bind with all seven views already checked as non-null.
   */
  private CabinOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cabinOrderButtonContainer, @NonNull Button cabinOrderButtonOne,
      @NonNull Button cabinOrderButtonTwo, @NonNull TextView cabinOrderCreateTime,
      @NonNull LinearLayout cabinOrderProductContainer, @NonNull TextView cabinOrderShopName,
      @NonNull TextView cabinOrderStatus) {
    this.rootView = rootView;
    this.cabinOrderButtonContainer = cabinOrderButtonContainer;
    this.cabinOrderButtonOne = cabinOrderButtonOne;
    this.cabinOrderButtonTwo = cabinOrderButtonTwo;
    this.cabinOrderCreateTime = cabinOrderCreateTime;
    this.cabinOrderProductContainer = cabinOrderProductContainer;
    this.cabinOrderShopName = cabinOrderShopName;
    this.cabinOrderStatus = cabinOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflated root, not the parent, is returned and can
    // be bound. A non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.cabin_order_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If several ids are missing, only the first in this order is reported. For example, a layout
    // lacking both cabin_order_button_two and cabin_order_status fails on cabin_order_button_two.
    missingId: {
      id = R.id.cabin_order_button_container;
      LinearLayout cabinOrderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cabinOrderButtonContainer == null) {
        break missingId;
      }

      id = R.id.cabin_order_button_one;
      Button cabinOrderButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (cabinOrderButtonOne == null) {
        break missingId;
      }

      id = R.id.cabin_order_button_two;
      Button cabinOrderButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (cabinOrderButtonTwo == null) {
        break missingId;
      }

      id = R.id.cabin_order_create_time;
      TextView cabinOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (cabinOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.cabin_order_product_container;
      LinearLayout cabinOrderProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (cabinOrderProductContainer == null) {
        break missingId;
      }

      id = R.id.cabin_order_shop_name;
      TextView cabinOrderShopName = ViewBindings.findChildViewById(rootView, id);
      if (cabinOrderShopName == null) {
        break missingId;
      }

      id = R.id.cabin_order_status;
      TextView cabinOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (cabinOrderStatus == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root type throws ClassCastException
      // here, after all seven lookups pass.
      return new CabinOrderItemBinding((LinearLayout) rootView, cabinOrderButtonContainer,
          cabinOrderButtonOne, cabinOrderButtonTwo, cabinOrderCreateTime,
          cabinOrderProductContainer, cabinOrderShopName, cabinOrderStatus);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
