package com.galtenor.luyao.ask;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

/** Steps the question-and-answer tests share: taps, typing, the screen's own extras, icons, toasts and a paced microphone. */
final class AskSteps {

    private AskSteps() {
    }

    /** Taps a view and lets the app answer; ButterKnife ignores a second tap before the looper runs. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppFlow.settle(500);
    }

    /** Opens a screen with the one int extra its callers pass (askId, answerId). */
    static <T extends Activity> T open(Class<T> cls, String key, int value) {
        Intent intent = new Intent(AppFlow.context(), cls);
        intent.putExtra(key, value);
        return AppFlow.open(cls, intent);
    }

    /** The picture an icon shows. */
    static int icon(Activity activity, int id) {
        return icon(activity.findViewById(id));
    }

    static int icon(View view) {
        return Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row of a list (a direct child of it) that shows the text, or null. */
    static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String repeat(String s, int times) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < times; i++) {
            b.append(s);
        }
        return b.toString();
    }

    /** 陈思远 signed in, with the microphone permitted and giving silence at a recorder's pace. */
    static void signInWithMicrophone() {
        AppFlow.signIn("13800000001", "abc123");
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(new MicrophonePace());
    }

    /** Silence at the pace of the recorder's 8 kHz 16-bit stereo microphone, rather than as fast as the disk takes it. */
    private static final class MicrophonePace implements ShadowAudioRecord.AudioRecordSource {
        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            try {
                Thread.sleep(size * 1000L / 32000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return size;
        }
    }
}
