package core

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities that are not navigation hosts (start, sign-in redirect); they
 * inject themselves through the app component.
 */
abstract class AppActivity : AppCompatActivity()
