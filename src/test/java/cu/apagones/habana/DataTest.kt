/*
 * Checks Data's persistence to files under filesDir. A commit writes statuses, events and
 * messages, and a later init reads them back. freshState is what forces that reload, because it
 * clears the ready flag before it calls init.
 */
package cu.apagones.habana

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    @Test fun commitWritesOnlyWhatChangedAndInitReadsItBack() {
        freshState(ctx)
        val st = mapOf("A98" to CircuitStatus("A98", true, 1_000L, "Calle 23"))
        val ev = listOf(Event("A98", true, 1_000L))
        val ms = listOf(Msg(7L, 1_000L, "Afectación en A98"))
        Data.commit(ctx, st, ev, ms)
        val events = File(ctx.filesDir, "events.json")
        // events.json is deleted and the same events are committed again, and only the statuses
        // differ. The file must stay absent, so commit skips any file whose content has not
        // changed.
        assertTrue(events.delete())
        Data.commit(ctx, st + ("C27" to CircuitStatus("C27", false, 2_000L, "")), ev, ms)
        assertFalse("unchanged events are not written again", events.exists())

        // Committing empty values and then the originals shows that the round trip still ends with
        // st, ev and ms.
        Data.commit(ctx, emptyMap(), emptyList(), emptyList())
        Data.commit(ctx, st, ev, ms)
        freshState(ctx)
        assertEquals(st, Data.statuses.value)
        assertEquals(ev, Data.events.value)
        assertEquals(ms, Data.messages.value)
    }

    @Test fun damagedFileLoadsEmpty() {
        // states.json is well formed, but events.json is cut off. Each file loads on its own, so
        // the damaged one comes back empty while A98's status still loads.
        File(ctx.filesDir, "states.json").writeText("""{"A98":{"d":true,"s":5,"t":"x"}}""")
        File(ctx.filesDir, "events.json").writeText("[{\"i\":")
        freshState(ctx)
        assertEquals(emptyList<Event>(), Data.events.value)
        assertEquals(CircuitStatus("A98", true, 5L, "x"), Data.statuses.value["A98"])
    }
}
