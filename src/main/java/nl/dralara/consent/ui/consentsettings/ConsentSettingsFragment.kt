/*
 * Shows the consent settings screen as an Epoxy list that is driven by ConsentSettingsViewModel.
 * Each non-null view state is turned into list models by ConsentSettingController, one model per
 * item subtype. Switch toggles, the save button and the delete dialog report back to the view
 * model, while link clicks navigate or open a URL. The view model is refreshed on every resume and
 * after every action result. Saving first clears consent, then goes to the feature intro or to
 * home.
 */
package nl.dralara.consent.ui.consentsettings

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import consent.databinding.FragmentConsentSettingBinding
import app.extensions.getClipboardManager
import app.extensions.checkedChangeHandler as onCheckedChanged
import app.extensions.clickHandler as onClick
import app.extensions.openUrl
import app.extensions.showAlertDialog
import app.extensions.showToastResource
import app.core.FeatureIntroductionService
import loading.LoadingListener
import app.model.ActionState
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.consent.ConsentSettingConsentTypeModel
import nl.dralara.consent.ConsentSettingLinkModel
import nl.dralara.consent.ConsentSettingSaveBindingModel
import nl.dralara.consent.ConsentSettingUserIdBindingModel
import nl.dralara.consent.ConsentSettingVendorBindingModel
import nl.dralara.consent.R
import nl.dralara.services.ConsentType
import nl.dralara.ui.util.DralaRaFragment
import onboarding.ConsentOnboardingState

class ConsentSettingsFragment : DralaRaFragment<FragmentConsentSettingBinding>() {

    /**
     * Read only in saveAndNavigate; if it has not been assigned by then, the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var featureIntroductionService: FeatureIntroductionService

    override fun createBinding(inflater: LayoutInflater) = FragmentConsentSettingBinding.inflate(inflater)

    override fun createInjectionModule() = ConsentOnboardingState()

    override val trackingScreenId: Int = R.string.analytics_screen_consent_settings

    /**
     * Built on first access and scoped to this fragment, with no synchronization, so first access
     * must come from one thread, as the lifecycle callbacks and click handlers here do.
     */
    private val viewModel: ConsentSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ConsentSettingsViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so each recreated view attaches the same
     * controller and its shared click handlers.
     */
    private val controller: ConsentSettingController by lazy {
        ConsentSettingController()
    }

