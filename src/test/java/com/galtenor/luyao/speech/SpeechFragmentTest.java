/*
 * Checks that both versions of the video tab, each hosted alone in a bare activity, show the same
 * content: two banner pages, five speakers and six videos. shown adds the fragment and waits for a
 * known speech title to appear. It then reads the three counts from the adapters.
 */
package com.galtenor.luyao.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.fragment.SpeechFragment;
import com.galtenor.luyao.fragment.SpeechFragment2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video tab (视频): banner, speakers, videos and the speech list. */
@RunWith(RobolectricTestRunner.class)
public class SpeechFragmentTest {

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void tabShowsItsBannerSpeakersAndVideos() {
        assertEquals("2 5 6", shown(SpeechFragment.newInstance()));
        assertEquals("2 5 6", shown(SpeechFragment2.newInstance())); // the same tab on the other network helper
    }

    /** The numbers of banner pages, speakers and videos the tab shows. */
    private static String shown(Fragment tab) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the lines below look
        // them up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(AppFlow.shows(host, "我在北大的第一年"));

        // The banner's pager is taken as the first child of its container view.
        PagerAdapter banner = ((ViewPager) ((ViewGroup) host.findViewById(R.id.ban_headline)).getChildAt(0)).getAdapter();
        RecyclerView.Adapter<?> speakers = ((RecyclerView) host.findViewById(R.id.rv_speaker)).getAdapter();
        RecyclerView.Adapter<?> videos = ((RecyclerView) host.findViewById(R.id.rv_video)).getAdapter();
        // A missing adapter counts as 0, so a failure reports the three counts instead of throwing
        // a null pointer error.
        return (banner == null ? 0 : banner.getCount()) + " " + (speakers == null ? 0 : speakers.getItemCount())
                + " " + (videos == null ? 0 : videos.getItemCount());
    }
}
