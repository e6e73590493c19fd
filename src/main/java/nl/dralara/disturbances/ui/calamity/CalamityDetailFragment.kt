/*
 * Shows one calamity that arrives through the navigation arguments. On view creation the fragment
 * hands the calamity to its view model, wires the toolbar's back action and starts observing the
 * view model's calamity event. Each non-null result goes to the error view, which receives
 * showResults as the callback that fills four text views.
 */
package nl.dralara.disturbances.ui.calamity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.calamity.CalamityDetailFragmentArgs
import app.calamity.CalamityDetailViewModel
import app.databinding4.CalamityDetailBinding
import app.injection2.AppInjector
import nl.dralara.R
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.domain.Calamity
import nl.dralara.ui.util.DralaRaFragment

class CalamityDetailFragment :
    DralaRaFragment<CalamityDetailBinding>() {

    override fun createInjectionModule(): AppInjector = AppInjector()

    override val trackingScreenId: Int? =
        R.string.analytics_screen_calamity_detail

    /**
     * The view model is created without synchronization, so it must only be read from one thread;
     * the injected viewModelFactory builds it, scoped to this fragment.
     */
    private val viewModel: CalamityDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(CalamityDetailViewModel::class.java)
    }

    private val navArgs: CalamityDetailFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater): CalamityDetailBinding {
        val inflated = CalamityDetailBinding.inflate(inflater)
        return inflated
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Boolean) {
        // This runs on every view creation, including a return from the back stack, so the
        // calamity is posted again each time.
        viewModel.postCalamity(navArgs.calamity)

        binding.apply {
            // Hides the keyboard and navigates back.
            calamityDetailToolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }
        }

        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and added again on the next onFragmentViewReady.
        observeResults()
    }

    private fun showResults(calamity: Calamity) {
        with(binding) {
            // Each calamity field maps onto one text view; the calamity's content becomes the body
            // text.
            calamityDetailTitle.text = calamity.title
            calamityDetailSubtitle.text = calamity.subTitle
            calamityDetailSummary.text = calamity.summary
            calamityDetailBody.text = calamity.content
        }
    }

    private fun observeResults() {
        viewModel.calamityEvent.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the views keep whatever they last showed.
            if (it != null) {
                binding.calamityDetailError.observeResultWithDefaults(it, ::showResults)
            }
        }
    }
}
