/*
 * Predicate on s_2 that returns d_2.C(target, e), reading a null result as false.
 */
package d0

import kotlin.jvm.internal.Lambda

class i_2(@JvmField val e: Int, @JvmField val d: Int) : Lambda<Boolean>(1), (s_2) -> Boolean {
    override fun invoke(target: s_2): Boolean = when (d) {
        0 -> d_2.C(target, e) ?: false
        else -> d_2.C(target, e) ?: false
    }
}
