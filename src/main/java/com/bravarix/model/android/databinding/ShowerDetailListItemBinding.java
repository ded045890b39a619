/*
 * Binds the shower_detail_list_item layout to typed references for fifteen child views. These are
 * the same fourteen bound for the detail fragment plus a v_product_tab_container LinearLayout.
 * Either inflate overload builds the tree and calls bind. bind finds each child by id in a fixed
 * order and either throws at the first absent one or constructs the binding with all of them.
 * Since construction happens only in bind, every field on an instance is non-null.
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

public final class ShowerDetailListItemBinding implements ViewBinding {
  /**
   * The inflated root, private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are assigned once by the constructor; bind guarantees none is null before
   * it constructs the binding.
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
   * Looked up last in bind, so its absence is reported only after the other fourteen views were
   * all found.
   */
  @NonNull
  public final LinearLayout vProductTabContainer;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ShowerDetailListItemBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvProductTab, @NonNull CollapsedTextView showerContentTv,
      @NonNull LinearLayout showerLikeContainer, @NonNull AppCompatImageView showerLikeIv,
      @NonNull TextView showerLikeTv, @NonNull RelativeLayout showerProductContainer,
      @NonNull ImageView showerProductFaceIv, @NonNull TextView showerProductName,
      @NonNull ImageView showerRightArrow, @NonNull TextView showerTime,
      @NonNull AppCompatImageView showerUserIcon, @NonNull TextView showerUserName,
      @NonNull TextIndicator textIndicator, @NonNull LinearLayout vProductTabContainer) {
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
    this.vProductTabContainer = vProductTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes yield no layout params; the
   * three-argument overload with a real parent avoids this.
   */
  @NonNull
  public static ShowerDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches (attachToRoot is false), so the result is the layout root itself. The
   * root is added to parent by hand only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ShowerDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shower_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView or throws: a NullPointerException naming the
   * first missing id, or ClassCastException when rootView is not a LinearLayout.
   */
  @NonNull
  public static ShowerDetailListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block, bypassing the return and landing on the
    // exception code that follows it.
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break; for example,
      // with banner and rv_product_tab present but shower_content_tv absent, the message names
      // shower_content_tv.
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

      // Final lookup; the order of these checks decides which id is reported when several views
      // are missing at once.
      id = R.id.v_product_tab_container;
      LinearLayout vProductTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (vProductTabContainer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new ShowerDetailListItemBinding((LinearLayout) rootView, banner, rvProductTab,
          showerContentTv, showerLikeContainer, showerLikeIv, showerLikeTv, showerProductContainer,
          showerProductFaceIv, showerProductName, showerRightArrow, showerTime, showerUserIcon,
          showerUserName, textIndicator, vProductTabContainer);
    }
    // getResourceName yields package:id/entry, so the exception message identifies the view by
    // name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
