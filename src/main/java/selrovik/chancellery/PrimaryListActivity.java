/*
 * Shows the top-level catalogue as a two-column grid. The grid's last cell spans both columns and
 * holds three recommended apps, and the screen carries an adaptive banner and an occasional
 * interstitial ad. onCreate builds the grid from ChancelleryLibrary's primary list and starts a
 * ConnectToServer request. When setRecommended delivers apps, the adapter's last row is redrawn
 * and isPostShow is armed, so the scroll listener sends one show report once that row is fully on
 * screen. The banner follows the activity through resume, pause and destroy; the interstitial is
 * loaded in onResume whenever none is held and shown from onStart on the third counted start.
 */
package selrovik.chancellery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

import selrovik.chancellery.databinding.ActivityRecyclerviewBinding;
import selrovik.chancellery.network.ConnectToServer;
import selrovik.chancellery.network.PostCTR;
import selrovik.chancellery.network.Recommended;

public class PrimaryListActivity extends AppCompatActivity implements RateDialog.Rate, ConnectToServer.LoadingRecommended {

    private ActivityRecyclerviewBinding binding;

    PrimaryListAdapter adapter;
    private AdView adView;
    /**
     * Holds a loaded interstitial until it is shown; null means none is ready, which makes
     * onResume request another.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Static, so the start count survives recreation of this activity and is shared by all its
     * instances; it is separate from SecondaryListActivity's counter.
     */
    private static int countAd;
    /**
     * True only after recommendations have arrived. Cleared as the show report is sent, so one
     * delivery yields one report however often the row scrolls into view.
     */
    private boolean isPostShow;

    public static Intent newIntent(Context context) {
        return new Intent(context, PrimaryListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The initialization result is ignored, and the banner is requested right after without
        // waiting for the callback.
        MobileAds.initialize(this, initializationStatus -> {
        });
        adView = new AdView(this);
        loadBanner();

        ChancelleryLibrary library = new ChancelleryLibrary(this);
        // The instance is not kept; ConnectToServer receives this activity, which implements its
        // LoadingRecommended interface.
        new ConnectToServer(this);
        adapter = new PrimaryListAdapter(this, library.getPrimaryList(), getSupportFragmentManager());

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // The recommendations row takes both columns and every other row takes one; with ten
        // primary items, positions 0 to 9 pair into five rows and position 10 fills a row alone.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == PrimaryListAdapter.MORE_APP_TYPE) {
                    return 2;
                }
                return 1;
            }
        });
        binding.recyclerPrimary.setLayoutManager(manager);
        binding.recyclerPrimary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Report a show once the recommendations row at the end is fully visible
                int lastVisibleItemPos = manager.findLastCompletelyVisibleItemPosition();
                // The recommendations row sits at index getPrimaryList().size() because the
                // adapter appends it after the primary items; with ten items it is position 10.
                // The isPostShow check keeps scrolls made before recommendations arrive from
                // reporting.
                if (lastVisibleItemPos == library.getPrimaryList().size() && isPostShow) {
                    // Cleared before the thread starts, so further scroll events in the same
                    // gesture do not queue a second report.
                    isPostShow = false;
                    // The request runs off the UI thread; a failure is only printed and the flag
                    // stays cleared, so the report is not retried.
                    new Thread(() -> {
                        try {
                            PostCTR.doGet(Constants.SERVER_ADDRESS + "countShow/?appLinkAndroid=" + getPackageName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        });
        binding.recyclerPrimary.setAdapter(adapter);
    }

    /**
     * Sets the unit id and size before loadAd, and fixes the container height to the banner's
     * pixel height so the layout reserves the space before the ad arrives.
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
     * Converts the container width to density-independent pixels for an adaptive banner. Before
     * layout the container width reads 0, so the full screen width is used instead; for example
     * 1080 px at density 2.75 gives 392 dp after truncation.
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
     * Requests a new interstitial. A loaded ad is stored and cleared again as soon as it goes full
     * screen, so each ad is shown once; on failure the field stays null and the next onResume
     * tries again.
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

    /**
     * Only the last adapter position, the recommendations row, is rebound. isPostShow is armed
     * after the notify, so a show report can follow once that row is seen.
     */
    @Override
    public void setRecommended(List<Recommended> recommended) {
        adapter.setRecommended(recommended);
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        isPostShow = true;
    }

    /**
     * Builds a send intent with the app name in the subject, an empty body and a fixed feedback
     * recipient, and lets the user pick the handling app from a chooser.
     */
    @Override
    public void openGP(DialogFragment dialog) {
        String appName = getResources().getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.wishes) + " " + appName);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(intent, getString(R.string.recommendation)));
    }

    /**
     * Runs after onStart, so an interstitial requested here can only be shown on a later start.
     */
    @Override
    public void onResume() {
        super.onResume();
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
        // Show an interstitial on every third start
        countAd++;
        // Starts 1 and 2 show nothing, and start 3 shows a ready ad and resets the count to 0. If
        // no ad is loaded by then, counting continues and the next start that finds an ad shows
        // it.
        if (mInterstitialAd != null && countAd > 2) {
            mInterstitialAd.show(this);
            countAd = 0;
        }
    }
}
