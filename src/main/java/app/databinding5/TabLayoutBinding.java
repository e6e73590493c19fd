package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included tab layout of the manage-preferences screen; the root is the TabLayout
 * itself and it has no child views of its own.
 */
public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  private TabLayoutBinding(@NonNull TabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabLayoutBinding((TabLayout) rootView);
  }
}
