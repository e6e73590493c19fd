/*
 * Hosts the main navigation graph and picks where the user starts. A deep link with the deeplink
 * scheme opens the ticketing order status screen once. The orderIdShown flag is saved across
 * recreation so that screen is not reopened. Otherwise, on first launch only, the user goes to
 * onboarding when no consent choice exists, or to the feature introduction when the service asks
 * for it.
 */
package nl.dralara.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import app.snackbar.BaseActivity
import app.databinding2.MainActivityBinding
import javax.inject.Inject
import nl.dralara.DralaRaApplication
import nl.dralara.R
import app.core.ConsentService
import app.core.FeatureIntroductionService

class MainActivity : BaseActivity<MainActivityBinding>() {
  @Inject
  lateinit var consentService: ConsentService

  @Inject
  lateinit var featureIntroductionService: FeatureIntroductionService

  /**
   * Set once a deep-linked order has been shown. It is written in onSaveInstanceState and read
   * back in onCreate under the key "orderIdShown".
   */
  private var orderIdShown: Boolean = false;

  override val navHostFragmentId: Int
    get() = R.id.main_nav_host_fragment

  override fun inflateBinding(inflater: LayoutInflater): MainActivityBinding {
    return MainActivityBinding.inflate(inflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val app = applicationContext as DralaRaApplication
    app.getAppComponent().injectMainActivity(this)
    super.onCreate(savedInstanceState)

    val isFirstLaunch = savedInstanceState == null
    // Restored before the deep-link check, so a recreated activity returns early instead of
    // opening the order again.
    orderIdShown = savedInstanceState?.getBoolean("orderIdShown") ?: false

    when (intent.data?.scheme) {
      resources.getString(R.string.deeplink_scheme) -> {
        if (!orderIdShown) {
          orderIdShown = true
          // the orderId is the last segment of the path
          val orderId = intent.data?.path?.substringAfterLast("/") ?: ""

          // For a path such as /orders/123 the orderId is "123". A missing path gives an empty
          // orderId, which is still navigated to.
          val args = bundleOf("orderId" to orderId)
          navController.navigate(R.id.nav_graph_ticketing_order_status, args)
          // Returning here skips the consent and intro checks, so a deep-linked launch never shows
          // onboarding.
          return
        } else {
          return // the order was already shown before the activity was recreated
        }
      }
      else -> {}
    }

    // on first launch check whether a consent has been given
    if (isFirstLaunch) {
      if (!consentService.hasConsentChoice()) {
        // Popping up to and including nav_graph_app removes it from the back stack, so going back
        // from onboarding does not return to the main graph.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph_app, true).build()
        val args: Bundle? = null
        navController.navigate(R.id.nav_graph_onboarding, args, navOptions)
      } else if (featureIntroductionService.shouldShowIntro()) {
        navController.navigate(R.id.nav_graph_feature_intro)
      }
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    return navController.navigateUp()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("orderIdShown", orderIdShown)
  }
}
