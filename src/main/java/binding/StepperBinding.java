/*
 * Gives typed access to a stepper's amount text and its minus and plus buttons. inflate adds the
 * layout's views directly into the given parent and then binds with the parent as root, so the
 * binding's root is the parent itself. bind alone can wrap any view that already holds the three
 * children, and throws with the missing ID otherwise.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import nl.dralara.commons.R;

public final class StepperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final ImageButton stepperMinus;

  @NonNull
  public final ImageButton stepperPlus;

  private StepperBinding(@NonNull View rootView, @NonNull TextView amountView,
      @NonNull ImageButton stepperMinus, @NonNull ImageButton stepperPlus) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.stepperMinus = stepperMinus;
    this.stepperPlus = stepperPlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the view that was not found.
    missingId: {
      id = R.id.stepper_amount;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.stepper_minus;
      ImageButton stepperMinus = ViewBindings.findChildViewById(rootView, id);
      if (stepperMinus == null) {
        break missingId;
      }

      id = R.id.stepper_plus;
      ImageButton stepperPlus = ViewBindings.findChildViewById(rootView, id);
      if (stepperPlus == null) {
        break missingId;
      }

      return new StepperBinding((View) rootView, amountView, stepperMinus, stepperPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming the argument, before a null parent reaches the inflater or
    // bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to it.
    inflater.inflate(R.layout.component_stepper, parent);
    return bind(parent);
  }
}
