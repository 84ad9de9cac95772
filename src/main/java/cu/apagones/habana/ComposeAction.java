/*
 * Holds two captured objects and a count. On invoke it unpacks the composer and the changed flags,
 * then calls one of five composable functions chosen by kind with first, second, count, composer
 * and changed.
 */
package cu.apagones.habana;

import j2.e_2;

import java.util.List;

import s2.h_2;

// Two-argument composable callback; kind selects which content is emitted
public final class ComposeAction implements e_2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final int count;

    /**
     * The parameter order is count, kind, first, second, which differs from the field order;
     * callers must pass count first.
     */
    public ComposeAction(int count, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        M.m_2 composer = (M.m_2) composerArg;
        // changedArg must be a non-null Integer; unboxing null throws NullPointerException.
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return MainActivityKt.gateContent((MainVM) this.first, (Snap) this.second, this.count, composer, changed);
            case 1:
                return ScreensKt.legalBlock((String) this.first, (String) this.second, this.count, composer, changed);
            case 2:
                return ScreensKt.bubble((Msg) this.first, (h_2) this.second, this.count, composer, changed);
            case 3:
                return ScreensKt.adDialog((Ad) this.first, (j2.a_2) this.second, this.count, composer, changed);
            // Kinds outside 0 to 3 reach dayBars, so first must be a List and second a Long.
            default:
                return ScreensKt.dayBars((List) this.first, (Long) this.second, this.count, composer, changed);
        }
    }
}
