/*
 * One-argument callback whose captured target type depends on kind. Kind 0 pairs n.d_2 with an
 * f0.D_2 argument, kind 1 pairs b0_2 with a u.s_2, kind 2 pairs a Map with a String key, and any
 * other kind pairs n.H_2 with an f0.D_2.
 */
package cu.apagones.habana;

import M.b0_2;

import java.util.Map;

public final class SwipeHintAction implements j2.c_2 {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks the target against kind; a mismatch fails with ClassCastException only on
     * invoke.
     */
    public SwipeHintAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ScreensKt$SwipeHint$2$1.applyGraphicsLayer((n.d_2) this.target, (f0.D_2) value);
            case 1:
                return ScreensKt.channelRow((b0_2) this.target, (u.s_2) value);
            case 2:
                return ScreensKt.lookupSortKey((Map) this.target, (String) value);
            default:
                return ScreensKt.rotateGraphicsLayer((n.H_2) this.target, (f0.D_2) value);
        }
    }
}
