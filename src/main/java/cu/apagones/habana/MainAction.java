/*
 * Maps kind to one of eleven no-argument initializers in MainActivityKt, ScreensKt and UiCommonKt.
 * Each invoke calls the chosen function again; nothing is cached here.
 */
package cu.apagones.habana;

// Zero-argument factory; kind selects which initial value is produced
public final class MainAction implements j2.a_2 {
    public final int kind;

    public MainAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivityKt.createGateFlag();
            case 1:
                return MainActivityKt.createTabIndexState();
            case 2:
                return MainActivityKt.createNullStringState();
            case 3:
                return MainActivityKt.createDismissFlag();
            case 4:
                return MainActivityKt.createHintFlag();
            case 5:
                return ScreensKt.emptyStringState();
            case 6:
                return ScreensKt.defaultState();
            case 7:
                return ScreensKt.pickerState();
            case 8:
                return ScreensKt.tutorialStepCount();
            case 9:
                return UiCommonKt.defaultPal();
            // Any kind above 9, and any negative kind, builds the history icon.
            default:
                return UiCommonKt.buildHistoryIcon();
        }
    }
}
