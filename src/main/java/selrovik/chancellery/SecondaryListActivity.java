/*
 * Lists the items of one category in a single column, with the same banner and interstitial
 * handling as the primary screen. The category is the string extra set through newIntent. onCreate
 * reads the category, builds the list from ChancelleryLibrary and hands both to
 * SecondaryListAdapter. Each onResume rereads the stored favourites and redraws all rows, so stars
 * changed on another screen show on return. The interstitial is requested in onResume when none is
 * held and shown from onStart on every second counted start.
 */
package selrovik.chancellery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import selrovik.chancellery.databinding.ActivityRecyclerviewBinding;

public class SecondaryListActivity extends AppCompatActivity {

    /**
     * Extra key shared by newIntent and onCreate; both sides must use it.
     */
    private static final String KEY_PRIMARY_CATEGORY = "primary_category";

    private ActivityRecyclerviewBinding binding;

    AdView adView;
    SecondaryListAdapter adapter;
    private InterstitialAd mInterstitialAd;
    /**
     * Static and private to this class, so the count is kept across instances of this screen and
     * is independent of the primary screen's counter.
     */
    private static int countAd;

    public static Intent newIntent(Context context, String category) {
        Intent intent = new Intent(context, SecondaryListActivity.class);
        intent.putExtra(KEY_PRIMARY_CATEGORY, category);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MobileAds.initialize(this, initializationStatus -> {
        });
        adView = new AdView(this);
        loadBanner();
        Intent data = getIntent();
        // Null if the intent was started without the extra; the value is passed unchanged to the
        // library and the adapter.
        String categoryName = data.getStringExtra(KEY_PRIMARY_CATEGORY);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerPrimary.setLayoutManager(manager);

        ChancelleryLibrary library = new ChancelleryLibrary(this);
        adapter = new SecondaryListAdapter(this, library.getChancellery(categoryName), categoryName);
        binding.recyclerPrimary.setAdapter(adapter);
    }

    /**
     * Fixes the container height before loading so the banner's space is reserved; the unit id and
     * size are set before loadAd.
     */
    private void loadBanner() {
        adView.setAdUnitId(getString(R.string.banner));
        binding.blockAds.removeAllViews();
        binding.blockAds.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.blockAds.getLayoutParams().height = adSize.getHeightInPixels(this);
        adView.loadAd(adRequest);
    }

    /**
     * Before layout the container reports width 0, so the screen width is used instead. Pixels
     * divided by density give the dp width the adaptive size needs.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = binding.blockAds.getWidth();
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The field is cleared once the ad goes full screen or fails to load, which lets the next
     * onResume request a new one.
     */
    private void loadingInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getResources().getString(R.string.interstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Favourites are reread before the full redraw, so rows show the current star state when
        // this screen returns from ContentActivity.
        adapter.refreshFavorite();
        adapter.notifyDataSetChanged();
        adView.resume();
        if (mInterstitialAd == null) {
            loadingInterstitialAd();
        }
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Show an interstitial on every second start
        countAd++;
        // With a ready ad, start 1 shows nothing, and start 2 shows it and resets the count.
        // Without one, counting continues until a start finds an ad.
        if (mInterstitialAd != null && countAd > 1) {
            mInterstitialAd.show(this);
            countAd = 0;
        }
    }
}
