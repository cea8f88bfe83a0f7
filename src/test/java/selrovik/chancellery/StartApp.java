/*
 * Runs the app under Robolectric the way a launcher would, following each started intent into the
 * next screen: the launch screen, the start screen, then the home list after a tap on start. It
 * prints every visible, non-empty text on the start screen and the home screen. The home screen is
 * given about 3 s and the grid is scrolled to its last row before printing, so the output holds
 * whatever the recommendation server answered by then, or the bundled texts.
 */
package selrovik.chancellery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as a launcher would, taps "start" and prints the texts that each
 * screen shows. Not part of the test suite: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        // Builds the start screen from the intent the launch screen started, not from a fresh one.
        BeginActivity begin = Robolectric.buildActivity(BeginActivity.class, next).setup().get();
        print(begin);

        begin.findViewById(R.id.button_begin).performClick();
        ShadowLooper.idleMainLooper();
        PrimaryListActivity home = Robolectric.buildActivity(PrimaryListActivity.class,
                shadowOf(begin).getNextStartedActivity()).setup().get();
        RecyclerView recycler = home.findViewById(R.id.recycler_primary);
        // Gives the recommendation server time to answer.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Scrolling to the last position lays out the recommendations row, so its texts are
        // printed too.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        print(home);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only shown TextViews with text are printed; other views are searched if they are
        // ViewGroups, depth first in child order, so the lines follow the layout order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
