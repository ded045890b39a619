/*
 * Holds typed references to the views of the cabin_order_detail_fragment layout, whose root must
 * be a RelativeLayout. Both inflate overloads end in bind, which looks up twenty-three child views
 * by id in a fixed order. It either builds the binding from all of them or throws, naming the
 * first id it could not find. The binding keeps nothing but these final references, so one
 * instance belongs to one inflated view tree, and inflating again gives a new tree and a new
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.bravarix.model.android.R;

public final class CabinOrderDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which returns it as
   * the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final RecyclerView cabinProductRecycler;

  @NonNull
  public final TextView connectServices;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivLogistics;

  @NonNull
  public final AppCompatImageView ivLogisticsArrow;

  @NonNull
  public final RelativeLayout logisticsContainer;

  @NonNull
  public final LinearLayout logisticsStatusContainer;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Six of the bound views are SettingBar widgets from the hjq widget library. bind finds them by
   * id and checks them for null exactly like the platform views.
   */
  @NonNull
  public final SettingBar orderCreateTime;

  @NonNull
  public final SettingBar orderPayReal;

  @NonNull
  public final SettingBar orderPayTime;

  @NonNull
  public final SettingBar orderPayType;

  @NonNull
  public final SettingBar orderSendTime;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderSubStatus;

  @NonNull
  public final SettingBar orderTradeNumber;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvLogisticsDetail;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvLogisticsTime;

  @NonNull
  public final LinearLayout vLogisticsStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor stores them without further checks.
   */
  private CabinOrderDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull RecyclerView cabinProductRecycler,
      @NonNull TextView connectServices, @NonNull AppCompatImageView ivAddress,
      @NonNull AppCompatImageView ivLogistics, @NonNull AppCompatImageView ivLogisticsArrow,
      @NonNull RelativeLayout logisticsContainer, @NonNull LinearLayout logisticsStatusContainer,
      @NonNull LinearLayout mainContainer, @NonNull SettingBar orderCreateTime,
      @NonNull SettingBar orderPayReal, @NonNull SettingBar orderPayTime,
      @NonNull SettingBar orderPayType, @NonNull SettingBar orderSendTime,
      @NonNull TextView orderStatus, @NonNull TextView orderSubStatus,
      @NonNull SettingBar orderTradeNumber, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvLogisticsDetail,
      @NonNull TextView tvLogisticsStatus, @NonNull TextView tvLogisticsTime,
      @NonNull LinearLayout vLogisticsStatus) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.cabinProductRecycler = cabinProductRecycler;
    this.connectServices = connectServices;
    this.ivAddress = ivAddress;
    this.ivLogistics = ivLogistics;
    this.ivLogisticsArrow = ivLogisticsArrow;
    this.logisticsContainer = logisticsContainer;
    this.logisticsStatusContainer = logisticsStatusContainer;
    this.mainContainer = mainContainer;
    this.orderCreateTime = orderCreateTime;
    this.orderPayReal = orderPayReal;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderSendTime = orderSendTime;
    this.orderStatus = orderStatus;
    this.orderSubStatus = orderSubStatus;
    this.orderTradeNumber = orderTradeNumber;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvLogisticsDetail = tvLogisticsDetail;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvLogisticsTime = tvLogisticsTime;
    this.vLogisticsStatus = vLogisticsStatus;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When parent is non-null, the inflater still uses it
    // to build the root's layout params. Attaching here would make inflate return the parent
    // instead of the root, which bind could not use, so attaching is done separately below.
    View root = inflater.inflate(R.layout.cabin_order_detail_fragment, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CabinOrderDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in the fixed order below, and the first null ends the block. For example, if
    // both order_status and tv_logistics_time are missing, the break at order_status comes first,
    // so only order_status is reported.
    missingId: {
      id = R.id.address_container;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // if rootView is not a ViewGroup. A found view whose class does not match the declared local
      // type throws ClassCastException at this assignment instead of being reported as missing.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.cabin_product_recycler;
      RecyclerView cabinProductRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cabinProductRecycler == null) {
        break missingId;
      }

      id = R.id.connect_services;
      TextView connectServices = ViewBindings.findChildViewById(rootView, id);
      if (connectServices == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_logistics;
      AppCompatImageView ivLogistics = ViewBindings.findChildViewById(rootView, id);
      if (ivLogistics == null) {
        break missingId;
      }

      id = R.id.iv_logistics_arrow;
      AppCompatImageView ivLogisticsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsArrow == null) {
        break missingId;
      }

      id = R.id.logistics_container;
      RelativeLayout logisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (logisticsContainer == null) {
        break missingId;
      }

      id = R.id.logistics_status_container;
      LinearLayout logisticsStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (logisticsStatusContainer == null) {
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

      id = R.id.order_pay_real;
      SettingBar orderPayReal = ViewBindings.findChildViewById(rootView, id);
      if (orderPayReal == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      SettingBar orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_pay_type;
      SettingBar orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_send_time;
      SettingBar orderSendTime = ViewBindings.findChildViewById(rootView, id);
      if (orderSendTime == null) {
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

      id = R.id.order_trade_number;
      SettingBar orderTradeNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTradeNumber == null) {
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

      id = R.id.tv_logistics_detail;
      TextView tvLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsDetail == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_logistics_time;
      TextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.v_logistics_status;
      LinearLayout vLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (vLogisticsStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A root of another type passed
      // straight to bind throws ClassCastException here, only after all twenty-three lookups have
      // succeeded.
      return new CabinOrderDetailFragmentBinding((RelativeLayout) rootView, addressContainer,
          cabinProductRecycler, connectServices, ivAddress, ivLogistics, ivLogisticsArrow,
          logisticsContainer, logisticsStatusContainer, mainContainer, orderCreateTime, orderPayReal,
          orderPayTime, orderPayType, orderSendTime, orderStatus, orderSubStatus, orderTradeNumber,
          tvAddressDetail, tvAddressTitle, tvLogisticsDetail, tvLogisticsStatus, tvLogisticsTime,
          vLogisticsStatus);
    }
    // Reached only through a break. id still holds the failed lookup's value, and getResourceName
    // turns it into the full resource name, including package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, with its resource name in the message, rather than as a later
    // null dereference in the code that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
