/*
 * Implements e.b_2 by holding the MainActivity it was created for; it declares no methods of its
 * own.
 */
package c;

import cu.apagones.habana.MainActivity;

public final class f_2 implements e.b_2 {
    public final MainActivity a;

    public f_2(MainActivity activity) {
        this.a = activity;
    }
}
