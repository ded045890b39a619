/*
 * Binds the settings screen layout. inflate builds the view tree from
 * R.layout.setting_fragment_layout and passes its root to bind, which finds one TextView and three
 * SettingBar children by id and stores them in final fields. bind stops with a
 * NullPointerException naming the first id it cannot find, so a constructed binding holds only
 * non-null references. Callers then read the public fields, and use getRoot as the screen's
 * content view.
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

import com.hjq.widget.layout.SettingBar;
import com.bravarix.model.android.R;

public final class SettingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final SettingBar settingMenuAboutUs;

  @NonNull
  public final SettingBar settingMenuAccountSafe;

  @NonNull
  public final SettingBar settingMenuMyConnectionServices;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private SettingFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logout,
      @NonNull SettingBar settingMenuAboutUs, @NonNull SettingBar settingMenuAccountSafe,
      @NonNull SettingBar settingMenuMyConnectionServices) {
    this.rootView = rootView;
    this.logout = logout;
    this.settingMenuAboutUs = settingMenuAboutUs;
    this.settingMenuAccountSafe = settingMenuAccountSafe;
    this.settingMenuMyConnectionServices = settingMenuMyConnectionServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params from
    // that parent without adding the view. The add, when wanted, happens just below.
    View root = inflater.inflate(R.layout.setting_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view jumps straight out of this labeled block to the error path, leaving id set to
    // the lookup that failed. For example, if logout is found but setting_menu_about_us is not, id
    // holds R.id.setting_menu_about_us at the throw.
    missingId: {
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.setting_menu_about_us;
      SettingBar settingMenuAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuAboutUs == null) {
        break missingId;
      }

      id = R.id.setting_menu_account_safe;
      SettingBar settingMenuAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuAccountSafe == null) {
        break missingId;
      }

      id = R.id.setting_menu_my_connection_services;
      SettingBar settingMenuMyConnectionServices = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuMyConnectionServices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new SettingFragmentLayoutBinding((LinearLayout) rootView, logout, settingMenuAboutUs,
          settingMenuAccountSafe, settingMenuMyConnectionServices);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
