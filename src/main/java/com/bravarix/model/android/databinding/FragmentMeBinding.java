/*
 * Gives typed, final references to the views of the fragment_me layout, so screen code can use
 * them without doing its own ID lookups. Both inflate overloads inflate that layout and pass the
 * new root to bind. bind looks up 22 required children by ID in a fixed order and calls the
 * private constructor only when all of them are found, so every public field of a returned
 * instance is non-null. The root itself must be a FrameLayout, because bind casts it once the
 * lookups succeed. Apart from the views, the class holds no state, and nothing reassigns them
 * after construction.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.DrawableTextView;
import com.bravarix.model.android.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private. The fields keep the views
 * that existed when bind ran, so a newly inflated layout needs a new binding instead of an old
 * one.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so that getRoot can return it without a cast; it is the same object that
   * was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerOrderFace;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final SettingBar menuItemConnectServices;

  @NonNull
  public final SettingBar menuItemMyModel;

  @NonNull
  public final SettingBar menuItemReceiveAddress;

  @NonNull
  public final DrawableTextView orderComplete;

  @NonNull
  public final RelativeLayout orderCompleteContainer;

  @NonNull
  public final Button orderLogistics;

  @NonNull
  public final DrawableTextView orderWaitPay;

  @NonNull
  public final DrawableTextView orderWaitReceive;

  @NonNull
  public final RelativeLayout orderWaitReceiveTipContainer;

  @NonNull
  public final TextView orderWaitReceiveTipNumber;

  @NonNull
  public final DrawableTextView orderWaitSend;

  @NonNull
  public final RelativeLayout orderWaitingPayContainer;

  @NonNull
  public final RelativeLayout orderWaitingReceiveContainer;

  @NonNull
  public final RelativeLayout orderWaitingSendContainer;

  @NonNull
  public final TextView tvCompleteNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaitPayNumber;

  @NonNull
  public final TextView tvWaitReceiveNumber;

  @NonNull
  public final TextView tvWaitSendNumber;

  /**
   * Only stores its arguments. All checking for missing views happens in bind before this runs,
   * which is why no parameter is tested for null here.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerOrderFace,
      @NonNull ImageView ivSetting, @NonNull ImageView ivUserIcon,
      @NonNull SettingBar menuItemConnectServices, @NonNull SettingBar menuItemMyModel,
      @NonNull SettingBar menuItemReceiveAddress, @NonNull DrawableTextView orderComplete,
      @NonNull RelativeLayout orderCompleteContainer, @NonNull Button orderLogistics,
      @NonNull DrawableTextView orderWaitPay, @NonNull DrawableTextView orderWaitReceive,
      @NonNull RelativeLayout orderWaitReceiveTipContainer,
      @NonNull TextView orderWaitReceiveTipNumber, @NonNull DrawableTextView orderWaitSend,
      @NonNull RelativeLayout orderWaitingPayContainer,
      @NonNull RelativeLayout orderWaitingReceiveContainer,
      @NonNull RelativeLayout orderWaitingSendContainer, @NonNull TextView tvCompleteNumber,
      @NonNull TextView tvUserName, @NonNull TextView tvWaitPayNumber,
      @NonNull TextView tvWaitReceiveNumber, @NonNull TextView tvWaitSendNumber) {
    this.rootView = rootView;
    this.bannerOrderFace = bannerOrderFace;
    this.ivSetting = ivSetting;
    this.ivUserIcon = ivUserIcon;
    this.menuItemConnectServices = menuItemConnectServices;
    this.menuItemMyModel = menuItemMyModel;
    this.menuItemReceiveAddress = menuItemReceiveAddress;
    this.orderComplete = orderComplete;
    this.orderCompleteContainer = orderCompleteContainer;
    this.orderLogistics = orderLogistics;
    this.orderWaitPay = orderWaitPay;
    this.orderWaitReceive = orderWaitReceive;
    this.orderWaitReceiveTipContainer = orderWaitReceiveTipContainer;
    this.orderWaitReceiveTipNumber = orderWaitReceiveTipNumber;
    this.orderWaitSend = orderWaitSend;
    this.orderWaitingPayContainer = orderWaitingPayContainer;
    this.orderWaitingReceiveContainer = orderWaitingReceiveContainer;
    this.orderWaitingSendContainer = orderWaitingSendContainer;
    this.tvCompleteNumber = tvCompleteNumber;
    this.tvUserName = tvUserName;
    this.tvWaitPayNumber = tvWaitPayNumber;
    this.tvWaitReceiveNumber = tvWaitReceiveNumber;
    this.tvWaitSendNumber = tvWaitSendNumber;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers can use
   * FrameLayout methods on the root directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater generates no layout
   * params for the root from its XML layout attributes.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root instead of the parent, and that root is what bind needs. The parent, if given, only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Stops at the first absent child, so only one ID is reported. For example, if iv_setting and
   * tv_user_name are both missing, the message names iv_setting, which is checked second, and
   * tv_user_name, checked nineteenth, is never tried.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the ID that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so that on a break id names exactly the view that
      // failed. Setting it after the lookup would report the previous ID instead.
      id = R.id.banner_order_face;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. If
      // rootView is not a ViewGroup, every lookup returns null, so the first one fails and
      // banner_order_face is reported.
      Banner bannerOrderFace = ViewBindings.findChildViewById(rootView, id);
      if (bannerOrderFace == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_connect_services;
      SettingBar menuItemConnectServices = ViewBindings.findChildViewById(rootView, id);
      if (menuItemConnectServices == null) {
        break missingId;
      }

      id = R.id.menu_item_my_model;
      SettingBar menuItemMyModel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemMyModel == null) {
        break missingId;
      }

      id = R.id.menu_item_receive_address;
      SettingBar menuItemReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuItemReceiveAddress == null) {
        break missingId;
      }

      id = R.id.order_complete;
      DrawableTextView orderComplete = ViewBindings.findChildViewById(rootView, id);
      if (orderComplete == null) {
        break missingId;
      }

      id = R.id.order_complete_container;
      RelativeLayout orderCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteContainer == null) {
        break missingId;
      }

      id = R.id.order_logistics;
      Button orderLogistics = ViewBindings.findChildViewById(rootView, id);
      if (orderLogistics == null) {
        break missingId;
      }

      id = R.id.order_wait_pay;
      DrawableTextView orderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitPay == null) {
        break missingId;
      }

      id = R.id.order_wait_receive;
      DrawableTextView orderWaitReceive = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitReceive == null) {
        break missingId;
      }

      id = R.id.order_wait_receive_tip_container;
      RelativeLayout orderWaitReceiveTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitReceiveTipContainer == null) {
        break missingId;
      }

      id = R.id.order_wait_receive_tip_number;
      TextView orderWaitReceiveTipNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitReceiveTipNumber == null) {
        break missingId;
      }

      id = R.id.order_wait_send;
      DrawableTextView orderWaitSend = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitSend == null) {
        break missingId;
      }

      id = R.id.order_waiting_pay_container;
      RelativeLayout orderWaitingPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitingPayContainer == null) {
        break missingId;
      }

      id = R.id.order_waiting_receive_container;
      RelativeLayout orderWaitingReceiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitingReceiveContainer == null) {
        break missingId;
      }

      id = R.id.order_waiting_send_container;
      RelativeLayout orderWaitingSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitingSendContainer == null) {
        break missingId;
      }

      id = R.id.tv_complete_number;
      TextView tvCompleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_number;
      TextView tvWaitPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayNumber == null) {
        break missingId;
      }

      id = R.id.tv_wait_receive_number;
      TextView tvWaitReceiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitReceiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_wait_send_number;
      TextView tvWaitSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSendNumber == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all 22 lookups pass. A root of another type that has
      // all its children throws ClassCastException here, while a root missing a child reports the
      // NullPointerException first.
      return new FragmentMeBinding((FrameLayout) rootView, bannerOrderFace, ivSetting, ivUserIcon,
          menuItemConnectServices, menuItemMyModel, menuItemReceiveAddress, orderComplete,
          orderCompleteContainer, orderLogistics, orderWaitPay, orderWaitReceive,
          orderWaitReceiveTipContainer, orderWaitReceiveTipNumber, orderWaitSend,
          orderWaitingPayContainer, orderWaitingReceiveContainer, orderWaitingSendContainer,
          tvCompleteNumber, tvUserName, tvWaitPayNumber, tvWaitReceiveNumber, tvWaitSendNumber);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "com.bravarix.model.android:id/iv_setting". Callers handling a missing view must catch
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so a caller never receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
