/*
 * Hosts the ingredients screen and connects user actions to navigators held in injected Provider
 * fields. These fields, together with viewModel and mainModule, must be set before the view is
 * created. applyFilters opens the filter screen with request code 1000. onActivityResult rebuilds
 * a FilterResult from the returned extras and passes it to viewModel.showFilters. onViewCreated
 * subscribes to three streams with the view lifecycle owner: launch requests from mainModule, and
 * the item and empty streams from viewModel.
 */
package app.ingredients2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;
import binding.IngredientsBinding;
import mvp.Action;
import mvp.Navigator;
import app.filter.FilterArguments;
import app.filter.FilterResult;
import info.zendetia.wcj.R;
import info.zendetia.wcj.module.main.MainArguments;
import info.zendetia.wcj.module.main.MainViewModel;
import app.product.ProductArguments;
import app.feed.Rating;
import app.ingredients.IngredientArguments;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;

public class IngredientsFragment extends BaseFragment<IngredientsBinding, IngredientsScreen> implements IngredientFilterView {
    public final static int DEFAULT_VALUE = 0;
    public IngredientsController viewModel;
    public MainViewModel mainModule;
    public Provider<Action> eventSource;
    public Provider<Navigator> ingredientStatusSource;
    public Provider<Navigator> ingredientDetailSource;
    public Provider<Navigator> ingredientSelectionSource;

    @Override
    public final void applyFilters(ArrayList<Integer> dietIds, ArrayList<Integer> categoryIds, String dietIngredientInfluence, Set<? extends Rating> ingredientRates) {
        // Request code 1000 must match the code checked in onActivityResult, or the chosen filters
        // are never applied.
        ingredientSelectionSource.get().open(new FilterArguments(dietIds, categoryIds, dietIngredientInfluence, ingredientRates), 1000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1000) {
                Bundle extras = data.getExtras();
                FilterResult result;
                // A result is built only when all four extras are present. If any is missing the
                // result stays null and the current filters are left as they are.
                if (extras != null && extras.containsKey("diets") && extras.containsKey("categories") && extras.containsKey("dietIngredientInfluence") && extras.containsKey("ingredientRates")) {
                    ArrayList<Integer> diets = extras.getIntegerArrayList("diets");
                    ArrayList<Integer> categories = extras.getIntegerArrayList("categories");
                    String dietIngredientInfluence = extras.getString("dietIngredientInfluence");
                    ArrayList<String> ingredientRates = extras.getStringArrayList("ingredientRates");
                    // Each stored rate name is turned back into a Rating with valueOf, which
                    // throws IllegalArgumentException for a name that matches no constant.
                    ArrayList rates = new ArrayList<>(ingredientRates.size());
                    for (String it : ingredientRates) {
                        rates.add(Rating.valueOf(it));
                    }
                    // LinkedHashSet keeps the first-seen order and drops repeats, so a list
                    // holding the same rating twice becomes a one-element set.
                    Set rateSet = new LinkedHashSet<>(rates);
                    result = new FilterResult(diets, categories, dietIngredientInfluence, rateSet);
                } else {
                    result = null;
                }
                if (result != null) {
                    this.viewModel.showFilters(result.getDiets(), result.getCategories(), result.getDietIngredientInfluence(), result.getIngredientRates());
                }
            }
        }
    }

    @Override
    public final int getMenuResId() {
        return 0xFFFFFFFF;
    }

    @Override
    public final void selectDiet(int position) {
        // The position is wrapped in IngredientArguments and sent through the status navigator.
        // The launch-request observer below reuses this method with an entity id.
        this.ingredientStatusSource.get().navigate(new IngredientArguments(position));
    }

    @Override
    public final String getScreenName() {
        return "Składniki";
    }

    @Override
    public final void clearSelection() {
        // Opens an e-mail composer to report a missing ingredient
        Intent intent = new Intent("android.intent.action.SENDTO");
        String email = getResources().getString(R.string.app_email);
        StringBuilder builder = new StringBuilder();
        // Builds a mailto URI addressed to the app's e-mail with the missing-ingredient title as
        // subject.
        builder.append("mailto:" + email + "?subject=");
        String text = getResources().getString(R.string.label_missing_ingredient_title);
        // The subject is URI-encoded so spaces and reserved characters in the title keep the URI
        // parseable.
        builder.append(Uri.encode(text));
        intent.setData(Uri.parse(builder.toString()));
        // The chooser is started only if some installed app can handle SENDTO; otherwise the call
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            Context context = requireActivity();
            text = getResources().getString(R.string.label_send_message);
            intent = Intent.createChooser(intent, text);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mainModule.getLaunchRequest().observe(this.getViewLifecycleOwner(), request -> {
            MainArguments arguments = (MainArguments) request;
            // Only launch requests whose category is "ingredient" are handled here; any other
            // category is left for other screens.
            if (arguments != null && "ingredient".contentEquals(arguments.category)) {
                selectDiet(arguments.getEntityId());
                // Clearing the request after handling stops a later observer from receiving the
                // same LiveData value and opening the entry again.
                mainModule.clearLaunchRequest();
            }
        });
        this.viewModel.observeItems().observe(this.getViewLifecycleOwner(), refresh -> {
            // Only true emits the event and calls onBack.
            if (refresh) {
                eventSource.get().execute();
                viewModel.onBack();
            }
        });
        this.viewModel.observeEmpty().observe(this.getViewLifecycleOwner(), productArguments -> {
            // Null emissions are ignored. For non-null arguments, onRetry runs before the detail
            // screen is opened with them.
            if (productArguments != null) {
                viewModel.onRetry();
                ingredientDetailSource.get().navigate(productArguments);
            }
        });
    }
}
