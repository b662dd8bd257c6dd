/*
 * Delegate for the diet rows of the choose-diet list, sharing the ChooseDietItemBinding layout
 * with DietCell. isForViewType claims DietChoiceItem positions, and the holder wires its tap once
 * at creation. Each bind writes the diet's name and picks the check icon from its selected flag.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.adapter.BaseViewHolder;
import app.core.adapter.Identifiable;
import app.delegate.DelegateAdapter;
import databinding.ChooseDietItemBinding;
import dietchoice.DietChoiceItem;
import info.zendetia.wcj.R;

/**
 * A diet row of the choose-diet list; a tap chooses that diet.
 */
public final class DietRow extends DelegateAdapter<List<Identifiable>> {

    public interface Callback {
        void onDietSelected(int dietId);
    }

    public final LayoutInflater inflater;
    public final Callback callback;

    public DietRow(LayoutInflater inflater, Callback callback) {
        this.inflater = inflater;
        this.callback = callback;
    }

    @Override
    public boolean isForViewType(int position, List<Identifiable> items) {
        // Positions holding a HeaderItem are left to DietCell.
        return items.get(position) instanceof DietChoiceItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return new RowHolder(ChooseDietItemBinding.inflate(inflater, parent, false), callback);
    }

    @Override
    protected void onBindViewHolder(List<Identifiable> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Relies on isForViewType having routed only DietChoiceItem positions here, since any
        // other type would throw ClassCastException.
        DietChoiceItem item = (DietChoiceItem) items.get(position);
        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.setItem(item);
        rowHolder.binding.txtName.setText(item.name);
        rowHolder.binding.imgSelected.setImageResource(item.selected ? R.drawable.ic_check_circle : R.drawable.ic_no_check_circle_outline);
    }

    public static final class RowHolder extends BaseViewHolder<DietChoiceItem> {
        public final ChooseDietItemBinding binding;

        public RowHolder(ChooseDietItemBinding binding, Callback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // getItem() is read when the tap happens, not when the listener is created, so one
            // listener serves every item the holder is later bound to.
            binding.getRoot().setOnClickListener((View v) -> callback.onDietSelected(getItem().id));
        }
    }
}
