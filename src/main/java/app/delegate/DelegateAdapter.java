package app.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

/**
 * One row type of a list adapter: the app's delegates take the position first and get the
 * RecyclerView as the parent of a new row.
 */
public abstract class DelegateAdapter<T> extends AdapterDelegate<T> {

    public abstract boolean isForViewType(int position, T items);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    protected final boolean isForViewType(T items, int position) {
        return isForViewType(position, items);
    }

    @Override
    protected final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
