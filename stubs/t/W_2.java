// Stand-in for the app's minified name t.W_2 (outside code that can't be had): the RowScope of a
// Row, which Kotlin marks internal and Java can reach.
package t;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class W_2 {
    private W_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
