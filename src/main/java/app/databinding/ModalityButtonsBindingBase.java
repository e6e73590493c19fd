/*
 * Abstract base exposing the five transport-mode buttons and their matching check icons as public
 * final fields, each set once from the views a subclass passes in. The parameters run bus, ferry,
 * subway, train, tram, with each button followed by its check. A subclass must supply the views in
 * exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ModalityButtonsBindingBase extends ViewDataBinding {
  public final MaterialButton busButton;

  public final ImageView busCheck;

  public final MaterialButton ferryButton;

  public final ImageView ferryCheck;

  public final MaterialButton subwayButton;

  public final ImageView subwayCheck;

  public final MaterialButton trainButton;

  public final ImageView trainCheck;

  public final MaterialButton tramButton;

  public final ImageView tramCheck;

  /**
   * Each view is stored as given, with no null check, so a view the caller passes as null leaves
   * its field null.
   */
  protected ModalityButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton busButton, ImageView busCheck, MaterialButton ferryButton,
      ImageView ferryCheck, MaterialButton subwayButton, ImageView subwayCheck,
      MaterialButton trainButton, ImageView trainCheck, MaterialButton tramButton,
      ImageView tramCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busButton = busButton;
    this.busCheck = busCheck;
    this.ferryButton = ferryButton;
    this.ferryCheck = ferryCheck;
    this.subwayButton = subwayButton;
    this.subwayCheck = subwayCheck;
    this.trainButton = trainButton;
    this.trainCheck = trainCheck;
    this.tramButton = tramButton;
    this.tramCheck = tramCheck;
  }
}
