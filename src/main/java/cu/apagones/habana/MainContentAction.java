/*
 * Holds a flag and a target. Kind 0 passes them to applySystemBarStyle with the target cast to
 * app.activity p_2; any other kind passes them to alphaFor with the target cast to K.o_2.
 */
package cu.apagones.habana;

import app.activity.p_2;

public final class MainContentAction implements j2.a_2 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * The parameter order is kind, target, flag; the target type must match kind.
     */
    public MainContentAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivityKt.applySystemBarStyle(this.flag, (p_2) this.target);
            default:
                return ScreensKt.alphaFor(this.flag, (K.o_2) this.target);
        }
    }
}
