/*
 * Checks the home grid's share and rate tiles, the banner in each screen's ads block, and when
 * interstitials appear. Tiles are tapped through a helper that lays out the row first, then idles
 * again so work posted by the tap finishes. Private fields of the screens and of AdView are read
 * and written by reflection. The interstitial tests reset each screen's static countAd first, so
 * starts counted in earlier tests don't shift the pattern they expect.
 */
package selrovik.chancellery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** Share and rate tiles of the home screen, banners and interstitials. */
@RunWith(RobolectricTestRunner.class)
public class ShareRateAdsTest {

    /**
     * Scrolls and idles so the row is bound before the click, then idles after it so posted work,
     * such as a dialog fragment transaction, has run before the test looks.
     */
    private static void tap(PrimaryListActivity home, int position) {
        RecyclerView recycler = home.findViewById(R.id.recycler_primary);
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The field names must match the declarations exactly, or getDeclaredField throws
     * NoSuchFieldException.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void shareTileOffersStoreLinkOfTheApp() {
        PrimaryListActivity home = Robolectric.setupActivity(PrimaryListActivity.class);
        tap(home, 8);

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Канцелярия", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=selrovik.chancellery"));
    }

    @Test
    public void rateTileShowsDialogWhoseButtonOpensFeedbackMail() {
        // The rate tile (position 9) shows a RateDialog tagged "rate"; its positive button calls
        // back into the home screen, which starts a chooser around a mail SEND with a fixed
        // recipient and subject.
        PrimaryListActivity home = Robolectric.setupActivity(PrimaryListActivity.class);
        tap(home, 9);

        DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("rate");
        assertTrue(rate instanceof RateDialog);
        ((AlertDialog) rate.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Пожелания к приложению Канцелярия", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void bannerSitsInBlockAdsWithTheAdSizesHeight() {
        // The expected height is 50 dp converted to pixels and rounded, e.g. 50 px at density 1.0
        // and 100 px at density 2.0; the same height must hold on all three screens.
        int height = Math.round(50 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
        Activity[] screens = {Robolectric.setupActivity(PrimaryListActivity.class),
                Robolectric.buildActivity(SecondaryListActivity.class,
                        SecondaryListActivity.newIntent(RuntimeEnvironment.getApplication(), Constants.TRASH_CAN)).setup().get(),
                Robolectric.buildActivity(ContentActivity.class,
                        ContentActivity.newIntent(RuntimeEnvironment.getApplication(), "trash_can2")).setup().get()};
        for (Activity screen : screens) {
            FrameLayout blockAds = screen.findViewById(R.id.block_ads);
            assertTrue(blockAds.getChildAt(0) instanceof AdView);
            assertEquals(height, blockAds.getLayoutParams().height);
        }
    }

    @Test
    public void bannerPausesWithItsListScreenAndIsDestroyedWithEachScreen() throws Exception {
        // For each screen: pausing must pause the banner (not checked for the article screen),
        // resuming must unpause it, and destroying the screen must destroy it.
        ActivityController<?>[] screens = {Robolectric.buildActivity(PrimaryListActivity.class).setup(),
                Robolectric.buildActivity(SecondaryListActivity.class,
                        SecondaryListActivity.newIntent(RuntimeEnvironment.getApplication(), Constants.BOOKMARKS)).setup(),
                Robolectric.buildActivity(ContentActivity.class,
                        ContentActivity.newIntent(RuntimeEnvironment.getApplication(), "trash_can2")).setup()};
        for (ActivityController<?> screen : screens) {
            AdView banner = (AdView) ((FrameLayout) screen.get().findViewById(R.id.block_ads)).getChildAt(0);
            screen.pause();
            if (!(screen.get() instanceof ContentActivity)) {
                assertEquals(true, field(AdView.class, "paused").get(banner));
            }
            screen.resume();
            assertEquals(false, field(AdView.class, "paused").get(banner));
            screen.pause().stop().destroy();
            assertEquals(true, field(AdView.class, "destroyed").get(banner));
        }
    }

    /** Starts the screen again; true if that start showed the interstitial that was loaded. */
    private static boolean restart(ActivityController<?> controller, Class<?> type) throws Exception {
        // Stopping must leave a loaded interstitial in mInterstitialAd. If restart leaves the
        // field null, that start showed the ad.
        controller.pause().stop();
        assertNotNull(field(type, "mInterstitialAd").get(controller.get()));
        controller.restart();
        boolean shown = field(type, "mInterstitialAd").get(controller.get()) == null;
        controller.resume();
        return shown;
    }

    @Test
    public void homeShowsInterstitialOnItsThirdStart() throws Exception {
        // countAd is static, so it is reset first; otherwise starts from earlier tests would shift
        // the pattern.
        field(PrimaryListActivity.class, "countAd").set(null, 0);
        ActivityController<PrimaryListActivity> home = Robolectric.buildActivity(PrimaryListActivity.class).setup();

        // setup is the first start, and each restart is the next: starts 2 to 6 give false, true,
        // false, false, true, so the ad shows on starts 3 and 6.
        assertEquals(false, restart(home, PrimaryListActivity.class));
        assertEquals(true, restart(home, PrimaryListActivity.class));
        assertEquals(false, restart(home, PrimaryListActivity.class));
        assertEquals(false, restart(home, PrimaryListActivity.class));
        assertEquals(true, restart(home, PrimaryListActivity.class));
    }

    @Test
    public void categoryListShowsInterstitialOnItsSecondStart() throws Exception {
        field(SecondaryListActivity.class, "countAd").set(null, 0);
        ActivityController<SecondaryListActivity> list = Robolectric.buildActivity(SecondaryListActivity.class,
                SecondaryListActivity.newIntent(RuntimeEnvironment.getApplication(), Constants.BOOKMARKS)).setup();

        // Starts 2, 3 and 4 give true, false, true, so the category list shows its ad on every
        // second start.
        assertEquals(true, restart(list, SecondaryListActivity.class));
        assertEquals(false, restart(list, SecondaryListActivity.class));
        assertEquals(true, restart(list, SecondaryListActivity.class));
    }
}
