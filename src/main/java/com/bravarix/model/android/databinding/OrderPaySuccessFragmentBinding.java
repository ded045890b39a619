/*
 * Binds the payment-success layout: a LinearLayoutCompat root with two required buttons, payFinish
 * and payToOrderList. Inflation goes through bind, which finds both buttons or throws naming the
 * first one absent.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class OrderPaySuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton payFinish;

  @NonNull
  public final AppCompatButton payToOrderList;

  private OrderPaySuccessFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton payFinish, @NonNull AppCompatButton payToOrderList) {
    this.rootView = rootView;
    this.payFinish = payFinish;
    this.payToOrderList = payToOrderList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pay_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks payFinish first, so if both buttons are missing only pay_finish is reported.
   */
  @NonNull
  public static OrderPaySuccessFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a break, id holds whichever of the two lookups failed.
    missingId: {
      id = R.id.pay_finish;
      AppCompatButton payFinish = ViewBindings.findChildViewById(rootView, id);
      if (payFinish == null) {
        break missingId;
      }

      id = R.id.pay_to_order_list;
      AppCompatButton payToOrderList = ViewBindings.findChildViewById(rootView, id);
      if (payToOrderList == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found; a root of another type throws
      // ClassCastException here.
      return new OrderPaySuccessFragmentBinding((LinearLayoutCompat) rootView, payFinish,
          payToOrderList);
    }
    // Converts the failing id to its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
