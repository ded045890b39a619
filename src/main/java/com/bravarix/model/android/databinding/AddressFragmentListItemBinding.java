/*
 * Wraps one inflated address row, whose root is a swipe-reveal container, and holds typed
 * references to that root and to seven child views found under it. Both inflate methods load the
 * row layout and end in bind. bind looks up each required child by id in a fixed order, casts the
 * root, and builds the holder through the private constructor. Callers read the public final
 * fields instead of searching the tree again, and the references never change after construction.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.swipereveallayout.SwipeRevealLayout;
import com.bravarix.model.android.R;

public final class AddressFragmentListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final LinearLayout receiverContainer;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Points at the same object as rootView, because bind casts the root view into this field rather
   * than searching for a child.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final ShapeTextView tvDefault;

  private AddressFragmentListItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout deleteLayout, @NonNull FrameLayout frontLayout,
      @NonNull TextView receiverAddress, @NonNull LinearLayout receiverContainer,
      @NonNull TextView receiverName, @NonNull ImageView rightArrow,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull ShapeTextView tvDefault) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.frontLayout = frontLayout;
    this.receiverAddress = receiverAddress;
    this.receiverContainer = receiverContainer;
    this.receiverName = receiverName;
    this.rightArrow = rightArrow;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only shapes the root's layout
    // params. The addView below does the attaching, which means attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.address_fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent child. If both receiver_name and
    // right_arrow are missing, the exception names only receiver_name.
    missingId: {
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

      id = R.id.receiver_address;
      TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_container;
      LinearLayout receiverContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverContainer == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is used as this view. The cast throws
      // ClassCastException if the layout's root is another type, before tv_default is checked.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_default;
      ShapeTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      return new AddressFragmentListItemBinding((SwipeRevealLayout) rootView, deleteLayout,
          frontLayout, receiverAddress, receiverContainer, receiverName, rightArrow, swipeLayout,
          tvDefault);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that int into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
