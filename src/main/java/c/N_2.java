/*
 * Holds an enabled flag, passed to D_2, and a one-argument callback that a() invokes with this
 * object.
 */
package c;

public final class N_2 extends D_2 {
    public final V0.a_2 d;

    public N_2(boolean enabled, V0.a_2 onInvoke) {
        super(enabled);
        this.d = onInvoke;
    }

    @Override
    public final void a() {
        this.d.invoke(this);
    }
}
