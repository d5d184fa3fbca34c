/*
 * Opens the app as the launcher would, follows each activity it starts until none is pending, then
 * prints the visible texts of the last screen and saves it as an image. Each step lets two seconds
 * pass, so delayed starts such as the splash wait fire before the queue is checked again.
 */
package com.zentania.dt11.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): launches the launcher activity as Android does, lets the app run on to the
 * screen it opens, prints that screen and writes target/start.png. Not a test; run by exec:exec.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTestBase() {

    @Test
    fun start() {
        val app = App.getInstance()
        // The launch intent comes from the package manager, so whichever activity is declared as
        // the entry point is started.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).get()
        println("Launched: " + activity.javaClass.name)
        idle(2000)
        // peekNextStartedActivity only looks at the queue, so the loop ends once no start is
        // pending after the wait.
        while (shadowOf(app).peekNextStartedActivity() != null) {
            activity = next().get()
            idle(2000)
        }
        println("Screen: " + activity.javaClass.name)
        val root = activity.window.decorView
        printTexts(root)
        // The decor view's laid-out size sets the image size in pixels for the configured 360x640
        // dp xhdpi screen.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Native graphics mode, set on the class, makes draw produce real pixels.
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }

    private fun printTexts(view: View) {
        // Views that are not visible are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            // An empty field falls back to its hint, so input boxes still show what they ask for.
            val text = if (view.text.isNotEmpty()) view.text else view.hint ?: ""
            if (text.isNotEmpty()) println("  " + view.javaClass.simpleName + ": " + text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
