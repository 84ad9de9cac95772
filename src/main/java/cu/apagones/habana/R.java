package cu.apagones.habana;

/**
 * Integer resource IDs grouped by type. The fields are non-final statics, so each use reads the
 * current value rather than an inlined constant.
 */
public final class R {

/**
 * Private constructors block instantiation, since these classes only hold IDs.
 */
private R() {}

    public static final class color {
        private color() {}

        /**
         * Each value must match the ID that the packaged resources assign.
         */
        public static int bg = 2130903042;
        public static int ic_bg = 2130903045;
    }

    public static final class drawable {
        private drawable() {}

        public static int ad_barberpro = 2131034112;
        public static int ad_contando = 2131034113;
        public static int ad_costofacil = 2131034114;
        public static int ad_gestor = 2131034115;
        public static int ad_pqcuadre = 2131034116;
        public static int ad_vrm = 2131034117;
        public static int ic_bolt = 2131034118;
        public static int ic_launcher_fg = 2131034125;
        public static int widget_bg = 2131034139;
    }

    public static final class id {
        private id() {}

        public static int r1 = 2131099711;
        public static int r2 = 2131099712;
        public static int r3 = 2131099713;
        public static int root = 2131099717;
        public static int updated = 2131099735;
    }

    public static final class layout {
        private layout() {}

        public static int widget = 2131230729;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131296256;
    }

    public static final class raw {
        private raw() {}

        public static int con_luz = 2131361792;
        public static int sin_luz = 2131361793;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131427329;
        public static int widget_desc = 2131427415;
    }

    public static final class style {
        private style() {}

        public static int Theme_App = 2131492874;
    }

    public static final class xml {
        private xml() {}

        public static int widget_info = 2131623936;
    }
}
