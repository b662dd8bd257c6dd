package app.database;

import diet.select.DietSelectViewModelImpl;

import info.zendetia.ingredient.database.entity.DietEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Takes the loaded diets into the diet pick page's view model and rebuilds its rows.
 */
public final class DietsLoadedHandler implements Consumer<List<DietEntity>> {

    public final DietSelectViewModelImpl viewModel;

    public DietsLoadedHandler(DietSelectViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<DietEntity> diets) {
        viewModel.getDiets().clear();
        viewModel.getDiets().addAll(diets);
        viewModel.refreshItems();
    }
}
