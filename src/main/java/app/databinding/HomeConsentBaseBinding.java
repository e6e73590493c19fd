/*
 * Declares the views and bindable click listeners shared by the home consent layout's data
 * binding. The constructor passes the binding component, the root and the observed-field count up
 * to ViewDataBinding, and keeps the root and the two buttons. Subclasses set the listener fields
 * and apply them to the buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HomeConsentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootView;
    // views
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mFirstClickListener;

    /**
     * Set by the subclass setter and read in executeBindings; a null value removes the button's
     * listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mSecondClickListener;

    protected HomeConsentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootView
        , MaterialButton firstButton
        , TextView homeConsentDefaultDescription
        , MaterialButton secondButton
        , TextView homeConsentStackDescription
        , TextView homeConsentTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
