/*
 * Immutable holder of a light color, a dark color, a night-mode value and a dark-mode detection
 * callback.
 */
package c;

public final class Q_2 {
    public final int a;
    public final int b;
    public final int c;

    public Q_2(int lightColor, int darkColor, int nightMode, j2.c_2 detectDarkMode) {
        this.a = lightColor;
        this.b = darkColor;
        this.c = nightMode;
        this.d = detectDarkMode;
    }

    /**
     * Declared after the constructor but still assigned there; field order has no effect on this.
     */
    public final j2.c_2 d;
}
