/*
 * Binds the fragment_cabin_model_detail layout, exposing a SurfaceView, a RelativeLayout, a
 * RecyclerView, a TitleBar and a TextView as final fields under a FrameLayout root. The inflate
 * overloads create the tree and delegate to bind. bind looks up the five children in declared
 * order and creates the holder only when all are present. A missing child ends the lookup with a
 * NullPointerException naming its id, so a holder never carries a null view.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.bravarix.model.android.R;

public final class FragmentCabinModelDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView ivModelFace;

  @NonNull
  public final RelativeLayout rlModelContainer;

  @NonNull
  public final RecyclerView rvSelectBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvModelName;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private FragmentCabinModelDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView ivModelFace, @NonNull RelativeLayout rlModelContainer,
      @NonNull RecyclerView rvSelectBg, @NonNull TitleBar titleBar,
      @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.ivModelFace = ivModelFace;
    this.rlModelContainer = rlModelContainer;
    this.rvSelectBg = rvSelectBg;
    this.titleBar = titleBar;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCabinModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML are not applied to any
    // container, and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCabinModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters matching that
    // parent. The manual addView below attaches it only when asked. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_cabin_model_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCabinModelDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order matters only for the message. With both title_bar and tv_model_name absent, the
    // exception names title_bar, because lookup stops at the first null.
    missingId: {
      id = R.id.iv_model_face;
      SurfaceView ivModelFace = ViewBindings.findChildViewById(rootView, id);
      if (ivModelFace == null) {
        break missingId;
      }

      id = R.id.rl_model_container;
      RelativeLayout rlModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlModelContainer == null) {
        break missingId;
      }

      id = R.id.rv_select_bg;
      RecyclerView rvSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      return new FragmentCabinModelDetailBinding((FrameLayout) rootView, ivModelFace,
          rlModelContainer, rvSelectBg, titleBar, tvModelName);
    }
    // Reached only by a break, so id holds the id of the view that came back null. getResourceName
    // turns it into the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
