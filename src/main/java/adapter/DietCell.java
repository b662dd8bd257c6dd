/*
 * Delegate for the single HeaderItem row of the choose-diet list. isForViewType routes HeaderItem
 * positions here, and onCreateViewHolder inflates the ChooseDietItemBinding layout and wires the
 * tap once per holder. onBindViewHolder fills the fixed label and sets the check icon from the
 * item's selected flag.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.adapter.BaseViewHolder;
import app.core.adapter.HeaderItem;
import app.core.adapter.Identifiable;
import app.delegate.DelegateAdapter;
import databinding.ChooseDietItemBinding;
import info.zendetia.wcj.R;

/**
 * The "no diet" row at the top of the choose-diet list; a tap closes the list without a diet.
 */
public final class DietCell extends DelegateAdapter<List<Identifiable>> {

    public interface Callback {
        void onClose();
    }

    public final LayoutInflater inflater;
    public final Callback callback;

    public DietCell(LayoutInflater inflater, Callback callback) {
        this.inflater = inflater;
        this.callback = callback;
    }

    @Override
    public boolean isForViewType(int position, List<Identifiable> items) {
        // DietRow claims the DietChoiceItem positions, so the two delegates split the list by item
        // type.
        return items.get(position) instanceof HeaderItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // The callback goes to the holder so the click listener is set once at creation, not on
        // every bind.
        return new CellHolder(ChooseDietItemBinding.inflate(inflater, parent, false), callback);
    }

    @Override
    protected void onBindViewHolder(List<Identifiable> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast relies on isForViewType having sent only HeaderItem positions here.
        HeaderItem item = (HeaderItem) items.get(position);
        CellHolder cellHolder = (CellHolder) holder;
        cellHolder.setItem(item);
        cellHolder.binding.txtName.setText(R.string.label_choose_diet_none);
        // When selected is true the row shows the filled check, and when it is false it shows the
        // outline.
        cellHolder.binding.imgSelected.setImageResource(item.selected ? R.drawable.ic_check_circle : R.drawable.ic_no_check_circle_outline);
    }

    public static final class CellHolder extends BaseViewHolder<HeaderItem> {
        public final ChooseDietItemBinding binding;

        public CellHolder(ChooseDietItemBinding binding, Callback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The tap ignores the bound item and always reports onClose.
            binding.getRoot().setOnClickListener((View v) -> callback.onClose());
        }
    }
}
