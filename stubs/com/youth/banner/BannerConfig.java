// Stand-in for youth Banner 1.4.10: com.youth.banner.BannerConfig, the indicator gravities that the
// project passes to Banner.setIndicatorGravity.
package com.youth.banner;

public class BannerConfig {
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
