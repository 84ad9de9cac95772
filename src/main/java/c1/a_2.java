/*
 * Static helpers that cast an Object to android.graphics.drawable.Icon and return its resource id,
 * resource package, type or URI. An argument that is not an Icon throws ClassCastException.
 */
package c1;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class a_2 {
    public static int a(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String b(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int c(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri d(Object icon) {
        return ((Icon) icon).getUri();
    }
}
