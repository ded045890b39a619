/*
 * Inflates or binds the model_camera_guide_fragment layout, whose LinearLayout root contains a
 * Banner, a ModelCameraGuideTextIndicator, a nested LinearLayout and seven TextViews. Both inflate
 * overloads inflate the layout and delegate to bind. bind finds all ten children by id in a fixed
 * order and then builds the binding. If any child is absent, the lookup stops there and a
 * NullPointerException names that child's id. The binding keeps final references to the found
 * views for as long as it lives.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.ModelCameraGuideTextIndicator;
import com.youth.banner.Banner;

public final class ModelCameraGuideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Banner type comes from the com.youth.banner library. Its lookup succeeds only if the view
   * with this id can be assigned to that type.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerTitle;

  /**
   * A LinearLayout found inside the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView guideDescription;

  @NonNull
  public final TextView modelMaterialValue;

  @NonNull
  public final TextView modelSizeValue;

  @NonNull
  public final TextView modelWeightValue;

  @NonNull
  public final TextView selectPicture;

  @NonNull
  public final TextView takePicture;

  @NonNull
  public final ModelCameraGuideTextIndicator textIndicator;

  private ModelCameraGuideFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView bannerTitle, @NonNull LinearLayout bottomContainer,
      @NonNull TextView guideDescription, @NonNull TextView modelMaterialValue,
      @NonNull TextView modelSizeValue, @NonNull TextView modelWeightValue,
      @NonNull TextView selectPicture, @NonNull TextView takePicture,
      @NonNull ModelCameraGuideTextIndicator textIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerTitle = bannerTitle;
    this.bottomContainer = bottomContainer;
    this.guideDescription = guideDescription;
    this.modelMaterialValue = modelMaterialValue;
    this.modelSizeValue = modelSizeValue;
    this.modelWeightValue = modelWeightValue;
    this.selectPicture = selectPicture;
    this.takePicture = takePicture;
    this.textIndicator = textIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCameraGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCameraGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the returned view is
    // the layout root. A true attachToParent with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.model_camera_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCameraGuideFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a break reaches the throw it names the first
    // missing child in this order: banner, banner_title, bottom_container, guide_description, then
    // the three model values, select_picture, take_picture and text_indicator.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.guide_description;
      TextView guideDescription = ViewBindings.findChildViewById(rootView, id);
      if (guideDescription == null) {
        break missingId;
      }

      id = R.id.model_material_value;
      TextView modelMaterialValue = ViewBindings.findChildViewById(rootView, id);
      if (modelMaterialValue == null) {
        break missingId;
      }

      // For example, if the first five children are found and model_size_value is missing, the
      // exception names model_size_value and the last four ids are never searched.
      id = R.id.model_size_value;
      TextView modelSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (modelSizeValue == null) {
        break missingId;
      }

      id = R.id.model_weight_value;
      TextView modelWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (modelWeightValue == null) {
        break missingId;
      }

      id = R.id.select_picture;
      TextView selectPicture = ViewBindings.findChildViewById(rootView, id);
      if (selectPicture == null) {
        break missingId;
      }

      id = R.id.take_picture;
      TextView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // The custom indicator widget is checked last. A missing indicator is reported only if the
      // other nine children were found.
      id = R.id.text_indicator;
      ModelCameraGuideTextIndicator textIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ModelCameraGuideFragmentBinding((LinearLayout) rootView, banner, bannerTitle,
          bottomContainer, guideDescription, modelMaterialValue, modelSizeValue, modelWeightValue,
          selectPicture, takePicture, textIndicator);
    }
    // Converts the failing int id to its resource name so the exception message reads as a view
    // id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
