/*
 * Binds home_fragment, a CoordinatorLayout root whose children include an AppBarLayout, a Banner,
 * an XCollapsingToolbarLayout, two RelativeLayout views, a Toolbar, an AppCompatImageView and a
 * NestedViewPager. The inflate overloads pass the tree to bind, which walks eight ids in a fixed
 * sequence. It builds the holder only if every one resolves. All fields are final and assigned
 * once, so a caller holding a HomeFragmentBinding can use any field without null checks.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.widget.layout.NestedViewPager;
import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.XCollapsingToolbarLayout;
import com.youth.banner.Banner;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final RelativeLayout homeMenuMyModel;

  @NonNull
  public final RelativeLayout homeMenuTakePhoto;

  @NonNull
  public final Toolbar tbHomeTitle;

  /**
   * This id resolves to an AppCompatImageView here; the view type in the layout must match, or the
   * assignment from findChildViewById fails at runtime with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvHomeTitle;

  @NonNull
  public final NestedViewPager vpHomeFragmentPager;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull RelativeLayout homeMenuMyModel,
      @NonNull RelativeLayout homeMenuTakePhoto, @NonNull Toolbar tbHomeTitle,
      @NonNull AppCompatImageView tvHomeTitle, @NonNull NestedViewPager vpHomeFragmentPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.ctlHomeBar = ctlHomeBar;
    this.homeMenuMyModel = homeMenuMyModel;
    this.homeMenuTakePhoto = homeMenuTakePhoto;
    this.tbHomeTitle = tbHomeTitle;
    this.tvHomeTitle = tvHomeTitle;
    this.vpHomeFragmentPager = vpHomeFragmentPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than parent, which
    // bind needs in order to cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight steps sets id before searching, so a break at any step carries that step's
    // id; if only the Toolbar is absent, five lookups succeed and the message names tb_home_title.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.home_menu_my_model;
      RelativeLayout homeMenuMyModel = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuMyModel == null) {
        break missingId;
      }

      id = R.id.home_menu_take_photo;
      RelativeLayout homeMenuTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuTakePhoto == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      // tv_home_title also appears in the shower home list layout as an AppCompatTextView, so each
      // binding casts it to its own layout's type.
      id = R.id.tv_home_title;
      AppCompatImageView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.vp_home_fragment_pager;
      NestedViewPager vpHomeFragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeFragmentPager == null) {
        break missingId;
      }

      // Only reached when all eight views resolved; the cast requires a CoordinatorLayout as the
      // layout root.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, appbarLayout, banner, ctlHomeBar,
          homeMenuMyModel, homeMenuTakePhoto, tbHomeTitle, tvHomeTitle, vpHomeFragmentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