    private var alertDialog: AlertDialog? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail or vendor screens reloads the items.
        viewModel.refresh()
    }

    override fun onFragmentViewReady(view: View, firstCreated: Boolean) = with(requireBinding()) {
        clearAdapterOnDestroyView(recycler)
        recycler.setController(controller)

        setupToolbar()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Null states are skipped. Loading toggles the loader view, and loaded data reaches
        // showResult.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                val loadingListener = object : LoadingListener {
                    override fun onLoadingChanged(isLoading: Boolean) {
                        requireBinding().loader.isVisible = isLoading
                    }
                }
                requireBinding().content.observeResult(viewState, loadingListener, ::showResult)
            }
        }

        // Every action result triggers a refresh, whatever its outcome.
        viewModel.events.observeActionResult { viewModel.refresh() }
    }

    private fun showResult(viewState: ConsentSettingsViewState) {
        controller.setData(viewState.consentSettingItems)
        // The dialog is shown again for each state that carries the flag. showDeleteDialog
        // dismisses any earlier dialog first, so repeated states do not stack dialogs.
        if (viewState.showFunctionDeleteDialog) showDeleteDialog()
    }

    private inner class ConsentSettingController : BaseEpoxyController<List<ConsentSettingsItem>>() {

        /**
         * Handlers are created once per controller, so every built model shares the same
         * instances.
         */
        val onInformationClick = onClick<ConsentSettingConsentTypeModel> { model ->
            navigateToVendor(model.item.name, model.item.type)
        }

        val onConsentToggle = onCheckedChanged<ConsentSettingConsentTypeModel> { model, isChecked ->
            viewModel.onConsentToggled(model.item.type, isChecked)
        }

        val onVendorClick = onClick<ConsentSettingVendorBindingModel> { _ -> navigateToVendorList() }

        val onPrivacyClick = onClick<ConsentSettingLinkModel> { model ->
            requireActivity().openUrl(model.item.url)
        }

        val onSaveClick = onClick<ConsentSettingSaveBindingModel> { _ ->
            viewModel.onConsentSaved()
            // onConsentSaved runs before saveAndNavigate, which then calls clearConsent.
            saveAndNavigate()
        }

        val onUserIdClick = onClick<ConsentSettingUserIdBindingModel> { model ->
            context?.let { context ->
                context.getClipboardManager().setPrimaryClip(model.item.clipData)
                context.showToastResource(R.string.consent_copy_userid)
                // Writes the user ID text to the log at info level.
                Log.i("UserID", model.item.text)
            }
        }

        /**
         * Each item becomes exactly one model, keyed or id'd by item.id so Epoxy can diff
         * rebuilds. Item subtypes not matched here add nothing.
         */
        override fun buildModels(data: List<ConsentSettingsItem>) {
            data.forEach { item ->
                when (item) {
                    is ConsentSettingsItem.ConsentItem -> add(
                        ConsentSettingConsentTypeModel()
                            .setKey(item.id)
                            .itemClickAction(item)
                            .callbacks(onInformationClick)
                            .clickListener { model, parentView, checkedView, isChecked, position ->
                                // Undo the visual toggle before passing the change on
                                checkedView.setChecked(!isChecked)
                                // The switch keeps its old look until the view model's new state
                                // rebuilds the list. For example, tapping an off switch passes
                                // isChecked = true: the view is reset to off, and onConsentToggled
                                // receives true.
                                onConsentToggle.onChecked(model, parentView, checkedView, isChecked, position)
                            }
                    )

                    is ConsentSettingsItem.VendorLink -> add(
                        ConsentSettingVendorBindingModel()
                            .id(item.id)
                            .item(item)
                            .onVendorClick(onVendorClick)
                    )

                    is ConsentSettingsItem.UrlLink -> add(
                        ConsentSettingLinkModel()
                            .setKey(item.id)
                            .groupItem(item)
                            .callbacks(onPrivacyClick)
                    )

                    is ConsentSettingsItem.SaveButton -> add(
                        ConsentSettingSaveBindingModel()
                            .id(item.id)
                            .item(item)
                            .onSaveClick(onSaveClick)
                    )

                    is ConsentSettingsItem.CopyableText -> add(
                        ConsentSettingUserIdBindingModel()
                            .id(item.id)
                            .item(item)
                            .onUserIdClick(onUserIdClick)
                    )
                }
            }
        }
    }

    private fun saveAndNavigate() {
        viewModel.clearConsent()
        // Whether the intro shows is decided only by the service; otherwise the screen goes home
        // through the generated directions.
        if (featureIntroductionService.shouldShowIntro()) {
            // Uses a graph id from the shared nl.dralara R class, not this module's R.
            findNavController().navigate(nl.dralara.R.id.nav_graph_feature_intro)
        } else {
            launchActionRequired(ConsentSettingsFragmentDirections.toHome())
        }
    }

    private fun setupToolbar() {
        // The navigation icon hides the keyboard and navigates back.
        requireBinding().toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
    }

    private fun navigateToVendor(name: String, type: ConsentType) {
        // Both name and type are passed to the detail destination.
        launchActionRequired(ConsentSettingsFragmentDirections.toConsentDetail(name, type))
    }

    private fun navigateToVendorList() {
        launchActionRequired(ConsentSettingsFragmentDirections.toConsentVendors())
    }

    private fun showDeleteDialog() {
        alertDialog?.dismiss()
        // If the fragment has no context, no dialog is shown and alertDialog becomes null.
        val dialogContext = context
        alertDialog = dialogContext?.showAlertDialog {
            setMessage(context.getString(R.string.consent_data_delete_message))
            // Dismissing here also fires the dismiss listener, so hideDeleteDialog is reached on
            // this path as well.
            setPositiveButton(context.getString(nl.dralara.R.string.message_acceptation)) { dialog, _ ->
                dialog.dismiss()
                viewModel.onDeleteConsentDataConfirmed()
            }
            // Covers back presses and outside taps too, so the view model's flag is reset however
            // the dialog closes.
            setOnDismissListener {
                viewModel.hideDeleteDialog()
            }
            // hideDeleteDialog is reached both here and through the dismiss listener.
            setNegativeButton(context.getString(nl.dralara.R.string.message_cancellation)) { dialog, _ ->
                dialog.dismiss()
                viewModel.hideDeleteDialog()
            }
        }
    }
}
