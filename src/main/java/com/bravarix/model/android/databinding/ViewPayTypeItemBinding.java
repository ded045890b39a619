/*
 * Binds view_pay_type_item, whose RelativeLayout root holds a check box, an icon and a name label,
 * to typed public fields. The inflate overloads create the tree and delegate to bind. bind
 * resolves the three children by ID and returns the binding, or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ViewPayTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final, so callers reach the check box directly; the binding holds no checked state
   * of its own.
   */
  @NonNull
  public final AppCompatCheckBox payCheckBox;

  @NonNull
  public final AppCompatImageView payIcon;

  @NonNull
  public final TextView payName;

  private ViewPayTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox payCheckBox, @NonNull AppCompatImageView payIcon,
      @NonNull TextView payName) {
    this.rootView = rootView;
    this.payCheckBox = payCheckBox;
    this.payIcon = payIcon;
    this.payName = payName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed for this class, so bind given a view from another layout fails
    // at the first ID it cannot find.
    View root = inflater.inflate(R.layout.view_pay_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.pay_check_box;
      AppCompatCheckBox payCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payCheckBox == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      AppCompatImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class fails with ClassCastException
      // even when all three children exist.
      return new ViewPayTypeItemBinding((RelativeLayout) rootView, payCheckBox, payIcon, payName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
