/*
 * Node that runs callback q with the x0 F scope in b, then calls scope.a(); W() does nothing.
 */
package c0;

import Y.n_2;

import x0.F;
import x0.o_2;

public final class d_2 extends n_2 implements o_2 {
    public j2.c_2 q;

    @Override
    public final void b(F scope) {
        // q must be set before b runs, or this call throws NullPointerException.
        this.q.invoke(scope);
        scope.a();
    }

    @Override
    public final void W() {
    }
}
