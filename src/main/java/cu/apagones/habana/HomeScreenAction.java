/*
 * Holds a j2.a_2 provider. invoke casts the argument to f0.D_2 and passes it with the provider to
 * applyGraphicsLayer for kind 0, or to graphicsLayerScale for any other kind.
 */
package cu.apagones.habana;

public final class HomeScreenAction implements j2.c_2 {
    public final int kind;
    public final j2.a_2 provider;

    public HomeScreenAction(j2.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ScreensKt$HomeScreen$4.applyGraphicsLayer(this.provider, (f0.D_2) value);
            default:
                return ScreensKt$HomeScreen$5.graphicsLayerScale(this.provider, (f0.D_2) value);
        }
    }
}
