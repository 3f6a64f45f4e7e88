package com.torrevan.gdownload;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int download_elapsed_hrs = 2132017629;
        public static int download_elapsed_min = 2132017630;
        public static int download_elapsed_sec = 2132017631;
        public static int download_eta_hrs = 2132017632;
        public static int download_eta_min = 2132017633;
        public static int download_eta_sec = 2132017634;
        public static int download_speed_bytes = 2132017635;
        public static int download_speed_kb = 2132017636;
        public static int download_speed_mb = 2132017637;

    }

}
