/*
 * Binds the shower banner layout. inflate builds R.layout.shower_banner_model_view, and bind
 * resolves an ImageView and three LinearLayout containers under a RelativeLayout root into public
 * final fields. Each lookup runs in turn, and the first absent id stops binding with a
 * NullPointerException giving its resource name, so a returned binding never holds a null field.
 * getRoot returns that RelativeLayout for use as the content view.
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

public final class ShowerBannerModelViewBinding implements ViewBinding {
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

  private ShowerBannerModelViewBinding(@NonNull RelativeLayout rootView,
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
  public static ShowerBannerModelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached form of the three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowerBannerModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching, when requested, is
    // done with addView on a non-null parent.
    View root = inflater.inflate(R.layout.shower_banner_model_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowerBannerModelViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block leaves id at the failed lookup. For example, with ar_container and
    // banner_image present but right_container absent, the throw names right_container.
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

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ShowerBannerModelViewBinding((RelativeLayout) rootView, arContainer, bannerImage,
          rightContainer, threeModelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
