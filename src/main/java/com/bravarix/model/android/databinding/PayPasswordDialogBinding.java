/*
 * Binds the pay-password dialog layout, whose root is a ShapeLinearLayout. It holds six required
 * views: a close icon, a PasswordView, a RecyclerView and three SmartTextViews for the title,
 * subtitle and amount. Both inflate overloads feed the root to bind, which resolves the views in a
 * fixed order. It builds the binding only if all six are found, or throws naming the first missing
 * id.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.PasswordView;

public final class PayPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Non-null like every view field here, because bind constructs the binding only after all six
   * lookups succeed.
   */
  @NonNull
  public final AppCompatImageView ivPayClose;

  @NonNull
  public final PasswordView pwPayView;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final SmartTextView tvPayMoney;

  @NonNull
  public final SmartTextView tvPaySubTitle;

  @NonNull
  public final SmartTextView tvPayTitle;

  /**
   * Private; bind passes the three SmartTextViews in money, subtitle, title order. Since they
   * share a type, a swapped argument would compile but bind the wrong text views.
   */
  private PayPasswordDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivPayClose, @NonNull PasswordView pwPayView,
      @NonNull RecyclerView rvPayList, @NonNull SmartTextView tvPayMoney,
      @NonNull SmartTextView tvPaySubTitle, @NonNull SmartTextView tvPayTitle) {
    this.rootView = rootView;
    this.ivPayClose = ivPayClose;
    this.pwPayView = pwPayView;
    this.rvPayList = rvPayList;
    this.tvPayMoney = tvPayMoney;
    this.tvPaySubTitle = tvPaySubTitle;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, while the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pay_password_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run close icon, password view, list, money, subtitle, title. For example, if the
    // list and title are both missing, the message names rv_pay_list because it is checked first.
    missingId: {
      id = R.id.iv_pay_close;
      AppCompatImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.pw_pay_view;
      PasswordView pwPayView = ViewBindings.findChildViewById(rootView, id);
      if (pwPayView == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      SmartTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_sub_title;
      SmartTextView tvPaySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      SmartTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after every child is found; any other root type
      // throws ClassCastException here.
      return new PayPasswordDialogBinding((ShapeLinearLayout) rootView, ivPayClose, pwPayView,
          rvPayList, tvPayMoney, tvPaySubTitle, tvPayTitle);
    }
    // getResourceName turns the failing numeric id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
