package selrovik.chancellery.network;

import android.graphics.Bitmap;

/**
 * One app of the recommendations row, as the recommendation server lists it.
 */
public class Recommended {
    private String appLink;
    private String description;
    private Bitmap bitmap;

    public Recommended(String appLink, String description, Bitmap bitmap) {
        this.appLink = appLink;
        this.description = description;
        this.bitmap = bitmap;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
