/*
 * Shows one article inside a WebView, with an adaptive banner ad below it. The article is HTML
 * loaded from a raw resource whose name arrives in the launching Intent. That same name is the key
 * toggled in the shared favorites string set, which FavoriteAdapter and ListFavorite read to mark
 * and list favorites. onCreate must load favoriteSet before replaceImageFavorite runs, and must
 * create adView before loadBanner uses it; onDestroy releases the ad view.
 */
package selrovik.chancellery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import selrovik.chancellery.databinding.ActivityContentBinding;

public class ContentActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityContentBinding binding;

    /**
     * Preference file and the favorites set read from it in onCreate; onClickButtonFavorite
     * changes this set and writes it back.
     */
    SharedPreferences pref;
    Set<String> favoriteSet;

    /**
     * Raw resource name of the shown article, also used as its favorite key; it is null if the
     * Intent lacks the extra.
     */
    String numberArticle;
    // идентификатор номера текущей статьи в extra
    public static final String KEY_NUMBER_ARTICLES = "number_articles";

    AdView adView;

    // создание интента для запуска ContentActivity с extra
    public static Intent newIntent(Context context, String numberArticle) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(KEY_NUMBER_ARTICLES, numberArticle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The completion callback is empty, and the banner request below is issued without waiting
        // for initialization.
        MobileAds.initialize(this, initializationStatus -> {});

        adView = new AdView(this);
        loadBanner();

        // установка начального размера текста
        binding.webView.getSettings().setTextZoom(binding.webView.getSettings().getTextZoom() - 15);

        // прием номера статьи
        Intent intent = getIntent();
        numberArticle = intent.getStringExtra(KEY_NUMBER_ARTICLES);

        // загрузка текста статьи по переданному номеру статьи
        setDescription(this, numberArticle);

        // получение коллекции избранных статей из памяти
        pref = getSharedPreferences(Constants.FAVORITE_PREF, Context.MODE_PRIVATE);
        favoriteSet = pref.getStringSet(Constants.FAVORITE_SET, new HashSet<>());

        // установка текущих значений виджетов
        replaceImageFavorite();

        binding.buttonBack.setOnClickListener(this);
        binding.buttonZoomOut.setOnClickListener(this);
        binding.buttonZoomIn.setOnClickListener(this);
        binding.buttonAddFavorite.setOnClickListener(this);
    }

    private void loadBanner() {
        // The ad unit id comes from the banner string resource and is set before loadAd is called.
        adView.setAdUnitId(getString(R.string.banner));

        // Clearing the container first keeps exactly one AdView in it if this method runs again.
        binding.blockAds.removeAllViews();
        binding.blockAds.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Fixes the container height to the ad's pixel height so the reserved space matches the
        // adaptive banner.
        binding.blockAds.getLayoutParams().height = adSize.getHeightInPixels(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // вычисление масштабированной ширины AdSize.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The container has no width until layout, which is the case when this runs from onCreate,
        // so a zero width falls back to the full screen width.
        float widthPixels = binding.blockAds.getWidth();
        if (widthPixels == 0) widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent units by truncation; for example, 1080 px at
        // density 2.75 gives 392.7, stored as 392.
        int adWidth =  (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize (this, adWidth);
    }

    // установка значков избранности статьи
    private void replaceImageFavorite() {
        if (favoriteSet.contains(numberArticle)) {
            binding.buttonAddFavorite.setImageResource(R.drawable.ic_star_black_24dp);
        }else binding.buttonAddFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
    }

    // помещение в webView текста из переданного номера статьи
    public void setDescription (Context context, String numberArticle){
        // The name must match a file in res/raw; otherwise getIdentifier yields 0.
        int resourceId = getResources().getIdentifier(numberArticle, "raw", getPackageName());
        String articleHtml = readRawTextFile(context, resourceId);
        // The base URL points at the assets folder, so relative links and images in the article
        // HTML resolve there.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", articleHtml, "text/html", "en_US", null);
    }

    // считывание текста из переданного ресурса
    public static String readRawTextFile(Context ctx, int resId){
        BufferedReader buffreader = new BufferedReader(new InputStreamReader(ctx.getResources().openRawResource(resId)));
        String line;
        StringBuilder text = new StringBuilder();

        // try-with-resources closes the reader whether the loop ends normally or throws.
        try (buffreader) {
            while (( line = buffreader.readLine()) != null) {
                // Every line, including the last, is followed by a newline, so a non-empty result
                // always ends with one.
                text.append(line);
                text.append("\n");
            }
        } catch (IOException e) {
            // A read error discards the text gathered so far and yields null.
            return null;
        }

        return text.toString();
    }

    // клики по кнопке "Добавить в избранные"
    void onClickButtonFavorite (){
        // Toggles the current article in the set, refreshes the star, then saves the set under
        // FAVORITE_SET, the key FavoriteAdapter and ListFavorite read.
        SharedPreferences.Editor editor = pref.edit();

        editor.remove(Constants.FAVORITE_SET);
        editor.apply();

        // обновление запрашиваемых данных
        if (favoriteSet.contains(numberArticle)){
            favoriteSet.remove(numberArticle);
        }else favoriteSet.add(numberArticle);

        // установка текущих значений виджетов
        replaceImageFavorite();

        // сохранение данных в памяти
        editor.putStringSet(Constants.FAVORITE_SET, favoriteSet);
        editor.apply();
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the Activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    // клики
    @Override
    public void onClick(View view) {
        // All four buttons share this listener, so the action is chosen by view id.
        switch (view.getId()) {
            // Each press moves text zoom by 5 from its current value. WebView starts at 100,
            // onCreate lowers that to 85, so one zoom-in press gives 90.
            case R.id.button_zoom_in:
                // увеличение размера текста
                binding.webView.getSettings().setTextZoom(binding.webView.getSettings().getTextZoom() + 5);
                break;
            case R.id.button_zoom_out:
                // уменьшение размера текста
                binding.webView.getSettings().setTextZoom(binding.webView.getSettings().getTextZoom() - 5);
                break;
            case R.id.button_back:
                finish();
                break;
            case R.id.button_add_favorite:
                onClickButtonFavorite();
                break;
        }
    }

}
