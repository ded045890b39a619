/*
 * Binds the shower_detail_fragment layout to typed references for fourteen of its child views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id in a fixed order. If any child is absent it throws; otherwise it passes the root and every
 * view to the private constructor. Because bind is the only path to an instance, an existing
 * binding always holds every view, and callers reach them through the public final fields and
 * getRoot.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.TextIndicator;
import com.youth.banner.Banner;
import com.zly.widget.CollapsedTextView;

public final class ShowerDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot, typed as its
   * concrete LinearLayout class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind refuses
   * to build the binding while any of them is missing.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvProductTab;

  @NonNull
  public final CollapsedTextView showerContentTv;

  @NonNull
  public final LinearLayout showerLikeContainer;

  @NonNull
  public final AppCompatImageView showerLikeIv;

  @NonNull
  public final TextView showerLikeTv;

  @NonNull
  public final RelativeLayout showerProductContainer;

  @NonNull
  public final ImageView showerProductFaceIv;

  @NonNull
  public final TextView showerProductName;

  @NonNull
  public final ImageView showerRightArrow;

  @NonNull
  public final TextView showerTime;

  @NonNull
  public final AppCompatImageView showerUserIcon;

  @NonNull
  public final TextView showerUserName;

  @NonNull
  public final TextIndicator textIndicator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ShowerDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvProductTab, @NonNull CollapsedTextView showerContentTv,
      @NonNull LinearLayout showerLikeContainer, @NonNull AppCompatImageView showerLikeIv,
      @NonNull TextView showerLikeTv, @NonNull RelativeLayout showerProductContainer,
      @NonNull ImageView showerProductFaceIv, @NonNull TextView showerProductName,
      @NonNull ImageView showerRightArrow, @NonNull TextView showerTime,
      @NonNull AppCompatImageView showerUserIcon, @NonNull TextView showerUserName,
      @NonNull TextIndicator textIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvProductTab = rvProductTab;
    this.showerContentTv = showerContentTv;
    this.showerLikeContainer = showerLikeContainer;
    this.showerLikeIv = showerLikeIv;
    this.showerLikeTv = showerLikeTv;
    this.showerProductContainer = showerProductContainer;
    this.showerProductFaceIv = showerProductFaceIv;
    this.showerProductName = showerProductName;
    this.showerRightArrow = showerRightArrow;
    this.showerTime = showerTime;
    this.showerUserIcon = showerUserIcon;
    this.showerUserName = showerUserName;
    this.textIndicator = textIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root view are not turned into layout
   * params; use the three-argument form when the root will be placed into a known ViewGroup.
   */
  @NonNull
  public static ShowerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies the root's layout params during inflation; attachToRoot
   * is always false, so the returned root is the layout's own view. It is added to parent
   * afterward only when attachToParent is true, and passing true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ShowerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shower_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root, throwing NullPointerException naming the
   * first id whose view is absent, or ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ShowerDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the exception code below only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that at a break it still holds the id that failed: if
      // banner is found but rv_product_tab is not, the break leaves id set to R.id.rv_product_tab
      // and the message names rv_product_tab.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_product_tab;
      RecyclerView rvProductTab = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTab == null) {
        break missingId;
      }

      id = R.id.shower_content_tv;
      CollapsedTextView showerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (showerContentTv == null) {
        break missingId;
      }

      id = R.id.shower_like_container;
      LinearLayout showerLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (showerLikeContainer == null) {
        break missingId;
      }

      id = R.id.shower_like_iv;
      AppCompatImageView showerLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (showerLikeIv == null) {
        break missingId;
      }

      id = R.id.shower_like_tv;
      TextView showerLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (showerLikeTv == null) {
        break missingId;
      }

      id = R.id.shower_product_container;
      RelativeLayout showerProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (showerProductContainer == null) {
        break missingId;
      }

      id = R.id.shower_product_face_iv;
      ImageView showerProductFaceIv = ViewBindings.findChildViewById(rootView, id);
      if (showerProductFaceIv == null) {
        break missingId;
      }

      id = R.id.shower_product_name;
      TextView showerProductName = ViewBindings.findChildViewById(rootView, id);
      if (showerProductName == null) {
        break missingId;
      }

      id = R.id.shower_right_arrow;
      ImageView showerRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (showerRightArrow == null) {
        break missingId;
      }

      id = R.id.shower_time;
      TextView showerTime = ViewBindings.findChildViewById(rootView, id);
      if (showerTime == null) {
        break missingId;
      }

      id = R.id.shower_user_icon;
      AppCompatImageView showerUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (showerUserIcon == null) {
        break missingId;
      }

      id = R.id.shower_user_name;
      TextView showerUserName = ViewBindings.findChildViewById(rootView, id);
      if (showerUserName == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextIndicator textIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ShowerDetailFragmentBinding((LinearLayout) rootView, banner, rvProductTab,
          showerContentTv, showerLikeContainer, showerLikeIv, showerLikeTv, showerProductContainer,
          showerProductFaceIv, showerProductName, showerRightArrow, showerTime, showerUserIcon,
          showerUserName, textIndicator);
    }
    // getResourceName turns the integer id into a full name in the form package:id/entry, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
