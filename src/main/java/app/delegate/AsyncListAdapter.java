package app.delegate;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/**
 * A delegating list adapter that diffs new item lists off the main thread.
 */
public abstract class AsyncListAdapter<T> extends AsyncListDifferDelegationAdapter<T> {

    public AsyncListAdapter(DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    /**
     * Rows keep their item ids as stable ids.
     */
    public final void initialize() {
        setHasStableIds(true);
    }

    public final List<T> getCurrentList() {
        return differ.getCurrentList();
    }
}
