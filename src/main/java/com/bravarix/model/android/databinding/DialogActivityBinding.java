/*
 * Turns the dialog_activity layout, a LinearLayout root holding nineteen AppCompatButton children,
 * into typed final fields so callers can reach each button without their own lookups. Both inflate
 * overloads end in bind. bind can also be called directly on a view tree built elsewhere. It looks
 * up each button by resource ID in a fixed order and passes all nineteen to the private
 * constructor. Once an instance exists, every field holds a non-null view, and the final fields
 * are never reassigned.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

/**
 * Instances are created only through bind, because the constructor is private, so no binding can
 * exist with a missing button.
 */
public final class DialogActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding interface requires; it is the same
   * object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is assigned once, from the lookup in bind whose ID is the field name in
   * snake case; for example, btnDialogAddress comes from R.id.btn_dialog_address.
   */
  @NonNull
  public final AppCompatButton btnDialogAddress;

  @NonNull
  public final AppCompatButton btnDialogBottomMenu;

  @NonNull
  public final AppCompatButton btnDialogCenterMenu;

  @NonNull
  public final AppCompatButton btnDialogCustom;

  @NonNull
  public final AppCompatButton btnDialogDate;

  @NonNull
  public final AppCompatButton btnDialogFailToast;

  @NonNull
  public final AppCompatButton btnDialogInput;

  @NonNull
  public final AppCompatButton btnDialogMessage;

  @NonNull
  public final AppCompatButton btnDialogMoreSelect;

  @NonNull
  public final AppCompatButton btnDialogMulti;

  @NonNull
  public final AppCompatButton btnDialogPay;

  @NonNull
  public final AppCompatButton btnDialogSafe;

  @NonNull
  public final AppCompatButton btnDialogShare;

  @NonNull
  public final AppCompatButton btnDialogSingleSelect;

  @NonNull
  public final AppCompatButton btnDialogSucceedToast;

  @NonNull
  public final AppCompatButton btnDialogTime;

  @NonNull
  public final AppCompatButton btnDialogUpdate;

  @NonNull
  public final AppCompatButton btnDialogWait;

  @NonNull
  public final AppCompatButton btnDialogWarnToast;

  /**
   * All nineteen buttons share one type, so this parameter order must match the argument order in
   * bind's single call; swapped arguments would still compile but would put one button in
   * another's field.
   */
  private DialogActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDialogAddress, @NonNull AppCompatButton btnDialogBottomMenu,
      @NonNull AppCompatButton btnDialogCenterMenu, @NonNull AppCompatButton btnDialogCustom,
      @NonNull AppCompatButton btnDialogDate, @NonNull AppCompatButton btnDialogFailToast,
      @NonNull AppCompatButton btnDialogInput, @NonNull AppCompatButton btnDialogMessage,
      @NonNull AppCompatButton btnDialogMoreSelect, @NonNull AppCompatButton btnDialogMulti,
      @NonNull AppCompatButton btnDialogPay, @NonNull AppCompatButton btnDialogSafe,
      @NonNull AppCompatButton btnDialogShare, @NonNull AppCompatButton btnDialogSingleSelect,
      @NonNull AppCompatButton btnDialogSucceedToast, @NonNull AppCompatButton btnDialogTime,
      @NonNull AppCompatButton btnDialogUpdate, @NonNull AppCompatButton btnDialogWait,
      @NonNull AppCompatButton btnDialogWarnToast) {
    this.rootView = rootView;
    this.btnDialogAddress = btnDialogAddress;
    this.btnDialogBottomMenu = btnDialogBottomMenu;
    this.btnDialogCenterMenu = btnDialogCenterMenu;
    this.btnDialogCustom = btnDialogCustom;
    this.btnDialogDate = btnDialogDate;
    this.btnDialogFailToast = btnDialogFailToast;
    this.btnDialogInput = btnDialogInput;
    this.btnDialogMessage = btnDialogMessage;
    this.btnDialogMoreSelect = btnDialogMoreSelect;
    this.btnDialogMulti = btnDialogMulti;
    this.btnDialogPay = btnDialogPay;
    this.btnDialogSafe = btnDialogSafe;
    this.btnDialogShare = btnDialogShare;
    this.btnDialogSingleSelect = btnDialogSingleSelect;
    this.btnDialogSucceedToast = btnDialogSucceedToast;
    this.btnDialogTime = btnDialogTime;
    this.btnDialogUpdate = btnDialogUpdate;
    this.btnDialogWait = btnDialogWait;
    this.btnDialogWarnToast = btnDialogWarnToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type rather than View, so callers can use LinearLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached and without layout params from
    // any container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it returns the inflated layout root rather than the
    // parent, and bind searches the right view; a non-null parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // findChildViewById searches only descendants of rootView, so the root's own ID is never
      // matched. The first failed lookup decides which ID is reported. For example, if the first
      // four buttons exist and btn_dialog_date does not, id is left at R.id.btn_dialog_date and
      // the other fourteen lookups never run.
      id = R.id.btn_dialog_address;
      AppCompatButton btnDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAddress == null) {
        break missingId;
      }

      id = R.id.btn_dialog_bottom_menu;
      AppCompatButton btnDialogBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_dialog_center_menu;
      AppCompatButton btnDialogCenterMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCenterMenu == null) {
        break missingId;
      }

      id = R.id.btn_dialog_custom;
      AppCompatButton btnDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustom == null) {
        break missingId;
      }

      id = R.id.btn_dialog_date;
      AppCompatButton btnDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDate == null) {
        break missingId;
      }

      id = R.id.btn_dialog_fail_toast;
      AppCompatButton btnDialogFailToast = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFailToast == null) {
        break missingId;
      }

      id = R.id.btn_dialog_input;
      AppCompatButton btnDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogInput == null) {
        break missingId;
      }

      id = R.id.btn_dialog_message;
      AppCompatButton btnDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogMessage == null) {
        break missingId;
      }

      id = R.id.btn_dialog_more_select;
      AppCompatButton btnDialogMoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogMoreSelect == null) {
        break missingId;
      }

      id = R.id.btn_dialog_multi;
      AppCompatButton btnDialogMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogMulti == null) {
        break missingId;
      }

      id = R.id.btn_dialog_pay;
      AppCompatButton btnDialogPay = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPay == null) {
        break missingId;
      }

      id = R.id.btn_dialog_safe;
      AppCompatButton btnDialogSafe = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSafe == null) {
        break missingId;
      }

      id = R.id.btn_dialog_share;
      AppCompatButton btnDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogShare == null) {
        break missingId;
      }

      id = R.id.btn_dialog_single_select;
      AppCompatButton btnDialogSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSingleSelect == null) {
        break missingId;
      }

      id = R.id.btn_dialog_succeed_toast;
      AppCompatButton btnDialogSucceedToast = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSucceedToast == null) {
        break missingId;
      }

      id = R.id.btn_dialog_time;
      AppCompatButton btnDialogTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTime == null) {
        break missingId;
      }

      id = R.id.btn_dialog_update;
      AppCompatButton btnDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogUpdate == null) {
        break missingId;
      }

      id = R.id.btn_dialog_wait;
      AppCompatButton btnDialogWait = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogWait == null) {
        break missingId;
      }

      id = R.id.btn_dialog_warn_toast;
      AppCompatButton btnDialogWarnToast = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogWarnToast == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even after all nineteen lookups have succeeded.
      return new DialogActivityBinding((LinearLayout) rootView, btnDialogAddress,
          btnDialogBottomMenu, btnDialogCenterMenu, btnDialogCustom, btnDialogDate,
          btnDialogFailToast, btnDialogInput, btnDialogMessage, btnDialogMoreSelect, btnDialogMulti,
          btnDialogPay, btnDialogSafe, btnDialogShare, btnDialogSingleSelect, btnDialogSucceedToast,
          btnDialogTime, btnDialogUpdate, btnDialogWait, btnDialogWarnToast);
    }
    // This is reached only by a break, so id always holds one of the IDs assigned above.
    // getResourceName turns it into a package:id/name string, which for the case traced above ends
    // in id/btn_dialog_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partial binding, means a layout that lacks any of
    // these children cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
