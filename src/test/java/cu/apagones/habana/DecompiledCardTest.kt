package cu.apagones.habana

import android.app.Application
import android.content.Intent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DecompiledCardTest {
    @get:Rule val rule = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test fun settingsChannelCardDrawsAndOpensTheChannel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        rule.setContent {
            AppTheme(false) {
                // The SettingsChannelItem instance is cast to a LazyItemScope content lambda so
                // that item accepts it. The cast is unchecked, which is what the suppression above
                // covers.
                LazyColumn { item(content = SettingsChannelItem(LightPal, app) as @Composable LazyItemScope.() -> Unit) }
            }
        }
        rule.onNodeWithText("Canal oficial").assertExists()
        rule.onNodeWithText("Empresa Eléctrica de La Habana en Telegram").assertExists()
        rule.onNodeWithText("Abrir el canal").performClick()
        // nextStartedActivity returns the intent Robolectric recorded from the click, and its data
        // must be the resolve link.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals("tg://resolve?domain=$CHANNEL", started.dataString)
    }
}
