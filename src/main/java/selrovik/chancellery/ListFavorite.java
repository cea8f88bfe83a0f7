/*
 * Lists saved favorite articles by rebuilding a FavoriteAdapter from the shared favorites set
 * whenever the screen is created or resumed, so changes made in ContentActivity appear on return.
 * Each key is split into its non-digit category and its digit number, and the number picks the
 * matching entry from ChancelleryLibrary.
 */
package selrovik.chancellery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import selrovik.chancellery.databinding.ActivityRecyclerviewBinding;

public class ListFavorite extends AppCompatActivity {
    private ActivityRecyclerviewBinding binding;
    FavoriteAdapter adapter;

    SharedPreferences pref;
    Set<String> favoriteSet;
    ArrayList<PrimaryPojo> mPrimaryList;
    Object[] objectArticles;

    public static Intent newIntent(Context context) {
        return new Intent(context, ListFavorite.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // получение коллекции избранного статей
        pref = getSharedPreferences(Constants.FAVORITE_PREF, Context.MODE_PRIVATE);

        updateList();

        binding.recyclerPrimary.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateList();
    }

    private void updateList(){
        mPrimaryList = new ArrayList<>();

        favoriteSet = pref.getStringSet(Constants.FAVORITE_SET, new HashSet<>());
        // The set's iteration order is not fixed, so display order can change between rebuilds;
        // numberRaw and mPrimaryList are filled in that same order and stay aligned.
        objectArticles = favoriteSet.toArray();
        // пакет номеров файлов из коллекции избранных статей
        String[] numberRaw = new String[objectArticles.length];

        // установка стандартного списка
        ChancelleryLibrary chancelleryLibrary = new ChancelleryLibrary(this);
        for (int i = 0; i < objectArticles.length; i++){
            String str = objectArticles[i].toString();

            numberRaw[i] = str;
            // извлекаем только категорию файла
            String nameRaw = str.replaceAll("\\d+", "");
            // извлекаем только номер файла
            int numberArticle = Integer.parseInt(str.replaceAll("\\D+", ""));
            // For example, key organizers12 gives category organizers and number 12, so the entry
            // at index 11 of getOrganizers is used.
            List<PrimaryPojo> primaryList = chancelleryLibrary.getChancellery(nameRaw);
            PrimaryPojo article = primaryList.get(numberArticle-1);
            mPrimaryList.add(new PrimaryPojo(article.getImageResId(), article.getText()));
        }

        adapter = new FavoriteAdapter(this, mPrimaryList, numberRaw);
        binding.recyclerPrimary.setAdapter(adapter);

        // The empty-state label shows only when no favorites were found; INVISIBLE keeps its
        // layout space while hidden.
        if (mPrimaryList.size() == 0){
            binding.favoriteEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.favoriteEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
