/*
 * Inflates or wraps the login_activity layout and exposes nine required children of its
 * LinearLayout root as final fields. These are the commit button, the phone and password fields,
 * four image views and two nested LinearLayouts, plus a text view. bind looks the children up one
 * by one in field order and throws at the first id it cannot find, so callers never get a binding
 * with a missing view. Both inflate overloads end in bind.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.ScaleImageView;
import com.hjq.widget.view.SubmitButton;
import com.bravarix.model.android.R;

public final class LoginActivityBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final SubmitButton btnLoginCommit;

  /**
   * A PasswordEditText, kept separate from the phone field's ClearEditText type.
   */
  @NonNull public final PasswordEditText etLoginPassword;

  @NonNull public final ClearEditText etLoginPhone;

  @NonNull public final AppCompatImageView ivLoginLogo;

  /**
   * ivLoginQq and ivLoginWechat are both ScaleImageView and differ only by id.
   */
  @NonNull public final ScaleImageView ivLoginQq;

  @NonNull public final ScaleImageView ivLoginWechat;

  /**
   * llLoginBody and llLoginOther are child layouts found under the root, not the root itself.
   */
  @NonNull public final LinearLayout llLoginBody;

  @NonNull public final LinearLayout llLoginOther;

  @NonNull public final AppCompatTextView tvLoginForget;

  private LoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnLoginCommit, @NonNull PasswordEditText etLoginPassword,
      @NonNull ClearEditText etLoginPhone, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull ScaleImageView ivLoginQq, @NonNull ScaleImageView ivLoginWechat,
      @NonNull LinearLayout llLoginBody, @NonNull LinearLayout llLoginOther,
      @NonNull AppCompatTextView tvLoginForget) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llLoginBody = llLoginBody;
    this.llLoginOther = llLoginOther;
    this.tvLoginForget = tvLoginForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false resolves layout attributes and returns this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, the last id looked up names it in the exception.
    int id;
    // The nine lookups run in declaration order, and the first null skips all later ones and the
    // constructor.
    missingId: {
      id = R.id.btn_login_commit;
      // If a view with this id is not a SubmitButton, the assignment throws ClassCastException
      // instead of reaching the missing-id path.
      SubmitButton btnLoginCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ScaleImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ScaleImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      // A view with this id must be a LinearLayout, or the assignment throws ClassCastException.
      LinearLayout llLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      AppCompatTextView tvLoginForget = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForget == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LoginActivityBinding((LinearLayout) rootView, btnLoginCommit, etLoginPassword,
          etLoginPhone, ivLoginLogo, ivLoginQq, ivLoginWechat, llLoginBody, llLoginOther,
          tvLoginForget);
    }
    // id is whatever was assigned before the break; if the first two lookups succeed and
    // et_login_phone is missing, id is R.id.et_login_phone, and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
