/*
 * Shares one d0_2 state. invoke casts the argument to String and passes the state and string to
 * selectChannel for kind 0, channelItem for kind 1, and pickerOption for any other kind.
 */
package cu.apagones.habana;

import M.d0_2;

public final class MainContentLambda implements j2.c_2 {
    public final int kind;
    public final d0_2 state;

    public MainContentLambda(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * A non-String argument throws ClassCastException before any function runs.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return MainActivityKt$MainContent$5$5$1$1.selectChannel(this.state, (String) value);
            case 1:
                return ScreensKt.channelItem(this.state, (String) value);
            default:
                return ScreensKt.pickerOption(this.state, (String) value);
        }
    }
}
