/*
 * Binds the browser fragment layout, whose root is itself the StatusLayout, to that root plus a
 * refresh container and a BrowserView. bind takes the status layout by casting the root, then
 * looks up the other two children by id. Either a missing child or a root of another type stops
 * construction with an exception.
 */
package com.bravarix.model.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravarix.model.android.R;
import com.bravarix.model.android.widget.BrowserView;
import com.bravarix.model.android.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserFragmentBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  /**
   * Same object as rootView; BrowserActivityBinding instead finds its status layout as a child.
   */
  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final SmartRefreshLayout slBrowserRefresh;

  @NonNull
  public final BrowserView wvBrowserView;

  private BrowserFragmentBinding(@NonNull StatusLayout rootView, @NonNull StatusLayout hlBrowserHint,
      @NonNull SmartRefreshLayout slBrowserRefresh, @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.hlBrowserHint = hlBrowserHint;
    this.slBrowserRefresh = slBrowserRefresh;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment deferred to the explicit addView, so parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it can never trigger the missing-id path. A
      // different root type throws ClassCastException here, before any lookup runs.
      StatusLayout hlBrowserHint = (StatusLayout) rootView;

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout slBrowserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slBrowserRefresh == null) {
        break missingId;
      }

      // Checked after the refresh container; when both are missing the message names
      // sl_browser_refresh.
      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      return new BrowserFragmentBinding((StatusLayout) rootView, hlBrowserHint, slBrowserRefresh,
          wvBrowserView);
    }
    // When reached, id holds either sl_browser_refresh or wv_browser_view, because the cast above
    // sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
