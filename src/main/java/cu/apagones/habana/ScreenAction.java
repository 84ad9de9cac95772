/*
 * Zero-argument callback whose two constructors fix kind. The Context, Ad and dismiss-callback
 * form sets kind 0 and routes to onAdClick. The w.d_2 scope, callback and z2 e_2 state form sets
 * kind 1 and routes to tutorialStep. first and second hold different types per kind, and invoke
 * casts them accordingly.
 */
package cu.apagones.habana;

import android.content.Context;

import z2.e_2;

// Zero-argument callback; kind selects the ad dialog or the tutorial step action
public final class ScreenAction implements j2.a_2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final j2.a_2 callback;

    public ScreenAction(Context context, Ad ad, j2.a_2 onDismiss) {
        this.kind = 0;
        this.first = context;
        this.second = ad;
        this.callback = onDismiss;
    }

    public ScreenAction(w.d_2 scope, j2.a_2 onDismiss, e_2 state) {
        this.kind = 1;
        this.first = scope;
        this.callback = onDismiss;
        // Here second holds the state rather than an Ad; the cast in invoke relies on kind being
        // 1.
        this.second = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScreensKt$AdDialog$1$1.onAdClick((Context) this.first, (Ad) this.second, this.callback);
            default:
                return ScreensKt.tutorialStep((w.d_2) this.first, this.callback, (e_2) this.second);
        }
    }
}
