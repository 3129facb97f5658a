package com.galtenor.luyao.consult;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps the consulting, wallet, message and push tests share: taps in list rows, in the pay popup and in dialogs, and
 * the toast a person saw last.
 */
public final class Steps {

    private Steps() {
    }

    /** Taps the view childId in the list row that shows the text; childId 0 taps the row itself (grids, lists). */
    public static void tapInRow(Activity activity, String text, int childId) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + AppFlow.visibleTexts(activity));
        }
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView || view.getParent() instanceof AbsListView)) {
            view = (View) view.getParent();
        }
        if (childId != 0) {
            view.findViewById(childId).performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        AppFlow.settle(500);
    }

    /** Taps the view id in the pay popup shown last (R.id.balance, R.id.wx_payment, R.id.al_payment). */
    public static void tapInPayPopup(int id) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        AppFlow.settle(500);
    }

    /** Taps the view with exactly this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), text).performClick();
        AppFlow.settle(500);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
