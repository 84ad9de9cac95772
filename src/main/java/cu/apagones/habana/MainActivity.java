package cu.apagones.habana;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.activity.P_2;
import c.Q_2;
import app.activity.p_2;

import j2.e_2;

import y0.i0_2;

public final class MainActivity extends p_2 {
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first config uses zero colors and the second c.q_2's colors; both pass night mode 0.
        Q_2 contentConfig = new Q_2(0, 0, 0, P_2.e);
        Q_2 contentConfig2 = new Q_2(c.q_2.a, c.q_2.b, 0, P_2.e);
        c.q_2.a(this, contentConfig, contentConfig2);
        Scheduler.INSTANCE.startFast(this);
        e_2 content = ComposableSingletons$MainActivityKt.INSTANCE.getLambda_1$app_release();
        // Reuse a compose view already placed in the content frame, if any
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        i0_2 composeView = firstChild instanceof i0_2 ? (i0_2) firstChild : null;
        if (composeView != null) {
            // The parent context is cleared before content is set, on both the reuse path and the
            // new-view path.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new i0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Owners already set on the decor view are kept; this activity fills in only the
            // missing ones.
            if (androidx.lifecycle.Q_2.d(decorView) == null) {
                androidx.lifecycle.Q_2.i(decorView, this);
            }
            if (androidx.lifecycle.Q_2.e(decorView) == null) {
                decorView.setTag(2131099739, this);
            }
            if (p0.c_2.w(decorView) == null) {
                decorView.setTag(2131099738, this);
            }
            setContentView(composeView, d.e_2.a);
        }
    }
}
