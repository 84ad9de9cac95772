/*
 * Has two forms. The (index, b0_2) constructor sets kind 0, and invoke stores index in the tab
 * state, returning Unit. The (callback, index) constructor sets kind 1, and invoke passes index to
 * the callback, returning its result.
 */
package cu.apagones.habana;

import M.b0_2;

public final class SettingsLambda implements j2.a_2 {
    public final int kind;
    public final int index;
    public final Object state;

    public SettingsLambda(int index, b0_2 tab) {
        this.kind = 0;
        this.index = index;
        this.state = tab;
    }

    public SettingsLambda(j2.c_2 onSelect, int index) {
        this.kind = 1;
        this.state = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((b0_2) this.state).setIntValue(this.index);
                return kotlin.Unit.INSTANCE;
            default:
                // index is boxed to Integer before reaching the one-argument callback.
                return ((j2.c_2) this.state).invoke(this.index);
        }
    }
}
