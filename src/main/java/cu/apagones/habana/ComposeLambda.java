/*
 * Forwards its captured flag and count, with the composer and the unboxed changed flags, to
 * systemBarsContent.
 */
package cu.apagones.habana;

import j2.e_2;

public final class ComposeLambda implements e_2 {
    public final boolean flag;
    public final int count;

    public ComposeLambda(int count, boolean flag) {
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return MainActivityKt.systemBarsContent(this.flag, this.count, (M.m_2) composerArg, ((Integer) changedArg).intValue());
    }
}
