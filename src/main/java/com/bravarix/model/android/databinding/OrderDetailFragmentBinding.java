/*
 * Gives typed access to the views of the order_detail_fragment layout so callers need no repeated
 * lookups. A caller can inflate the layout through either inflate method, which ends in bind. A
 * caller can also pass an already inflated root straight to bind. bind searches for 27 child views
 * by id in a fixed order and calls the private constructor only after every search succeeds, so
 * each public field of a returned instance is set and final. The first id that cannot be found
 * stops the search and becomes the message of a NullPointerException. The root itself must be a
 * RelativeLayout for the final cast to succeed.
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

/**
 * Instances come only from bind, because the constructor is private; nothing here changes a field
 * after construction.
 */
public final class OrderDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as RelativeLayout so callers get the root's
   * concrete type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView connectServices;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivLogistics;

  @NonNull
  public final AppCompatImageView ivLogisticsArrow;

  @NonNull
  public final AppCompatImageView ivModelFace;

  @NonNull
  public final RelativeLayout logisticsContainer;

  @NonNull
  public final LinearLayout logisticsStatusContainer;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * The six SettingBar fields are typed as com.hjq.widget.layout.SettingBar, so the layout must
   * declare those ids on SettingBar elements or the matching assignment in bind fails with a
   * ClassCastException.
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

  /**
   * tv_model_name, tv_model_number and tv_model_size are the same R.id constants that
   * OrderListItemBinding uses; each binding searches only inside its own root, so the shared ids
   * do not collide.
   */
  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelNumber;

  @NonNull
  public final TextView tvModelSize;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout vLogisticsStatus;

  /**
   * Only assigns and does no null check of its own, relying on bind to have rejected every null
   * first. Several neighbouring parameters share a type, so the argument order in bind must match
   * this order exactly; a swap would still compile and would bind the wrong view to a field.
   */
  private OrderDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView connectServices,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivLogistics,
      @NonNull AppCompatImageView ivLogisticsArrow, @NonNull AppCompatImageView ivModelFace,
      @NonNull RelativeLayout logisticsContainer,
      @NonNull LinearLayout logisticsStatusContainer, @NonNull LinearLayout mainContainer,
      @NonNull SettingBar orderCreateTime, @NonNull SettingBar orderPayReal,
      @NonNull SettingBar orderPayTime, @NonNull SettingBar orderPayType,
      @NonNull SettingBar orderSendTime, @NonNull TextView orderStatus,
      @NonNull TextView orderSubStatus, @NonNull SettingBar orderTradeNumber,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvLogisticsDetail, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvLogisticsTime, @NonNull TextView tvModelName,
      @NonNull TextView tvModelNumber, @NonNull TextView tvModelSize, @NonNull TextView tvPrice,
      @NonNull LinearLayout vLogisticsStatus) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.connectServices = connectServices;
    this.ivAddress = ivAddress;
    this.ivLogistics = ivLogistics;
    this.ivLogisticsArrow = ivLogisticsArrow;
    this.ivModelFace = ivModelFace;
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
    this.tvModelName = tvModelName;
    this.tvModelNumber = tvModelNumber;
    this.tvModelSize = tvModelSize;
    this.tvPrice = tvPrice;
    this.vLogisticsStatus = vLogisticsStatus;
  }

  /**
   * Returns the same RelativeLayout given to bind, so the root and every child field belong to one
   * view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params, while
    // LayoutInflater still returns the inflated root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.order_detail_fragment, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so when a search returns null, id still
   * names that view. For example, if address_container is found but connect_services is not, the
   * second check breaks out with id equal to R.id.connect_services, the message names
   * connect_services, and the remaining 25 ids are never searched.
   */
  @NonNull
  public static OrderDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The return at the end of the block is the only exit on success; control reaches the code
    // after the block only through a break.
    missingId: {
      id = R.id.address_container;
      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // that has the id but a different class fails here with a ClassCastException instead of
      // reaching the missing-view message.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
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

      id = R.id.iv_model_face;
      AppCompatImageView ivModelFace = ViewBindings.findChildViewById(rootView, id);
      if (ivModelFace == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_logistics_status;
      LinearLayout vLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (vLogisticsStatus == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all 27 searches succeed.
      return new OrderDetailFragmentBinding((RelativeLayout) rootView, addressContainer,
          connectServices, ivAddress, ivLogistics, ivLogisticsArrow, ivModelFace, logisticsContainer,
          logisticsStatusContainer, mainContainer, orderCreateTime, orderPayReal, orderPayTime,
          orderPayType, orderSendTime, orderStatus, orderSubStatus, orderTradeNumber,
          tvAddressDetail, tvAddressTitle, tvLogisticsDetail, tvLogisticsStatus, tvLogisticsTime,
          tvModelName, tvModelNumber, tvModelSize, tvPrice, vLogisticsStatus);
    }
    // getResourceName turns the numeric id back into its full resource name, made of package, type
    // and entry, so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so when several views are absent the message names
    // the earliest one in search order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
