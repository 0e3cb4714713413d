/*
 * Checks that the first launcher button routes to the About screen. The companion's helpers are
 * shared by the other tests: nextStarted pops the next started intent, and open builds and starts
 * an activity from an intent.
 */
package io.legado.app

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import io.legado.app.xnovel.work.ui.activitys.AboutInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the launcher from the manifest, as the app starts; also the README's start command. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensAboutThroughTheRouter() {
        val root = startLauncher()
        (root.getChildAt(0) as Button).performClick()
        assertEquals(AboutInfoActivity::class.java.name, nextStarted().component!!.className)
    }

    companion object {
        val app get() = RuntimeEnvironment.getApplication()

        /** The launcher's views: About, Disclaimer, the URL field and the add button. */
        fun startLauncher(): LinearLayout {
            // The launcher class comes from the launch intent rather than being named here, so the
            // test follows whatever the manifest declares.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, launch).setup().get()
            val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
            // Prints buttons by their text and the field by its hint in brackets; a child of any
            // other type would make the cast fail.
            println("Launcher: " + (0 until root.childCount).map { (root.getChildAt(it) as? Button)?.text ?: "[" + (root.getChildAt(it) as EditText).hint + "]" })
            return root
        }

        fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

        fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()
    }
}
