/*
 * Turns a string resource id from the navigation arguments into a URL, opens it, and finishes at
 * once.
 */
package nl.dralara.features.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.navArgs
import ie.UrlArgs
import app.extensions.openUrl

class UrlActivity : AppCompatActivity() {

    private val args by navArgs<UrlArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This theme shows no window and requires the activity to finish before onResume, which
        // the finish() below does.
        setTheme(android.R.style.Theme_NoDisplay)
        val url = resources.getString(args.url)
        openUrl(url)

        finish()
    }
}
