/*
 * Binds a category's items to rows with a favourite star and opens ContentActivity for a tapped
 * row. Each row is identified by the category string followed by its 1-based position. That key is
 * tested against the favourite set from shared preferences and passed to ContentActivity. The set
 * is read at construction and again whenever refreshFavorite is called.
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

public class SecondaryListAdapter extends RecyclerView.Adapter<SecondaryListAdapter.ListHolder> {
    private Context mContext;
    private List<PrimaryPojo> mListPrimary;
    private String mCategory;
    private SharedPreferences mPref;
    /**
     * Snapshot of the stored favourite keys; it changes only when refreshFavorite runs.
     */
    private Set<String> favoriteSet;

    public SecondaryListAdapter(Context context, List<PrimaryPojo> listPrimary, String category) {
        mContext = context;
        mListPrimary = listPrimary;
        mCategory = category;
        mPref = context.getSharedPreferences(Constants.FAVORITE_PREF, Context.MODE_PRIVATE);
        refreshFavorite();
    }


    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.secondary_item, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mListPrimary.size();
    }

    /**
     * A missing key yields a new empty set, so no row is starred.
     */
    public void refreshFavorite() {
        favoriteSet = mPref.getStringSet(Constants.FAVORITE_SET, new HashSet<>());
    }

    class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mImageView;
        TextView mTextView;
        ImageView mImageFavorite;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mImageView = itemView.findViewById(R.id.image_primary);
            mTextView = itemView.findViewById(R.id.text_primary);
            mImageFavorite = itemView.findViewById(R.id.imageFavorite);
        }

        private void bind(int position) {
            mImageView.setImageResource(mListPrimary.get(position).getImageResId());
            mTextView.setText(mListPrimary.get(position).getText());
            // For category C, the third row checks the key C3; the 1-based number matches the key
            // onClick passes.
            if (favoriteSet.contains(mCategory + (getAdapterPosition() + 1))) {
                mImageFavorite.setImageResource(R.drawable.ic_star_black_24dp);
            } else
                mImageFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
        }

        @Override
        public void onClick(View view) {
            // The key is the category plus the 1-based position, so the first row of category C
            // opens C1.
            Intent intent = ContentActivity.newIntent(mContext, mCategory + (getAdapterPosition() + 1));
            mContext.startActivity(intent);
        }
    }
}
