/*
 * Gives typed access to the model_layout_activity_test layout, a RelativeLayout root with a Button
 * (btn_3d) and a SurfaceView (surface_view). inflate builds the tree and passes it to bind. bind
 * resolves both views in turn and either returns a holder with fixed references or throws, naming
 * the view it could not find.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ModelLayoutActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn3d;

  @NonNull
  public final SurfaceView surfaceView;

  private ModelLayoutActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull Button btn3d,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.btn3d = btn3d;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelLayoutActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelLayoutActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_layout_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelLayoutActivityTestBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the first id that failed.
    // When btn_3d is missing, surface_view is never looked up.
    int id;
    missingId: {
      id = R.id.btn_3d;
      Button btn3d = ViewBindings.findChildViewById(rootView, id);
      if (btn3d == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // raises ClassCastException, not the missing-view exception.
      return new ModelLayoutActivityTestBinding((RelativeLayout) rootView, btn3d, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
