/*
 * Drives a screen with two login sections, each backed by its own view model scoped to this
 * fragment: Auth0AccountViewModel and KeycloakAccountViewModel. Once the view is ready, each
 * section's view state is observed with the view's lifecycle, and every emitted state redraws that
 * section's status text, button label, input field and save button. Clicks go through small
 * listener classes that call back into the fragment. The fragment chooses login or logout from the
 * flag captured when the section was drawn, or sends the typed text with the id of the shown test
 * response.
 */
package nl.dralara.account.ui.account

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.account.binding.AccountBinding
import account.di.FragmentInjectable
import app.injection.ModuleInjector
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.ui.util.DralaRaFragment
import account.viewmodel.AccountViewState
import account.viewmodel.Auth0AccountViewModel
import account.viewmodel.KeycloakAccountViewModel

class AccountFragment : DralaRaFragment<AccountBinding>() {

    override val trackingScreenId: Int? = null

    /**
     * Both view models come from a provider keyed on this fragment, so repeated access returns the
     * same instance for the fragment's lifetime; the lazy delegate uses no locking.
     */
    private val accountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(Auth0AccountViewModel::class.java)
    }
    private val keycloakViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(KeycloakAccountViewModel::class.java)
    }

    override fun onFragmentViewReady(
        view: View,
        isRestored: Boolean
    ) {
        with(binding) {
            accountToolbar.setNavigationOnClickListener { navigateUp(it) }
            bindAccountSection(binding = this)
            bindKeycloakSection(binding = this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the Keycloak view model is asked to refresh, and it is asked on every resume,
        // including the first one after the view is created.
        keycloakViewModel.refresh()
    }

    override fun createBinding(inflater: LayoutInflater): AccountBinding =
        AccountBinding.inflate(inflater)

    override fun createInjectionModule(): ModuleInjector = FragmentInjectable()

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * added again when the view is recreated.
     */
    private fun bindAccountSection(binding: AccountBinding) {
        accountViewModel.viewState.observe(
            viewLifecycleOwner,
            AccountSectionObserver(binding, fragment = this)
        )
        // Action states need no handling on this screen
        accountViewModel.state.observeActionResult { }
    }

    private fun bindKeycloakSection(binding: AccountBinding) {
        keycloakViewModel.viewState.observe(
            viewLifecycleOwner,
            KeycloakSectionObserver(binding, fragment = this)
        )
        keycloakViewModel.state.observeActionResult { }
    }

    private fun navigateUp(view: View) {
        hideKeyboard()
        // The keyboard is hidden before leaving so it does not stay open after this screen is
        // gone.
        requireActivity().onBackPressed()
    }

    /**
     * The flag is the state the button showed when it was last drawn: true logs out, false logs
     * in. Both calls receive the hosting activity.
     */
    private fun switchAccount(loggedIn: Boolean) {
        if (loggedIn) {
            accountViewModel.logout(requireActivity())
        } else {
            accountViewModel.login(requireActivity())
        }
    }

    private fun switchKeycloak(loggedIn: Boolean) {
        if (loggedIn) {
            keycloakViewModel.logout(requireActivity())
        } else {
            keycloakViewModel.login(requireActivity())
        }
    }

    /**
     * Each non-null state redraws the whole section and replaces both click listeners, so the
     * listeners always carry the latest state. A null state leaves the section as it was.
     */
    private class AccountSectionObserver(
        private val binding: AccountBinding,
        private val fragment: AccountFragment
    ) : Observer<AccountViewState> {

        override fun onChanged(t: AccountViewState?) {
            if (t != null) {
                binding.loginState.setText(t.stateTextRes)
                binding.loginButton.setText(t.buttonTextRes)

                val loggedIn = t.loggedIn
                binding.loginButton.setOnClickListener(AccountToggleClickListener(fragment, loggedIn))

                binding.accountInputContainer.visibility = if (loggedIn) View.VISIBLE else View.GONE
                // For example, loggedIn true with a test response fills and enables the field.
                // loggedIn true without a response shows the container but leaves the field empty
                // and disabled.
                if (loggedIn && t.testResponse != null) {
                    // A null text field is shown as an empty string.
                    binding.accountText.setText(t.testResponse.textField ?: "")
                    binding.accountText.isEnabled = true

                    binding.accountTextSaveButton.setOnClickListener(AccountLinkClickListener(fragment, t, binding))
                    binding.accountTextSaveButton.isEnabled = true
                } else {
                    binding.accountText.setText("")
                    binding.accountText.isEnabled = false

                    // The save listener is removed here, so it is only attached while a test
                    // response exists.
                    binding.accountTextSaveButton.setOnClickListener(null)
                    binding.accountTextSaveButton.isEnabled = false
                }
            }
        }
    }

    /**
     * Works the same way as the account section observer, but uses the Keycloak views and the
     * Keycloak listeners.
     */
    private class KeycloakSectionObserver(
        private val binding: AccountBinding,
        private val fragment: AccountFragment
    ) : Observer<AccountViewState> {

        override fun onChanged(t: AccountViewState?) {
            if (t != null) {
                binding.loginStateKeycloak.setText(t.stateTextRes)
                binding.loginButtonKeycloak.setText(t.buttonTextRes)

                val loggedIn = t.loggedIn
                binding.loginButtonKeycloak.setOnClickListener(KeycloakToggleClickListener(fragment, loggedIn))

                binding.accountInputContainerKeyCloak.visibility = if (loggedIn) View.VISIBLE else View.GONE
                if (loggedIn && t.testResponse != null) {
                    binding.accountTextKeycloak.setText(t.testResponse.textField ?: "")
                    binding.accountTextKeycloak.isEnabled = true

                    binding.accountTextSaveButtonKeycloak.setOnClickListener(KeycloakLinkClickListener(fragment, t, binding))
                    binding.accountTextSaveButtonKeycloak.isEnabled = true
                } else {
                    binding.accountTextKeycloak.setText("")
                    binding.accountTextKeycloak.isEnabled = false

                    binding.accountTextSaveButtonKeycloak.setOnClickListener(null)
                    binding.accountTextSaveButtonKeycloak.isEnabled = false
                }
            }
        }
    }

    /**
     * Holds the logged-in flag from the state that created it. Each new state replaces this
     * listener on the button.
     */
    private class AccountToggleClickListener(
        private val fragment: AccountFragment,
        private val loggedIn: Boolean
    ) : View.OnClickListener {
        override fun onClick(view: View) = fragment.switchAccount(loggedIn)
    }

    private class KeycloakToggleClickListener(
        private val fragment: AccountFragment,
        private val loggedIn: Boolean
    ) : View.OnClickListener {
        override fun onClick(view: View) = fragment.switchKeycloak(loggedIn)
    }

    /**
     * This listener is only attached when the captured state had a non-null test response. The
     * text is read when the button is clicked, so edits made after the section was drawn are
     * included.
     */
    private class AccountLinkClickListener(
        private val fragment: AccountFragment,
        private val viewState: AccountViewState,
        private val binding: AccountBinding
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.accountViewModel.updateTest(
                id = viewState.testResponse!!.id,
                newText = binding.accountText.text.toString()
            )
        }
    }

    /**
     * Same as the account save listener, but reads the Keycloak text field and calls the Keycloak
     * view model.
     */
    private class KeycloakLinkClickListener(
        private val fragment: AccountFragment,
        private val viewState: AccountViewState,
        private val binding: AccountBinding
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.keycloakViewModel.updateTest(
                id = viewState.testResponse!!.id,
                newText = binding.accountTextKeycloak.text.toString()
            )
        }
    }
}
