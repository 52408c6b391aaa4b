/*
 * These Robolectric tests build real activities from intents. They check views, recorded intents,
 * stored preferences and dialogs. Helpers build the detail screen with fixed extras, read a view's
 * visibility and bind one adapter row to read its title. Preferences that decide what a screen
 * shows are written before that screen is built.
 */
package com.galbefen.jopuci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbefen.jopuci.activities.ActivityVideoPlayer;
import com.galbefen.jopuci.activities.MainActivity;
import com.galbefen.jopuci.activities.VActivity;
import com.galbefen.jopuci.activities.VDetailActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This is also the "url" the player must receive, so the detail and player tests compare
     * against one string.
     */
    static final String VIDEO = "https://example.com/v.mp4";

    @Before
    public void setUp() {
        // The host's step for the manifest's provider, which Picasso.get() needs.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * setup() runs create, start and resume, so the ad calls made in onCreate have already
     * happened when this returns.
     */
    static VDetailActivity detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VDetailActivity.class)
                .putExtra("name", "Moe D M").putExtra("image", "https://example.com/t.jpg")
                .putExtra("message", VIDEO);
        return Robolectric.buildActivity(VDetailActivity.class, intent).setup().get();
    }

    static int slot(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    static String title(RecyclerView list, int position) {
        // Binding through the adapter reads any position, including rows the list has not laid out
        // on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.row_title)).getText().toString();
    }

    @Test
    public void entryListShowsTheTwelveRows() {
        // The count and the first and last titles fix the order of the list VActivity builds.
        RecyclerView list = Robolectric.setupActivity(VActivity.class).findViewById(R.id.recyclerView);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Shwe Pyi Nan Funny", title(list, 0));
        assertEquals("ka yin gyi 2", title(list, 11));
    }

    @Test
    public void rowTapOpensDetailWithTheRow() {
        VActivity activity = Robolectric.setupActivity(VActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Child 1 is the second row laid out during setup, so the extras checked below must be
        // that row's.
        list.getChildAt(1).performClick();
        // Robolectric records started intents instead of launching them, so the next one is read
        // back here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Moe D M", next.getStringExtra("name"));
        assertTrue(next.getStringExtra("image").endsWith("/s320/hqdefault.jpg"));
        assertTrue(next.getStringExtra("message").endsWith("/fb_video_165060757156115btrim25d.mp4"));
    }

    @Test
    public void textThatIsNoKeyOpensNothing() {
        VActivity activity = Robolectric.setupActivity(VActivity.class);
        EditText field = activity.findViewById(R.id.edittextlog);
        // A padded word and then empty text are typed. Neither may start an activity, finish the
        // screen or store "Loginn".
        field.setText(" key ");
        field.setText("");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("my_puci", 0).contains("Loginn"));
    }

    @Test
    public void rememberedUnlockOpensMainScreen() {
        // commit() writes synchronously, so the flag is stored before VActivity reads it while
        // being created.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_puci", 0).edit()
                .putBoolean("Loginn", true).commit();
        VActivity activity = Robolectric.setupActivity(VActivity.class);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Besides forwarding to MainActivity, the entry screen finishes itself.
        assertTrue(activity.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // android.R.id.content is the frame that holds the inflated layout, and its first child
        // must be the text view with the app name.
        assertEquals("Jopuci", ((TextView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0))
                .getText().toString());
    }

    @Test
    public void detailShowsTitleAndPlayOpensThePlayer() {
        VDetailActivity detail = detail();
        assertEquals("Moe D M", ((TextView) detail.findViewById(R.id.video_title)).getText().toString());
        // Tapping the play icon must start the player with the detail screen's "message" extra as
        // "url".
        detail.findViewById(R.id.icon_play).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityVideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(VIDEO, play.getStringExtra("url"));
    }

    @Test
    public void playerPlaysTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoPlayer.class).putExtra("url", VIDEO);
        ActivityVideoPlayer player = Robolectric.buildActivity(ActivityVideoPlayer.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(VIDEO, video.getVideoURIString());
        // START records that start() was called after the URI had been set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void adsShowByDefault() {
        VDetailActivity detail = detail();
        assertEquals(View.VISIBLE, slot(detail, R.id.ad_banner));
        assertEquals(View.VISIBLE, slot(detail, R.id.ad_native));
        // A single creation shows the dialog, so under AdsManager's modulo rule the first call of
        // the detail screen already reaches its interval.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The banner on VActivity follows the same stored flags and is checked here.
        assertEquals(View.VISIBLE, slot(Robolectric.setupActivity(VActivity.class), R.id.ad_banner));
    }

    @Test
    public void adsSwitchedOffDoNotShow() {
        // All three flags are stored as false before any activity exists, so the true defaults
        // never apply.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0).edit()
                .putBoolean("banner_post_details", false)
                .putBoolean("interstitial_post_details", false)
                .putBoolean("native_ad_post_details", false).commit();
        VDetailActivity detail = detail();
        assertEquals(View.GONE, slot(detail, R.id.ad_banner));
        assertEquals(View.GONE, slot(detail, R.id.ad_native));
        // Robolectric resets dialog state between tests, so null here means this test showed no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, slot(Robolectric.setupActivity(VActivity.class), R.id.ad_banner));
    }
}
