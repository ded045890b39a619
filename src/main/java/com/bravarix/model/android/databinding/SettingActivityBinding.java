/*
 * Binds the setting_activity layout, a LinearLayout listing nine SettingBar rows and one
 * SwitchButton. inflate builds the tree and passes the root to bind. bind looks up all ten
 * children by id in field order and throws at the first one missing, naming its resource. A
 * returned binding therefore always has every public field set, and since the fields are final
 * they stay fixed for its lifetime.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.bravarix.model.android.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbSettingAbout;

  @NonNull
  public final SettingBar sbSettingAgreement;

  @NonNull
  public final SettingBar sbSettingAuto;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar sbSettingExit;

  @NonNull
  public final SettingBar sbSettingLanguage;

  @NonNull
  public final SettingBar sbSettingPassword;

  @NonNull
  public final SettingBar sbSettingPhone;

  /**
   * This is the only field that is a SwitchButton rather than a SettingBar, even though it shares
   * the sb_setting prefix, so it cannot be handled as a SettingBar.
   */
  @NonNull
  public final SwitchButton sbSettingSwitch;

  @NonNull
  public final SettingBar sbSettingUpdate;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbSettingAbout, @NonNull SettingBar sbSettingAgreement,
      @NonNull SettingBar sbSettingAuto, @NonNull SettingBar sbSettingCache,
      @NonNull SettingBar sbSettingExit, @NonNull SettingBar sbSettingLanguage,
      @NonNull SettingBar sbSettingPassword, @NonNull SettingBar sbSettingPhone,
      @NonNull SwitchButton sbSettingSwitch, @NonNull SettingBar sbSettingUpdate) {
    this.rootView = rootView;
    this.sbSettingAbout = sbSettingAbout;
    this.sbSettingAgreement = sbSettingAgreement;
    this.sbSettingAuto = sbSettingAuto;
    this.sbSettingCache = sbSettingCache;
    this.sbSettingExit = sbSettingExit;
    this.sbSettingLanguage = sbSettingLanguage;
    this.sbSettingPassword = sbSettingPassword;
    this.sbSettingPhone = sbSettingPhone;
    this.sbSettingSwitch = sbSettingSwitch;
    this.sbSettingUpdate = sbSettingUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root comes back instead of parent. attachToParent
    // true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the constructor with id holding the failed lookup. Because the checks
    // run top to bottom, if sb_setting_cache and sb_setting_update were both missing, the message
    // would name sb_setting_cache.
    missingId: {
      id = R.id.sb_setting_about;
      SettingBar sbSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAbout == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar sbSettingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      id = R.id.sb_setting_auto;
      SettingBar sbSettingAuto = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAuto == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar sbSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingExit == null) {
        break missingId;
      }

      id = R.id.sb_setting_language;
      SettingBar sbSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingLanguage == null) {
        break missingId;
      }

      id = R.id.sb_setting_password;
      SettingBar sbSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingPassword == null) {
        break missingId;
      }

      id = R.id.sb_setting_phone;
      SettingBar sbSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingPhone == null) {
        break missingId;
      }

      // The generic lookup result is cast to SwitchButton on assignment, so a view with this id of
      // another class throws ClassCastException here.
      id = R.id.sb_setting_switch;
      SwitchButton sbSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar sbSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingUpdate == null) {
        break missingId;
      }

      // Reached only when all ten views are found. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SettingActivityBinding((LinearLayout) rootView, sbSettingAbout, sbSettingAgreement,
          sbSettingAuto, sbSettingCache, sbSettingExit, sbSettingLanguage, sbSettingPassword,
          sbSettingPhone, sbSettingSwitch, sbSettingUpdate);
    }
    // getResourceName expands the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
