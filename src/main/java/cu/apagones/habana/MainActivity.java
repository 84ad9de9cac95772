/*
 * Activity entry point that enables edge-to-edge drawing, calls Scheduler.startFast and installs
 * the Compose content lambda from ComposableSingletonsMainActivity. If the content frame already
 * holds a ComposeView as its first child, that view is reused and given the content. Otherwise a
 * new ComposeView is created and the decor view gets this activity as lifecycle, view-model-store
 * and saved-state owner where none is set. The new view then becomes the content view.
 */
package cu.apagones.habana;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge to edge with the default bar styles: transparent status bar, the default scrims
        // for the navigation bar; both follow night mode.
        EdgeToEdge.enable(this);
        Scheduler.INSTANCE.startFast(this);
        Function2<Composer, Integer, Unit> content = ComposableSingletonsMainActivity.INSTANCE.getLambda1$app_release();
        // Reuse a compose view already placed in the content frame, if any
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Any other first child, or an empty frame, leads to a new view.
        ComposeView composeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (composeView != null) {
            // A null parent context means the view sets up its own composition rather than joining
            // a parent one.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // The owners go on the decor view before setContentView attaches the ComposeView,
            // because composition looks them up in the view tree on attach.
            View decorView = getWindow().getDecorView();
            // Each owner is set only when missing, so owners already in the tree are kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                // These tags use the library's tag ids, the same keys that the matching ViewTree
                // get calls read.
                decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this);
            }
            // The view is added with WRAP_CONTENT in both directions inside the content frame.
            setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
