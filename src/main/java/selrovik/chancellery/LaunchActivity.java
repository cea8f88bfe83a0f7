/*
 * Shows the begin layout, then immediately starts BeginActivity and finishes, removing itself from
 * the back stack.
 */
package selrovik.chancellery;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LaunchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begin);

        /* Start BeginActivity and close this splash screen. */
        startActivity(new Intent(this, BeginActivity.class));
        finish();
    }

}
