package com.unity3d.launcher;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}
        public static int app_icon;
        public static int app_icon_round;
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;
        static {
            app_icon = 0x7f090000;
            app_icon_round = 0x7f090001;
            ic_launcher_background = 0x7f090002;
            ic_launcher_foreground = 0x7f090003;
        }
    }
    public static final class string {
        private string() {}
        public static int FreeformWindowOrientation_landscape;
        public static int FreeformWindowOrientation_portrait;
        public static int FreeformWindowSize_maximize;
        public static int FreeformWindowSize_phone;
        public static int FreeformWindowSize_tablet;
        public static int app_name;
        public static int game_view_content_description;
        static {
            FreeformWindowOrientation_landscape = 0x7f0b0004;
            FreeformWindowOrientation_portrait = 0x7f0b0005;
            FreeformWindowSize_maximize = 0x7f0b0006;
            FreeformWindowSize_phone = 0x7f0b0007;
            FreeformWindowSize_tablet = 0x7f0b0008;
            app_name = 0x7f0b001c;
            game_view_content_description = 0x7f0b0041;
        }
    }
    public static final class style {
        private style() {}
        public static int BaseUnityTheme;
        public static int UnityThemeSelector;
        public static int UnityThemeSelector_Translucent;
        static {
            BaseUnityTheme = 0x7f0c0003;
            UnityThemeSelector = 0x7f0c0019;
            UnityThemeSelector_Translucent = 0x7f0c001a;
        }
    }
    public static final class drawable {
        private drawable() {}
        public static int app_banner;
        static {
            app_banner = 0x7f050005;
        }
    }
    public static final class id {
        private id() {}
        public static int unitySurfaceView;
        static {
            unitySurfaceView = 0x7f060141;
        }
    }
}
