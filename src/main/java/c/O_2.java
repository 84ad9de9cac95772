package c;

/**
 * Adds to u_2 one getter that returns an M_2.
 */
public interface O_2 extends androidx.lifecycle.u_2 {
    M_2 getOnBackPressedDispatcher();
}
