/*
 * Gives typed access to the planner settings screen: four CheckedTextView options, a settings list
 * and a toolbar. inflate creates the fragment_planner_settings layout and passes its root to bind.
 * bind locates nine children by id before building the binding. The first child that cannot be
 * found ends binding with a NullPointerException naming its id, so a returned binding always has
 * all its fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.commons.ui.components.NonSharedPoolEpoxyRecyclerView;
import nl.dralara.features.R;

public final class FragmentPlannerSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Exposed under descriptive names; bind finds these as option1 to option4 in the order duration,
   * occupancy, price, transfers.
   */
  @NonNull
  public final CheckedTextView durationOption;

  @NonNull
  public final CheckedTextView occupancyOption;

  @NonNull
  public final CheckedTextView priceOption;

  @NonNull
  public final CheckedTextView transfersOption;

  @NonNull
  public final NonSharedPoolEpoxyRecyclerView settingsList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after every one of the nine lookups has
   * returned a view.
   */
  private FragmentPlannerSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView settingsDescription, @NonNull TextView settingsExample,
      @NonNull CheckedTextView option1, @NonNull CheckedTextView option2,
      @NonNull CheckedTextView option3, @NonNull CheckedTextView option4,
      @NonNull NonSharedPoolEpoxyRecyclerView plannerSettingsRecyclerView,
      @NonNull TextView settingsTitle, @NonNull MaterialToolbar plannerSettingsToolbar) {
    this.rootView = rootView;
    // The positional parameters map by order to the named fields: option1 is duration, option2
    // occupancy, option3 price and option4 transfers. Reordering the arguments in bind would
    // therefore silently swap which view each field refers to.
    this.durationOption = option1;
    this.occupancyOption = option2;
    this.priceOption = option3;
    this.transfersOption = option4;
    this.settingsList = plannerSettingsRecyclerView;
    this.toolbar = plannerSettingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentPlannerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent to inflate yields matching layout params for the root, while attaching is
   * done separately. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentPlannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_planner_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids one after another. The first one not found leaves the labeled block with
   * id still set to it, and no binding is created.
   */
  @NonNull
  public static FragmentPlannerSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.planner_settings_description;
      TextView settingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescription == null) {
        break missingId;
      }

      id = R.id.planner_settings_example;
      TextView settingsExample = ViewBindings.findChildViewById(rootView, id);
      if (settingsExample == null) {
        break missingId;
      }

      id = R.id.planner_settings_option_duration;
      CheckedTextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.planner_settings_option_occupancy;
      CheckedTextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.planner_settings_option_price;
      CheckedTextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.planner_settings_option_transfers;
      CheckedTextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.planner_settings_recycler_view;
      NonSharedPoolEpoxyRecyclerView plannerSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (plannerSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.planner_settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.planner_settings_toolbar;
      MaterialToolbar plannerSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (plannerSettingsToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a CoordinatorLayout, or the
      // cast throws ClassCastException.
      return new FragmentPlannerSettingsBinding((CoordinatorLayout) rootView, settingsDescription,
          settingsExample, option1, option2, option3, option4, plannerSettingsRecyclerView, settingsTitle,
          plannerSettingsToolbar);
    }
    // Converts the id to its full resource name, e.g. a missing price option gives "Missing
    // required view with ID: <package>:id/planner_settings_option_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
