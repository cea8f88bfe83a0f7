package selrovik.chancellery;

/**
 * One entry of a menu list: an image resource and its title, null for the icon-only entries.
 */
public class PrimaryPojo {
    private int mImageResId;
    private String mText;

    public PrimaryPojo(int imageResId, String text) {
        mImageResId = imageResId;
        mText = text;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public String getText() {
        return mText;
    }
}
