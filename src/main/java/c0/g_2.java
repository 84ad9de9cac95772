/*
 * Singleton a_2 with fixed answers: an S0.c_2 built from 1.0f and 1.0f, the packed sentinel size,
 * and left-to-right layout direction.
 */
package c0;

import S0.k_2;

public final class g_2 implements a_2 {
    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final g_2 d = new g_2();
    public static final S0.c_2 e = new S0.c_2(1.0f, 1.0f);

    @Override
    public final S0.b_2 d() {
        return e;
    }

    // Both packed halves are NaN
    @Override
    public final long g() {
        return 9205357640488583168L;
    }

    @Override
    public final k_2 getLayoutDirection() {
        return k_2.Ltr;
    }
}
