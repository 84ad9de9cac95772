/*
 * Layout and draw node for q, labelled painter in toString, with r, s, u and v labelled
 * sizeToIntrinsics, alignment, alpha and colorFilter. Measurement passes constraints through x0,
 * which, when u0() holds, builds new constraints from q's own size scaled by t; otherwise the
 * caller's constraints mostly pass through. The intrinsic queries take the larger of the
 * x0-derived dimension and the wrapped measurable's answer. Drawing fits q's size to the canvas
 * with t, aligns it with s, translates the canvas, draws q with u and v, undoes the translation,
 * then calls scope.a().
 */
package c0;

import A.d1_2;
import A.n0_2;

import I1.B_2;

import Y.n_2;

import Y1.v_2;

import f0.m_2;

import v0.E_2;
import v0.G;
import v0.H_2;
import v0.I_2;
import v0.T_2;

import x0.F;
import x0.N_2;
import x0.o_2;
import x0.w_2;

public final class h_2 extends n_2 implements w_2, o_2 {
    /**
     * q.d() gives q's packed size, or the sentinel when it has none; q.c draws it.
     */
    public k0.b_2 q;
    public boolean r;
    public Y.c_2 s;
    /**
     * t.c(source, destination) supplies the factor that T_2.i applies to the source size.
     */
    public I_2 t;
    public float u;
    public m_2 v;

    // True when the size is specified and its second component is finite
    public static boolean v0(long size) {
        // The sentinel check runs first; a specified size still fails when its height is infinite
        // or NaN.
        if (!e0.f_2.a(size, 9205357640488583168L)) {
            float second = e0.f_2.b(size);
            if (!Float.isInfinite(second) && !Float.isNaN(second)) {
                return true;
            }
        }
        return false;
    }

