/*
 * Gives typed access to the views of the my_model_list_item layout. Its SwipeRevealLayout root
 * contains two FrameLayouts, two AppCompatImageViews, a RelativeLayout and four TextViews. bind
 * checks each required id in a fixed order and stops at the first one that is absent, and inflate
 * is a thin front end to it. The swipeLayout field and getRoot return the same root object.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.swipereveallayout.SwipeRevealLayout;
import com.bravarix.model.android.R;

public final class MyModelListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView btnModelDetail;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivModelFace;

  @NonNull
  public final RelativeLayout leftContainer;

  /**
   * Holds the root itself, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView tvTaskStatus;

  private MyModelListItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView btnModelDetail, @NonNull FrameLayout deleteLayout,
      @NonNull FrameLayout frontLayout, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivModelFace, @NonNull RelativeLayout leftContainer,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView taskName,
      @NonNull TextView taskTime, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.btnModelDetail = btnModelDetail;
    this.deleteLayout = deleteLayout;
    this.frontLayout = frontLayout;
    this.ivArrowRight = ivArrowRight;
    this.ivModelFace = ivModelFace;
    this.leftContainer = leftContainer;
    this.swipeLayout = swipeLayout;
    this.taskName = taskName;
    this.taskTime = taskTime;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from the
    // parent without adding it. A true attachToParent needs a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.my_model_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModelListItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.btn_model_detail;
      TextView btnModelDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnModelDetail == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.front_layout;
      FrameLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_model_face;
      AppCompatImageView ivModelFace = ViewBindings.findChildViewById(rootView, id);
      if (ivModelFace == null) {
        break missingId;
      }

      id = R.id.left_container;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // swipeLayout needs no lookup because it is the root. The cast runs here, before task_name
      // is searched, so a root of another type fails with ClassCastException even if later views
      // are missing.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      return new MyModelListItemBinding((SwipeRevealLayout) rootView, btnModelDetail, deleteLayout,
          frontLayout, ivArrowRight, ivModelFace, leftContainer, swipeLayout, taskName, taskTime,
          tvTaskStatus);
    }
    // Example: if task_time is absent, every earlier lookup has passed and id is R.id.task_time,
    // so the message ends in id/task_time. tv_task_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
