package selrovik.chancellery.network;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import selrovik.chancellery.Constants;

/**
 * Fetches the recommendations list on a background thread and hands it to the listener on the main
 * thread. On any failure it only logs, so the row keeps its bundled apps.
 */
public class ConnectToServer {

    public interface LoadingRecommended {
        void setRecommended(List<Recommended> recommended);
    }

    public ConnectToServer(LoadingRecommended listener) {
        new Thread(() -> {
            try {
                JSONArray apps = new JSONArray(PostCTR.doGet(Constants.SERVER_ADDRESS));
                List<Recommended> recommended = new ArrayList<>();
                for (int i = 0; i < apps.length(); i++) {
                    JSONObject app = apps.getJSONObject(i);
                    byte[] image = Base64.decode(app.getString("image"), Base64.DEFAULT);
                    recommended.add(new Recommended(app.getString("appLink"), app.getString("description"),
                            BitmapFactory.decodeByteArray(image, 0, image.length)));
                }
                new Handler(Looper.getMainLooper()).post(() -> listener.setRecommended(recommended));
            } catch (Exception e) {
                Log.e("ConnectToServer", "recommendations not loaded", e);
            }
        }).start();
    }
}
