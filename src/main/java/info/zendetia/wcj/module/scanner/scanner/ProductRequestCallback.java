/*
 * Turns the outcome of a product-by-code request into ScannerViewModel2 state. A 404 becomes a
 * not-found value of 1, and any other API error goes to the errors stream. A success is flattened
 * into ProductArguments and posted on productResult. Both paths end by setting enabled to true and
 * busy to false, which undoes the busy flag the view model raises when it starts the request.
 */
package info.zendetia.wcj.module.scanner.scanner;

import app.product.ProductArguments;

import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.model.NormalizedIngredientModel;
import info.zendetia.wcj.api.model.ProductIngredientModel;
import info.zendetia.wcj.api.model.ProductModel;

import interactor.ResponseObserver;

import java.util.ArrayList;

public final class ProductRequestCallback extends ResponseObserver {
    public final ScannerViewModel2 viewModel;

    public ProductRequestCallback(final ScannerViewModel2 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void handleError(final ApiResponseException exception) {
        final ScannerViewModel2 viewModel = this.viewModel;

        // Only status 404 counts as not found; every other status, other 4xx codes included, goes
        // to errors.
        if (exception.statusCode == 404) {
            viewModel.notFoundEvent.setValue(1);
        } else {
            viewModel.errors.setValue(exception);
        }

        viewModel.enabled.setValue(Boolean.TRUE);
        viewModel.busy.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(final Object result) {
        final ProductModel product = (ProductModel) result;
        final ScannerViewModel2 viewModel = this.viewModel;

        viewModel.userRepository.notifyChange();
        // The list is presized to the ingredient count and keeps each ingredient's normalized form
        // in the same order, so three product ingredients give three normalized entries.
        final ArrayList<NormalizedIngredientModel> ingredients = new ArrayList<>(product.getIngredients().size());
        for (ProductIngredientModel productIngredientModel : product.getIngredients()) {
            ingredients.add(productIngredientModel.getNormalizedIngredient());
        }

        // The labels are copied into a new ArrayList, so later changes to the model's list do not
        // reach these arguments.
        final ProductArguments arguments = new ProductArguments(false, product.getId(), product.getGtin(),
                product.getName(), product.getPackSize(), product.getNutriScore(), product.getPhotoFilename(), ingredients,
                new ArrayList<>(product.getLabels()), product.getBuyButton(), product.getUrl());
        viewModel.productResult.setValue(arguments);
        viewModel.enabled.setValue(Boolean.TRUE);
        viewModel.busy.setValue(Boolean.FALSE);
    }
}
