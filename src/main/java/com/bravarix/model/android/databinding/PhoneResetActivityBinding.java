/*
 * Binds the phone reset screen: a LinearLayout root with a RegexEditText for the phone, an edit
 * text for the code, a CountdownView and a commit button. inflate creates the tree and passes it
 * to bind, which looks up the four children by id in a fixed order. It then either returns a
 * binding holding all four or throws an exception naming the first one not found.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.bravarix.model.android.R;

public final class PhoneResetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPhoneResetCommit;

  @NonNull
  public final CountdownView cvPhoneResetCountdown;

  @NonNull
  public final AppCompatEditText etPhoneResetCode;

  @NonNull
  public final RegexEditText etPhoneResetPhone;

  private PhoneResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPhoneResetCommit, @NonNull CountdownView cvPhoneResetCountdown,
      @NonNull AppCompatEditText etPhoneResetCode, @NonNull RegexEditText etPhoneResetPhone) {
    this.rootView = rootView;
    this.btnPhoneResetCommit = btnPhoneResetCommit;
    this.cvPhoneResetCountdown = cvPhoneResetCountdown;
    this.etPhoneResetCode = etPhoneResetCode;
    this.etPhoneResetPhone = etPhoneResetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneResetActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the view that was
    // not found, and the later lookups are skipped. For example, a missing countdown view stops
    // binding before either edit text is searched.
    missingId: {
      id = R.id.btn_phone_reset_commit;
      AppCompatButton btnPhoneResetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneResetCommit == null) {
        break missingId;
      }

      id = R.id.cv_phone_reset_countdown;
      CountdownView cvPhoneResetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneResetCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_code;
      AppCompatEditText etPhoneResetCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneResetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_reset_phone;
      RegexEditText etPhoneResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneResetPhone == null) {
        break missingId;
      }

      // All four children exist at this point. The root must be a LinearLayout or this cast throws
      // a ClassCastException.
      return new PhoneResetActivityBinding((LinearLayout) rootView, btnPhoneResetCommit,
          cvPhoneResetCountdown, etPhoneResetCode, etPhoneResetPhone);
    }
    // The resolved resource name is appended to the NullPointerException message. For example, it
    // ends in "id/cv_phone_reset_countdown" when the countdown view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
