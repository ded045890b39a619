/*
 * Wraps the views of R.layout.product_detail_fragment in one object with a typed, non-null field
 * for each view id. Callers get an instance from inflate, which inflates the layout, optionally
 * adds it to a parent and hands the new tree to bind, or from bind directly on a tree that is
 * already inflated. bind looks up the 33 ids one at a time in a fixed order and stops at the first
 * one not found, turning it into a NullPointerException that names the resource. Only when every
 * id is present does the private constructor run, so no field of a built instance is null.
 * Instances hold view references and no other state.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.MyNestEdScrollView;
import com.bravarix.model.android.widget.TextIndicator;
import com.bravarix.model.android.widget.XCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ProductDetailFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to RelativeLayout, so the layout's root
   * element must be a RelativeLayout or one of its subclasses.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is set once by the constructor from a lookup in bind
   * that was already checked for null. Its declared type is one that the view at that id must be
   * or extend.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat bottomActionContainer;

  /**
   * Declared with a class from this project, so the view at R.id.ctl_home_bar must be that class
   * or a subclass. The same rule holds for scrollView and textIndicator.
   */
  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final AppCompatImageView icArrowRight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView makeMyModel;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvProductTab;

  @NonNull
  public final MyNestEdScrollView scrollView;

  @NonNull
  public final LinearLayout showerContainer;

  @NonNull
  public final FrameLayout showerContent;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final AppCompatTextView tagOne;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final TextIndicator textIndicator;

  @NonNull
  public final TextView tvCategoryDetail;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvServicesIntro;

  @NonNull
  public final TextView tvServicesTitle;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final RelativeLayout vCustomerServicesContainer;

  @NonNull
  public final LinearLayout vProductDetailContainer;

  @NonNull
  public final LinearLayout vProductImageContainer;

  @NonNull
  public final RelativeLayout vProductTitleContainer;

  /**
   * Held only as View, so callers get View methods on it and nothing more specific without a cast.
   * The same goes for vServicesTitleLine and vShowTitleLine.
   */
  @NonNull
  public final View vProductTitleLine;

  @NonNull
  public final LinearLayout vServicesContainer;

  @NonNull
  public final RelativeLayout vServicesTitleContainer;

  @NonNull
  public final View vServicesTitleLine;

  @NonNull
  public final RelativeLayout vShowTitleContainer;

  @NonNull
  public final View vShowTitleLine;

  @NonNull
  public final LinearLayout vTitleContainer;

  @NonNull
  public final LinearLayoutCompat vTitleTvContainer;

  /**
   * Private, so bind is the only way to build an instance. It copies each of the 34 arguments into
   * the field of the same name and does no checks of its own; it relies on bind to pass only
   * non-null views.
   */
  private ProductDetailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayoutCompat bottomActionContainer,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull AppCompatImageView icArrowRight,
      @NonNull AppCompatImageView ivBack, @NonNull TextView makeMyModel,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull RecyclerView rvProductTab,
      @NonNull MyNestEdScrollView scrollView, @NonNull LinearLayout showerContainer,
      @NonNull FrameLayout showerContent, @NonNull LinearLayout tabContainer,
      @NonNull AppCompatTextView tagOne, @NonNull Toolbar tbHomeTitle,
      @NonNull TextIndicator textIndicator, @NonNull TextView tvCategoryDetail,
      @NonNull TextView tvProductName, @NonNull TextView tvProductTitle,
      @NonNull TextView tvServicesIntro, @NonNull TextView tvServicesTitle,
      @NonNull TextView tvShowTitle, @NonNull RelativeLayout vCustomerServicesContainer,
      @NonNull LinearLayout vProductDetailContainer, @NonNull LinearLayout vProductImageContainer,
      @NonNull RelativeLayout vProductTitleContainer, @NonNull View vProductTitleLine,
      @NonNull LinearLayout vServicesContainer, @NonNull RelativeLayout vServicesTitleContainer,
      @NonNull View vServicesTitleLine, @NonNull RelativeLayout vShowTitleContainer,
      @NonNull View vShowTitleLine, @NonNull LinearLayout vTitleContainer,
      @NonNull LinearLayoutCompat vTitleTvContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomActionContainer = bottomActionContainer;
    this.ctlHomeBar = ctlHomeBar;
    this.icArrowRight = icArrowRight;
    this.ivBack = ivBack;
    this.makeMyModel = makeMyModel;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvProductTab = rvProductTab;
    this.scrollView = scrollView;
    this.showerContainer = showerContainer;
    this.showerContent = showerContent;
    this.tabContainer = tabContainer;
    this.tagOne = tagOne;
    this.tbHomeTitle = tbHomeTitle;
    this.textIndicator = textIndicator;
    this.tvCategoryDetail = tvCategoryDetail;
    this.tvProductName = tvProductName;
    this.tvProductTitle = tvProductTitle;
    this.tvServicesIntro = tvServicesIntro;
    this.tvServicesTitle = tvServicesTitle;
    this.tvShowTitle = tvShowTitle;
    this.vCustomerServicesContainer = vCustomerServicesContainer;
    this.vProductDetailContainer = vProductDetailContainer;
    this.vProductImageContainer = vProductImageContainer;
    this.vProductTitleContainer = vProductTitleContainer;
    this.vProductTitleLine = vProductTitleLine;
    this.vServicesContainer = vServicesContainer;
    this.vServicesTitleContainer = vServicesTitleContainer;
    this.vServicesTitleLine = vServicesTitleLine;
    this.vShowTitleContainer = vShowTitleContainer;
    this.vShowTitleLine = vShowTitleLine;
    this.vTitleContainer = vTitleContainer;
    this.vTitleTvContainer = vTitleTvContainer;
  }

  /**
   * Returns the RelativeLayout that bind received. For an instance made by inflate, this is the
   * newly inflated tree, which sits in a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater builds no layout params for the
   * root, so the root element's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller wants attaching. With
    // attachToRoot set, inflate would return the parent instead of the new root, and bind would
    // then search and cast the wrong view. Passing parent still lets the inflater build layout
    // params for the root that suit that parent.
    View root = inflater.inflate(R.layout.product_detail_fragment, parent, false);
    // Adding the view by hand keeps root pointing at the layout's own top view. The add happens
    // before bind runs, so if bind then throws, root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout, or of a tree with the same ids and view
   * types. Worked case: if every id up to R.id.tab_container resolves but R.id.tag_one does not,
   * twelve lookups succeed and the thirteenth breaks out with id holding R.id.tag_one. The method
   * then throws without checking the remaining twenty views.
   */
  @NonNull
  public static ProductDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it with a single
    // break. id is declared outside the block, so it still holds the value tried last.
    missingId: {
      // id is set before each lookup, so at any break it already equals the id that was not found.
      // Assigning it after the lookup would make the message name the view checked just before.
      id = R.id.banner;
      // findChildViewById returns null when no view under rootView has this id. Its result type is
      // inferred from the local, so a view of an incompatible class throws ClassCastException at
      // this assignment instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_action_container;
      LinearLayoutCompat bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.ic_arrow_right;
      AppCompatImageView icArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (icArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.make_my_model;
      TextView makeMyModel = ViewBindings.findChildViewById(rootView, id);
      if (makeMyModel == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.rv_product_tab;
      RecyclerView rvProductTab = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTab == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyNestEdScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shower_container;
      LinearLayout showerContainer = ViewBindings.findChildViewById(rootView, id);
      if (showerContainer == null) {
        break missingId;
      }

      id = R.id.shower_content;
      FrameLayout showerContent = ViewBindings.findChildViewById(rootView, id);
      if (showerContent == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tag_one;
      AppCompatTextView tagOne = ViewBindings.findChildViewById(rootView, id);
      if (tagOne == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextIndicator textIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.tv_category_detail;
      TextView tvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_services_intro;
      TextView tvServicesIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesIntro == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_title;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      id = R.id.v_customer_services_container;
      RelativeLayout vCustomerServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerServicesContainer == null) {
        break missingId;
      }

      id = R.id.v_product_detail_container;
      LinearLayout vProductDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (vProductDetailContainer == null) {
        break missingId;
      }

      id = R.id.v_product_image_container;
      LinearLayout vProductImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vProductImageContainer == null) {
        break missingId;
      }

      id = R.id.v_product_title_container;
      RelativeLayout vProductTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vProductTitleContainer == null) {
        break missingId;
      }

      id = R.id.v_product_title_line;
      View vProductTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vProductTitleLine == null) {
        break missingId;
      }

      id = R.id.v_services_container;
      LinearLayout vServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vServicesContainer == null) {
        break missingId;
      }

      id = R.id.v_services_title_container;
      RelativeLayout vServicesTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vServicesTitleContainer == null) {
        break missingId;
      }

      id = R.id.v_services_title_line;
      View vServicesTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vServicesTitleLine == null) {
        break missingId;
      }

      id = R.id.v_show_title_container;
      RelativeLayout vShowTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vShowTitleContainer == null) {
        break missingId;
      }

      id = R.id.v_show_title_line;
      View vShowTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vShowTitleLine == null) {
        break missingId;
      }

      id = R.id.v_title_container;
      LinearLayout vTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTitleContainer == null) {
        break missingId;
      }

      id = R.id.v_title_tv_container;
      LinearLayoutCompat vTitleTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTvContainer == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view. The root cast comes last, so a root that is
      // not a RelativeLayout fails with ClassCastException only after every id check has passed,
      // and a missing id is reported first.
      return new ProductDetailFragmentBinding((RelativeLayout) rootView, banner,
          bottomActionContainer, ctlHomeBar, icArrowRight, ivBack, makeMyModel, rlStatusRefresh,
          rvProductTab, scrollView, showerContainer, showerContent, tabContainer, tagOne,
          tbHomeTitle, textIndicator, tvCategoryDetail, tvProductName, tvProductTitle,
          tvServicesIntro, tvServicesTitle, tvShowTitle, vCustomerServicesContainer,
          vProductDetailContainer, vProductImageContainer, vProductTitleContainer,
          vProductTitleLine, vServicesContainer, vServicesTitleContainer, vServicesTitleLine,
          vShowTitleContainer, vShowTitleLine, vTitleContainer, vTitleTvContainer);
    }
    // Reached only via break. getResourceName returns the full name, e.g.
    // "com.bravarix.model.android:id/banner" when the banner lookup failed. The local shares the
    // label's name, which Java allows since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these ids must catch
    // NullPointerException. No partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
