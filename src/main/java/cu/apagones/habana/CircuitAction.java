/*
 * Routes invoke to one of eight functions chosen by kind, casting the argument to the type that
 * function expects.
 */
package cu.apagones.habana;

// One-argument callback; kind selects which key or label function runs
public final class CircuitAction implements j2.c_2 {
    public final int kind;

    public CircuitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ScreensKt$HomeScreen$5.simLabel((X1.g_2) value);
            case 1:
                return ScreensKt$HomeScreen$5.stringKey((String) value);
            case 2:
                // Kind 2 casts to Boolean; a value of another type throws ClassCastException
                // before ignoreBoolean runs.
                return MainActivityKt.ignoreBoolean((Boolean) value);
            case 3:
                return ScreensKt.messageKey((Msg) value);
            case 4:
                return ScreensKt.homeSection((String) value);
            case 5:
                return ScreensKt.sortKey((String) value);
            case 6:
                return ScreensKt.messageKey2((Msg) value);
            // Every kind outside 0 to 6 lands here, so the argument must then be a Circuit.
            default:
                return ScreensKt.circuitKey((Circuit) value);
        }
    }
}
