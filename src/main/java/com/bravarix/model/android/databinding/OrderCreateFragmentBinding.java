/*
 * Gives typed access to the twenty-three views of the order_create_fragment layout under its
 * RelativeLayout root. These include an EditText, a NestedScrollView, a CardView, a PayTypeView, a
 * TitleBar and eleven TextViews. inflate creates the tree and hands it to bind, which looks up
 * each id in field order, breaks out at the first one not found and reports it by name. When all
 * are present, bind casts the root and builds one holder whose public fields stay fixed for its
 * lifetime.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.pay.PayTypeView;

public final class OrderCreateFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final EditText etOrderAttach;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivModelFace;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Exposed as its own field because bind looks it up by its own id. The views inside the scroll
   * area are still found from the root, since the lookup searches the whole tree below it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout payContainer;

  @NonNull
  public final CardView payContainerCard;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final TitleBar titleBar;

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
  public final TextView tvOrderAttachCharNumber;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final RelativeLayout vContainerAddress;

  /**
   * Only bind calls this, after every lookup has returned a view, so the arguments are never null.
   * The parameter order must match the argument list at the end of bind: many adjacent parameters
   * share the TextView type, so a swap would still compile.
   */
  private OrderCreateFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull EditText etOrderAttach,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivModelFace, @NonNull LinearLayout mainContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout payContainer,
      @NonNull CardView payContainerCard, @NonNull PayTypeView payTypeView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvModelName,
      @NonNull TextView tvModelNumber, @NonNull TextView tvModelSize,
      @NonNull TextView tvOrderAttachCharNumber, @NonNull TextView tvOrderPay,
      @NonNull TextView tvPayNumber, @NonNull TextView tvPrice, @NonNull TextView tvServiceDesc,
      @NonNull TextView tvTotalPrice, @NonNull RelativeLayout vContainerAddress) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.etOrderAttach = etOrderAttach;
    this.ivAddress = ivAddress;
    this.ivArrowRight = ivArrowRight;
    this.ivModelFace = ivModelFace;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.payContainer = payContainer;
    this.payContainerCard = payContainerCard;
    this.payTypeView = payTypeView;
    this.titleBar = titleBar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvModelName = tvModelName;
    this.tvModelNumber = tvModelNumber;
    this.tvModelSize = tvModelSize;
    this.tvOrderAttachCharNumber = tvOrderAttachCharNumber;
    this.tvOrderPay = tvOrderPay;
    this.tvPayNumber = tvPayNumber;
    this.tvPrice = tvPrice;
    this.tvServiceDesc = tvServiceDesc;
    this.tvTotalPrice = tvTotalPrice;
    this.vContainerAddress = vContainerAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are generated for the root and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done below. That step requires a
    // non-null parent when attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCreateFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. After a break it holds the id that was not found, and
    // no id after it is searched.
    int id;
    missingId: {
      id = R.id.address_container;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.et_order_attach;
      EditText etOrderAttach = ViewBindings.findChildViewById(rootView, id);
      if (etOrderAttach == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      // iv_arrow_right and iv_model_face are also ids in the list item binding. Each binding
      // searches only its own root tree, so the shared names do not clash.
      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pay_container;
      RelativeLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.pay_container_card;
      CardView payContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (payContainerCard == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Example: if every id before this one resolves but tv_order_attach_char_number is absent,
      // the break leaves id on it and the message ends in id/tv_order_attach_char_number. The six
      // ids after it are not searched.
      id = R.id.tv_order_attach_char_number;
      TextView tvOrderAttachCharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttachCharNumber == null) {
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

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The last lookup. Passing it means all twenty-three children exist, so the holder below can
      // be built.
      id = R.id.v_container_address;
      RelativeLayout vContainerAddress = ViewBindings.findChildViewById(rootView, id);
      if (vContainerAddress == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a RelativeLayout fails with
      // ClassCastException after all lookups, not before.
      return new OrderCreateFragmentBinding((RelativeLayout) rootView, addressContainer,
          etOrderAttach, ivAddress, ivArrowRight, ivModelFace, mainContainer, nestedScrollView,
          payContainer, payContainerCard, payTypeView, titleBar, tvAddressDetail, tvAddressTitle,
          tvModelName, tvModelNumber, tvModelSize, tvOrderAttachCharNumber, tvOrderPay, tvPayNumber,
          tvPrice, tvServiceDesc, tvTotalPrice, vContainerAddress);
    }
    // getResourceName yields the package:type/entry form of the failing id. The message is wrapped
    // in a NullPointerException, so callers that handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
