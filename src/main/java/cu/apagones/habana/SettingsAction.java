/*
 * Binds a Context to one of nine settings-screen functions selected by kind, each called with that
 * context.
 */
package cu.apagones.habana;

import android.content.Context;

public final class SettingsAction implements j2.a_2 {
    public final int kind;
    public final Context context;

    public SettingsAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScreensKt$SettingsScreen$1$1$2$1.enableSoundAlerts(this.context);
            case 1:
                return ScreensKt$SettingsScreen$1$1$2$1.disableSoundAlerts(this.context);
            case 2:
                // Kind 2 and kind 6 call different functions that share the name
                // requestBatteryExemption, one nested and one in ScreensKt.
                return ScreensKt$SettingsScreen$1$1$3$1.requestBatteryExemption(this.context);
            case 3:
                return ScreensKt$SettingsScreen$1$1$4$1.openTelegramChannel(this.context);
            case 4:
                return ScreensKt$SettingsScreen$1$1$7$1.openContact(this.context);
            case 5:
                // Kinds 5 to 7 and the default go to top-level ScreensKt functions; kinds 0 to 4
                // go to the nested SettingsScreen helpers.
                return ScreensKt.createChannelAction(this.context);
            case 6:
                return ScreensKt.requestBatteryExemption(this.context);
            case 7:
                return ScreensKt.aboutContent(this.context);
            // Any kind above 7, and any negative kind, runs openAbout.
            default:
                return ScreensKt.openAbout(this.context);
        }
    }
}
