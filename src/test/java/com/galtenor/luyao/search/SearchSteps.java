package com.galtenor.luyao.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Steps the search tests share: typing a keyword and pressing the keyboard's search key, reading tags and rows. */
final class SearchSteps {

    private SearchSteps() {
    }

    static void search(Activity activity, String keyword) {
        EditText field = activity.findViewById(R.id.et_search);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFlow.settle(1500);
    }

    /** The texts of the tags in a tag layout (history or hot keywords), as long as the layout is shown. */
    static List<String> tags(Activity activity, int layoutId) {
        ViewGroup layout = activity.findViewById(layoutId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; layout.isShown() && i < layout.getChildCount(); i++) {
            texts.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Taps the tag that shows text. */
    static void tapTag(Activity activity, int layoutId, String text) {
        ViewGroup layout = activity.findViewById(layoutId);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (shows(layout.getChildAt(i), text)) {
                layout.getChildAt(i).performClick();
                AppFlow.settle(1500);
                return;
            }
        }
        throw new AssertionError(text + " is not a tag");
    }

    /** Taps the child view childId in the row of the list that shows text. */
    static void tapRow(Activity activity, int listId, String text, int childId) {
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).findViewById(childId).performClick();
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
