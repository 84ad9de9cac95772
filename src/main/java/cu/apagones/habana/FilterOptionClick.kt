package cu.apagones.habana

import M.b0_2

/**
 * Forwards filter and this option's index to `ChannelScreen$lambda$53`.
 */
internal class FilterOptionClick(
    private val index: Int,
    private val filter: b0_2,
) : () -> Unit {
    override fun invoke() {
        `ChannelScreen$lambda$53`(filter, index)
    }
}
