/*
 * Connects PsychologyActivity's annotated view fields to views looked up by resource id, and
 * routes clicks on four of them to its onViewClicked. The constructor does all lookups and
 * listener setup at once; unbind reverses it by clearing the fields and detaching the listeners.
 */
package com.galtenor.luyao.consult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.galtenor.luyao.utils.NumberSeekBar;
import com.galtenor.luyao.view.RoundImageView;

public class PsychologyActivity_ViewBinding implements Unbinder {
    private PsychologyActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View imageReturnView;
    private View ivStarleaderView;
    private View ivLimitedtimeView;
    private View ivOccupationView;

    /**
     * Searches the window's decor view, so the activity's layout must already be set, or the
     * required lookups fail.
     */
    @UiThread
    public PsychologyActivity_ViewBinding(PsychologyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PsychologyActivity_ViewBinding(final PsychologyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing; castView then checks
        // that the view is an ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        imageReturnView = view;
        // The debouncing listener forwards to onViewClicked but ignores further taps until the
        // main thread runs its posted re-enable, so a quick double tap opens one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are looked up and type-checked in a single call.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.seek_ability, "field 'pb'", NumberSeekBar.class);
        target.seekPressure = Utils.findRequiredViewAsType(source, R.id.seek_pressure, "field 'seekPressure'", NumberSeekBar.class);
        view = Utils.findRequiredView(source, R.id.iv_starleader, "field 'ivStarleader' and method 'onViewClicked'");
        target.ivStarleader = Utils.castView(view, R.id.iv_starleader, "field 'ivStarleader'", ImageView.class);
        ivStarleaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_limitedtime, "field 'ivLimitedtime' and method 'onViewClicked'");
        target.ivLimitedtime = Utils.castView(view, R.id.iv_limitedtime, "field 'ivLimitedtime'", ImageView.class);
        ivLimitedtimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.ivAbility = Utils.findRequiredViewAsType(source, R.id.iv_ability, "field 'ivAbility'", ImageView.class);
        target.ivPressure = Utils.findRequiredViewAsType(source, R.id.iv_pressure, "field 'ivPressure'", ImageView.class);
        target.tv0ccupation = Utils.findRequiredViewAsType(source, R.id.tv_0ccupation, "field 'tv0ccupation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_Occupation, "field 'ivOccupation' and method 'onViewClicked'");
        target.ivOccupation = Utils.castView(view, R.id.iv_Occupation, "field 'ivOccupation'", ImageView.class);
        ivOccupationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clearing target first makes a second call throw instead of touching views that are already
     * released; all thirteen fields are then nulled and the four listeners detached.
     */
    @Override
    @CallSuper
    public void unbind() {
        PsychologyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageReturn = null;
        target.textTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.pb = null;
        target.seekPressure = null;
        target.ivStarleader = null;
        target.ivLimitedtime = null;
        target.rvRecommend = null;
        target.ivAbility = null;
        target.ivPressure = null;
        target.tv0ccupation = null;
        target.ivOccupation = null;

        imageReturnView.setOnClickListener(null);
        imageReturnView = null;
        ivStarleaderView.setOnClickListener(null);
        ivStarleaderView = null;
        ivLimitedtimeView.setOnClickListener(null);
        ivLimitedtimeView = null;
        ivOccupationView.setOnClickListener(null);
        ivOccupationView = null;
    }
}
