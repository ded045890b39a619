/*
 * Binds the fragment_login layout, whose FrameLayout root holds thirteen required children: a
 * check box, six TextViews, two ImageViews, two EditTexts and two plain View objects. inflate
 * creates the hierarchy and passes it to bind. bind looks up each child by id in declaration
 * order, stops at the first absent one and throws with that id's resource name. A successful bind
 * returns a holder whose public final fields stay tied to that one inflated tree.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a FrameLayout,
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreeUserReport;

  @NonNull
  public final TextView agreeUserReportTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * userNameBaseLine.
   */
  @NonNull
  public final View idCardBaseLine;

  @NonNull
  public final ImageView idPhoneClear;

  @NonNull
  public final TextView loginAuthCodeTimerTv;

  /**
   * Typed as a TextView, not a Button. Click listeners still attach through View.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginGetAuthCode;

  @NonNull
  public final EditText loginInputAuthCode;

  @NonNull
  public final EditText loginInputPhoneNo;

  @NonNull
  public final TextView loginUserReport;

  @NonNull
  public final TextView loginUserRule;

  @NonNull
  public final View userNameBaseLine;

  /**
   * Private, so the root and thirteen views arrive only from bind, each already null-checked.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox agreeUserReport, @NonNull TextView agreeUserReportTv,
      @NonNull ImageView closeIv, @NonNull View idCardBaseLine, @NonNull ImageView idPhoneClear,
      @NonNull TextView loginAuthCodeTimerTv, @NonNull TextView loginBtn,
      @NonNull TextView loginGetAuthCode, @NonNull EditText loginInputAuthCode,
      @NonNull EditText loginInputPhoneNo, @NonNull TextView loginUserReport,
      @NonNull TextView loginUserRule, @NonNull View userNameBaseLine) {
    this.rootView = rootView;
    this.agreeUserReport = agreeUserReport;
    this.agreeUserReportTv = agreeUserReportTv;
    this.closeIv = closeIv;
    this.idCardBaseLine = idCardBaseLine;
    this.idPhoneClear = idPhoneClear;
    this.loginAuthCodeTimerTv = loginAuthCodeTimerTv;
    this.loginBtn = loginBtn;
    this.loginGetAuthCode = loginGetAuthCode;
    this.loginInputAuthCode = loginInputAuthCode;
    this.loginInputPhoneNo = loginInputPhoneNo;
    this.loginUserReport = loginUserReport;
    this.loginUserRule = loginUserRule;
    this.userNameBaseLine = userNameBaseLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes are dropped and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The manual addView below does it, so bind sees the
    // same root in both cases. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order follows field order, so the first absent id decides the message. With both
    // login_btn and login_user_rule removed, for example, the error names login_btn.
    missingId: {
      id = R.id.agree_user_report;
      AppCompatCheckBox agreeUserReport = ViewBindings.findChildViewById(rootView, id);
      if (agreeUserReport == null) {
        break missingId;
      }

      id = R.id.agree_user_report_tv;
      TextView agreeUserReportTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeUserReportTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.id_card_base_line;
      View idCardBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (idCardBaseLine == null) {
        break missingId;
      }

      id = R.id.id_phone_clear;
      ImageView idPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneClear == null) {
        break missingId;
      }

      id = R.id.login_auth_code_timer_tv;
      TextView loginAuthCodeTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAuthCodeTimerTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_get_auth_code;
      TextView loginGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetAuthCode == null) {
        break missingId;
      }

      id = R.id.login_input_auth_code;
      // Both EditTexts are required. A layout that drops either input fails here, at bind time,
      // rather than when its text is first read.
      EditText loginInputAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (loginInputAuthCode == null) {
        break missingId;
      }

      id = R.id.login_input_phone_no;
      EditText loginInputPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPhoneNo == null) {
        break missingId;
      }

      id = R.id.login_user_report;
      TextView loginUserReport = ViewBindings.findChildViewById(rootView, id);
      if (loginUserReport == null) {
        break missingId;
      }

      id = R.id.login_user_rule;
      TextView loginUserRule = ViewBindings.findChildViewById(rootView, id);
      if (loginUserRule == null) {
        break missingId;
      }

      id = R.id.user_name_base_line;
      View userNameBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (userNameBaseLine == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Many share the TextView or View type,
      // so a swapped pair would compile and bind the wrong view to a field.
      return new FragmentLoginBinding((FrameLayout) rootView, agreeUserReport, agreeUserReportTv,
          closeIv, idCardBaseLine, idPhoneClear, loginAuthCodeTimerTv, loginBtn, loginGetAuthCode,
          loginInputAuthCode, loginInputPhoneNo, loginUserReport, loginUserRule, userNameBaseLine);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the package:id/name form, for example a name ending in id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
