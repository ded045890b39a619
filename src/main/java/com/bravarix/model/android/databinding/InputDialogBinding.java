/*
 * Inflates or wraps the input_dialog layout and exposes three required children of its
 * LinearLayoutCompat root: a RegexEditText, a TextView and a plain View. bind checks them in that
 * order and throws naming the first one missing. Both inflate overloads end in bind.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.RegexEditText;
import com.bravarix.model.android.R;

public final class InputDialogBinding implements ViewBinding {

  @NonNull private final LinearLayoutCompat rootView;

  /**
   * An editable RegexEditText, despite its text-view prefix.
   */
  @NonNull public final RegexEditText tvInputMessage;

  @NonNull public final TextView tvMessage;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull public final View userNameBaseLine;

  private InputDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RegexEditText tvInputMessage, @NonNull TextView tvMessage,
      @NonNull View userNameBaseLine) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
    this.tvMessage = tvMessage;
    this.userNameBaseLine = userNameBaseLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching resolves layout attributes and returns this
    // layout's root.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, the last id looked up names it in the exception.
    int id;
    // A null from any lookup breaks here; for example, if tv_message is missing,
    // user_name_base_line is never looked up.
    missingId: {
      id = R.id.tv_input_message;
      // A view with this id that is not a RegexEditText makes this assignment throw
      // ClassCastException.
      RegexEditText tvInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.user_name_base_line;
      View userNameBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (userNameBaseLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new InputDialogBinding((LinearLayoutCompat) rootView, tvInputMessage, tvMessage,
          userNameBaseLine);
    }
    // id holds the failed lookup, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
