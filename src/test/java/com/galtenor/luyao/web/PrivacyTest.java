/*
 * Tests the consent screen. Declining finishes it without starting anything or setting the
 * first-open preference. Tapping the policy link inside the text opens the web page at the
 * policy's address, while the consent screen stays open.
 */
package com.galtenor.luyao.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.PrivacyActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The consent screen after the guide: its links open the documents; declining leaves without recording the first open. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void decliningLeavesTheAppAndAsksAgainNextTime() {
        PrivacyActivity privacy = AppFlow.open(PrivacyActivity.class, null);
        privacy.findViewById(R.id.tv_cancel).performClick();
        AppFlow.settle(100);

        assertTrue(privacy.isFinishing());
        assertNull(Shadows.shadowOf(privacy).getNextStartedActivity());
        // The preference is still false, so the first open has not been recorded.
        assertFalse(SpUtils.getBoolean(AppFlow.context(), AppConfig.prefFirstOpen));
    }

    @Test
    public void privacyPolicyLinkOpensThePolicyPage() {
        PrivacyActivity privacy = AppFlow.open(PrivacyActivity.class, null);
        TextView content = privacy.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // One past the link's start puts the point inside the link text, so getSpans returns the
        // link's span rather than one that only ends there.
        int at = text.toString().indexOf("《隐私政策》") + 1;
        // Calls the span's onClick as a tap would; index 0 throws if no clickable span covers that
        // point.
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(content); // a tap on the link

        Intent next = Shadows.shadowOf(privacy).getNextStartedActivity();
        WebActivity page = AppFlow.open(WebActivity.class, next);
        assertTrue(AppFlow.visibleTexts(page).contains("隐私政策"));
        // The policy address must be followed by a query, so the page adds parameters to it.
        assertTrue(WebPagesTest.loaded(page).startsWith(AppConfig.userPrivacyUrl + "?"));
        assertFalse(privacy.isFinishing());
    }
}
