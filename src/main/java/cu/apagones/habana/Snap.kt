/*
 * Immutable snapshot of every stored preference, with defaults used before anything is saved;
 * `loaded` tells a real read from the default instance.
 */
package cu.apagones.habana

data class Snap(
    val loaded: Boolean = false, val selected: Set<String> = emptySet(),
    val lastId: Long = 0, val lastSync: Long = 0L, val notify: Boolean = true,
    val onboarded: Boolean = false, val theme: Int = 0, val lastAd: Long = 0L, val adIndex: Int = 0,
    val bfId: Long = 0, val bfTime: Long = 0L, val histV: Int = 0,
    val simSeen: Set<String> = emptySet(), val simIgnored: Set<String> = emptySet()
)
