package ir.ralririo.libs.configs.core;

public final class R {
    private R() { }

    public static final class font {
        public static int arad = 0x7f090000;

        public static int arad_bold = 0x7f090001;

        public static int arad_extra_bold = 0x7f090002;

        public static int arad_extra_light = 0x7f090003;

        public static int arad_light = 0x7f090004;

        public static int arad_medium = 0x7f090005;

        public static int arad_regular = 0x7f090006;

        public static int arad_semi_bold = 0x7f090007;

        public static int arad_thin = 0x7f090008;

        public static int estedad = 0x7f090009;

        public static int estedad_black = 0x7f09000a;

        public static int estedad_bold = 0x7f09000b;

        public static int estedad_extra_bold = 0x7f09000c;

        public static int estedad_extra_light = 0x7f09000d;

        public static int estedad_light = 0x7f09000e;

        public static int estedad_medium = 0x7f09000f;

        public static int estedad_regular = 0x7f090010;

        public static int estedad_semi_bold = 0x7f090011;

        public static int estedad_thin = 0x7f090012;

        public static int lalezar = 0x7f090013;

        public static int lalezar_regular = 0x7f090014;

        public static int sahel = 0x7f090017;

        public static int sahel_black = 0x7f090018;

        public static int sahel_bold = 0x7f090019;

        public static int sahel_light = 0x7f09001a;

        public static int sahel_regular = 0x7f09001b;

        public static int sahel_semi_bold = 0x7f09001c;

        public static int shabnam = 0x7f09001d;

        public static int shabnam_bold = 0x7f09001e;

        public static int shabnam_light = 0x7f09001f;

        public static int shabnam_medium = 0x7f090020;

        public static int shabnam_regular = 0x7f090021;

        public static int shabnam_thin = 0x7f090022;

        public static int vazirmatn = 0x7f090023;

        public static int vazirmatn_black = 0x7f090024;

        public static int vazirmatn_bold = 0x7f090025;

        public static int vazirmatn_extra_bold = 0x7f090026;

        public static int vazirmatn_extra_light = 0x7f090027;

        public static int vazirmatn_light = 0x7f090028;

        public static int vazirmatn_medium = 0x7f090029;

        public static int vazirmatn_regular = 0x7f09002a;

        public static int vazirmatn_semi_bold = 0x7f09002b;

        public static int vazirmatn_thin = 0x7f09002c;

        private font() { }
    }
}
