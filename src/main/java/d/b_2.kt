/*
 * A no-argument function selected by d: with d 0 each call returns a new random UUID string, and
 * any other d returns null.
 */
package d

import java.util.UUID
import kotlin.jvm.internal.Lambda

class b_2(arity: Int, @JvmField val d: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = when (d) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }

    companion object {
        @JvmField val e = b_2(0, 0)
        @JvmField val f = b_2(0, 1)
        @JvmField val g = b_2(0, 2)
    }
}
