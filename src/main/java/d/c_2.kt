/*
 * A no-argument function whose mode d decides how to use f and e: mode 0 writes e into a D_2 and
 * fires its callback, mode 1 runs f, other modes pass !e to f; it always returns Unit.
 */
package d

import app.activity.D_2
import kotlin.jvm.internal.Lambda

class c_2(@JvmField val d: Int, @JvmField val f: Any?, @JvmField val e: Boolean) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds mode 1, which runs action only when flag is true.
     */
    constructor(action: () -> Unit, flag: Boolean) : this(1, action, flag)

    override fun invoke(): Any? {
        when (d) {
            0 -> {
                // Sets the target's flag and notifies its callback, if any.
                val target = f as D_2
                target.a = e
                val callback = target.c
                if (callback != null) {
                    (callback as () -> Any?).invoke()
                }
            }
            1 -> if (e) (f as () -> Any?).invoke()
            else -> (f as (Boolean) -> Any?).invoke(!e)
        }
        return Unit
    }
}
