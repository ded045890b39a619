/*
 * Binds a product banner layout made of a RelativeLayout root, a banner ImageView and three
 * LinearLayout containers: the AR container, the right container and the three-model container.
 * inflate creates the tree and passes it to bind, which resolves each child by id in a fixed
 * order. The binding only holds the references it was built with. Any absent child ends binding
 * with a NullPointerException that names it.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;

public final class ProductBannerModelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arContainer;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout threeModelContainer;

  private ProductBannerModelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arContainer, @NonNull ImageView bannerImage,
      @NonNull LinearLayout rightContainer, @NonNull LinearLayout threeModelContainer) {
    this.rootView = rootView;
    this.arContainer = arContainer;
    this.bannerImage = bannerImage;
    this.rightContainer = rightContainer;
    this.threeModelContainer = threeModelContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBannerModelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBannerModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout parameters. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_banner_model_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBannerModelViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the lookup that failed.
    // For example, if the banner image is absent, id stays R.id.banner_image and the right and
    // three-model lookups never run.
    missingId: {
      id = R.id.ar_container;
      LinearLayout arContainer = ViewBindings.findChildViewById(rootView, id);
      if (arContainer == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.three_model_container;
      LinearLayout threeModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeModelContainer == null) {
        break missingId;
      }

      // Execution reaches this line only when all four children were found. The root must be a
      // RelativeLayout, or the cast throws a ClassCastException.
      return new ProductBannerModelViewBinding((RelativeLayout) rootView, arContainer, bannerImage,
          rightContainer, threeModelContainer);
    }
    // getResourceName resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
