/*
 * Binds view_logistics_item, a LinearLayout row holding one ImageView and five TextViews, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each child by ID in a
 * fixed order and either constructs the binding with all six or throws a NullPointerException
 * naming the first missing one. The private constructor only stores references, so a binding
 * exists only once every lookup has succeeded.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ViewLogisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logisticsIv;

  @NonNull
  public final TextView logisticsLineDown;

  @NonNull
  public final TextView logisticsLineUp;

  @NonNull
  public final TextView logisticsStatus;

  @NonNull
  public final TextView logisticsTime;

  @NonNull
  public final TextView logisticsValue;

  private ViewLogisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logisticsIv, @NonNull TextView logisticsLineDown,
      @NonNull TextView logisticsLineUp, @NonNull TextView logisticsStatus,
      @NonNull TextView logisticsTime, @NonNull TextView logisticsValue) {
    this.rootView = rootView;
    this.logisticsIv = logisticsIv;
    this.logisticsLineDown = logisticsLineDown;
    this.logisticsLineUp = logisticsLineUp;
    this.logisticsStatus = logisticsStatus;
    this.logisticsTime = logisticsTime;
    this.logisticsValue = logisticsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent; the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.view_logistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogisticsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in the order logisticsIv, logisticsLineDown, logisticsLineUp, logisticsStatus,
    // logisticsTime, logisticsValue. id always holds the last ID tried, so if both
    // logistics_status and logistics_value are absent, the message names logistics_status.
    missingId: {
      id = R.id.logistics_iv;
      ImageView logisticsIv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIv == null) {
        break missingId;
      }

      id = R.id.logistics_line_down;
      TextView logisticsLineDown = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLineDown == null) {
        break missingId;
      }

      id = R.id.logistics_line_up;
      TextView logisticsLineUp = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLineUp == null) {
        break missingId;
      }

      id = R.id.logistics_status;
      TextView logisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (logisticsStatus == null) {
        break missingId;
      }

      id = R.id.logistics_time;
      TextView logisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTime == null) {
        break missingId;
      }

      id = R.id.logistics_value;
      TextView logisticsValue = ViewBindings.findChildViewById(rootView, id);
      if (logisticsValue == null) {
        break missingId;
      }

      // Reached only after all six children are found; the cast throws ClassCastException if the
      // given view is not a LinearLayout.
      return new ViewLogisticsItemBinding((LinearLayout) rootView, logisticsIv, logisticsLineDown,
          logisticsLineUp, logisticsStatus, logisticsTime, logisticsValue);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/logistics_time, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
