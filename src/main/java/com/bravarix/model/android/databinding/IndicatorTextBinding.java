/*
 * Inflates or wraps the indicator_text layout, a LinearLayoutCompat root holding one required
 * TextView, indicatorLabel. Both inflate overloads call bind, which either returns the binding or
 * throws, naming the label's id when it is absent.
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

import com.bravarix.model.android.R;

public final class IndicatorTextBinding implements ViewBinding {

  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final TextView indicatorLabel;

  private IndicatorTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView indicatorLabel) {
    this.rootView = rootView;
    this.indicatorLabel = indicatorLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching resolves layout attributes while returning the layout's
    // own root, which bind casts.
    View root = inflater.inflate(R.layout.indicator_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorTextBinding bind(@NonNull View rootView) {
    // On a missing child view, the last id looked up names it in the exception.
    int id;
    // With a single lookup, the break can only happen for indicator_label.
    missingId: {
      id = R.id.indicator_label;
      TextView indicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new IndicatorTextBinding((LinearLayoutCompat) rootView, indicatorLabel);
    }
    // Converts the numeric id to its resource name so that the message reads as the id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
