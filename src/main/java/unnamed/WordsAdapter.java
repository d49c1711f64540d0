/*
 * Backs a RecyclerView with two lists: allWords holds every entry, and words holds the entries
 * shown, which filter rebuilds from allWords on each query. Each row's view is a TextView showing
 * its word, and a click passes that row's WordItem to clickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.importantenglishwordssynonyms.ieltsfivethousand.R;

import java.util.ArrayList;
import java.util.Locale;

/** A row for each of words; a row's click hands its item to clickListener. */
public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.Row> {

    public ArrayList<WordItem> words;
    /**
     * This must not be the same list object as words, because filter clears words before it reads
     * allWords.
     */
    public ArrayList<WordItem> allWords;
    public SearchQueryListener clickListener;

    static class Row extends RecyclerView.ViewHolder {
        Row(View view) {
            super(view);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_word must be a TextView, since onBindViewHolder casts itemView to one.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        final WordItem item = words.get(position);
        ((TextView) row.itemView).setText(item.word);
        // The item is captured on each bind, so a recycled row's click reports the word it
        // currently shows.
        row.itemView.setOnClickListener(view -> clickListener.onWordClick(item));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    /** Refills words with the entries of allWords whose word holds the query, in any case. */
    public void filter(String query) {
        // Locale.ROOT keeps case folding independent of the device locale. Example: the query "EN"
        // becomes "en" and matches Benevolent and Diligent. An empty query matches every word.
        String needle = query.toLowerCase(Locale.ROOT);
        words.clear();
        for (WordItem item : allWords) {
            if (item.word.toLowerCase(Locale.ROOT).contains(needle)) {
                words.add(item);
            }
        }
        // A full refresh is used because any subset of rows may have changed.
        notifyDataSetChanged();
    }
}
