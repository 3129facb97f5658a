package com.galtenor.luyao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtenor.luyao.api.AppConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.Backend;

/**
 * Drives the app under Robolectric as a person would: starts the backend stand-in, opens screens, follows the
 * activities they start, lets replies from the backend land, takes pictures and reads the visible texts.
 * Used by the start command (AppStart) and the start tests.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** Each test against fresh records of the backend stand-in: {@code @Rule public final TestRule backend = AppFlow.backend();} */
    public static TestRule backend() {
        return new ExternalResource() {
            @Override
            protected void before() throws IOException {
                Backend.start(URI.create(AppConfig.baseHost).getPort());
                enableTaps();
            }

            @Override
            protected void after() {
                Backend.stop();
            }
        };
    }

    /**
     * ButterKnife takes one tap per frame: a tap turns a static switch off until the main looper runs again. A test
     * that ends right after a tap leaves it off for the next test, so each test starts with it on.
     */
    private static void enableTaps() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Restarts the backend stand-in on its seed records as {@code change} alters them (written to a file in {@code folder}). */
    public static void reseed(TemporaryFolder folder, Consumer<JsonObject> change) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(data);
        File file = folder.newFile("data.json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("luyao.backend.data", file.getPath());
        try {
            Backend.start(Backend.port());
        } finally {
            System.clearProperty("luyao.backend.data");
        }
    }

    /** Scrolls the list's refresh layout to its end and pulls it up there, as a person does for the next page. */
    public static void pullUp(View list) {
        View view = list;
        while (!(view instanceof SmartRefreshLayout)) {
            view = (View) view.getParent();
        }
        ((ViewGroup) view).getChildAt(0).scrollBy(0, 100000);
        AppFlow.settle(200);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        for (int y = 350; y >= 0; y -= 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 - y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 450, MotionEvent.ACTION_UP, 10, 0, 0));
        AppFlow.settle(1500);
    }

    /** Runs the main looper for the given time of the app's clock, letting network replies arrive meanwhile. */
    public static void settle(long millis) {
        long step = 100;
        for (long t = 0; t < millis; t += step) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Lets the app run until the screen shows the text (true), or ten seconds of real time have passed (false). */
    public static boolean shows(Activity activity, String text) {
        long end = System.currentTimeMillis() + 10000;
        while (!visibleTexts(activity).contains(text)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            settle(200);
        }
        return true;
    }

    /** Taps as a person does: ButterKnife's listeners take one tap per frame, so the frame runs after it. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle(100);
    }

    public static void type(Activity activity, int id, CharSequence text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the app run until the condition holds, or ten seconds of real time have passed; returns the condition. */
    public static boolean await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(200);
        }
        return condition.getAsBoolean();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(1500);
        return activity;
    }

    /** Opens the screen that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            return open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first run: splash, then the guide (swiped to its last page and tapped), then privacy (agreed), then
     * MainActivity, which it returns. Each screen reached is handed to onScreen.
     */
    public static Activity firstRun(Consumer<Activity> onScreen) {
        Activity splash = open(SplashActivity.class, null);
        onScreen.accept(splash);
        settle(2500);
        Activity guide = follow(splash);
        onScreen.accept(guide);
        ((ViewPager) guide.findViewById(R.id.vp_home)).setCurrentItem(2);
        settle(500);
        guide.findViewById(R.id.home3).performClick();
        Activity privacy = follow(guide);
        onScreen.accept(privacy);
        privacy.findViewById(R.id.iv_agree).performClick();
        Activity main = follow(privacy);
        onScreen.accept(main);
        return main;
    }

    /** A later run: splash, then the start banner while the backend has one (its countdown run out), then MainActivity. */
    public static Activity laterRun(Consumer<Activity> onScreen) {
        Activity splash = open(SplashActivity.class, null);
        onScreen.accept(splash);
        settle(2500);
        Activity next = follow(splash);
        onScreen.accept(next);
        if (next instanceof StartAnimationActivity) {
            settle(8000);
            next = follow(next);
            onScreen.accept(next);
        }
        return next;
    }

    /**
     * Signs in as a person does: opens LoginActivity, types the phone number and password, taps login and lets the
     * reply land. Returns the login screen. Seeded members (stubs/backend/data.json) use the password abc123, e.g.
     * the student 13900000002.
     */
    public static Activity signIn(String tel, String password) {
        Activity login = open(com.galtenor.luyao.login.activity.LoginActivity.class, null);
        ((android.widget.EditText) login.findViewById(R.id.et_loginid)).setText(tel);
        ((android.widget.EditText) login.findViewById(R.id.et_loginpwd)).setText(password);
        login.findViewById(R.id.iv_login).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (com.galtenor.luyao.application.Myapp.getPushAlias().isEmpty() && System.currentTimeMillis() < end) {
            settle(200);
        }
        settle(500);
        return login;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The texts a person sees: every shown TextView (and its subclasses, buttons and fields included) with text. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen at 480 x 800 into a PNG file. */
    public static void picture(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
