/*
 * Runs MainApp at a fixed 360x640 dp xhdpi size with native graphics, so that drawing the decor
 * view gives real pixels. texts walks the view tree depth first and keeps only what is shown.
 */
package com.zalviro.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see the README): launches the manifest's launcher activity against the API
 * stand-in, prints the texts the screen shows, in order, and writes a picture of it to
 * target/start.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : ScreenTest() {

    @Test
    fun start() {
        launch()
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} shows:")
        texts(root).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false for every view under a hidden parent, so a hidden subtree adds nothing.
        !view.isShown -> emptyList()
        // An empty TextView falls back to its hint, and a blank result is dropped, so an empty
        // field with no hint adds no line.
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
