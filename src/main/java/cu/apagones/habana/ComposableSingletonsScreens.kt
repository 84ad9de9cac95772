/*
 * Holds a fixed set of composable lambdas as properties of one object. Each lambda is created
 * once, when the object is first initialized, and every read returns that same instance. Most
 * lambdas pass a fixed Spanish label to a1_2.b or N_2.a. Some run with a V_2 or d_2 receiver they
 * never use, and lambda27 takes an Int page.
 */
package cu.apagones.habana

import I.N_2
import R1.f_2
import androidx.compose.runtime.Composable
import I.a1_2
import I.g1_2
import L0.k_2
import Y.l_2
import l2.a_2
import t.V_2
import u.d_2
import w.y_2

/** Shared composable lambdas of the screens. */
object ComposableSingletonsScreens {
    /**
     * Passes HistoryIcon, with "Mensajes del canal" as the second argument, to N_2.a.
     */
    internal val lambda1: @Composable () -> Unit = {
        N_2.a(HistoryIcon, "Mensajes del canal")
    }

    /**
     * Lambdas 2 through 5 have a V_2 receiver they ignore, and each one hands a single label to
     * a1_2.b.
     */
    internal val lambda2: @Composable V_2.() -> Unit = {
        a1_2.b("Seguir también")
    }

    internal val lambda3: @Composable V_2.() -> Unit = {
        a1_2.b("Cambiar")
    }

    internal val lambda4: @Composable V_2.() -> Unit = {
        a1_2.b("No es el mío")
    }

    internal val lambda5: @Composable V_2.() -> Unit = {
        a1_2.b("Buscar mi circuito")
    }

    /**
     * The style is read from g1_2.a.current at composition time, so it follows whatever value
     * holds where this lambda runs. The modifier passes l_2.a with 8.0f in the second float slot.
     */
    internal val lambda6: @Composable d_2.() -> Unit = {
        val style = g1_2.a.current.h
        a1_2.b(
            "Últimos cambios",
            modifier = androidx.compose.foundation.layout.a_2.k(l_2.a, 0.0f, 8.0f, 0.0f, 0.0f, 13),
            fontWeight = k_2.i,
            style = style
        )
    }

    /**
     * lambda7, lambda8 and lambda22 have identical bodies but are still three separate instances.
     */
    internal val lambda7: @Composable () -> Unit = {
        N_2.a(f_2.p(), "Volver")
    }

    internal val lambda8: @Composable () -> Unit = {
        N_2.a(f_2.p(), "Volver")
    }

    internal val lambda9: @Composable V_2.() -> Unit = {
        a1_2.b("Telegram")
    }

    internal val lambda10: @Composable () -> Unit = {
        a1_2.b("Buscar circuito, calle o palabra")
    }

    /**
     * lambda11 and lambda13 are the ones here that pass null as the second argument.
     */
    internal val lambda11: @Composable () -> Unit = {
        N_2.a(a_2.C(), null)
    }

    internal val lambda12: @Composable () -> Unit = {
        a1_2.b("Buscar por circuito o calle")
    }

    internal val lambda13: @Composable () -> Unit = {
        N_2.a(a_2.C(), null)
    }

    /**
     * Follows the pattern of lambda6, but uses field d and weight k_2.j and passes no modifier.
     */
    internal val lambda14: @Composable d_2.() -> Unit = {
        val style = g1_2.a.current.d
        a1_2.b("Ajustes", fontWeight = k_2.j, style = style)
    }

    internal val lambda15: @Composable V_2.() -> Unit = {
        a1_2.b("Se fue")
    }

    internal val lambda16: @Composable V_2.() -> Unit = {
        a1_2.b("Volvió")
    }

    internal val lambda17: @Composable V_2.() -> Unit = {
        a1_2.b("Permitir segundo plano")
    }

    internal val lambda18: @Composable V_2.() -> Unit = {
        a1_2.b("Ver el tutorial otra vez")
    }

    internal val lambda19: @Composable V_2.() -> Unit = {
        a1_2.b("Abrir el canal")
    }

    /**
     * Uses the same modifier arguments as lambda6, but with style field g and weight k_2.j.
     */
    internal val lambda20: @Composable d_2.() -> Unit = {
        val style = g1_2.a.current.g
        a1_2.b(
            "Mis aplicaciones",
            modifier = androidx.compose.foundation.layout.a_2.k(l_2.a, 0.0f, 8.0f, 0.0f, 0.0f, 13),
            fontWeight = k_2.j,
            style = style
        )
    }

    internal val lambda21: @Composable V_2.() -> Unit = {
        a1_2.b("Escribir por WhatsApp")
    }

    internal val lambda22: @Composable () -> Unit = {
        N_2.a(f_2.p(), "Volver")
    }

    internal val lambda23: @Composable V_2.() -> Unit = {
        a1_2.b("Abrir el canal oficial")
    }

    internal val lambda24: @Composable V_2.() -> Unit = {
        a1_2.b("Contacto por WhatsApp")
    }

    /**
     * Here a.a_2 is fully qualified, and it is a different class from the imported l2.a_2.
     */
    internal val lambda25: @Composable () -> Unit = {
        N_2.a(a.a_2.z(), "Cerrar")
    }

    internal val lambda26: @Composable V_2.() -> Unit = {
        a1_2.b("Ver en Apklis")
    }

    /**
     * Passes the page index to TutorialPage unchanged.
     */
    internal val lambda27: @Composable y_2.(Int) -> Unit = { page ->
        TutorialPage(page)
    }

    /**
     * Shows the same label as lambda17, but is a separate instance.
     */
    internal val lambda28: @Composable V_2.() -> Unit = {
        a1_2.b("Permitir segundo plano")
    }
}
