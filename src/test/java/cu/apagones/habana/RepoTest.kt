/*
 * Drives Repo.sync against servers on this machine and checks what ends up in Data, the store and
 * the notification list. Most tests add posts to a ChannelStandIn between syncs. localPage instead
 * serves answers the test writes itself, for refused or slow pages. Both point Repo through the
 * apagones.page system property, so whichever set it last decides where the next sync reads. setUp
 * empties state and grants POST_NOTIFICATIONS so notifications can be posted and counted.
 */
package cu.apagones.habana

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepoTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store = Store(app)
    /** A page of the test's own on this machine, where Repo reads from now on. */
    private fun localPage(handler: HttpHandler) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/", handler)
        start()
        System.setProperty("apagones.page", "http://127.0.0.1:${address.port}/s/$CHANNEL")
    }
    /**
     * Reads the notifications Robolectric's NotificationManager shadow has recorded, so a test can
     * count them.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before fun setUp() {
        freshState(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The first post names no circuit, so the first sync only sets a baseline. A98 then goes down
     * and comes back, which gives two events, two notifications, three messages and a lastId of 3.
     */
    @Test fun followedCircuitGoesDownAndComesBack() = ChannelStandIn("1 -2h\nAviso general sin circuitos.\n").use { ch ->
        runBlocking {
            store.toggle("A98")
            assertTrue(Repo.sync(app).isSuccess)
            // Cyrillic А, zero padding: still the catalog's A98.
            ch.post(2, 1.0, "Afectación del servicio en el circuito \u0410-098 (Calle 23 entre L y M).")
            assertTrue(Repo.sync(app).isSuccess)
            assertEquals(true, Data.statuses.value["A98"]?.down)
            assertEquals("Calle 23 entre L y M", Data.statuses.value["A98"]?.desc)
            ch.post(3, 0.5, "Restablecido el servicio en el circuito a 98.")
            assertTrue(Repo.sync(app).isSuccess)
            assertEquals(false, Data.statuses.value["A98"]?.down)
            assertEquals(listOf(true, false), Data.events.value.filter { it.id == "A98" }.map { it.down })
            assertEquals(2, notifications().size)
            // Cutting the text before " a las" drops the time, so the check does not depend on the
            // clock.
            assertEquals(setOf("Se fue la luz", "Volvió la luz"), notifications().map { it.extras.getString("android.text")!!.substringBefore(" a las") }.toSet())
            assertEquals(3, Data.messages.value.size)
            assertEquals(3L, store.read().lastId)
        }
    }

    @Test fun offlineKeepsWhatWasStored() = ChannelStandIn("5 -1h\nInterrupción en el circuito C27.\n").use {
        runBlocking {
            assertTrue(Repo.sync(app).isSuccess)
            offline()
            // Failing offline must report "offline" and leave C27's stored status as it was.
            assertEquals("offline", Repo.sync(app).exceptionOrNull()?.message)
            assertEquals(true, Data.statuses.value["C27"]?.down)
        }
    }

    @Test fun unreadablePageIsAnotherFailure() = ChannelStandIn("").use { ch ->
        runBlocking {
            // The same server is used with another channel path. The page answers but cannot be
            // read, and that failure must be told apart from "offline".
            System.setProperty("apagones.page", "http://127.0.0.1:${ch.port}/s/OtroCanal")
            val err = Repo.sync(app).exceptionOrNull()
            assertTrue(err != null && err.message != "offline")
        }
    }

    @Test fun historyFillsBackToTheWindowAndStops() = ChannelStandIn().use { ch ->
        runBlocking {
            // One post an hour over five days; a page holds 20, and each sync reads one older page.
            for (i in 1..120) ch.post(i.toLong(), 120.0 - i + 0.1, "Afectación en el circuito D${70 + i % 5}.")
            assertTrue(Repo.sync(app).isSuccess)
            assertTrue(Repo.historyPending(app))
            var rounds = 0
            // rounds caps the loop at five more syncs, so a history that never finishes fails the
            // assertion below instead of looping forever.
            while (Repo.historyPending(app) && rounds++ < 5) assertTrue(Repo.sync(app).isSuccess)
            assertFalse(Repo.historyPending(app))
            assertFalse(Data.loadingHistory.value)
            // The posts are an hour apart and a page holds 20. With three days, the oldest message
            // must be at least 72 hours old and under 92, that is, within one page past the
            // window.
            val oldestHours = (System.currentTimeMillis() - Data.messages.value.minOf { it.time }) / 3_600_000.0
            assertTrue("reaches back past 3 days: $oldestHours h", oldestHours >= Repo.HISTORY_DAYS * 24)
            assertTrue("stops within a page of the window: $oldestHours h", oldestHours < Repo.HISTORY_DAYS * 24 + 20)
        }
    }

    @Test fun moreThanAPageOfNewPostsIsReadWhole() = ChannelStandIn("1 -30h\nAviso.\n").use { ch ->
        runBlocking {
            assertTrue(Repo.sync(app).isSuccess)
            ch.post(2, 20.0, "Afectación en el circuito C27.")
            // Posts 3 to 30 sit between 18.5 and 5 hours ago, so 28 come after C27's. With posts 1
            // and 2 that makes 30, more than a 20-post page, so reading only the newest page would
            // miss C27.
            for (i in 3..30) ch.post(i.toLong(), 20.0 - i * 0.5, "Aviso $i.")
            assertTrue(Repo.sync(app).isSuccess)
            assertEquals(true, Data.statuses.value["C27"]?.down)
            assertEquals(30, Data.messages.value.size)
        }
    }

    @Test fun failedHistoryPageLeavesTheNewPostsToTheNextSync() = ChannelStandIn().use { ch ->
        runBlocking {
            // Sixty hourly posts are more than one page, so history is still pending after the
            // first sync.
            for (i in 1..60) ch.post(i.toLong(), 60.0 - i + 0.1, "Aviso $i.")
            assertTrue(Repo.sync(app).isSuccess)
            assertTrue(Repo.historyPending(app))
            ch.post(61, 0.05, "Afectación en el circuito C27.")
            // Serves the newest page and refuses older ones, as a rate limit does.
            val page = System.getProperty("apagones.page")!!
            val limited = localPage { ex ->
                if (ex.requestURI.query != null) ex.sendResponseHeaders(429, -1)
                else URL(page).readBytes().let { ex.sendResponseHeaders(200, it.size.toLong()); ex.responseBody.write(it) }
                ex.close()
            }
            // The sync fails on the refused history page. After the real page is restored, the
            // next sync must still mark C27 down, so the failed sync did not use up post 61.
            assertTrue(Repo.sync(app).isFailure)
            limited.stop(0)
            System.setProperty("apagones.page", page)
            assertTrue(Repo.sync(app).isSuccess)
            assertEquals(true, Data.statuses.value["C27"]?.down)
        }
    }

    @Test fun refreshCancelledMidSyncIsNotLeftLoading() {
        // A page that answers late, so the refresh is still reading when it is cancelled.
        val slow = localPage { Thread.sleep(1_000); it.sendResponseHeaders(503, -1); it.close() }
        val vm = MainVM(app)
        runBlocking {
            val pull = launch(Dispatchers.Default) { vm.refreshNow(false) }
            delay(300)
            pull.cancelAndJoin()
        }
        slow.stop(0)
        assertFalse(vm.loading.value)
    }

    /**
     * A89 is a swap away from the followed A98. Its going down and coming back must give only one
     * notification, and simSeen records the pair as "A89>A98".
     */
    @Test fun lookAlikeIdNotifiesOnce() = ChannelStandIn("1 -2h\nAviso.\n").use { ch ->
        runBlocking {
            store.toggle("A98")
            assertTrue(Repo.sync(app).isSuccess)
            ch.post(2, 1.0, "Afectación en el circuito A89.")
            assertTrue(Repo.sync(app).isSuccess)
            ch.post(3, 0.5, "Restablecido el circuito A89.")
            assertTrue(Repo.sync(app).isSuccess)
            assertEquals(1, notifications().size)
            assertEquals(setOf("A89>A98"), store.read().simSeen)
        }
    }
}
