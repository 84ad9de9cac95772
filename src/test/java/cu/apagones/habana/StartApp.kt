package cu.apagones.habana

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start (not a test): the channel stand-in serves stubs/channel/posts.txt on this machine; App
 * and MainActivity start, with the foreground service that the activity asks for; what the screen
 * shows is saved as target/start.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val channel = ChannelStandIn(File("stubs/channel/posts.txt").readText())
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() = channel.use {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(FastService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) { rule.mainClock.advanceTimeBy(200); Thread.sleep(50) }
        val bitmap = rule.onRoot().captureToImage().asAndroidBitmap()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png (${bitmap.width}x${bitmap.height}); circuits reported: ${Data.statuses.value.keys.sorted()}")
    }
}
