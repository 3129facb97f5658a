// Stand-in for youth Banner 1.x: a.b is OnBannerListener under its obfuscated name (a = OnBannerClick).
package com.youth.banner.a;

public interface b {
    void a(int position);
}
