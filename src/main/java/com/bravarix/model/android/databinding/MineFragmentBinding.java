/*
 * Inflates or binds the mine_fragment layout: a LinearLayout root with eighteen AppCompatButtons,
 * each kept in a public final field. The one-argument inflate delegates to the three-argument
 * form, which inflates the layout, optionally attaches it, and passes the root to bind. bind
 * searches for the eighteen button ids one after another and returns a binding only when every one
 * is found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * order of the checks in bind decides which id is reported when several are missing.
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
 * Holds the root plus one reference per button. None of the references is ever reassigned after
 * construction.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers use it as the fragment's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMineAbout;

  @NonNull
  public final AppCompatButton btnMineBrowser;

  @NonNull
  public final AppCompatButton btnMineChange;

  @NonNull
  public final AppCompatButton btnMineCrash;

  @NonNull
  public final AppCompatButton btnMineDialog;

  @NonNull
  public final AppCompatButton btnMineForget;

  @NonNull
  public final AppCompatButton btnMineGuide;

  @NonNull
  public final AppCompatButton btnMineHint;

  @NonNull
  public final AppCompatButton btnMineImagePreview;

  @NonNull
  public final AppCompatButton btnMineImageSelect;

  @NonNull
  public final AppCompatButton btnMineLogin;

  @NonNull
  public final AppCompatButton btnMinePay;

  @NonNull
  public final AppCompatButton btnMinePersonal;

  @NonNull
  public final AppCompatButton btnMineRegister;

  @NonNull
  public final AppCompatButton btnMineReset;

  @NonNull
  public final AppCompatButton btnMineSetting;

  @NonNull
  public final AppCompatButton btnMineVideoPlay;

  @NonNull
  public final AppCompatButton btnMineVideoSelect;

  /**
   * Takes the root and all eighteen buttons in the same order that bind looks them up. Keep these
   * parameters, the fields and the lookups aligned when adding or removing a button.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMineAbout, @NonNull AppCompatButton btnMineBrowser,
      @NonNull AppCompatButton btnMineChange, @NonNull AppCompatButton btnMineCrash,
      @NonNull AppCompatButton btnMineDialog, @NonNull AppCompatButton btnMineForget,
      @NonNull AppCompatButton btnMineGuide, @NonNull AppCompatButton btnMineHint,
      @NonNull AppCompatButton btnMineImagePreview, @NonNull AppCompatButton btnMineImageSelect,
      @NonNull AppCompatButton btnMineLogin, @NonNull AppCompatButton btnMinePay,
      @NonNull AppCompatButton btnMinePersonal, @NonNull AppCompatButton btnMineRegister,
      @NonNull AppCompatButton btnMineReset, @NonNull AppCompatButton btnMineSetting,
      @NonNull AppCompatButton btnMineVideoPlay, @NonNull AppCompatButton btnMineVideoSelect) {
    this.rootView = rootView;
    this.btnMineAbout = btnMineAbout;
    this.btnMineBrowser = btnMineBrowser;
    this.btnMineChange = btnMineChange;
    this.btnMineCrash = btnMineCrash;
    this.btnMineDialog = btnMineDialog;
    this.btnMineForget = btnMineForget;
    this.btnMineGuide = btnMineGuide;
    this.btnMineHint = btnMineHint;
    this.btnMineImagePreview = btnMineImagePreview;
    this.btnMineImageSelect = btnMineImageSelect;
    this.btnMineLogin = btnMineLogin;
    this.btnMinePay = btnMinePay;
    this.btnMinePersonal = btnMinePersonal;
    this.btnMineRegister = btnMineRegister;
    this.btnMineReset = btnMineReset;
    this.btnMineSetting = btnMineSetting;
    this.btnMineVideoPlay = btnMineVideoPlay;
    this.btnMineVideoSelect = btnMineVideoSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, inflate returns the layout root, not the parent, and
    // the root picks up the parent's layout params. Attaching is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id holding the
    // lookup that failed. The check at each step uses the value just found.
    missingId: {
      // The about button is looked up first. If it is missing, the error names btn_mine_about even
      // when other buttons are missing too.
      id = R.id.btn_mine_about;
      AppCompatButton btnMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnMineAbout == null) {
        break missingId;
      }

      id = R.id.btn_mine_browser;
      AppCompatButton btnMineBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnMineBrowser == null) {
        break missingId;
      }

      id = R.id.btn_mine_change;
      AppCompatButton btnMineChange = ViewBindings.findChildViewById(rootView, id);
      if (btnMineChange == null) {
        break missingId;
      }

      id = R.id.btn_mine_crash;
      AppCompatButton btnMineCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnMineCrash == null) {
        break missingId;
      }

      id = R.id.btn_mine_dialog;
      AppCompatButton btnMineDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnMineDialog == null) {
        break missingId;
      }

      id = R.id.btn_mine_forget;
      AppCompatButton btnMineForget = ViewBindings.findChildViewById(rootView, id);
      if (btnMineForget == null) {
        break missingId;
      }

      id = R.id.btn_mine_guide;
      AppCompatButton btnMineGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnMineGuide == null) {
        break missingId;
      }

      id = R.id.btn_mine_hint;
      AppCompatButton btnMineHint = ViewBindings.findChildViewById(rootView, id);
      if (btnMineHint == null) {
        break missingId;
      }

      // For example, if the first eight lookups succeed and btn_mine_image_preview is absent, id
      // equals R.id.btn_mine_image_preview at the throw. The remaining nine ids are never
      // searched.
      id = R.id.btn_mine_image_preview;
      AppCompatButton btnMineImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (btnMineImagePreview == null) {
        break missingId;
      }

      id = R.id.btn_mine_image_select;
      AppCompatButton btnMineImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnMineImageSelect == null) {
        break missingId;
      }

      id = R.id.btn_mine_login;
      AppCompatButton btnMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMineLogin == null) {
        break missingId;
      }

      id = R.id.btn_mine_pay;
      AppCompatButton btnMinePay = ViewBindings.findChildViewById(rootView, id);
      if (btnMinePay == null) {
        break missingId;
      }

      id = R.id.btn_mine_personal;
      AppCompatButton btnMinePersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnMinePersonal == null) {
        break missingId;
      }

      id = R.id.btn_mine_register;
      AppCompatButton btnMineRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnMineRegister == null) {
        break missingId;
      }

      id = R.id.btn_mine_reset;
      AppCompatButton btnMineReset = ViewBindings.findChildViewById(rootView, id);
      if (btnMineReset == null) {
        break missingId;
      }

      id = R.id.btn_mine_setting;
      AppCompatButton btnMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMineSetting == null) {
        break missingId;
      }

      id = R.id.btn_mine_video_play;
      AppCompatButton btnMineVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnMineVideoPlay == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all eighteen buttons were found.
      id = R.id.btn_mine_video_select;
      AppCompatButton btnMineVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnMineVideoSelect == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new MineFragmentBinding((LinearLayout) rootView, btnMineAbout, btnMineBrowser,
          btnMineChange, btnMineCrash, btnMineDialog, btnMineForget, btnMineGuide, btnMineHint,
          btnMineImagePreview, btnMineImageSelect, btnMineLogin, btnMinePay, btnMinePersonal,
          btnMineRegister, btnMineReset, btnMineSetting, btnMineVideoPlay, btnMineVideoSelect);
    }
    // getResourceName gives the "package:type/name" text for the id that failed, which is joined
    // onto the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
