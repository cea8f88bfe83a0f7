/*
 * Checks the entry path of the app. The launcher intent makes LaunchActivity start the start
 * screen and finish itself. The start screen's three controls then start the home list, the
 * favourites list, and a VIEW intent for the privacy policy address taken from string resources.
 */
package selrovik.chancellery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensStartScreenAndCloses() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();

        assertEquals(BeginActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that the launch screen closed itself after starting the next screen.
        assertTrue(launch.isFinishing());
    }

    @Test
    public void startScreenOpensHomeFavouritesAndPolicy() {
        BeginActivity begin = Robolectric.setupActivity(BeginActivity.class);

        begin.findViewById(R.id.button_begin).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PrimaryListActivity.class.getName(),
                shadowOf(begin).getNextStartedActivity().getComponent().getClassName());

        // The clicks are debounced until the main looper runs again.
        begin.findViewById(R.id.button_favorites).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ListFavorite.class.getName(),
                shadowOf(begin).getNextStartedActivity().getComponent().getClassName());

        // This last tap is read without idling the looper, because no click follows it.
        begin.findViewById(R.id.privacy_policy).performClick();
        Intent policy = shadowOf(begin).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Only the action and the data URI are checked; no browser is resolved under Robolectric.
        assertEquals(Uri.parse(begin.getString(R.string.privacy_policy_url)), policy.getData());
    }
}
