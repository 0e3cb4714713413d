package io.legado.app

import android.widget.Button
import android.widget.LinearLayout
import io.legado.app.xnovel.work.ui.activitys.AboutInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensAboutThroughTheRouter() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        (root.getChildAt(0) as Button).performClick()
        assertEquals(AboutInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
