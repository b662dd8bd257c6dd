/*
 * Computes the diets screen's flat item list from the view model's loaded diet entities and the
 * user's selected ids, and is meant to run off the main thread. Two lists are filled in one pass
 * over the entities and are then concatenated. For example, with diets 3 and 7 and only 7
 * selected, the result is header -1, active item -70, header -2, item 30 of kind 1, item 70 of
 * kind 2, and the missing-diet item.
 */
package info.zendetia.wcj.module.diets.list;

import app.diets.list.DietItem;
import app.diets.list.HeaderItem;
import app.diets.list.MissingDietItem;
import app.diets.list.NoActiveDietsItem;
import info.zendetia.ingredient.database.entity.DietEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Builds the list items: the user's active diets (or a placeholder when there are none),
 * followed by all diets and a trailing missing-diet item.
 */
public final class DietsListBuilder implements Callable {

    public final DietsViewModel viewModel;

    public DietsListBuilder(DietsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        DietsViewModel viewModel = this.viewModel;
        ArrayList list = new ArrayList<>();
        // Headers take negative ids -1 and -2 so they are told apart from each other in the
        // combined list.
        list.add(new HeaderItem(-1, 1));

        ArrayList ordered = new ArrayList<>();
        ordered.add(new HeaderItem(-2, 2));

        List entities = viewModel.dietEntities.getValue();
        // Throws NullPointerException when the diets have not loaded yet, so the builder is only
        // valid once dietEntities holds a list.
        Objects.requireNonNull(entities);
        for (DietEntity dietEntity : (List<DietEntity>) entities) {
            if (viewModel.userRepository.getIdList().contains(dietEntity.getId())) {
                // Each selected diet appears twice with distinct item ids derived from its id
                // (diet 7 gives -70 here and 70 below). The last argument marks the variant: 3 for
                // the active section, 2 for selected in the full list, 1 for not selected.
                list.add(new DietItem(dietEntity.getId() * -10, dietEntity.getId(), dietEntity.getName(), 3));
                ordered.add(new DietItem(dietEntity.getId() * 10, dietEntity.getId(), dietEntity.getName(), 2));
                continue;
            }
            ordered.add(new DietItem(dietEntity.getId() * 10, dietEntity.getId(), dietEntity.getName(), 1));
        }

        // A size of 1 means only the header was added, that is, no diet matched the user's ids.
        if (list.size() == 1) {
            list.add(new NoActiveDietsItem());
        }

        ordered.add(new MissingDietItem());

        // The full section goes after the active section, so the missing-diet item ends the list.
        list.addAll(ordered);

        return list;
    }
}
