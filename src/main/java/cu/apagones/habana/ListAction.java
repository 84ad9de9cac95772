/*
 * Zero-argument callback over one captured target. Kind 0 casts the target to b0_2 for selectTab;
 * any other kind casts it to List for pickerCircuits.
 */
package cu.apagones.habana;

import M.b0_2;

import java.util.List;

public final class ListAction implements j2.a_2 {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks the target against kind; a mismatch only fails with ClassCastException when
     * invoked.
     */
    public ListAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivityKt$MainContent$5$5$1$1.selectTab((b0_2) this.target);
            default:
                return ScreensKt.pickerCircuits((List) this.target);
        }
    }
}
