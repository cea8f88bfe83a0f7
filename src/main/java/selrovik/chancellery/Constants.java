/*
 * Shared string keys. The eight category values serve as the switch labels in
 * ChancelleryLibrary.getChancellery and as the non-digit part of favorite article keys.
 * FAVORITE_PREF and FAVORITE_SET name the preference file and the set entry that ContentActivity,
 * FavoriteAdapter and ListFavorite all read.
 */
package selrovik.chancellery;

public class Constants {
    /**
     * Category values must contain no digits, because ListFavorite removes every digit from a
     * favorite key and matches what remains against these values.
     */
    public static final String NOTEPADS = "notepads";
    public static final String BOOKMARKS = "bookmarks";
    public static final String NOTE_BOARDS = "note_boards";
    public static final String ORGANIZERS = "organizers";
    public static final String RULERS_SHARPENERS = "rulers_sharpeners";
    public static final String PENS_PENCILS = "pens_pencils";
    public static final String PENCIL_CASES = "pencil_cases";
    public static final String TRASH_CAN = "trash_can";

    public static final String SHARE = "share";
    public static final String RATE = "rate";


    /**
     * The recommendation server; the system property server.address points it elsewhere.
     */
    public static final String SERVER_ADDRESS = System.getProperty("server.address", "http://203.0.113.10:8080/recommended/");
    public static final String FAVORITE_PREF = "favorite_pref";
    public static final String FAVORITE_SET = "favorite_set";

    public static final String RECOMMENDED1 = "truefunapps.notebook";
    public static final String RECOMMENDED2 = "selrovik.stickers";
    public static final String RECOMMENDED3 = "selrovik.ideasld";
}
