/*
 * Robolectric tests of Store, run against the application context. Before each test,
 * freshState(ctx) runs. Each test then calls Store's suspend methods inside runBlocking and checks
 * the Snap that read() returns. The tests cover the defaults, toggling and replacing selected
 * codes, and the cap on simSeen.
 */
package cu.apagones.habana

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val store = Store(ctx)

    @Before fun clear() = freshState(ctx)

    @Test fun defaultsAreLoaded() = runBlocking {
        assertEquals(Snap(loaded = true), store.read())
    }

    @Test fun toggleAddsThenRemovesAndReplaceSwaps() = runBlocking {
        store.toggle("A98"); store.toggle("C27")
        assertEquals(setOf("A98", "C27"), store.read().selected)
        store.toggle("A98")
        assertEquals(setOf("C27"), store.read().selected)
        store.replace("C27", "C31")
        assertEquals(setOf("C31"), store.read().selected)
    }

    @Test fun simSeenKeepsTheLast200() = runBlocking {
        // 205 entries go in. The expected set holds only X5 to X204, so the five earliest entries
        // are the ones dropped.
        for (i in 0 until 205) store.addSimSeen("X$i>A98")
        val seen = store.read().simSeen
        assertEquals(200, seen.size)
        assertEquals((5 until 205).map { "X$it>A98" }.toSet(), seen)
    }
}
