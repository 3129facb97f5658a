/*
 * Tests the app's two web screens and the identity page. For each, it checks the URL loaded when
 * the screen is opened with a url and title extra, and the URL loaded after the page asks for
 * sign-in and the login screen returns OK. It also checks which pages get the script interface
 * named android, and how the identity page finishes. Helpers open each screen with the extras its
 * callers pass, read the last URL the WebView loaded and find the next started screen. WebActivity
 * here is this package's class, while com.galtenor.luyao.WebActivity is a different one that also
 * takes a shareContent extra.
 */
package com.galtenor.luyao.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.login.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Web pages: opened with the address and title their callers pass, with the member's token added for the page, and
 * a sign-in asked for by the page handing the new token back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static final String STUDENT = "13900000002"; // 李明, member 10006

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void pageOpensUnderItsTitleWithTheMembersToken() {
        AppFlow.signIn(STUDENT, "abc123");
        WebActivity page = openPage(AppConfig.fupinUrl, "公益学习"); // as the ask tab's welfare banner opens it

        assertTrue(AppFlow.visibleTexts(page).contains("公益学习"));
        // The token comes first, then phoneType=0, and further parameters follow the trailing &.
        assertTrue(loaded(page).startsWith(AppConfig.fupinUrl + "?token=" + Myapp.getPushAlias() + "&phoneType=0&"));
    }

    @Test
    public void articlePageKeepsTheAddressItsCallerMade() {
        AppFlow.signIn(STUDENT, "abc123");
        // The address already has its query, so the page loads it exactly as given, with nothing
        // added.
        String address = AppConfig.wzxqDetailUrl + "?articleId=1&memberId=10006&token=" + Myapp.getToken(); // a home banner's article
        WebActivity page = openPage(address, "文章详情");

        assertEquals(address, loaded(page));
    }

    @Test
    public void signingInAskedForByThePageHandsItTheToken() {
        WebActivity page = openPage(AppConfig.fupinUrl, "公益学习");
        page.toLogin(); // as its page does for a signed-out member
        Intent login = next(page);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        AppFlow.signIn(STUDENT, "abc123");
        // Sign-in happens before the result arrives, so the page reads the new token when it
        // handles the OK result.
        Shadows.shadowOf(page).receiveResult(login, Activity.RESULT_OK, null);

        // Instead of reloading, this page hands the token to its script through a javascript: URL,
        // which the WebView shadow records as the last loaded URL.
        assertEquals("javascript:getToken('" + Myapp.getPushAlias() + "')", loaded(page));
    }

    @Test
    public void bannerPageReloadsWithTheTokenAfterSigningIn() {
        // Built while signed out, so the next assertion expects nothing after token=.
        String address = AppConfig.fupinUrl + "?token=" + Myapp.getToken(); // as the speech tab's banner opens it, signed out
        Intent intent = new Intent(AppFlow.context(), com.galtenor.luyao.WebActivity.class)
                .putExtra("url", address).putExtra("title", "名校讲堂").putExtra("shareContent", "");
        com.galtenor.luyao.WebActivity page = AppFlow.open(com.galtenor.luyao.WebActivity.class, intent);
        assertEquals(AppConfig.fupinUrl + "?token=", loaded(page));
        page.toLogin();
        Intent login = next(page);

        AppFlow.signIn(STUDENT, "abc123");
        Shadows.shadowOf(page).receiveResult(login, Activity.RESULT_OK, null);

        // This screen reloads its address with the token filled in, rather than calling the
        // script.
        assertEquals(AppConfig.fupinUrl + "?token=" + Myapp.getPushAlias(), loaded(page));
    }

    @Test
    public void onlyTheAppsOwnPagesReachItsScriptBridge() {
        com.galtenor.luyao.WebActivity page = openBannerPage(AppConfig.fupinUrl);
        WebView view = page.findViewById(R.id.webview);
        assertNotNull(Shadows.shadowOf(view).getJavascriptInterface("android"));
        // true means the WebView does not load the foreign address itself; the screen passes it to
        // an ACTION_VIEW intent instead.
        assertTrue(Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/page"));
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(page).getNextStartedActivity().getAction()); // left to the browser

        WebView other = openBannerPage("https://other.example/page").findViewById(R.id.webview); // a banner to another site
        // A page opened directly at another site gets no android interface at all.
        assertNull(Shadows.shadowOf(other).getJavascriptInterface("android"));
    }

    @Test
    public void verificationPageCarriesTheMemberAndReportsWhenDone() {
        AppFlow.signIn("13800000001", "abc123"); // 陈思远, member 10001
        Intent intent = new Intent(AppFlow.context(), IdentityWebActivity.class)
                .putExtra("url", AppConfig.verifyUrl).putExtra("title", "专属认证"); // as the publish menu opens it
        IdentityWebActivity page = AppFlow.open(IdentityWebActivity.class, intent);
        // The identity page adds token, memberId and phoneType in this order, and nothing else.
        assertEquals(AppConfig.verifyUrl + "?token=" + Myapp.getPushAlias() + "&memberId=10001&phoneType=0", loaded(page));

        page.toKill(); // the page is done

        assertTrue(page.isFinishing());
        // toKill finishes the screen with RESULT_OK, which is what its opener receives.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
    }

    static WebActivity openPage(String url, String title) {
        Intent intent = new Intent(AppFlow.context(), WebActivity.class).putExtra("url", url).putExtra("title", title);
        return AppFlow.open(WebActivity.class, intent);
    }

    /**
     * Uses the same extras the banner test builds by hand: a fixed title and an empty
     * shareContent.
     */
    static com.galtenor.luyao.WebActivity openBannerPage(String url) {
        Intent intent = new Intent(AppFlow.context(), com.galtenor.luyao.WebActivity.class)
                .putExtra("url", url).putExtra("title", "名校讲堂").putExtra("shareContent", "");
        return AppFlow.open(com.galtenor.luyao.WebActivity.class, intent);
    }

    static String loaded(Activity page) {
        // javascript: URLs are recorded here as well, which the sign-in test relies on.
        return Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The next screen the page started, passing over the system's permission requests. */
    static Intent next(Activity page) {
        ShadowActivity shadow = Shadows.shadowOf(page);
        for (Intent i = shadow.getNextStartedActivity(); i != null; i = shadow.getNextStartedActivity()) {
            // Intents with neither a component nor the chooser action are passed over; a null from
            // the shadow ends the loop.
            if (i.getComponent() != null || Intent.ACTION_CHOOSER.equals(i.getAction())) {
                return i;
            }
        }
        throw new AssertionError("no screen started");
    }
}
