/*
 * Keeps the latest r_2 and calls q only when the state changes; q must be assigned before D runs.
 */
package d0

import Y.n_2

class a_2 : n_2(), c_2 {
    lateinit var q: (r_2) -> Unit
    @JvmField var r: r_2? = null

    override fun D(newState: r_2) {
        if (r != newState) {
            r = newState
            q(newState)
        }
    }
}
