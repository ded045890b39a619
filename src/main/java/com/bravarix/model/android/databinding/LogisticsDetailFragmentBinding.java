/*
 * Inflates or wraps the logistics_detail_fragment layout, a LinearLayout root with three required
 * TextViews and a RecyclerView. Both inflate overloads call bind, which looks them up by id in
 * field order. bind returns a binding only when all four are found, and otherwise throws naming
 * the first missing id.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class LogisticsDetailFragmentBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView logisticsCompanyValue;

  /**
   * logisticsNoValue and logisticsNumberValue are separate TextViews with distinct ids.
   */
  @NonNull public final TextView logisticsNoValue;

  @NonNull public final TextView logisticsNumberValue;

  @NonNull public final RecyclerView recyclerView;

  private LogisticsDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logisticsCompanyValue, @NonNull TextView logisticsNoValue,
      @NonNull TextView logisticsNumberValue, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.logisticsCompanyValue = logisticsCompanyValue;
    this.logisticsNoValue = logisticsNoValue;
    this.logisticsNumberValue = logisticsNumberValue;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes; attaching is done below.
    View root = inflater.inflate(R.layout.logistics_detail_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsDetailFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, the last id looked up names it in the exception.
    int id;
    // Each failed lookup breaks out here; for example, if logistics_no_value is missing, neither
    // later TextView nor recycler_view is looked up.
    missingId: {
      id = R.id.logistics_company_value;
      TextView logisticsCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompanyValue == null) {
        break missingId;
      }

      id = R.id.logistics_no_value;
      TextView logisticsNoValue = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNoValue == null) {
        break missingId;
      }

      id = R.id.logistics_number_value;
      TextView logisticsNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNumberValue == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If a view with this id is not a RecyclerView, the assignment throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LogisticsDetailFragmentBinding((LinearLayout) rootView, logisticsCompanyValue,
          logisticsNoValue, logisticsNumberValue, recyclerView);
    }
    // id holds the failed lookup, so the message names only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
