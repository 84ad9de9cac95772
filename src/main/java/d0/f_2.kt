/*
 * Preset no-argument functions: d 0 returns false and any other d returns Unit; e holds d 0, f
 * holds d 1.
 */
package d0

import kotlin.jvm.internal.Lambda

class f_2(arity: Int, @JvmField val d: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = when (d) {
        0 -> false
        else -> Unit
    }

    companion object {
        @JvmField val e = f_2(0, 0)
        @JvmField val f = f_2(0, 1)
    }
}
