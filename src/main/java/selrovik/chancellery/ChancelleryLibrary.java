/*
 * Builds the app's menu data as lists of PrimaryPojo pairs, each holding a drawable id and a
 * localized title. getPrimaryList supplies the top-level menu. getChancellery maps a category key
 * from Constants to one of eight private builders, and each builder returns that category's
 * article entries in a fixed order. Every call builds a new list and reads strings through the
 * stored Context at that moment. ListFavorite depends on that order: a favorite key with number N
 * selects the entry at index N-1 of its category's list.
 */
package selrovik.chancellery;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ChancelleryLibrary {
    /**
     * Source of Resources for every title lookup, so titles follow whatever configuration this
     * Context has when a getter runs.
     */
    private Context mContext;

    /**
     * Only stores the Context; no strings are read until a getter is called.
     */
    public ChancelleryLibrary(Context context){
        mContext = context;
    }

    /**
     * Returns ten entries. The first eight are category tiles that share one circle drawable and
     * differ only by title. The last two are icon-only entries whose text is null, so any consumer
     * that renders text must accept null at positions 8 and 9.
     */
    public List<PrimaryPojo> getPrimaryList(){
        // A fresh list is built on each call, so a caller may modify it without affecting later
        // calls.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.image_btn_circle_src, mContext.getResources().getString(R.string.bookmarks)));
            primaryList.add(new PrimaryPojo(R.drawable.image_btn_circle_src, mContext.getResources().getString(R.string.notepads)));
            primaryList.add(new PrimaryPojo(R.drawable.image_btn_circle_src, mContext.getResources().getString(R.string.note_boards)));
            primaryList.add(new PrimaryPojo(R.drawable.image_btn_circle_src, mContext.getResources().getString(R.string.organizers)));
            primaryList.add(new PrimaryPojo(R.drawable.image_btn_circle_src, mContext.getResources().getString(R.string.rulers_sharpeners)));
            primaryList.add(new PrimaryPojo(R.drawable.image_btn_circle_src, mContext.getResources().getString(R.string.pens_pencils)));
            primaryList.add(new PrimaryPojo(R.drawable.image_btn_circle_src, mContext.getResources().getString(R.string.pencil_cases)));
            primaryList.add(new PrimaryPojo(R.drawable.image_btn_circle_src, mContext.getResources().getString(R.string.trash_can)));

        // The share and like entries carry null text, not an empty string.
        primaryList.add(new PrimaryPojo(R.drawable.share, null));
        primaryList.add(new PrimaryPojo(R.drawable.like, null));

        return primaryList;
    }

    // установление списка страниц закладок
    private List<PrimaryPojo> getBookmarks(){
        // Ten bookmark entries, so valid article numbers for this category are 1 to 10, mapping to
        // indexes 0 to 9.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl01, mContext.getResources().getString(R.string.bookmarks01)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl02, mContext.getResources().getString(R.string.bookmarks02)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl03, mContext.getResources().getString(R.string.bookmarks03)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl04, mContext.getResources().getString(R.string.bookmarks04)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl05, mContext.getResources().getString(R.string.bookmarks05)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl06, mContext.getResources().getString(R.string.bookmarks06)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl07, mContext.getResources().getString(R.string.bookmarks07)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl08, mContext.getResources().getString(R.string.bookmarks08)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl09, mContext.getResources().getString(R.string.bookmarks09)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_zacl10, mContext.getResources().getString(R.string.bookmarks10)));

        return primaryList;
    }

    // установление списка страниц блокнотов
    private List<PrimaryPojo> getNotepads(){
        // Twelve notepad entries with article numbers 1 to 12; for example, number 5 resolves to
        // index 4, the menu_notes05 entry.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.menu_notes01, mContext.getResources().getString(R.string.notepads01)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes02, mContext.getResources().getString(R.string.notepads02)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes03, mContext.getResources().getString(R.string.notepads03)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes04, mContext.getResources().getString(R.string.notepads04)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes05, mContext.getResources().getString(R.string.notepads05)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes06, mContext.getResources().getString(R.string.notepads06)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes07, mContext.getResources().getString(R.string.notepads07)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes08, mContext.getResources().getString(R.string.notepads08)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes09, mContext.getResources().getString(R.string.notepads09)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes10, mContext.getResources().getString(R.string.notepads10)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes11, mContext.getResources().getString(R.string.notepads11)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_notes12, mContext.getResources().getString(R.string.notepads12)));

        return primaryList;
    }

    // установление списка страниц записных досок
    private List<PrimaryPojo> getNoteBoards(){
        // Three note-board entries, so only article numbers 1 to 3 resolve.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.menu_desk01, mContext.getResources().getString(R.string.note_boards01)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_desk02, mContext.getResources().getString(R.string.note_boards02)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_desk03, mContext.getResources().getString(R.string.note_boards03)));

        return primaryList;
    }

    // установление списка страниц органайзеров
    private List<PrimaryPojo> getOrganizers(){
        // Twelve organizer entries with article numbers 1 to 12; each drawable and string suffix
        // equals the index plus one.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.menu_org01, mContext.getResources().getString(R.string.organizers01)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org02, mContext.getResources().getString(R.string.organizers02)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org03, mContext.getResources().getString(R.string.organizers03)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org04, mContext.getResources().getString(R.string.organizers04)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org05, mContext.getResources().getString(R.string.organizers05)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org06, mContext.getResources().getString(R.string.organizers06)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org07, mContext.getResources().getString(R.string.organizers07)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org08, mContext.getResources().getString(R.string.organizers08)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org09, mContext.getResources().getString(R.string.organizers09)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org10, mContext.getResources().getString(R.string.organizers10)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org11, mContext.getResources().getString(R.string.organizers11)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_org12, mContext.getResources().getString(R.string.organizers12)));

        return primaryList;
    }

    // установление списка страниц линеек-точилок
    private List<PrimaryPojo> getRulersSharpeners(){
        // Four ruler and sharpener entries, article numbers 1 to 4.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.menu_ruler01, mContext.getResources().getString(R.string.rulers_sharpeners01)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_ruler02, mContext.getResources().getString(R.string.rulers_sharpeners02)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_ruler03, mContext.getResources().getString(R.string.rulers_sharpeners03)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_ruler04, mContext.getResources().getString(R.string.rulers_sharpeners04)));

        return primaryList;
    }

    // установление списка страниц ручек, карандашей
    private List<PrimaryPojo> getPensPencils(){
        // Nine pen and pencil entries, article numbers 1 to 9.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.menu_pen01, mContext.getResources().getString(R.string.pens_pencils01)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_pen02, mContext.getResources().getString(R.string.pens_pencils02)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_pen03, mContext.getResources().getString(R.string.pens_pencils03)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_pen04, mContext.getResources().getString(R.string.pens_pencils04)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_pen05, mContext.getResources().getString(R.string.pens_pencils05)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_pen06, mContext.getResources().getString(R.string.pens_pencils06)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_pen07, mContext.getResources().getString(R.string.pens_pencils07)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_pen08, mContext.getResources().getString(R.string.pens_pencils08)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_pen09, mContext.getResources().getString(R.string.pens_pencils09)));

        return primaryList;
    }

    // установление списка страниц пеналов
    private List<PrimaryPojo> getPencilCases(){
        // A single pencil-case entry, so 1 is the only article number that resolves.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.menu_case01, mContext.getResources().getString(R.string.pencil_cases01)));

        return primaryList;
    }

    // установление списка страниц мусорок
    private List<PrimaryPojo> getTrashCan(){
        // Two trash-can entries, article numbers 1 and 2.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        primaryList.add(new PrimaryPojo(R.drawable.menu_rub01, mContext.getResources().getString(R.string.trash_can01)));
        primaryList.add(new PrimaryPojo(R.drawable.menu_rub02, mContext.getResources().getString(R.string.trash_can02)));

        return primaryList;
    }

    /**
     * Matches the exact category string with a String switch, which compares by equals and is
     * case-sensitive. A null category throws NullPointerException before any case is tested.
     */
    public List<PrimaryPojo> getChancellery(String category) {
        // Stays empty and is returned as is when the key matches none of the eight cases.
        List<PrimaryPojo> primaryList = new ArrayList<>();

        switch (category) {
            case Constants.BOOKMARKS: primaryList = getBookmarks(); break;
            case Constants.NOTEPADS: primaryList = getNotepads(); break;
            case Constants.NOTE_BOARDS: primaryList = getNoteBoards(); break;
            case Constants.ORGANIZERS:primaryList = getOrganizers(); break;
            case Constants.RULERS_SHARPENERS:primaryList = getRulersSharpeners(); break;
            case Constants.PENS_PENCILS:primaryList = getPensPencils(); break;
            case Constants.PENCIL_CASES: primaryList = getPencilCases(); break;
            case Constants.TRASH_CAN: primaryList = getTrashCan(); break;
        }

        // Otherwise this is the builder's own new list, so each call returns an independent list.
        return primaryList;
    }


}
