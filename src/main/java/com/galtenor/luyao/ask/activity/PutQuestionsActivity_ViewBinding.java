/*
 * Connects the question-posting screen's widgets to fields of PutQuestionsActivity and sends
 * clicks on ten of them to its single onViewClicked(View) handler. The two-argument constructor
 * looks up every view under the given root and attaches the click listeners. It also keeps each
 * clickable view in a private field. unbind() later uses those fields to detach the listeners and
 * null out the activity's view references, and it may run only once per binding.
 */
package com.galtenor.luyao.ask.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Each instance serves one activity and carries that activity's view references until unbind() is
 * called.
 */
public class PutQuestionsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a second unbind() call is detected.
     */
    private PutQuestionsActivity target;
    /**
     * These ten fields hold only the views that got a click listener, so unbind() can remove
     * exactly those listeners later.
     */
    private View viewTvReturn;
    private View viewTvQuestions;
    private View viewIvChoice;
    private View viewRlSure;
    private View viewIvPictureone;
    private View viewBtDeletetwo;
    private View viewBtDeletethree;
    private View viewRlCancel;
    private View viewRlLabelsure;
    private View viewRlReturn;

    /**
     * Uses the window's decor view as the lookup root, so every id in the activity's content is
     * reachable; the content view must already be set or the lookups fail.
     */
    @UiThread
    public PutQuestionsActivity_ViewBinding(PutQuestionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * For each id, this looks up the view, casts it to the declared widget type and stores it in
     * the activity. For clickable ids it then records the view and attaches a listener that
     * forwards to onViewClicked.
     */
    @UiThread
    public PutQuestionsActivity_ViewBinding(final PutQuestionsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description string names
        // the field and method in that error. The cast on the next line fails the same way if the
        // widget type differs from the layout.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        viewTvReturn = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound without a listener, such as the title, the two edit fields, the grid and the
        // flow layout, need only one typed lookup and no private reference.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_questions, "field 'tvQuestions' and method 'onViewClicked'");
        target.tvQuestions = Utils.castView(view, R.id.tv_questions, "field 'tvQuestions'", TextView.class);
        viewTvQuestions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etWelfare = Utils.findRequiredViewAsType(source, R.id.et_welfare, "field 'etWelfare'", EditText.class);
        target.tvNumberwelfare = Utils.findRequiredViewAsType(source, R.id.tv_numberwelfare, "field 'tvNumberwelfare'", TextView.class);
        target.etSupply = Utils.findRequiredViewAsType(source, R.id.et_supply, "field 'etSupply'", EditText.class);
        target.gvPut = Utils.findRequiredViewAsType(source, R.id.gv_put, "field 'gvPut'", GridView.class);
        view = Utils.findRequiredView(source, R.id.iv_choice, "field 'ivChoice' and method 'onViewClicked'");
        target.ivChoice = Utils.castView(view, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
        viewIvChoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sure, "field 'rlSure' and method 'onViewClicked'");
        target.rlSure = Utils.castView(view, R.id.rl_sure, "field 'rlSure'", RelativeLayout.class);
        viewRlSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pictureone, "field 'ivPictureone' and method 'onViewClicked'");
        target.ivPictureone = Utils.castView(view, R.id.iv_pictureone, "field 'ivPictureone'", ImageView.class);
        viewIvPictureone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second and third picture images get no listener of their own; only their delete
        // buttons, bound just after each, are clickable.
        target.ivPicturetwo = Utils.findRequiredViewAsType(source, R.id.iv_picturetwo, "field 'ivPicturetwo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_deletetwo, "field 'btDeletetwo' and method 'onViewClicked'");
        target.btDeletetwo = Utils.castView(view, R.id.bt_deletetwo, "field 'btDeletetwo'", Button.class);
        viewBtDeletetwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPicturetwo = Utils.findRequiredViewAsType(source, R.id.rl_picturetwo, "field 'rlPicturetwo'", RelativeLayout.class);
        target.ivPicturethree = Utils.findRequiredViewAsType(source, R.id.iv_picturethree, "field 'ivPicturethree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_deletethree, "field 'btDeletethree' and method 'onViewClicked'");
        target.btDeletethree = Utils.castView(view, R.id.bt_deletethree, "field 'btDeletethree'", Button.class);
        viewBtDeletethree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPicturethree = Utils.findRequiredViewAsType(source, R.id.rl_picturethree, "field 'rlPicturethree'", RelativeLayout.class);
        // idFlowlayout is a TagFlowLayout from the flowlayout library, so the layout must declare
        // that exact class at this id.
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
        target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
        viewRlCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_labelsure, "field 'rlLabelsure' and method 'onViewClicked'");
        target.rlLabelsure = Utils.castView(view, R.id.rl_labelsure, "field 'rlLabelsure'", RelativeLayout.class);
        viewRlLabelsure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_return is bound for clicks only and never assigned to an activity field, so it
        // appears only in the listener cleanup in unbind().
        view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
        viewRlReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Annotated CallSuper, so any subclass that overrides unbind() must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        PutQuestionsActivity target = this.target;
        // Throws on a second call instead of returning quietly; target is cleared first so any
        // later call also throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the activity release its view hierarchy even if it outlives
        // its window.
        target.tvReturn = null;
        target.tvTitle = null;
        target.tvQuestions = null;
        target.etWelfare = null;
        target.tvNumberwelfare = null;
        target.etSupply = null;
        target.gvPut = null;
        target.ivChoice = null;
        target.rlSure = null;
        target.ivPictureone = null;
        target.ivPicturetwo = null;
        target.btDeletetwo = null;
        target.rlPicturetwo = null;
        target.ivPicturethree = null;
        target.btDeletethree = null;
        target.rlPicturethree = null;
        target.idFlowlayout = null;
        target.rlCancel = null;
        target.rlLabelsure = null;

        // Detaching each listener drops the anonymous listener's reference back to the activity
        // before the private field is cleared.
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvQuestions.setOnClickListener(null);
        viewTvQuestions = null;
        viewIvChoice.setOnClickListener(null);
        viewIvChoice = null;
        viewRlSure.setOnClickListener(null);
        viewRlSure = null;
        viewIvPictureone.setOnClickListener(null);
        viewIvPictureone = null;
        viewBtDeletetwo.setOnClickListener(null);
        viewBtDeletetwo = null;
        viewBtDeletethree.setOnClickListener(null);
        viewBtDeletethree = null;
        viewRlCancel.setOnClickListener(null);
        viewRlCancel = null;
        viewRlLabelsure.setOnClickListener(null);
        viewRlLabelsure = null;
        viewRlReturn.setOnClickListener(null);
        viewRlReturn = null;
    }
}
