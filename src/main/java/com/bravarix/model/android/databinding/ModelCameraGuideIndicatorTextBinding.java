/*
 * Gives typed access to the views of the model_camera_guide_indicator_text layout, a
 * LinearLayoutCompat root holding one TextView. Both inflate overloads end in bind. bind looks up
 * the child by id, casts the root and builds a holder whose references never change, or throws
 * when the child is absent.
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

public final class ModelCameraGuideIndicatorTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView indicatorLabel;

  private ModelCameraGuideIndicatorTextBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ModelCameraGuideIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCameraGuideIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, and false stops
    // the inflater from attaching it. Attaching happens on the next line only when asked, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.model_camera_guide_indicator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCameraGuideIndicatorTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_label;
      TextView indicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayoutCompat.
      return new ModelCameraGuideIndicatorTextBinding((LinearLayoutCompat) rootView,
          indicatorLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
