/*
 * One class serves several RxJava callbacks, told apart by kind and by the type of payload. As a
 * consumer, kind 0 treats payload as an IngredientDetailViewModel and reports a load error, while
 * any other kind passes the received list to the payload's j method. As a function, it maps a
 * DietEntity to a DietChoiceItem whatever the kind.
 */
package app.ingredients;

import androidx.lifecycle.s_2;

import dietchoice.DietChoiceItem;

import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.module.scanner.diets.ChooseDietViewModelImpl;

import java.util.List;

import rxfunc.ItemConsumer;
import rxfunc.ItemFunction;

public final class IngredientTaskAdapter implements ItemConsumer, ItemFunction {

    public final int kind;

    public final Object payload;

    /**
     * payload must match the kind and the method that will be used, since each path casts it
     * without a check.
     */
    public IngredientTaskAdapter(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(final Object obj) {
        switch (this.kind) {
            case 0: {
                final IngredientDetailViewModel viewModel = (IngredientDetailViewModel) this.payload;
                final Throwable error = (Throwable)obj;
                // The error itself is not inspected, so every failure passes the same TRUE to
                // loadError.
                viewModel.loadError.j(Boolean.TRUE);
                return;
            }
            default: {
                final s_2 livedata = (s_2) this.payload;
                livedata.j((List) obj);
                return;
            }
        }
    }

    @Override
    public final Object apply(final Object obj) {
        final ChooseDietViewModelImpl viewModel = (ChooseDietViewModelImpl) this.payload;
        final DietEntity diet = (DietEntity)obj;
        // The item is marked chosen when the entity id equals the payload's dietId. Example:
        // dietId 4 marks only the entity with id 4.
        return new DietChoiceItem(diet.getId(), diet.getName(), viewModel.dietId == diet.getId());
    }
}
