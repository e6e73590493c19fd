package nl.dralara.ui

import android.content.Intent
import android.os.Bundle
import core.AppActivity
import javax.inject.Inject
import nl.dralara.DralaRaApplication
import app.core.FeedbackPromptPolicy

class StartActivity : AppActivity() {
  @Inject
  lateinit var feedbackService: FeedbackPromptPolicy

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs only as an entry point: counts a launch for the feedback prompt, then hands over to
    // MainActivity.
    super.onCreate(savedInstanceState)

    // this activity shows no UI of its own
    setTheme(android.R.style.Theme_NoDisplay)

    val app = applicationContext as DralaRaApplication
    app.getAppComponent().injectStartActivity(this)

    // Counted once for each time this activity is created.
    feedbackService.incrementPromptCount()

    // Start the next activity
    val mainActivityIntent = Intent(this, MainActivity::class.java)
    startActivity(mainActivityIntent)

    // Close the activity so the user cannot go back to it.
    finish()
  }
}
