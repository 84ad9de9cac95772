/*
 * Node whose b only runs callback q with the scope and, unlike c0.d_2, never calls scope.a()
 * afterward.
 */
package c0;

import Y.n_2;

import x0.F;
import x0.o_2;

public final class f_2 extends n_2 implements o_2 {
    public j2.c_2 q;

    @Override
    public final void b(F scope) {
        this.q.invoke(scope);
    }

    @Override
    public final void W() {
    }
}
