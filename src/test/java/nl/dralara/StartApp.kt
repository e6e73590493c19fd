/*
 * Starts the app the way a launcher does, under Robolectric with native graphics. StartActivity is
 * set up, and the intent it starts is used to build MainActivity. Once the onboarding sheet is
 * visible, the screen is drawn to a PNG and its shown texts are printed. BackendRule keeps the
 * local backend up for the run, and saveScreenshot relies on layOut to give the window its size.
 */
package nl.dralara

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.io.File
import java.time.Duration
import nl.dralara.ui.MainActivity
import nl.dralara.ui.StartActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of the README's start command (not a test: `mvn -B test` runs only `*Test` classes):
 * runs the backend replacement and the consent SDK's stand-in on this machine, starts the launcher
 * `StartActivity` as a user does, follows it to `MainActivity`, waits until the first screen has its
 * content (the consent onboarding on a first start), saves it as target/start-screen.png and prints its texts.
 *
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun start() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // nextStartedActivity is the intent StartActivity fired, so building MainActivity from it
        // repeats the hand-off between the two.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        awaitUntil { main.findViewById<View>(nl.dralara.consent.R.id.onboarding_bottom_sheet)?.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the bottom sheet's slide ends
        main.saveScreenshot(File("target/start-screen.png"))
        println("The screen shows (saved in target/start-screen.png):")
        // Only shown views with non-blank text are printed, one per line.
        main.window.decorView.all().filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrBlank() }
            .forEach { println("  ${it.text}") }
    }
}

/** Lays out the window as a phone's screen and saves what it draws as a PNG. */
fun Activity.saveScreenshot(file: File) {
    // layOut sets the decor to 1080 by 2400, and that size is what the bitmap takes.
    layOut()
    val decor = window.decorView
    val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    // Creates the parent directory when it is missing. A bare file name has no parent, and then
    // nothing is created.
    file.parentFile?.mkdirs()
    // Quality 100 has no effect on PNG, which is lossless.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