    // True when the size is specified and its first component is finite
    public static boolean w0(long size) {
        if (!e0.f_2.a(size, 9205357640488583168L)) {
            float first = e0.f_2.d(size);
            if (!Float.isInfinite(first) && !Float.isNaN(first)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sizing follows q only when r is set and q reports a size other than the sentinel.
     */
    public final boolean u0() {
        return this.r && this.q.d() != 9205357640488583168L;
    }

    public final long x0(long constraints) {
        long scaled;
        boolean bounded = S0.a_2.d(constraints) && S0.a_2.c(constraints);
        boolean fixed = S0.a_2.f(constraints) && S0.a_2.e(constraints);
        // Early exit: when not sizing to q and both bounded checks pass, or when both fixed checks
        // pass, q is never consulted.
        if ((!u0() && bounded) || fixed) {
            return S0.a_2.a(constraints, S0.a_2.h(constraints), 0, S0.a_2.g(constraints), 0, 10);
        }
        long painterSize = this.q.d();
        // Each axis uses q's rounded dimension when finite, else the constraint value (j for
        // width, i for height); e.g. q at 120.4 x 80.6 gives 120 and 81.
        int width = w0(painterSize) ? Math.round(e0.f_2.d(painterSize)) : S0.a_2.j(constraints);
        int height = v0(painterSize) ? Math.round(e0.f_2.b(painterSize)) : S0.a_2.i(constraints);
        // Both values go through l2.a_2.u and t against the constraints before being packed as the
        // destination bounds.
        long bounds = B_2.b(l2.a_2.u(constraints, width), l2.a_2.t(constraints, height));
        if (u0()) {
            // Per axis, q's finite dimension is preferred; an unknown one falls back to the
            // bounds, so t sees a complete source size.
            long source = B_2.b(!w0(this.q.d()) ? e0.f_2.d(bounds) : e0.f_2.d(this.q.d()), !v0(this.q.d()) ? e0.f_2.b(bounds) : e0.f_2.b(this.q.d()));
            // A zero bound width or height yields 0L, skipping t.c on an empty destination.
            scaled = (e0.f_2.d(bounds) == 0.0f || e0.f_2.b(bounds) == 0.0f) ? 0L : T_2.i(source, this.t.c(source, bounds));
        } else {
            scaled = bounds;
        }
        // The scaled size is rounded per axis and passed again through u and t before the
        // constraints are rebuilt.
        return S0.a_2.a(constraints, l2.a_2.u(constraints, Math.round(e0.f_2.d(scaled))), 0, l2.a_2.t(constraints, Math.round(e0.f_2.b(scaled))), 0, 10);
    }

    @Override
    public final int a(N_2 scope, E_2 measurable, int extent) {
        // Without intrinsic sizing the answer is the wrapped content's alone.
        if (!u0()) {
            return measurable.b(extent);
        }
        // Here extent is a width; the height comes from x0 run on constraints built from it. e and
        // h below do the reverse with widths.
        return Math.max(S0.a_2.i(x0(l2.a_2.b(extent, 0, 13))), measurable.b(extent));
    }

    @Override
    public final void b(F scope) {
        long painterSize = this.q.d();
        boolean widthKnown = w0(painterSize);
        h0.b_2 canvas = scope.d;
        // Per axis, q's finite dimension is used, else the canvas size from p().
        long sourceSize = B_2.b(widthKnown ? e0.f_2.d(painterSize) : e0.f_2.d(canvas.e.p()), v0(painterSize) ? e0.f_2.b(painterSize) : e0.f_2.b(canvas.e.p()));
        // A zero canvas width or height gives 0L, so nothing is scaled against an empty canvas.
        long drawSize = (e0.f_2.d(canvas.e.p()) == 0.0f || e0.f_2.b(canvas.e.p()) == 0.0f) ? 0L : T_2.i(sourceSize, this.t.c(sourceSize, canvas.e.p()));
        // s receives the rounded integer draw size, canvas size and layout direction, and returns
        // a packed offset.
        long offset = this.s.a(a.a_2.e(Math.round(e0.f_2.d(drawSize)), Math.round(e0.f_2.b(drawSize))), a.a_2.e(Math.round(e0.f_2.d(canvas.e.p())), Math.round(e0.f_2.b(canvas.e.p()))), scope.getLayoutDirection());
        // The high 32 bits are x and the low 32 bits y; a packed value of 0x0000000A00000014 gives
        // dx 10 and dy 20.
        float dx = (int)(offset >> 32);
        float dy = (int)(offset & 4294967295L);
        // Shift to the aligned position while drawing, then shift back
        ((n0_2) canvas.e.d).y(dx, dy);
        // The finally block undoes the shift even if q.c throws, so later drawing is not left
        // offset.
        try {
            this.q.c(scope, drawSize, this.u, this.v);
        } finally {
            ((n0_2) canvas.e.d).y(-dx, -dy);
        }
        // Runs after q has drawn and the shift is undone.
        scope.a();
    }

    @Override
    public final int c(N_2 scope, E_2 measurable, int extent) {
        if (!u0()) {
            return measurable.Q(extent);
        }
        return Math.max(S0.a_2.i(x0(l2.a_2.b(extent, 0, 13))), measurable.Q(extent));
    }

    @Override
    public final int e(N_2 scope, E_2 measurable, int extent) {
        if (!u0()) {
            return measurable.L(extent);
        }
        return Math.max(S0.a_2.j(x0(l2.a_2.b(0, extent, 7))), measurable.L(extent));
    }

    @Override
    public final G f(H_2 scope, E_2 measurable, long constraints) {
        // The child is measured under x0's constraints; the layout takes the child's d and e as
        // its size and places it through d1_2.
        v0.N_2 placeable = measurable.a(x0(constraints));
        return scope.c0(placeable.d, placeable.e, v_2.d, new d1_2(placeable, 4));
    }

    @Override
    public final int h(N_2 scope, E_2 measurable, int extent) {
        if (!u0()) {
            return measurable.P(extent);
        }
        return Math.max(S0.a_2.j(x0(l2.a_2.b(0, extent, 7))), measurable.P(extent));
    }

    @Override
    public final void W() {
    }

    @Override
    public final boolean j0() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.q + ", sizeToIntrinsics=" + this.r + ", alignment=" + this.s + ", alpha=" + this.u + ", colorFilter=" + this.v + ")";
    }
}
