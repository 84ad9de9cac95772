/*
 * Mutable holder of an arbitrary object and an a0_2, both null until assigned.
 */
package c;

import androidx.lifecycle.a0_2;

public final class j_2 {
    public Object a;
    public a0_2 b;
}
