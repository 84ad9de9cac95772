/*
 * Runs MainActivity under Robolectric and drives its Compose screens: tutorial, home, circuits
 * search, circuit detail, channel filter, settings, ads and follow suggestions. Store writes and
 * sync results arrive through coroutines, so waitFor and eventually poll while they advance the
 * compose clock. home waits for the tutorial, finishes onboarding and follows ids straight through
 * the store, then taps away the swipe hint if it appeared. Tests that need data either commit it
 * into Data or serve it from a ChannelStandIn.
 */
package cu.apagones.habana

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store = Store(app)

    /** The main screen reads the channel at every start: a test points it at this machine. */
    @Before fun setUp() {
        offline()
        freshState(app)
    }

    /** Idles the main looper too (coroutines resume there under Robolectric) until cond holds. */
    private fun eventually(cond: () -> Boolean) {
        // The deadline is ten seconds of wall-clock time. Each round moves the compose clock 100
        // ms and sleeps 20 ms so work on other threads can finish.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            rule.waitForIdle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in 10 s")
            rule.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
    }

    /**
     * The match is by substring, so a short text such as "SIN LUZ" also finds longer texts that
     * contain it.
     */
    private fun waitFor(text: String) = eventually { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun hint() = rule.onAllNodesWithText("en Inicio para actualizar", substring = true)

    /** Past the hint's delay: true when this start showed the swipe hint. */
    private fun hintShown(): Boolean {
        // Moving the clock two seconds passes the hint's delay. The hint is matched by part of its
        // second line.
        rule.mainClock.advanceTimeBy(2_000)
        rule.waitForIdle()
        return hint().fetchSemanticsNodes().isNotEmpty()
    }

    /** Onboarded, no ad due; the swipe hint, where this start shows it, is tapped away. */
    private fun home(vararg followed: String) {
        waitFor("Siguiente")
        runBlocking { store.finishOnboarding(); followed.forEach { store.toggle(it) } }
        waitFor("circuitos sin luz ahora")
        if (hintShown()) hint().onFirst().performClick()
        rule.waitForIdle()
    }

    /**
     * Swiping from the top to the bottom of the scrollable node performs the pull that starts a
     * refresh.
     */
    private fun pull() = rule.onNode(hasScrollAction()).performTouchInput { swipeDown(top, bottom) }

    private fun snap() = runBlocking { store.read() }

    @Test fun tutorialLeadsToHome() {
        waitFor("Siguiente")
        rule.onNodeWithText("Siguiente").performClick()
        rule.onNodeWithText("Siguiente").performClick()
        rule.onNodeWithText("Empezar").performClick()
        waitFor("circuitos sin luz ahora")
        assertTrue(snap().onboarded)
    }

    /**
     * The post spells the circuit A-098, and home must still list it as A98. After the second
     * post, a pull must read the channel again and show CON LUZ.
     */
    @Test fun homeReadsTheChannelAtStartAndOnAPull() = ChannelStandIn("1 -1h\nAfectación en el circuito A-098 (Calle 23).\n").use { ch ->
        home("A98")
        waitFor("SIN LUZ")
        rule.onNodeWithText("A98").assertExists()
        ch.post(2, 0.5, "Restablecido el servicio en el circuito A98.")
        pull()
        waitFor("CON LUZ")
    }

    @Test fun swipeHintShowsOnSomeStartsAndATapDismissesIt() {
        home()
        // No ad due for an hour, so none covers the hint however long the restarts take.
        runBlocking { app.ds.edit { it[Store.PrefKeys.lastAd] = System.currentTimeMillis() + 3_600_000 } }
        // About 40% of starts queue it: stop and start again until one does (0.6^30 odds against).
        for (i in 1..30) {
            // Dropping the activity to CREATED and resuming it counts as a new start, which may
            // queue the hint again.
            rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            if (hintShown()) break
        }
        // If no start showed the hint, this click fails, because no node matches.
        hint().onFirst().performClick()
        rule.waitForIdle()
        hint().assertCountEquals(0)
    }

    @Test fun circuitsTabFindsByStreetAndFollows() {
        home()
        rule.onNodeWithText("Circuitos").performClick()
        // The text typed is a street name, not an id, and C27 must still be listed.
        rule.onNode(hasSetTextAction()).performTextInput("infanta")
        waitFor("C27")
        rule.onNodeWithText("C27").performClick()
        eventually { "C27" in snap().selected }
    }

    @Test fun circuitScreenShowsItsMessagesAndEvents() {
        // A98 is down, with one event each for A98 and C27 and one message each.
        Data.commit(app, mapOf("A98" to CircuitStatus("A98", true, 5_000L, "")), listOf(Event("A98", true, 5_000L), Event("C27", true, 5_000L)),
            listOf(Msg(1, 5_000L, "Afectación en el circuito A-098 por avería."), Msg(2, 5_000L, "Afectación en el circuito C27.")))
        home("A98")
        rule.onNodeWithText("A98").performClick()
        waitFor("Circuito A98")
        // A98's screen must show its own message and its event as "se fue la luz", and must not
        // show C27's message.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("por avería", substring = true))
        rule.onNodeWithText("se fue la luz").assertExists()
        assertTrue(rule.onAllNodesWithText("Afectación en el circuito C27.").fetchSemanticsNodes().isEmpty())
    }

    @Test fun channelFilterNarrowsTheList() {
        // The newer message is a restoration. The "Sin luz" filter must keep only the
        // interruption.
        Data.commit(app, emptyMap(), emptyList(), listOf(Msg(2, 9_000L, "Restablecido el circuito C31."), Msg(1, 5_000L, "Interrupción en el circuito C31.")))
        home()
        rule.onNodeWithContentDescription("Mensajes del canal").performClick()
        waitFor("Restablecido")
        rule.onNodeWithText("Sin luz").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Interrupción", substring = true).assertExists()
        assertTrue(rule.onAllNodesWithText("Restablecido", substring = true).fetchSemanticsNodes().isEmpty())
    }

    @Test fun settingsSwitchThemeAndNotificationsAndOpenAbout() {
        home()
        rule.onNodeWithText("Ajustes").performClick()
        rule.onNodeWithText("Oscuro").performClick()
        // Choosing Oscuro must store theme 2.
        eventually { snap().theme == 2 }
        // The click on the only toggleable node must leave notify false.
        rule.onNode(isToggleable()).performClick()
        eventually { !snap().notify }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Acerca de"))
        rule.onNode(hasText("Acerca de") and hasClickAction()).performClick()
        waitFor("Fuente de los datos")
    }

    @Test fun dueAdShowsAndOpensItsLink() {
        // The ad is asked for when the main content starts: from the tutorial that a fresh store shows.
        waitFor("Siguiente")
        // The tutorial is still on screen when onboarded is set and adIndex is 1. ADS[1] must
        // appear, its button must open its url, and adIndex must move on to 2.
        runBlocking { app.ds.edit { it[Store.PrefKeys.onboarded] = true; it[Store.PrefKeys.adIndex] = 1 } }
        waitFor(ADS[1].name)
        rule.onNodeWithText("Ver en Apklis").performClick()
        // The sequence reads recorded activities until none are left, skipping any that are not
        // ACTION_VIEW.
        val views = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }
        assertEquals(ADS[1].url, views.first().dataString)
        assertEquals(2, snap().adIndex)
    }

    @Test fun suggestionFollowReplaceAndIgnore() {
        home("A98")
        // Each report replaces all statuses, marking only the given ids down.
        fun report(vararg ids: String) = Data.commit(app, ids.associateWith { CircuitStatus(it, true, 1_000L, "") }, emptyList(), emptyList())
        report("A89")
        waitFor("Seguir también")
        rule.onNodeWithText("Seguir también").performClick()
        eventually { snap().selected == setOf("A98", "A89") }
        // With A98 and A89 followed, A97 is one edit from A98. Cambiar must swap A98 for A97.
        report("A89", "A97")
        waitFor("«A97»")
        rule.onNodeWithText("Cambiar").performClick()
        eventually { snap().selected == setOf("A89", "A97") }
        // A90 is one edit from the followed A97. Ignoring it must store "A90>A97" in simIgnored.
        report("A89", "A97", "A90")
        waitFor("«A90»")
        rule.onNodeWithText("No es el mío").performClick()
        eventually { "A90>A97" in snap().simIgnored }
    }
}
