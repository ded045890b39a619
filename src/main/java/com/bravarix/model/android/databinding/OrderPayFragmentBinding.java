/*
 * Wraps the order payment screen's layout so callers get typed, non-null references to its views
 * instead of looking them up by id. Either inflate overload loads the layout and passes its root
 * to bind. bind looks up twenty-four child views in a fixed order and builds the binding only if
 * every one is found. If any is absent, it throws, naming the first missing id. The binding keeps
 * no other state: each field is set once in the private constructor and never changes.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.pay.PayTypeView;

public final class OrderPayFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public view fields can hold null, because bind throws before constructing the
   * binding if any lookup comes back empty.
   */
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivModelFace;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final SettingBar orderCreateTime;

  @NonNull
  public final SettingBar orderModelTotalPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderSubStatus;

  @NonNull
  public final SettingBar orderTotalPrice;

  @NonNull
  public final SettingBar orderTradeNumber;

  @NonNull
  public final RelativeLayout payContainer;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelNumber;

  @NonNull
  public final TextView tvModelSize;

  @NonNull
  public final TextView tvOrderAttach;

  @NonNull
  public final TextView tvOrderAttachVisible;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout vOrderAttachContainer;

  /**
   * Private, so bind is the only path that creates a binding. The parameter order must match the
   * argument list in bind exactly, because many parameters share a type, such as sixteen TextViews
   * and four SettingBars. Swapping two of them would still compile but wire the wrong views.
   */
  private OrderPayFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull AppCompatImageView ivAddress,
      @NonNull AppCompatImageView ivModelFace, @NonNull LinearLayout mainContainer,
      @NonNull SettingBar orderCreateTime, @NonNull SettingBar orderModelTotalPrice,
      @NonNull TextView orderStatus, @NonNull TextView orderSubStatus,
      @NonNull SettingBar orderTotalPrice, @NonNull SettingBar orderTradeNumber,
      @NonNull RelativeLayout payContainer, @NonNull PayTypeView payTypeView,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvModelName, @NonNull TextView tvModelNumber, @NonNull TextView tvModelSize,
      @NonNull TextView tvOrderAttach, @NonNull TextView tvOrderAttachVisible,
      @NonNull TextView tvOrderPay, @NonNull TextView tvPayNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvTotalPrice, @NonNull LinearLayout vOrderAttachContainer) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.ivAddress = ivAddress;
    this.ivModelFace = ivModelFace;
    this.mainContainer = mainContainer;
    this.orderCreateTime = orderCreateTime;
    this.orderModelTotalPrice = orderModelTotalPrice;
    this.orderStatus = orderStatus;
    this.orderSubStatus = orderSubStatus;
    this.orderTotalPrice = orderTotalPrice;
    this.orderTradeNumber = orderTradeNumber;
    this.payContainer = payContainer;
    this.payTypeView = payTypeView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvModelName = tvModelName;
    this.tvModelNumber = tvModelNumber;
    this.tvModelSize = tvModelSize;
    this.tvOrderAttach = tvOrderAttach;
    this.tvOrderAttachVisible = tvOrderAttachVisible;
    this.tvOrderPay = tvOrderPay;
    this.tvPayNumber = tvPayNumber;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.vOrderAttachContainer = vOrderAttachContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, the one bind received; it is never
    // re-inflated.
    return rootView;
  }

  @NonNull
  public static OrderPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root element, so its
    // layout_width and layout_height are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent. The
    // parent still supplies LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.order_pay_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding the root alone, not the parent, keeps the lookups scoped to this layout's views.
    return bind(root);
  }

  /**
   * Any root view works whose subtree holds every required id. The root must also be a
   * RelativeLayout, because the cast happens only after all lookups succeed.
   */
  @NonNull
  public static OrderPayFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set,
    // with no flags or nested ifs.
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the id that failed rather
      // than the last one that succeeded.
      id = R.id.address_container;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_model_face;
      AppCompatImageView ivModelFace = ViewBindings.findChildViewById(rootView, id);
      if (ivModelFace == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.order_create_time;
      SettingBar orderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_model_total_price;
      SettingBar orderModelTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderModelTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_sub_status;
      TextView orderSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderSubStatus == null) {
        break missingId;
      }

      id = R.id.order_total_price;
      SettingBar orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_trade_number;
      SettingBar orderTradeNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTradeNumber == null) {
        break missingId;
      }

      id = R.id.pay_container;
      RelativeLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_order_attach;
      TextView tvOrderAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttach == null) {
        break missingId;
      }

      id = R.id.tv_order_attach_visible;
      TextView tvOrderAttachVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttachVisible == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_number;
      TextView tvPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_order_attach_container;
      LinearLayout vOrderAttachContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderAttachContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. If the root is not a RelativeLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new OrderPayFragmentBinding((RelativeLayout) rootView, addressContainer, ivAddress,
          ivModelFace, mainContainer, orderCreateTime, orderModelTotalPrice, orderStatus,
          orderSubStatus, orderTotalPrice, orderTradeNumber, payContainer, payTypeView,
          tvAddressDetail, tvAddressTitle, tvModelName, tvModelNumber, tvModelSize, tvOrderAttach,
          tvOrderAttachVisible, tvOrderPay, tvPayNumber, tvPrice, tvTotalPrice, vOrderAttachContainer);
    }
    // The numeric id is turned into its full resource name for the message. For example, if both
    // iv_address and tv_price are absent, the check order means only iv_address is reported, in
    // the form package:id/iv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null; a layout that does not match this binding fails here at bind
    // time rather than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
