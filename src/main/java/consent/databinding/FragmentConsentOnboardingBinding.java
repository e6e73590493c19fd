/*
 * Holds typed references to the views of the consent onboarding screen: the accept, settings and
 * vendors buttons, the visual image, the bottom sheet, the content state, the loader and the
 * recycler. inflate builds the layout and passes its root to bind, which checks twelve ids in a
 * fixed order and stops at the first one that is absent. It then throws NullPointerException
 * naming that id. The root must be a CoordinatorLayout, and it serves as both getRoot and the
 * coordinator field.
 */
package consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.commons.ui.components.NonSharedPoolEpoxyRecyclerView;
import nl.dralara.consent.R;

public final class FragmentConsentOnboardingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  /**
   * The same object as the root returned by getRoot; bind takes it from rootView rather than
   * looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ContentState content;

  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final NonSharedPoolEpoxyRecyclerView recycler;

  @NonNull
  public final MaterialButton vendorsButton;

  @NonNull
  public final ImageView visualImage;

  /**
   * Takes every view that bind checks, but only the public fields keep a reference; the loading
   * indicator, loading text, both guidelines and the scroll view are passed in but not stored.
   */
  private FragmentConsentOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull ProgressBar loadingIc,
      @NonNull TextView loadingText, @NonNull Guideline consentOnboardingVisualGuide,
      @NonNull MaterialButton settingsButton,
      @NonNull MaterialButton vendorsButton, @NonNull ImageView visualImage,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout bottomSheet,
      @NonNull ContentState content, @NonNull ConstraintLayout loader,
      @NonNull Guideline onboardingMiddleGuideline,
      @NonNull NonSharedPoolEpoxyRecyclerView recycler, @NonNull NestedScrollView onboardingSv) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.settingsButton = settingsButton;
    this.vendorsButton = vendorsButton;
    this.visualImage = visualImage;
    this.coordinator = coordinator;
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.loader = loader;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against, and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself; when attaching is requested
    // it happens in the next step.
    View root = inflater.inflate(R.layout.fragment_consent_onboarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is updated
    // before each lookup, so it always names the view being searched for.
    missingId: {
      id = R.id.consent_accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.consent_loading_ic;
      ProgressBar loadingIc = ViewBindings.findChildViewById(rootView, id);
      if (loadingIc == null) {
        break missingId;
      }

      id = R.id.consent_loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The guidelines, loading views and scroll view are required here just like the exposed
      // views, so removing any of them from the layout makes bind throw.
      id = R.id.consent_onboarding_visual_guide;
      Guideline consentOnboardingVisualGuide = ViewBindings.findChildViewById(rootView, id);
      if (consentOnboardingVisualGuide == null) {
        break missingId;
      }

      id = R.id.consent_settings_tv;
      MaterialButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.consent_vendors_tv;
      MaterialButton vendorsButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorsButton == null) {
        break missingId;
      }

      id = R.id.consent_visual;
      ImageView visualImage = ViewBindings.findChildViewById(rootView, id);
      if (visualImage == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so this step cannot break out; a root of
      // another type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.onboarding_bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.onboarding_content;
      ContentState content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.onboarding_loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.onboarding_middle_guideline;
      Guideline onboardingMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMiddleGuideline == null) {
        break missingId;
      }

      id = R.id.onboarding_recycler;
      NonSharedPoolEpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.onboarding_sv;
      NestedScrollView onboardingSv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSv == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and coordinator end
      // up as the same instance.
      return new FragmentConsentOnboardingBinding((CoordinatorLayout) rootView, acceptButton,
          loadingIc, loadingText, consentOnboardingVisualGuide,
          settingsButton, vendorsButton, visualImage, coordinator, bottomSheet, content, loader,
          onboardingMiddleGuideline, recycler, onboardingSv);
    }
    // Runs only after a break; id holds the missing view's id, and getResourceName converts it
    // into readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
