/*
 * Wraps another j2.a_2. Kind 0 passes it to invokeAbout and any other kind to statusCardClick,
 * returning that call's result.
 */
package cu.apagones.habana;

public final class SettingsToggleAction implements j2.a_2 {
    public final int kind;
    public final j2.a_2 source;

    public SettingsToggleAction(j2.a_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScreensKt$SettingsScreen$1$1$5.invokeAbout(this.source);
            default:
                return ScreensKt.statusCardClick(this.source);
        }
    }
}
