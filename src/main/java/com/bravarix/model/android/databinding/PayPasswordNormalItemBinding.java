/*
 * Binds a layout whose root is a single text view, either by inflating it or by wrapping a view
 * that already exists. The same object is exposed as the root and as tvPayKey, and both inflate
 * overloads end in bind.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravarix.model.android.R;

public final class PayPasswordNormalItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPayKey;

  private PayPasswordNormalItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPayKey) {
    this.rootView = rootView;
    this.tvPayKey = tvPayKey;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater take layout parameters from it. Attaching happens
    // through addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_password_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordNormalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the key view is the root itself, so both fields hold one
    // object. A root of any other type fails this cast with a ClassCastException.
    AppCompatTextView tvPayKey = (AppCompatTextView) rootView;

    return new PayPasswordNormalItemBinding((AppCompatTextView) rootView, tvPayKey);
  }
}
