/*
 * Connects QuizActivity's eight view fields to ids in its layout and sends clicks on six of them
 * to QuizActivity.onViewClicked. The constructor does the lookups and keeps each clickable view so
 * that unbind() can detach its listener. unbind() clears the activity's fields and the listeners,
 * and it throws if it is called a second time.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;

/**
 * Each instance is tied to one QuizActivity until unbind() is called.
 */
public class QuizActivity_ViewBinding implements Unbinder {
    private QuizActivity target;
    /**
     * These six fields keep the clickable views so that their listeners can be removed in
     * unbind().
     */
    private View viewTextCancel;
    private View viewTvPrice;
    private View viewTextPages;
    private View viewImageOpen;
    private View viewRelativeNotes;
    private View viewImageQuiz;

    /**
     * Looks views up from the window's decor view, so the activity's content view must be set
     * before this runs.
     */
    @UiThread
    public QuizActivity_ViewBinding(QuizActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws if the id is missing. The quoted
     * description is used in that error message.
     */
    @UiThread
    public QuizActivity_ViewBinding(final QuizActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
        target.textCancel = Utils.castView(view, R.id.text_cancel, "field 'textCancel'", TextView.class);
        viewTextCancel = view;
        // The debouncing listener forwards one click to onViewClicked and ignores repeats until it
        // re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // editText and textName are bound without listeners, so they need no private view field.
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        // tv_price and text_pages get listeners, but onViewClicked has no case for either, so
        // their clicks have no effect.
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewTvPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_pages, "field 'textPages' and method 'onViewClicked'");
        target.textPages = Utils.castView(view, R.id.text_pages, "field 'textPages'", TextView.class);
        viewTextPages = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_open, "field 'imageOpen' and method 'onViewClicked'");
        target.imageOpen = Utils.castView(view, R.id.image_open, "field 'imageOpen'", ImageView.class);
        viewImageOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_notes, "field 'relativeNotes' and method 'onViewClicked'");
        target.relativeNotes = Utils.castView(view, R.id.relative_notes, "field 'relativeNotes'", RelativeLayout.class);
        viewRelativeNotes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_quiz, "field 'imageQuiz' and method 'onViewClicked'");
        target.imageQuiz = Utils.castView(view, R.id.image_quiz, "field 'imageQuiz'", ImageView.class);
        viewImageQuiz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    }

    /**
     * Subclasses overriding this must call it, as required by CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        QuizActivity target = this.target;
        // Clearing target first makes any repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textCancel = null;
        target.editText = null;
        target.tvPrice = null;
        target.textPages = null;
        target.imageOpen = null;
        target.relativeNotes = null;
        target.imageQuiz = null;
        target.textName = null;

        // Removing each listener drops the anonymous class's reference to the activity.
        viewTextCancel.setOnClickListener(null);
        viewTextCancel = null;
        viewTvPrice.setOnClickListener(null);
        viewTvPrice = null;
        viewTextPages.setOnClickListener(null);
        viewTextPages = null;
        viewImageOpen.setOnClickListener(null);
        viewImageOpen = null;
        viewRelativeNotes.setOnClickListener(null);
        viewRelativeNotes = null;
        viewImageQuiz.setOnClickListener(null);
        viewImageQuiz = null;
    }
}
