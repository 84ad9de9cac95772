/*
 * Lifecycle observer for MainActivity whose behavior is fixed by kind (field d) at construction.
 * Kind 0 reacts only to ON_STOP, cancelling pending input events on the window's decor view when a
 * window and decor view exist. Any other kind hands every event, with the activity and owner, to
 * p_2.b.
 */
package c;

import android.view.View;
import android.view.Window;

import cu.apagones.habana.MainActivity;

public final class e_2 implements androidx.lifecycle.s_2 {
    public final int d;
    public final MainActivity e;

    public e_2(MainActivity activity, int kind) {
        this.d = kind;
        this.e = activity;
    }

    @Override
    public final void d(androidx.lifecycle.u_2 owner, androidx.lifecycle.n_2 event) {
        switch (this.d) {
            case 0:
                // Drop pending input once the activity stops
                if (event == androidx.lifecycle.n_2.ON_STOP) {
                    Window window = this.e.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating the decor view, so a stop
                        // before any content exists does nothing.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            break;
                        }
                    }
                }
                break;
            // Every kind except 0 reaches here, including negative values.
            default:
                p_2.b(this.e, owner, event);
                break;
        }
    }
}
