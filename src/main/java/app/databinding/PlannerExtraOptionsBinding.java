/*
 * Holds the views of the planner extra-options layout for a concrete subclass and attaches such a
 * binding to an already inflated view. The subclass passes every view to the protected
 * constructor, which keeps final references to the option controls and to the bindings of the two
 * included layouts. The one-argument bind passes the default binding component to the two-argument
 * form. That form asks ViewDataBinding to bind the view against view_planner_extra_options and
 * casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import nl.dralara.features.R;

public abstract class PlannerExtraOptionsBinding extends ViewDataBinding {

    /**
     * Binding of the included modality layout, so its buttons are reached through this object
     * rather than as direct fields.
     */
    public final ModalityButtonsBindingBase modalityLayout;
    public  final ConstraintLayout rootLayout;

    /**
     * Binding of the included via layout; like modalityLayout it is a nested binding, not a plain
     * view.
     */
    public final PlannerViaItemBinding viaLayout;

    /**
     * Outermost view of the layout; the concrete subclass takes it from binding slot 0.
     */
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

    public final SeekBar interchangeSeekBar;
    public final android.widget.TextView interchangeTimeLabel;
    public final com.google.android.material.switchmaterial.SwitchMaterial  lessWalkingSwitch;
    public final MaterialButton optionsButton;
    public final android.view.View optionsClickCatcher;
    public final SwitchMaterial planAccessibleSwitch;
    public final android.view.View planShim;


    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * subclass passes 2, one per included binding.
     */
    protected PlannerExtraOptionsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout ,
            androidx.constraintlayout.motion.widget.MotionLayout motionLayout ,
            SeekBar interchangeSeekBar ,
            android.widget.TextView interchangeTimeLabel , android.widget.ImageView lessWalkingIc , android.widget.TextView lessWalkingLabel ,
            com.google.android.material.switchmaterial.SwitchMaterial  lessWalkingSwitch , ModalityButtonsBindingBase modalityLayout, MaterialButton optionsButton ,
            android.view.View optionsClickCatcher , android.widget.ImageView planAccessibleIc , android.widget.TextView planAccessibleLabel ,
            SwitchMaterial planAccessibleSwitch , android.view.View planShim , PlannerViaItemBinding viaLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.motionLayout = motionLayout;
        this.interchangeSeekBar = interchangeSeekBar;
        this.interchangeTimeLabel = interchangeTimeLabel;
        this.lessWalkingSwitch = lessWalkingSwitch;
        this.modalityLayout = modalityLayout;
        this.optionsButton = optionsButton;
        this.optionsClickCatcher  =optionsClickCatcher;
        this.planAccessibleSwitch = planAccessibleSwitch;
        this.planShim = planShim;
        this.viaLayout = viaLayout;
    }

  /**
   * Uses whatever component DataBindingUtil has as its default, so callers need not supply one.
   */
  public static PlannerExtraOptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlannerExtraOptionsBinding bind(View view, Object component) {
    // The cast only succeeds when the view was inflated from view_planner_extra_options; another
    // layout leads to a ClassCastException.
    return (PlannerExtraOptionsBinding) ViewDataBinding.bind(component, view, R.layout.view_planner_extra_options);
  }
}
