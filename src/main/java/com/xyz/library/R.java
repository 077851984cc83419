package com.xyz.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int indicatorColor = 2130903524;
        public static final int indicatorHeight = 2130903527;
        public static final int indicatorPadding = 2130903529;
        public static final int lineColor = 2130903660;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] TabLayout = new int[]{2130903524, 2130903527, 2130903529, 2130903660, 2130904089, 2130904090, 2130904091, 2130904092, 2130904093, 2130904094, 2130904095, 2130904096, 2130904097, 2130904098, 2130904099, 2130904100, 2130904101, 2130904102, 2130904103, 2130904104, 2130904105, 2130904106, 2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904113, 2130904114, 2130904115};
        public static final int TabLayout_indicatorColor = 0;
        public static final int TabLayout_indicatorHeight = 1;
        public static final int TabLayout_indicatorPadding = 2;
        public static final int TabLayout_lineColor = 3;
        public static final int TabLayout_tabBackground = 4;
        public static final int TabLayout_tabContentStart = 5;
        public static final int TabLayout_tabGravity = 6;
        public static final int TabLayout_tabIconTint = 7;
        public static final int TabLayout_tabIconTintMode = 8;
        public static final int TabLayout_tabIndicator = 9;
        public static final int TabLayout_tabIndicatorAnimationDuration = 10;
        public static final int TabLayout_tabIndicatorAnimationMode = 11;
        public static final int TabLayout_tabIndicatorColor = 12;
        public static final int TabLayout_tabIndicatorFullWidth = 13;
        public static final int TabLayout_tabIndicatorGravity = 14;
        public static final int TabLayout_tabIndicatorHeight = 15;
        public static final int TabLayout_tabInlineLabel = 16;
        public static final int TabLayout_tabMaxWidth = 17;
        public static final int TabLayout_tabMinWidth = 18;
        public static final int TabLayout_tabMode = 19;
        public static final int TabLayout_tabPadding = 20;
        public static final int TabLayout_tabPaddingBottom = 21;
        public static final int TabLayout_tabPaddingEnd = 22;
        public static final int TabLayout_tabPaddingStart = 23;
        public static final int TabLayout_tabPaddingTop = 24;
        public static final int TabLayout_tabRippleColor = 25;
        public static final int TabLayout_tabSelectedTextColor = 26;
        public static final int TabLayout_tabTextAppearance = 27;
        public static final int TabLayout_tabTextColor = 28;
        public static final int TabLayout_tabUnboundedRipple = 29;
    }
}
