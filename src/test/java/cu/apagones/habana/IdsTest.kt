package cu.apagones.habana

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IdsTest {
    @Test fun keyFoldsLookAlikesInvisiblesAndPadding() {
        // Cyrillic А, Greek Α, a zero-width space and a soft hyphen, zero padding after the letter.
        assertEquals("A98", Ids.key("\u0410-098"))
        assertEquals("A98", Ids.key("\u0391\u200B98"))
        assertEquals("A98", Ids.key("a \u00AD98"))
        // Small Cyrillic с reads as c.
        assertEquals("C27", Ids.key("\u0441-27"))
        // Zeros that are not padding stay.
        assertEquals("A100", Ids.key("A100"))
        assertEquals("A0", Ids.key("A00"))
    }

    @Test fun similarIsOneEditAwayButNotEqual() {
        assertTrue(Ids.similar("A12B", "A21B"))
        assertTrue(Ids.similar("A98", "A99"))
        assertFalse(Ids.similar("А-098", "A98"))
        assertFalse(Ids.similar("A98", "A123"))
        assertFalse(Ids.similar("A9", "A8"))
    }
}
