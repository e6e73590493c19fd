/*
 * View binding for a layout whose root view is itself an EpoxyRecyclerView, so rootView and
 * recyclerView hold the same object. inflate builds the view and hands it to bind, which checks it
 * for null and casts it.
 */
package ralvolor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.Objects;

import nl.dralara.saved_journeys.R;

public final class RalvoLorFragmentBinding implements androidx.viewbinding.ViewBinding {
  private final EpoxyRecyclerView rootView;

  public final EpoxyRecyclerView recyclerView;

  private RalvoLorFragmentBinding(EpoxyRecyclerView rootView,
      EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  public static RalvoLorFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RalvoLorFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflated view as the return value. The view is
    // then added to parent by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_journeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RalvoLorFragmentBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new RalvoLorFragmentBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
