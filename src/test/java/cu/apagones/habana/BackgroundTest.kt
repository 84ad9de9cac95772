/*
 * Checks the background paths under Robolectric: what the sync worker returns online and offline,
 * the foreground service's notification, what the boot receiver schedules and starts, and what the
 * widget rows show. Before each test, setUp empties Data and the store with freshState and
 * installs a test WorkManager, so the boot test can query unique work. Tests that need channel
 * posts wrap their body in a ChannelStandIn. Its use block stops the local server and deletes the
 * posts file when the test ends, even if an assertion fails.
 */
package cu.apagones.habana

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before fun setUp() {
        freshState(app)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    /**
     * The one post is an hour old, so the first doWork must succeed and mark C31 down. offline()
     * then points Repo at a port where nothing listens, and a new worker must answer retry rather
     * than failure.
     */
    @Test fun syncWorkerSucceedsAndRetriesOffline() = ChannelStandIn("1 -1h\nInterrupción en el circuito C31.\n").use {
        runBlocking {
            val worker = TestListenableWorkerBuilder<SyncWorker>(app).build()
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
            assertEquals(true, Data.statuses.value["C31"]?.down)
            offline()
            assertEquals(ListenableWorker.Result.retry(), TestListenableWorkerBuilder<SyncWorker>(app).build().doWork())
        }
    }

    @Test fun fastServiceRunsInTheForeground() {
        offline()
        // startCommand(0, 1) delivers one start with flags 0 and start id 1. offline() beforehand
        // points Repo at a dead port.
        val service = Robolectric.buildService(FastService::class.java).create().startCommand(0, 1).get()
        val n = shadowOf(service).lastForegroundNotification
        assertEquals("Actualizando cada minuto", n.extras.getString("android.text"))
        assertEquals("servicio", n.channelId)
        service.onDestroy()
    }

    @Test fun bootSchedulesTheWorkAndStartsTheService() {
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // A single boot broadcast must leave exactly one work entry under Scheduler.WORK.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(Scheduler.WORK).get().size)
        assertEquals(FastService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test fun widgetShowsFirstThreeFollowedInOrder() = runBlocking {
        val mgr = shadowOf(AppWidgetManager.getInstance(app))
        val id = 1
        mgr.bindAppWidgetId(id, ComponentName(app, Widget::class.java))
        WidgetUpdater.update(app)
        // row fetches the widget's current view on every call, so after the second update it reads
        // the new layout, not the first one.
        fun row(r: Int) = mgr.getViewFor(id).findViewById<TextView>(r)!!
        assertEquals("Abre la app y elige tu circuito", row(R.id.r1).text.toString())
        assertEquals(View.GONE, row(R.id.r2).visibility)

        val store = Store(app)
        // Four ids are followed and only C27 is reported down. The rows expect A98, C27, D72,
        // which is the sorted order of A98, C27, D72, P14 cut to three, so P14 is left out.
        listOf("P14", "C27", "A98", "D72").forEach { store.toggle(it) }
        Data.commit(app, mapOf("C27" to CircuitStatus("C27", true, 1_000L, "")), emptyList(), emptyList())
        store.saveSync(9)
        WidgetUpdater.update(app)
        assertTrue(row(R.id.r1).text.startsWith("● A98"))
        assertTrue(row(R.id.r2).text.toString().startsWith("● C27  SIN LUZ desde"))
        assertTrue(row(R.id.r3).text.startsWith("● D72  sin reportes"))
        // The updated line must equal fmtTime of the lastSync the store reads back after saveSync.
        assertEquals(fmtTime(store.read().lastSync), row(R.id.updated).text.toString())
    }
}
