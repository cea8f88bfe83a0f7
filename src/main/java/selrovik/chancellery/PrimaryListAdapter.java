/*
 * Adapts the primary list into grid rows plus one trailing row of three recommended apps. Each
 * position below the list size binds a category tile through ListHolder, and the final position
 * uses MoreAppHolder. MoreAppHolder shows the recommendations set by setRecommended, or bundled
 * placeholders while that list is empty. Clicking a tile maps its 1-based position to a category
 * and opens the rate dialog, a share chooser or SecondaryListActivity. Clicking a recommendation
 * opens its store page and sends a click report on a background thread; the adapter only stores
 * recommendations, so the caller must notify the change.
 */
package selrovik.chancellery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import selrovik.chancellery.databinding.MoreAppItemBinding;
import selrovik.chancellery.network.PostCTR;
import selrovik.chancellery.network.Recommended;

public class PrimaryListAdapter extends RecyclerView.Adapter<PrimaryListAdapter.ViewHolder> {

    /**
     * View type of the trailing recommendations row; list tiles use the default type 0 returned by
     * the superclass.
     */
    public static final int MORE_APP_TYPE = 1;

    private Context mContext;
    private List<PrimaryPojo> mListPrimary;
    private FragmentManager mFragmentManager;
    /**
     * Starts as an empty list, so the recommendations row shows placeholders until setRecommended
     * replaces it.
     */
    private List<Recommended> recommended;

    public PrimaryListAdapter(Context context, List<PrimaryPojo> listPrimary, FragmentManager fragmentManager) {
        mContext = context;
        mListPrimary = listPrimary;
        mFragmentManager = fragmentManager;
        recommended = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        ViewHolder viewHolder;
        // The recommendations layout comes from view binding, while tiles inflate primary_item
        // directly inside ListHolder.
        if (viewType == MORE_APP_TYPE) {
            MoreAppItemBinding binding = MoreAppItemBinding.inflate(layoutInflater, parent, false);
            viewHolder = new MoreAppHolder(binding);
        } else
            viewHolder = new ListHolder(layoutInflater, parent);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // One extra row follows the primary items; an empty primary list still yields one item,
        // the recommendations row at position 0.
        return mListPrimary.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The index just past the list is the recommendations row; with ten items, position 10
        // returns MORE_APP_TYPE and positions 0 to 9 get the default type.
        if (position == mListPrimary.size())
            return MORE_APP_TYPE;
        return super.getItemViewType(position);
    }

    /**
     * Replaces the reference without notifying, so the caller must rebind the last row. bind
     * expects a non-empty list to hold at least three entries.
     */
    public void setRecommended(List<Recommended> recommended) {
        this.recommended = recommended;
    }

    /**
     * Common base, so onBindViewHolder can call bind on either holder type without casting.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(int position);
    }

    /**
     * Binds the three recommendation slots; each slot's icon and description share one click
     * listener, this holder.
     */
    class MoreAppHolder extends ViewHolder implements View.OnClickListener {

        private final MoreAppItemBinding binding;

        public MoreAppHolder(MoreAppItemBinding binding) {
            super(binding.getRoot());
            binding.app1.setOnClickListener(this);
            binding.app2.setOnClickListener(this);
            binding.app3.setOnClickListener(this);
            binding.description1.setOnClickListener(this);
            binding.description2.setOnClickListener(this);
            binding.description3.setOnClickListener(this);

            this.binding = binding;
        }

