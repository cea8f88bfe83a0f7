package selrovik.chancellery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Start screen: opens the home screen, the favourites or the privacy policy. Its clicks are wired
 * by BeginActivity_ViewBinding.
 */
public class BeginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begin);
        ButterKnife.bind(this);
    }

    void clickButtonStart() {
        startActivity(PrimaryListActivity.newIntent(this));
    }

    void clickButtonFavorite() {
        startActivity(ListFavorite.newIntent(this));
    }

    // открытие политики конфиденциальности в браузере
    void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
    }
}
