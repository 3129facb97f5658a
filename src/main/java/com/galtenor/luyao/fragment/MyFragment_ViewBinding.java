/*
 * Binds the views of a MyFragment layout to the fragment's fields, routes clicks on 41 of them to
 * the fragment's onViewClicked, and later undoes both. The constructor looks up 71 ids in the
 * given root view and casts each to the type its field needs before storing it on the fragment.
 * For each clickable entry it also keeps a private copy of the view and installs a listener.
 * unbind reverses this in order: it clears the fragment's fields first, then uses the private
 * copies to detach each listener. The constructor must finish before unbind runs, and unbind may
 * run only once per instance; a second call throws.
 */
package com.galtenor.luyao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtenor.luyao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * An instance is tied to one fragment and one view tree, the source given to the constructor; a
 * new view tree needs a new instance, because every private field below refers to views of the
 * first tree.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it to reach the fragment's fields and
     * then sets it to null, which is how a repeated call is detected and rejected.
     */
    private MyFragment target;

    /**
     * Private copies of each view that gets a click listener, in the order they are bound. unbind
     * nulls the fragment's own fields before it reaches these, so these copies are what still lead
     * it to the views when it removes the listeners; each one must stay paired with a
     * setOnClickListener(null) call at the end of unbind.
     */
    private View viewIvHead;
    private View viewLlZiliao;
    private View viewLlFollow;
    private View viewLlFanscnt;
    private View viewLlCard;
    private View viewRlAuth;
    private View viewLlWdrz;
    private View viewLlWzrz;
    private View viewLlKtydy;
    private View viewIvTodolist;
    private View viewIvWallet;
    private View viewIvPurchased;
    private View viewIvCollection;
    private View viewIvSealed;
    private View viewIvProblem;
    private View viewIvService;
    private View viewIvSetting;
    /**
     * Fields from here on mostly carry a two suffix; they hold separate ids that are looked up in
     * the same source as the first group, so the layout must contain both groups at once.
     */
    private View viewIvHeadtwo;
    private View viewLlZiliaotwo;
    private View viewLlFollowtwo;
    private View viewLlFanscnttwo;
    private View viewLlCardtwo;
    private View viewIvSeniorstwo;
    private View viewIvVip;
    private View viewIvAccount;
    private View viewIvGift;
    private View viewIvWallettwo;
    private View viewIvPurchasedtwo;
    private View viewIvCollectiontwo;
    private View viewIvProblemtwo;
    private View viewIvServicetwo;
    private View viewIvSettingtwo;
    private View viewIvMyask;
    private View viewIvMycurriculum;
    private View viewIvMystudent;
    private View viewIvPsychological;
    private View viewIvBeans;
    private View viewIvInvite;
    private View viewIvCoupon;
    private View viewLlRule;
    private View viewLlProfit;

    /**
     * Marked for the main thread because it walks the view tree and installs listeners. Every
     * lookup is required: if an id is absent from source, or its view is not of the expected
     * class, the library throws IllegalStateException with the quoted description, and any fields
     * and listeners set before that point stay in place on the fragment.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        // Stored so unbind can reach the fragment later; the listeners below do not read this
        // field but capture the final parameter directly.
        this.target = target;

        // Scratch reference reused by every clickable entry: each entry finds the view once, casts
        // it into the fragment field, keeps the uncast view in a private field, and attaches the
        // listener to that same object.
        View view;
        // The untyped lookup is used here instead of the typed one because the plain View is
        // needed twice, once for the cast field and once for the listener; the description names
        // both the field and the method, so a failure message points to whichever one the layout
        // no longer supports.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        viewIvHead = view;
        // DebouncingOnClickListener calls doClick only while clicking is enabled. After one click
        // it disables every listener of this kind until the main thread enables them again, so a
        // quick double tap on this image, or taps on two bound views in quick succession, reach
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor passes the clicked view to this same method.
                // The fragment can tell the sources apart only through the view it receives, for
                // example by its id, so R.id.ll_ziliao and R.id.iv_head arrive at one handler.
                target.onViewClicked(v);
            }
        });
        // Views without a listener use the typed lookup, which finds and casts in one call and
        // keeps no private copy; for these, unbind only has to null the fragment's field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_ziliao, "field 'llZiliao' and method 'onViewClicked'");
        target.llZiliao = Utils.castView(view, R.id.ll_ziliao, "field 'llZiliao'", LinearLayout.class);
        viewLlZiliao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These count and label text views are only looked up and cast; nothing in this class sets
        // their text.
        target.tvHao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tvHao'", TextView.class);
        target.tvFollowcnt = Utils.findRequiredViewAsType(source, R.id.tv_followcnt, "field 'tvFollowcnt'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        // Same clickable shape as ll_ziliao: the cast goes to the field, the plain view goes to
        // the private copy, and the listener goes on that view.
        view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
        target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
        viewLlFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFanscnt = Utils.findRequiredViewAsType(source, R.id.tv_fanscnt, "field 'tvFanscnt'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fanscnt, "field 'llFanscnt' and method 'onViewClicked'");
        target.llFanscnt = Utils.castView(view, R.id.ll_fanscnt, "field 'llFanscnt'", LinearLayout.class);
        viewLlFanscnt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
        target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        viewLlCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llLayout is a LinearLayout like the clickable ll_ entries but gets no listener; whether
        // a view gets one depends on the entry, not on its class.
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
        target.ivAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
        // rl_auth is the only clickable RelativeLayout. castView checks the class, so if this
        // view's type changes in the layout, construction throws instead of storing a view of the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.rl_auth, "field 'rlAuth' and method 'onViewClicked'");
        target.rlAuth = Utils.castView(view, R.id.rl_auth, "field 'rlAuth'", RelativeLayout.class);
        viewRlAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The wdrz, wzrz and ktydy rows below share one shape: two images and a text bound without
        // listeners, then a clickable LinearLayout. A new row of this kind needs its own fields,
        // lookups, nulling and listener removal in the same places.
        target.ivWdrz = Utils.findRequiredViewAsType(source, R.id.iv_wdrz, "field 'ivWdrz'", ImageView.class);
        target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        target.ivNowdrz = Utils.findRequiredViewAsType(source, R.id.iv_nowdrz, "field 'ivNowdrz'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wdrz, "field 'llWdrz' and method 'onViewClicked'");
        target.llWdrz = Utils.castView(view, R.id.ll_wdrz, "field 'llWdrz'", LinearLayout.class);
        viewLlWdrz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWzrz = Utils.findRequiredViewAsType(source, R.id.iv_wzrz, "field 'ivWzrz'", ImageView.class);
        target.tvWenzhang = Utils.findRequiredViewAsType(source, R.id.tv_wenzhang, "field 'tvWenzhang'", TextView.class);
        target.ivNowzrz = Utils.findRequiredViewAsType(source, R.id.iv_nowzrz, "field 'ivNowzrz'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wzrz, "field 'llWzrz' and method 'onViewClicked'");
        target.llWzrz = Utils.castView(view, R.id.ll_wzrz, "field 'llWzrz'", LinearLayout.class);
        viewLlWzrz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivKtydy = Utils.findRequiredViewAsType(source, R.id.iv_ktydy, "field 'ivKtydy'", ImageView.class);
        target.tvOpening = Utils.findRequiredViewAsType(source, R.id.tv_opening, "field 'tvOpening'", TextView.class);
        target.ivNoktydy = Utils.findRequiredViewAsType(source, R.id.iv_noktydy, "field 'ivNoktydy'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_ktydy, "field 'llKtydy' and method 'onViewClicked'");
        target.llKtydy = Utils.castView(view, R.id.ll_ktydy, "field 'llKtydy'", LinearLayout.class);
        viewLlKtydy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlRz, unlike rlAuth, gets no listener and therefore no private copy.
        target.rlRz = Utils.findRequiredViewAsType(source, R.id.rl_rz, "field 'rlRz'", RelativeLayout.class);
        // The image entries from here through iv_setting all follow the clickable shape and share
        // onViewClicked and one debounce, so only the first of two close taps on different images
        // is delivered.
        view = Utils.findRequiredView(source, R.id.iv_todolist, "field 'ivTodolist' and method 'onViewClicked'");
        target.ivTodolist = Utils.castView(view, R.id.iv_todolist, "field 'ivTodolist'", ImageView.class);
        viewIvTodolist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wallet, "field 'ivWallet' and method 'onViewClicked'");
        target.ivWallet = Utils.castView(view, R.id.iv_wallet, "field 'ivWallet'", ImageView.class);
        viewIvWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_purchased, "field 'ivPurchased' and method 'onViewClicked'");
        target.ivPurchased = Utils.castView(view, R.id.iv_purchased, "field 'ivPurchased'", ImageView.class);
        viewIvPurchased = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        viewIvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sealed, "field 'ivSealed' and method 'onViewClicked'");
        target.ivSealed = Utils.castView(view, R.id.iv_sealed, "field 'ivSealed'", ImageView.class);
        viewIvSealed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_problem, "field 'ivProblem' and method 'onViewClicked'");
        target.ivProblem = Utils.castView(view, R.id.iv_problem, "field 'ivProblem'", ImageView.class);
        viewIvProblem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
        target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
        viewIvService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ilBig is bound only as a field; unbind just nulls it, and there is no listener to
        // remove.
        target.ilBig = Utils.findRequiredViewAsType(source, R.id.il_big, "field 'ilBig'", LinearLayout.class);
        // The entries with a two suffix are distinct ids looked up in the same source as their
        // counterparts above; each one gets its own listener and private copy rather than sharing
        // those of the first group.
        view = Utils.findRequiredView(source, R.id.iv_headtwo, "field 'ivHeadtwo' and method 'onViewClicked'");
        target.ivHeadtwo = Utils.castView(view, R.id.iv_headtwo, "field 'ivHeadtwo'", ImageView.class);
        viewIvHeadtwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNametwo = Utils.findRequiredViewAsType(source, R.id.tv_nametwo, "field 'tvNametwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_ziliaotwo, "field 'llZiliaotwo' and method 'onViewClicked'");
        target.llZiliaotwo = Utils.castView(view, R.id.ll_ziliaotwo, "field 'llZiliaotwo'", LinearLayout.class);
        viewLlZiliaotwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_followtwo, "field 'llFollowtwo' and method 'onViewClicked'");
        target.llFollowtwo = Utils.castView(view, R.id.ll_followtwo, "field 'llFollowtwo'", LinearLayout.class);
        viewLlFollowtwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fanscnttwo, "field 'llFanscnttwo' and method 'onViewClicked'");
        target.llFanscnttwo = Utils.castView(view, R.id.ll_fanscnttwo, "field 'llFanscnttwo'", LinearLayout.class);
        viewLlFanscnttwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cardtwo, "field 'llCardtwo' and method 'onViewClicked'");
        target.llCardtwo = Utils.castView(view, R.id.ll_cardtwo, "field 'llCardtwo'", LinearLayout.class);
        viewLlCardtwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivSeniorstwo has no counterpart without the suffix in the first group, but it is bound
        // and released the same way as the others.
        view = Utils.findRequiredView(source, R.id.iv_seniorstwo, "field 'ivSeniorstwo' and method 'onViewClicked'");
        target.ivSeniorstwo = Utils.castView(view, R.id.iv_seniorstwo, "field 'ivSeniorstwo'", ImageView.class);
        viewIvSeniorstwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onViewClicked'");
        target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        viewIvVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account, "field 'ivAccount' and method 'onViewClicked'");
        target.ivAccount = Utils.castView(view, R.id.iv_account, "field 'ivAccount'", ImageView.class);
        viewIvAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        viewIvGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wallettwo, "field 'ivWallettwo' and method 'onViewClicked'");
        target.ivWallettwo = Utils.castView(view, R.id.iv_wallettwo, "field 'ivWallettwo'", ImageView.class);
        viewIvWallettwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_purchasedtwo, "field 'ivPurchasedtwo' and method 'onViewClicked'");
        target.ivPurchasedtwo = Utils.castView(view, R.id.iv_purchasedtwo, "field 'ivPurchasedtwo'", ImageView.class);
        viewIvPurchasedtwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collectiontwo, "field 'ivCollectiontwo' and method 'onViewClicked'");
        target.ivCollectiontwo = Utils.castView(view, R.id.iv_collectiontwo, "field 'ivCollectiontwo'", ImageView.class);
        viewIvCollectiontwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_problemtwo, "field 'ivProblemtwo' and method 'onViewClicked'");
        target.ivProblemtwo = Utils.castView(view, R.id.iv_problemtwo, "field 'ivProblemtwo'", ImageView.class);
        viewIvProblemtwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_servicetwo, "field 'ivServicetwo' and method 'onViewClicked'");
        target.ivServicetwo = Utils.castView(view, R.id.iv_servicetwo, "field 'ivServicetwo'", ImageView.class);
        viewIvServicetwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_settingtwo, "field 'ivSettingtwo' and method 'onViewClicked'");
        target.ivSettingtwo = Utils.castView(view, R.id.iv_settingtwo, "field 'ivSettingtwo'", ImageView.class);
        viewIvSettingtwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_myask through iv_coupon continue the same clickable shape. Each entry added here
        // needs a matching field above and a matching pair of lines at the end of unbind;
        // otherwise its listener would stay attached after unbind.
        view = Utils.findRequiredView(source, R.id.iv_myask, "field 'ivMyask' and method 'onViewClicked'");
        target.ivMyask = Utils.castView(view, R.id.iv_myask, "field 'ivMyask'", ImageView.class);
        viewIvMyask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mycurriculum, "field 'ivMycurriculum' and method 'onViewClicked'");
        target.ivMycurriculum = Utils.castView(view, R.id.iv_mycurriculum, "field 'ivMycurriculum'", ImageView.class);
        viewIvMycurriculum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mystudent, "field 'ivMystudent' and method 'onViewClicked'");
        target.ivMystudent = Utils.castView(view, R.id.iv_mystudent, "field 'ivMystudent'", ImageView.class);
        viewIvMystudent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_psychological, "field 'ivPsychological' and method 'onViewClicked'");
        target.ivPsychological = Utils.castView(view, R.id.iv_psychological, "field 'ivPsychological'", ImageView.class);
        viewIvPsychological = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_beans, "field 'ivBeans' and method 'onViewClicked'");
        target.ivBeans = Utils.castView(view, R.id.iv_beans, "field 'ivBeans'", ImageView.class);
        viewIvBeans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onViewClicked'");
        target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
        viewIvInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_coupon, "field 'ivCoupon' and method 'onViewClicked'");
        target.ivCoupon = Utils.castView(view, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
        viewIvCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ilGao, like ilBig, is bound as a field only and sits between clickable entries without
        // taking part in click routing.
        target.ilGao = Utils.findRequiredViewAsType(source, R.id.il_gao, "field 'ilGao'", LinearLayout.class);
        // llRule and llProfit are the last clickable entries; after them only typed lookups
        // remain, so no more private copies are made.
        view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onViewClicked'");
        target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
        viewLlRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_profit, "field 'llProfit' and method 'onViewClicked'");
        target.llProfit = Utils.castView(view, R.id.ll_profit, "field 'llProfit'", LinearLayout.class);
        viewLlProfit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining text views and the two refresh layouts are bound last, so a missing id
        // among them still throws, but only after all 41 listeners above are already attached.
        target.tvFollowcnttwo = Utils.findRequiredViewAsType(source, R.id.tv_followcnttwo, "field 'tvFollowcnttwo'", TextView.class);
        target.tvFanscnttwo = Utils.findRequiredViewAsType(source, R.id.tv_fanscnttwo, "field 'tvFanscnttwo'", TextView.class);
        target.tvEnergyvalue = Utils.findRequiredViewAsType(source, R.id.tv_energyvalue, "field 'tvEnergyvalue'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The field name tv_rednumber is written exactly as spelled both here and in unbind;
        // renaming the field means changing both places.
        target.tv_rednumber = Utils.findRequiredViewAsType(source, R.id.tv_rednumber, "field 'tv_rednumber'", TextView.class);
        // refresh and refreshtwo must be SmartRefreshLayout instances; castView rejects any other
        // class at these ids, so a layout that uses a different refresh container fails here.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.refreshtwo = Utils.findRequiredViewAsType(source, R.id.refreshtwo, "field 'refreshtwo'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the instance field can be cleared at once while the local is still
        // used to reach the fragment's fields.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before any other step is what makes the check above reject a second call.
        this.target = null;

        // All 71 fields assigned in the constructor are nulled here, the 41 clickable ones
        // included, so none of the fragment's bound fields still refers to a view from the
        // released tree.
        target.ivHead = null;
        target.tvName = null;
        target.llZiliao = null;
        target.tvHao = null;
        target.tvFollowcnt = null;
        target.tvFollow = null;
        target.llFollow = null;
        target.tvFanscnt = null;
        target.tvFans = null;
        target.llFanscnt = null;
        target.llCard = null;
        target.llLayout = null;
        target.tvRenzheng = null;
        target.ivAuthentication = null;
        target.rlAuth = null;
        target.ivWdrz = null;
        target.tvAsk = null;
        target.ivNowdrz = null;
        target.llWdrz = null;
        target.ivWzrz = null;
        target.tvWenzhang = null;
        target.ivNowzrz = null;
        target.llWzrz = null;
        target.ivKtydy = null;
        target.tvOpening = null;
        target.ivNoktydy = null;
        target.llKtydy = null;
        target.rlRz = null;
        target.ivTodolist = null;
        target.ivWallet = null;
        target.ivPurchased = null;
        target.ivCollection = null;
        target.ivSealed = null;
        target.ivProblem = null;
        target.ivService = null;
        target.ivSetting = null;
        target.ilBig = null;
        target.ivHeadtwo = null;
        target.tvNametwo = null;
        target.llZiliaotwo = null;
        target.llFollowtwo = null;
        target.llFanscnttwo = null;
        target.llCardtwo = null;
        target.ivSeniorstwo = null;
        target.ivVip = null;
        target.ivAccount = null;
        target.ivGift = null;
        target.ivWallettwo = null;
        target.ivPurchasedtwo = null;
        target.ivCollectiontwo = null;
        target.ivProblemtwo = null;
        target.ivServicetwo = null;
        target.ivSettingtwo = null;
        target.ivMyask = null;
        target.ivMycurriculum = null;
        target.ivMystudent = null;
        target.ivPsychological = null;
        target.ivBeans = null;
        target.ivInvite = null;
        target.ivCoupon = null;
        target.ilGao = null;
        target.llRule = null;
        target.llProfit = null;
        target.tvFollowcnttwo = null;
        target.tvFanscnttwo = null;
        target.tvEnergyvalue = null;
        target.tvProfit = null;
        target.tvNumber = null;
        target.tv_rednumber = null;
        target.refresh = null;
        target.refreshtwo = null;

        // Listeners are removed through the private copies because the fragment's fields were
        // nulled just above. Each listener captured the fragment, so removing it lets the view
        // stop referring back to the fragment.
        viewIvHead.setOnClickListener(null);
        // Each private copy is nulled right after its listener is removed, so the binding object
        // also stops holding the view.
        viewIvHead = null;
        viewLlZiliao.setOnClickListener(null);
        viewLlZiliao = null;
        viewLlFollow.setOnClickListener(null);
        viewLlFollow = null;
        viewLlFanscnt.setOnClickListener(null);
        viewLlFanscnt = null;
        viewLlCard.setOnClickListener(null);
        viewLlCard = null;
        viewRlAuth.setOnClickListener(null);
        viewRlAuth = null;
        viewLlWdrz.setOnClickListener(null);
        viewLlWdrz = null;
        viewLlWzrz.setOnClickListener(null);
        viewLlWzrz = null;
        viewLlKtydy.setOnClickListener(null);
        viewLlKtydy = null;
        viewIvTodolist.setOnClickListener(null);
        viewIvTodolist = null;
        viewIvWallet.setOnClickListener(null);
        viewIvWallet = null;
        viewIvPurchased.setOnClickListener(null);
        viewIvPurchased = null;
        viewIvCollection.setOnClickListener(null);
        viewIvCollection = null;
        viewIvSealed.setOnClickListener(null);
        viewIvSealed = null;
        viewIvProblem.setOnClickListener(null);
        viewIvProblem = null;
        viewIvService.setOnClickListener(null);
        viewIvService = null;
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        // Every copy is non-null here: the constructor assigns all 41 before it returns, and
        // unbind cannot be reached on an instance whose constructor threw.
        viewIvHeadtwo.setOnClickListener(null);
        viewIvHeadtwo = null;
        viewLlZiliaotwo.setOnClickListener(null);
        viewLlZiliaotwo = null;
        viewLlFollowtwo.setOnClickListener(null);
        viewLlFollowtwo = null;
        viewLlFanscnttwo.setOnClickListener(null);
        viewLlFanscnttwo = null;
        viewLlCardtwo.setOnClickListener(null);
        viewLlCardtwo = null;
        viewIvSeniorstwo.setOnClickListener(null);
        viewIvSeniorstwo = null;
        viewIvVip.setOnClickListener(null);
        viewIvVip = null;
        viewIvAccount.setOnClickListener(null);
        viewIvAccount = null;
        viewIvGift.setOnClickListener(null);
        viewIvGift = null;
        viewIvWallettwo.setOnClickListener(null);
        viewIvWallettwo = null;
        viewIvPurchasedtwo.setOnClickListener(null);
        viewIvPurchasedtwo = null;
        viewIvCollectiontwo.setOnClickListener(null);
        viewIvCollectiontwo = null;
        viewIvProblemtwo.setOnClickListener(null);
        viewIvProblemtwo = null;
        viewIvServicetwo.setOnClickListener(null);
        viewIvServicetwo = null;
        viewIvSettingtwo.setOnClickListener(null);
        viewIvSettingtwo = null;
        viewIvMyask.setOnClickListener(null);
        viewIvMyask = null;
        viewIvMycurriculum.setOnClickListener(null);
        viewIvMycurriculum = null;
        viewIvMystudent.setOnClickListener(null);
        viewIvMystudent = null;
        viewIvPsychological.setOnClickListener(null);
        viewIvPsychological = null;
        viewIvBeans.setOnClickListener(null);
        viewIvBeans = null;
        viewIvInvite.setOnClickListener(null);
        viewIvInvite = null;
        viewIvCoupon.setOnClickListener(null);
        viewIvCoupon = null;
        viewLlRule.setOnClickListener(null);
        viewLlRule = null;
        // The last pair matches the last clickable entry bound in the constructor; after it, none
        // of the binding's fields or the fragment's bound fields refers to a view.
        viewLlProfit.setOnClickListener(null);
        viewLlProfit = null;
    }
}
