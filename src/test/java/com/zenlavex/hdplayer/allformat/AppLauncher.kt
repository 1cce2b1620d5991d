package com.zenlavex.hdplayer.allformat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.zenlavex.hdplayer.allformat.new_code.data.installMediaStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program as Android does, under Robolectric: the real App, then the manifest's
 * launcher activity. It lets each screen run until it opens the next one, prints the route and
 * saves a PNG of each screen under target/launch/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The device's parts Robolectric lacks or doesn't start: the media store, and the
        // startup provider that starts the process lifecycle the app-open ad observes.
        installMediaStore()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val start = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(start, 0).first().activityInfo.name
        println("Launcher activity: $launcher")
        var intent: Intent? = Intent(start).setClassName(app, launcher)
        val out = File(System.getProperty("launch.dir", "target/launch")).apply { mkdirs() }
        var step = 0
        while (intent != null && step < 3) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            var next: Intent? = null
            for (wait in 1..80) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity).nextStartedActivity
                if (next != null) break
                Thread.sleep(50)
            }
            val file = File(out, "${++step}-${cls.simpleName}.png")
            save(activity, file)
            println("Screen ${cls.simpleName} shown, saved $file")
            println(if (next == null) "It stays on ${cls.simpleName}." else "Next screen: ${next!!.component?.className}")
            intent = next
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
