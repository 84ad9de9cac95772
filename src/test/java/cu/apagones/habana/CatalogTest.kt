/*
 * Loads the circuit catalog and checks that C27, which is listed under two municipalities, comes
 * back as a single entry carrying both names in order, and that no id appears twice anywhere in
 * the catalog.
 */
package cu.apagones.habana

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @Test fun circuitInTwoMunicipalitiesIsOneEntry() {
        val all = Catalog.load(ApplicationProvider.getApplicationContext())
        val c27 = all.filter { it.id == "C27" }
        assertEquals(1, c27.size)
        assertEquals(listOf("Plaza de la Revolución", "Centro Habana"), c27[0].municipios)
        assertEquals(all.size, all.map { it.id }.toSet().size)
    }
}
