// Stand-in for king AppUpdater 1.0.x: a_2 is AppUpdater and a_2.a_3 its Builder under their
// obfuscated names; the Builder is AppUpdater.Builder.
package com.king.app.updater;

public final class a_2 {

    private a_2() {
    }

    public static class a_3 extends AppUpdater.Builder {
    }
}
