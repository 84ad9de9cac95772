package cu.apagones.habana

import M.b0_2

/**
 * Sets filter to this option's index.
 */
internal class FilterOptionClick(
    private val index: Int,
    private val filter: b0_2,
) : () -> Unit {
    override fun invoke() {
        filter.intValue = index
    }
}
