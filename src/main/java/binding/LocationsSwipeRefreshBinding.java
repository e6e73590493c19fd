/*
 * Base type for a data-binding layout that exposes a ContentState, a
 * NonSharedPoolEpoxyRecyclerView and the SwipeRefreshLayout as public fields. Subclasses pass the
 * found views into the constructor. The static bind methods ask the data binding library to bind
 * an existing view for this layout.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.dralara.commons.R;
import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.commons.ui.components.NonSharedPoolEpoxyRecyclerView;

public abstract class LocationsSwipeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ContentState locationContentError;

  @NonNull
  public final NonSharedPoolEpoxyRecyclerView locationSuggestions;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected LocationsSwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentState locationContentError, NonSharedPoolEpoxyRecyclerView locationSuggestions,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationContentError = locationContentError;
    this.locationSuggestions = locationSuggestions;
    this.swipeRefresh = swipeRefresh;
  }

  public static LocationsSwipeRefreshBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationsSwipeRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource ID tells the library which generated binding to create. The cast assumes
    // the result is a subclass of this type.
    return (LocationsSwipeRefreshBinding)bind(component, view, R.layout.view_locations_swipe_refresh);
  }
}
