/*
 * Holds one d0_2 state and passes it to one of ten functions chosen by kind, returning that
 * function's result.
 */
package cu.apagones.habana;

import M.d0_2;

// Zero-argument callback acting on a shared state; kind selects the action
public final class MainContentAction2 implements j2.a_2 {
    public final int kind;
    public final d0_2 state;

    public MainContentAction2(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 go to the nested MainContent helpers; kinds 2 to 8 go to
                // MainActivityKt; every other kind goes to ScreensKt.
                return MainActivityKt$MainContent$5$5$1$1.showAbout(this.state);
            case 1:
                return MainActivityKt$MainContent$5$5$1$1.showPicker(this.state);
            case 2:
                return MainActivityKt.clearFlag(this.state);
            case 3:
                return MainActivityKt.resetFlag(this.state);
            case 4:
                return MainActivityKt.hideFlag(this.state);
            case 5:
                return MainActivityKt.clearAdState(this.state);
            case 6:
                return MainActivityKt.setGateFlagFalse(this.state);
            case 7:
                return MainActivityKt.setFlagTrue(this.state);
            case 8:
                return MainActivityKt.clearSelection(this.state);
            // Every kind outside 0 to 8 runs bubbleContent, including negative values.
            default:
                return ScreensKt.bubbleContent(this.state);
        }
    }
}
