/*
 * Drives the browsing screens under Robolectric and checks what they show and which screen each
 * tap starts: the home grid, a category list with its favourite stars, an article page with its
 * zoom and back buttons, the favourite toggle, the favourites list and the category-to-articles
 * mapping. Favourites are seeded by writing the string set straight into the shared preferences
 * the screens read. A change made in one screen is checked in another by stopping the first
 * screen's controller and restarting and resuming it, so it can re-read the stored set. Rows are
 * always fetched through a helper that scrolls and lays them out first.
 */
package selrovik.chancellery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;

/** Home grid, category list, article, favourite and favourites list. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Replaces the whole stored favourites set with the given article keys; commit writes
     * synchronously, so an activity built on the next line already sees them.
     */
    private void storeFavorites(String... articles) {
        context.getSharedPreferences(Constants.FAVORITE_PREF, Context.MODE_PRIVATE).edit()
                .putStringSet(Constants.FAVORITE_SET, new HashSet<>(Arrays.asList(articles))).commit();
    }

    /**
     * Scrolls to the position and idles the main looper so the layout pass binds that row; without
     * this, findViewHolderForAdapterPosition returns null for rows not yet laid out and the test
     * fails with a NullPointerException.
     */
    private static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.text_primary)).getText().toString();
    }

    /**
     * Compares images by the resource id Robolectric records for a drawable loaded from resources,
     * so assertions can name R.drawable ids instead of comparing bitmaps.
     */
    private static int image(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeGridListsCategoriesThenShareRateAndFullWidthRow() {
        // The grid holds the 8 category tiles at positions 0 to 7, share at 8, rate at 9 and one
        // extra row at 10, 11 items in all.
        PrimaryListActivity home = Robolectric.setupActivity(PrimaryListActivity.class);
        RecyclerView recycler = home.findViewById(R.id.recycler_primary);
        GridLayoutManager grid = (GridLayoutManager) recycler.getLayoutManager();

        assertEquals(11, recycler.getAdapter().getItemCount());
        assertEquals("Закладки", title(row(recycler, 0)));
        assertEquals("Мусорные корзины", title(row(recycler, 7)));
        assertEquals(R.drawable.share, image(row(recycler, 8), R.id.image_primary));
        assertEquals(R.drawable.like, image(row(recycler, 9), R.id.image_primary));
        // Share and rate each take one span, so they sit side by side; the last row takes two
        // spans and so fills the row on its own.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(9));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(10));
        assertEquals(PrimaryListAdapter.MORE_APP_TYPE, recycler.getAdapter().getItemViewType(10));

        // Position 3 is the fourth category; its tap starts the category list with the organizers
        // key as its extra.
        row(recycler, 3).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondaryListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(Constants.ORGANIZERS, list.getStringExtra("primary_category"));
    }

    @Test
    public void categoryListShowsTitlesStarsFollowingChangesAndOpensArticle() {
        // Only the second notepad is stored, so row 1 shows a filled star and row 0 an empty one.
        storeFavorites("notepads2");
        ActivityController<SecondaryListActivity> controller = Robolectric.buildActivity(SecondaryListActivity.class,
                SecondaryListActivity.newIntent(context, Constants.NOTEPADS)).setup();
        RecyclerView recycler = controller.get().findViewById(R.id.recycler_primary);

        // Twelve notepad articles, the same count the library test expects for this key.
        assertEquals(12, recycler.getAdapter().getItemCount());
        assertEquals("Блокнот №1", title(row(recycler, 0)));
        assertEquals(R.drawable.menu_notes01, image(row(recycler, 0), R.id.image_primary));
        assertEquals(R.drawable.ic_star_border_black_24dp, image(row(recycler, 0), R.id.imageFavorite));
        assertEquals(R.drawable.ic_star_black_24dp, image(row(recycler, 1), R.id.imageFavorite));

        // Article keys are the category key plus a 1-based number, so the row at position 2 opens
        // "notepads3".
        row(recycler, 2).performClick();
        Intent article = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("notepads3", article.getStringExtra(ContentActivity.KEY_NUMBER_ARTICLES));
        // The list is stopped before the article screen runs and is restarted after it, the path
        // on which the list re-reads the favourites; idling the looper then lets the rows rebind
        // before the star is checked.
        controller.pause().stop();
        Robolectric.buildActivity(ContentActivity.class, article).setup().get()
                .findViewById(R.id.button_add_favorite).performClick();
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_star_black_24dp, image(row(recycler, 2), R.id.imageFavorite));
    }

    @Test
    public void articleLoadsRawPageZoomsBy5FromAnd85BackCloses() {
        // The page is loaded from raw data with a base URL, so the test reads the last loaded data
        // and looks for the article's heading.
        ContentActivity article = Robolectric.buildActivity(ContentActivity.class,
                ContentActivity.newIntent(context, "pens_pencils9")).setup().get();
        android.webkit.WebView web = article.findViewById(R.id.webView);

        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h1>Ручка и карандаш №9</h1>"));
        // Zoom starts at 85 and each click moves it by 5: one zoom-in gives 90, then two zoom-outs
        // give 80.
        assertEquals(85, web.getSettings().getTextZoom());
        article.findViewById(R.id.button_zoom_in).performClick();
        assertEquals(90, web.getSettings().getTextZoom());
        article.findViewById(R.id.button_zoom_out).performClick();
        article.findViewById(R.id.button_zoom_out).performClick();
        assertEquals(80, web.getSettings().getTextZoom());
        // Back only finishes the activity; no other screen is started.
        article.findViewById(R.id.button_back).performClick();
        assertTrue(article.isFinishing());
    }

    @Test
    public void favouriteButtonAddsAndRemovesStoredArticle() {
        // "organizers5" is not stored at first, so the button starts with the empty star; the
        // decor view is passed because the image helper searches any view tree by id.
        ContentActivity article = Robolectric.buildActivity(ContentActivity.class,
                ContentActivity.newIntent(context, "organizers5")).setup().get();
        View star = article.findViewById(R.id.button_add_favorite);
        assertEquals(R.drawable.ic_star_border_black_24dp, image(article.getWindow().getDecorView(), R.id.button_add_favorite));

        star.performClick();
        assertEquals(R.drawable.ic_star_black_24dp, image(article.getWindow().getDecorView(), R.id.button_add_favorite));
        // A fresh activity for the same article shows the filled star, so the mark was saved and
        // is not only held in the first screen.
        ContentActivity again = Robolectric.buildActivity(ContentActivity.class,
                ContentActivity.newIntent(context, "organizers5")).setup().get();
        assertEquals(R.drawable.ic_star_black_24dp, image(again.getWindow().getDecorView(), R.id.button_add_favorite));

        // A second click on the first screen unmarks the article. The stored set must still exist
        // and be empty: isEmpty on a null result would throw.
        star.performClick();
        assertEquals(R.drawable.ic_star_border_black_24dp, image(article.getWindow().getDecorView(), R.id.button_add_favorite));
        assertTrue(context.getSharedPreferences(Constants.FAVORITE_PREF, Context.MODE_PRIVATE)
                .getStringSet(Constants.FAVORITE_SET, null).isEmpty());
    }

    @Test
    public void favouritesListShowsEmptyLabelWhenNoneStored() {
        // With nothing stored, the empty label is visible and the adapter has no rows.
        ListFavorite favorites = Robolectric.setupActivity(ListFavorite.class);
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.favorite_empty).getVisibility());
        assertEquals(0, ((RecyclerView) favorites.findViewById(R.id.recycler_primary)).getAdapter().getItemCount());
    }

    @Test
    public void favouritesListShowsStoredArticlesOpensThemAndDropsUnmarked() {
        // Three articles from three categories. The row order is not asserted: the loop identifies
        // each row by the article key its tap starts and checks that row's title and image against
        // that key.
        storeFavorites("notepads12", "note_boards3", "bookmarks1");
        ActivityController<ListFavorite> controller = Robolectric.buildActivity(ListFavorite.class).setup();
        ListFavorite favorites = controller.get();
        RecyclerView recycler = favorites.findViewById(R.id.recycler_primary);
        // With stored favourites the label is INVISIBLE, not GONE, so it still keeps its place in
        // the layout.
        assertEquals(View.INVISIBLE, favorites.findViewById(R.id.favorite_empty).getVisibility());
        assertEquals(3, recycler.getAdapter().getItemCount());

        int noteBoard = -1;
        for (int i = 0; i < 3; i++) {
            View row = row(recycler, i);
            row.performClick();
            String name = shadowOf(favorites).getNextStartedActivity().getStringExtra(ContentActivity.KEY_NUMBER_ARTICLES);
            String expected = name.equals("notepads12") ? "Блокнот №12" : name.equals("note_boards3") ? "Доска для записей №3" : "Закладка №1";
            int expectedImage = name.equals("notepads12") ? R.drawable.menu_notes12 : name.equals("note_boards3") ? R.drawable.menu_desk03 : R.drawable.menu_zacl01;
            assertEquals(expected, title(row));
            assertEquals(expectedImage, image(row, R.id.image_primary));
            if (name.equals("note_boards3")) noteBoard = i;
        }
        assertTrue(noteBoard >= 0);

        // The article screen's star toggles the stored "note_boards3" off while the list is
        // stopped; after restart and resume, the list shows two rows and neither carries that
        // board's title.
        controller.pause().stop();
        Robolectric.buildActivity(ContentActivity.class, ContentActivity.newIntent(context, "note_boards3")).setup().get()
                .findViewById(R.id.button_add_favorite).performClick();
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        // The recycler is looked up again rather than reusing the old reference.
        recycler = favorites.findViewById(R.id.recycler_primary);
        assertEquals(2, recycler.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(!title(row(recycler, i)).equals("Доска для записей №3"));
        }
    }

    @Test
    public void libraryMapsEachCategoryKeyToItsArticles() {
        // Sizes per key are 10, 12, 3, 12, 4, 9, 1 and 2, 53 articles in all; the key is the
        // assertion message, so a failure names the category.
        ChancelleryLibrary library = new ChancelleryLibrary(context);
        String[] keys = {Constants.BOOKMARKS, Constants.NOTEPADS, Constants.NOTE_BOARDS, Constants.ORGANIZERS,
                Constants.RULERS_SHARPENERS, Constants.PENS_PENCILS, Constants.PENCIL_CASES, Constants.TRASH_CAN};
        int[] sizes = {10, 12, 3, 12, 4, 9, 1, 2};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], sizes[i], library.getChancellery(keys[i]).size());
        }
        // Lookup is case-sensitive, and an unknown key gives an empty list, not null.
        assertTrue(library.getChancellery("Bookmarks").isEmpty());
    }
}
