/*
 * Binds favorite articles into a RecyclerView. mListPrimary supplies the icon and title, and
 * numberRawFile supplies the article key for the same position, so the two must stay aligned. The
 * favorites set is read once in the constructor to choose a filled or outlined star, and a tap
 * opens ContentActivity with that position's key.
 */
package selrovik.chancellery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteHolder>{

    private List<PrimaryPojo> mListPrimary;
    private Context mContext;

    private SharedPreferences mPref;
    private Set<String> favoriteSet;
    /**
     * Article keys indexed by adapter position, parallel to mListPrimary.
     */
    private String[] numberRawFile;

    public FavoriteAdapter(Context context, List<PrimaryPojo> primaryList, String[] numberRaw) {
        numberRawFile = numberRaw;
        mContext = context;
        mListPrimary = primaryList;

        mPref = context.getSharedPreferences(Constants.FAVORITE_PREF, Context.MODE_PRIVATE);
        // This is a snapshot taken at construction; later changes show only when a new adapter is
        // built, which ListFavorite does on every resume.
        this.favoriteSet = mPref.getStringSet(Constants.FAVORITE_SET, new HashSet<>());
    }

    @NonNull
    @Override
    public FavoriteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.secondary_item, parent, false);
        return new FavoriteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from the title list alone, so numberRawFile must hold at least as many
        // keys.
        return mListPrimary.size();
    }

    class FavoriteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mImageView;
        TextView mTextView;

        ImageView mImageFavorite;

        public FavoriteHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            mImageView = itemView.findViewById(R.id.image_primary);
            mTextView = itemView.findViewById(R.id.text_primary);

            mImageFavorite = itemView.findViewById(R.id.imageFavorite);
        }

        private void bind(int position) {

            mImageView.setImageResource(mListPrimary.get(position).getImageResId());
            mTextView.setText(mListPrimary.get(position).getText());

            if (favoriteSet.contains(numberRawFile[position])) {
                mImageFavorite.setImageResource(R.drawable.ic_star_black_24dp);
            }else mImageFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
        }

        @Override
        public void onClick(View view) {
            // The current adapter position selects the key passed to ContentActivity.
            int position = getAdapterPosition();

            Intent intent = ContentActivity.newIntent(mContext, numberRawFile[position]);
            mContext.startActivity(intent);
        }
    }
}