        /**
         * Tries the store app's market link first and falls back to the web store page when no
         * activity handles that scheme.
         */
        private void openGP(String appLink) {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appLink)));
            } catch (ActivityNotFoundException e) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appLink)));
            }
        }

        @Override
        public void bind(int position) {
            // Indices 0 to 2 map to slots 1 to 3 in order, the same mapping onClick uses.
            if (!recommended.isEmpty()) {
                binding.app1.setImageBitmap(recommended.get(0).getBitmap());
                binding.app2.setImageBitmap(recommended.get(1).getBitmap());
                binding.app3.setImageBitmap(recommended.get(2).getBitmap());
                binding.description1.setText(recommended.get(0).getDescription());
                binding.description2.setText(recommended.get(1).getDescription());
                binding.description3.setText(recommended.get(2).getDescription());
            } else {
                // Placeholder icons and texts come from resources and pair with
                // Constants.RECOMMENDED1 to 3 in onClick.
                binding.app1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.notebook));
                binding.app2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.stickers));
                binding.app3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ld));
                binding.description1.setText(mContext.getResources().getString(R.string.recommended1));
                binding.description2.setText(mContext.getResources().getString(R.string.recommended2));
                binding.description3.setText(mContext.getResources().getString(R.string.recommended3));
            }
        }

        @Override
        public void onClick(View v) {
            // The branch is chosen by the same emptiness test as bind, so the click matches what
            // is on screen.
            if (!recommended.isEmpty()) {
                // Stays empty if the clicked view is none of the six slot ids; the report is then
                // sent with an empty recommended link.
                String appLink = "";
                switch (v.getId()) {
                    case R.id.app1:
                    case R.id.description1:
                        openGP(recommended.get(0).getAppLink());
                        appLink = recommended.get(0).getAppLink();
                        break;
                    case R.id.app2:
                    case R.id.description2:
                        openGP(recommended.get(1).getAppLink());
                        appLink = recommended.get(1).getAppLink();
                        break;
                    case R.id.app3:
                    case R.id.description3:
                        openGP(recommended.get(2).getAppLink());
                        appLink = recommended.get(2).getAppLink();
                        break;
                }

                // Report the click on a recommended app
                final String appLink1 = appLink;
                // Runs the report request on a new thread so the UI thread does not wait; errors
                // are only printed. The store page has already been opened by this point.
                new Thread(() -> {
                    try {
                        PostCTR.doGet(Constants.SERVER_ADDRESS + "countClick/?appLinkAndroid=" + mContext.getPackageName() + "&appLinkRecommended=" + appLink1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            } else {
                // In the placeholder state only the three icon ids are handled, and no report is
                // sent.
                switch (v.getId()) {
                    case R.id.app1:
                        openGP(Constants.RECOMMENDED1);
                        break;
                    case R.id.app2:
                        openGP(Constants.RECOMMENDED2);
                        break;
                    case R.id.app3:
                        openGP(Constants.RECOMMENDED3);
                }
            }
        }
    }

    /**
     * A category tile whose click target is decided by its adapter position, not by the bound
     * data.
     */
    class ListHolder extends ViewHolder implements View.OnClickListener {

        private ImageView mImageView;
        private TextView mTextView;

        public ListHolder(LayoutInflater inflater, ViewGroup viewGroup) {
            super(inflater.inflate(R.layout.primary_item, viewGroup, false));
            itemView.setOnClickListener(this);
            mImageView = itemView.findViewById(R.id.image_primary);
            mTextView = itemView.findViewById(R.id.text_primary);
        }

        @Override
        public void onClick(View view) {
            // Shifts the 0-based adapter position to 1 to 10, so position 0 gives BOOKMARKS and
            // position 9 gives RATE. Any other value, including -1 while the holder is not bound,
            // gives the empty category that the default branch below receives.
            int i = getAdapterPosition() + 1;
            String category;
            switch (i) {
                case 1:
                    category = Constants.BOOKMARKS;
                    break;
                case 2:
                    category = Constants.NOTEPADS;
                    break;
                case 3:
                    category = Constants.NOTE_BOARDS;
                    break;
                case 4:
                    category = Constants.ORGANIZERS;
                    break;
                case 5:
                    category = Constants.RULERS_SHARPENERS;
                    break;
                case 6:
                    category = Constants.PENS_PENCILS;
                    break;
                case 7:
                    category = Constants.PENCIL_CASES;
                    break;
                case 8:
                    category = Constants.TRASH_CAN;
                    break;
                case 9:
                    category = Constants.SHARE;
                    break;
                case 10:
                    category = Constants.RATE;
                    break;
                default:
                    category = "";
            }

            // Switching on a String needs Constants.RATE and Constants.SHARE to be compile-time
            // constants. Any other category, the empty one included, opens SecondaryListActivity.
            switch (category) {
                case Constants.RATE:
                    new RateDialog().show(mFragmentManager, "rate");
                    break;

                case Constants.SHARE:
                    String appPackageName = mContext.getPackageName();
                    String body;
                    try {
                        Intent sendIntentMail = new Intent(Intent.ACTION_SEND);
                        sendIntentMail.setType("text/plain");
                        sendIntentMail.putExtra(Intent.EXTRA_SUBJECT, mContext.getResources().getString(R.string.app_name));
                        body = mContext.getResources().getString(R.string.app_name) + "\n";
                        // Shares the app's web store link, built from the package name.
                        sendIntentMail.putExtra(Intent.EXTRA_TEXT, body + "https://play.google.com/store/apps/details?id=" + appPackageName + "\n\n");
                        mContext.startActivity(Intent.createChooser(sendIntentMail, mContext.getResources().getString(R.string.share)));
                    } catch (Exception e) {
                        e.toString();
                    }
                    break;

                default:
                    // The category string travels as an intent extra, and SecondaryListActivity
                    // uses it to load its list.
                    Intent intent = SecondaryListActivity.newIntent(mContext, category);
                    mContext.startActivity(intent);
                    break;
            }
        }

        @Override
        public void bind(int position) {
            // The position comes from onBindViewHolder and is below the list size here, because
            // the last position uses MoreAppHolder.
            mImageView.setImageResource(mListPrimary.get(position).getImageResId());
            mTextView.setText(mListPrimary.get(position).getText());
        }
    }
}
