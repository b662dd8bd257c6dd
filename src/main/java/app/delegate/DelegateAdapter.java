package app.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

/**
 * One row type of a list adapter. The app's delegates take the position first or last, and get the
 * RecyclerView or a ViewGroup as the parent of a new row: each overrides one form of each.
 */
public abstract class DelegateAdapter<T> extends AdapterDelegate<T> {

    public boolean isForViewType(int position, T items) {
        throw new UnsupportedOperationException(getClass().getName() + " gives no view type");
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return createViewHolder(parent);
    }

    /** The row's view holder, under the name the diets list's delegates give it. */
    public RecyclerView.ViewHolder createViewHolder(RecyclerView parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
    }

    /** Binds a row, under the name the diets list's delegates give it. */
    public void bindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        throw new UnsupportedOperationException(getClass().getName() + " binds no view holder");
    }

    @Override
    protected void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        bindViewHolder(items, position, holder, payloads);
    }

    @Override
    protected boolean isForViewType(T items, int position) {
        return isForViewType(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
