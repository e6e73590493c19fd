/*
 * Binds the fragment_account layout to typed fields. inflate inflates that layout and hands its
 * root to bind, which looks up eleven child views by resource ID and passes them, with the root,
 * to the private constructor. All fields are final and set once, so a binding reflects one view
 * tree. If any child is missing, bind throws a NullPointerException naming that view's resource
 * instead of returning a partial binding.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.account.R;

public final class AccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountInputContainer;

  @NonNull
  public final LinearLayout accountInputContainerKeyCloak;

  @NonNull
  public final TextInputEditText accountText;

  @NonNull
  public final TextInputEditText accountTextKeycloak;

  @NonNull
  public final Button accountTextSaveButton;

  @NonNull
  public final Button accountTextSaveButtonKeycloak;

  @NonNull
  public final MaterialToolbar accountToolbar;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button loginButtonKeycloak;

  @NonNull
  public final TextView loginState;

  @NonNull
  public final TextView loginStateKeycloak;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field is non-null for the binding's whole life.
   */
  private AccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountInputContainer,
      @NonNull LinearLayout accountInputContainerKeyCloak, @NonNull TextInputEditText accountText,
      @NonNull TextInputEditText accountTextKeycloak, @NonNull Button accountTextSaveButton,
      @NonNull Button accountTextSaveButtonKeycloak, @NonNull MaterialToolbar accountToolbar,
      @NonNull Button loginButton, @NonNull Button loginButtonKeycloak,
      @NonNull TextView loginState, @NonNull TextView loginStateKeycloak) {
    this.rootView = rootView;
    this.accountInputContainer = accountInputContainer;
    this.accountInputContainerKeyCloak = accountInputContainerKeyCloak;
    this.accountText = accountText;
    this.accountTextKeycloak = accountTextKeycloak;
    this.accountTextSaveButton = accountTextSaveButton;
    this.accountTextSaveButtonKeycloak = accountTextSaveButtonKeycloak;
    this.accountToolbar = accountToolbar;
    this.loginButton = loginButton;
    this.loginButtonKeycloak = loginButtonKeycloak;
    this.loginState = loginState;
    this.loginStateKeycloak = loginStateKeycloak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view is neither attached nor added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and then added by hand when asked, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AccountBinding.bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below.
    // Lookups run in a fixed order and the first missing view is the one reported: if both login
    // buttons are absent, the error names loginButton.
    missingId: {
      id = R.id.accountInputContainer;
      LinearLayout accountInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountInputContainer == null) {
        break missingId;
      }

      id = R.id.accountInputContainerKeyCloak;
      LinearLayout accountInputContainerKeyCloak = ViewBindings.findChildViewById(rootView, id);
      if (accountInputContainerKeyCloak == null) {
        break missingId;
      }

      id = R.id.accountText;
      TextInputEditText accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.accountTextKeycloak;
      TextInputEditText accountTextKeycloak = ViewBindings.findChildViewById(rootView, id);
      if (accountTextKeycloak == null) {
        break missingId;
      }

      id = R.id.accountTextSaveButton;
      Button accountTextSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (accountTextSaveButton == null) {
        break missingId;
      }

      id = R.id.accountTextSaveButtonKeycloak;
      Button accountTextSaveButtonKeycloak = ViewBindings.findChildViewById(rootView, id);
      if (accountTextSaveButtonKeycloak == null) {
        break missingId;
      }

      // The resource ID here is account_toolbar, not the field's camel-case name; the layout must
      // keep that exact ID.
      id = R.id.account_toolbar;
      MaterialToolbar accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginButtonKeycloak;
      Button loginButtonKeycloak = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonKeycloak == null) {
        break missingId;
      }

      id = R.id.loginState;
      TextView loginState = ViewBindings.findChildViewById(rootView, id);
      if (loginState == null) {
        break missingId;
      }

      id = R.id.loginStateKeycloak;
      TextView loginStateKeycloak = ViewBindings.findChildViewById(rootView, id);
      if (loginStateKeycloak == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a LinearLayout; a root of another type
      // throws ClassCastException here even when every child is found.
      return new AccountBinding((LinearLayout) rootView, accountInputContainer,
          accountInputContainerKeyCloak, accountText, accountTextKeycloak, accountTextSaveButton,
          accountTextSaveButtonKeycloak, accountToolbar, loginButton, loginButtonKeycloak,
          loginState, loginStateKeycloak);
    }
    // Turns the numeric ID into its full resource name so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
