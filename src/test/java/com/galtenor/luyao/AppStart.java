package com.galtenor.luyao;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the backend stand-in, launches SplashActivity and follows the app's own
 * flow, first run and later run, then opens each tab of MainActivity. Saves a picture of each screen under
 * target/start/ and prints its visible texts. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private int shot;

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void start() throws Exception {
        System.out.println("== first run");
        Activity main = AppFlow.firstRun(this::show);
        System.out.println("== tabs");
        for (int id : TABS) {
            main.findViewById(id).performClick();
            AppFlow.settle(2000);
            show(main);
        }
        System.out.println("== later run");
        AppFlow.laterRun(this::show);
    }

    static final int[] TABS = {R.id.tv_tab_home, R.id.tv_tab_lesson, R.id.tv_tab_circle, R.id.tv_tab_spot,
            R.id.tv_tab_ranking, R.id.tv_tab_my};

    private void show(Activity activity) {
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        try {
            AppFlow.picture(activity, new File("target/start/" + name + ".png"));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        System.out.println("-- " + name + " " + AppFlow.visibleTexts(activity));
    }
}
