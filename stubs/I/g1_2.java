// Stand-in for the app's minified name I.g1_2 (outside code that can't be had): material3's
// LocalTypography, which Kotlin marks internal and Java can reach.
package I;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class g1_2 {
    private g1_2() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
