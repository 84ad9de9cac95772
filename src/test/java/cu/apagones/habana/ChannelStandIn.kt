package cu.apagones.habana

import android.content.Context
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.runBlocking

/** Runs stubs/channel/server.py over a posts file of the test's own, and points Repo at it. */
class ChannelStandIn(posts: String = "") : AutoCloseable {
    val file: File = File.createTempFile("posts", ".txt").apply { writeText(posts) }
    private val process = ProcessBuilder("python3", "stubs/channel/server.py", file.path, "0").redirectErrorStream(true).start()
    val port = process.inputStream.bufferedReader().readLine().trim().toInt()

    init { System.setProperty("apagones.page", "http://127.0.0.1:$port/s/$CHANNEL") }

    fun post(id: Long, hoursAgo: Double, text: String) = file.appendText("\n\n$id -${hoursAgo}h\n$text\n")

    override fun close() {
        process.destroy()
        file.delete()
    }
}

/** Points Repo at a port where nothing listens. */
fun offline() = System.setProperty("apagones.page", "http://127.0.0.1:9/s/$CHANNEL")

/** Data and the store live once per process; a test starts them empty. */
fun freshState(ctx: Context) {
    Data::class.java.getDeclaredField("ready").apply { isAccessible = true }.setBoolean(Data, false)
    Data.init(ctx)
    runBlocking { ctx.ds.edit { it.clear() } }
}
