package app.ingredients2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import base.BaseFragment;
import binding.IngredientsBinding;
import app.database.TaskCallback;
import events.EventSource;
import events.ScreenEvent;
import app.filter.FilterArguments;
import app.filter.FilterResult;
import info.zendetia.wcj.R;
import info.zendetia.wcj.module.main.MainViewModel;
import app.product.ProductArguments;
import app.feed.Rating;
import obroren.DietListConsumer;
import obroren.TermsCategoryConsumer;
import status.IngredientStatus;

import java.util.ArrayList;
import java.util.Set;

/**
 * Screen listing ingredients; filter choices go out to a separate screen and return through
 * onActivityResult.
 */
public class IngredientsFragment extends BaseFragment<IngredientsBinding, IngredientsScreen> implements IngredientFilterView {
    public final static int DEFAULT_VALUE = 0;
    public IngredientsController viewModel;
    public MainViewModel mainModule;
    public de.a_2<ScreenEvent> eventSource;
    public de.a_2<EventSource<IngredientStatus>> ingredientStatusSource;
    public de.a_2<EventSource<ProductArguments>> ingredientDetailSource;
    public de.a_2<EventSource<FilterArguments>> ingredientSelectionSource;

    @Override
    public final void applyFilters(ArrayList<Integer> dietIds, ArrayList<Integer> categoryIds, String dietIngredientInfluence, Set<? extends Rating> ingredientRates) {
        // The request code 1000 must match the one checked in onActivityResult, or the returned
        // filters are ignored.
        ingredientSelectionSource.get().open(new FilterArguments(dietIds, categoryIds, dietIngredientInfluence, ingredientRates), 1000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing Intent leaves the current filters unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1000) {
                Bundle extras = data.getExtras();
                FilterResult result;
                // All four extras must be present; if any is missing, result stays null and
                // nothing is applied.
                if (extras != null && extras.containsKey("diets") && extras.containsKey("categories") && extras.containsKey("dietIngredientInfluence") && extras.containsKey("ingredientRates")) {
                    ArrayList<Integer> diets = extras.getIntegerArrayList("diets");
                    qe.h_2.c(diets);
                    ArrayList<Integer> categories = extras.getIntegerArrayList("categories");
                    qe.h_2.c(categories);
                    String dietIngredientInfluence = extras.getString("dietIngredientInfluence");
                    ArrayList<String> ingredientRates = extras.getStringArrayList("ingredientRates");
                    qe.h_2.c(ingredientRates);
                    ArrayList rates = new ArrayList<>(fe.g_2.u(ingredientRates));
                    // Rating.valueOf throws IllegalArgumentException for any string that is not a
                    // Rating constant name.
                    for (String it : ingredientRates) {
                        qe.h_2.e(it, "it");
                        rates.add(Rating.valueOf(it));
                    }
                    Set rateSet = fe.k_2.C(rates);
                    result = new FilterResult(diets, categories, dietIngredientInfluence, rateSet);
                } else {
                    result = null;
                }
                if (result != null) {
                    this.viewModel.showFilters(result.diets, result.categories, result.dietIngredientInfluence, result.ingredientRates);
                }
            }
        }
    }

    @Override
    public final int getMenuResId() {
        // As an int this literal is -1.
        return 0xFFFFFFFF;
    }

    @Override
    public final void selectDiet(int position) {
        // The tapped position is emitted as it is, wrapped in an IngredientStatus.
        this.ingredientStatusSource.get().emit(new IngredientStatus(position));
    }

    @Override
    public final String getScreenName() {
        return "Składniki";
    }

    @Override
    public final void clearSelection() {
        // Opens an e-mail composer to report a missing ingredient
        Intent intent = new Intent("android.intent.action.SENDTO");
        String email = D().getString(R.string.app_email);
        StringBuilder builder = new StringBuilder();
        builder.append("mailto:" + email + "?subject=");
        String text = D().getString(R.string.label_missing_ingredient_title);
        // The subject is encoded so spaces and reserved characters survive inside the mailto URI.
        builder.append(Uri.encode(text));
        intent.setData(Uri.parse(builder.toString()));
        // Without an app that handles SENDTO, nothing is started, since startActivity would
        // otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(m0().getPackageManager()) != null) {
            Context context = l0();
            text = D().getString(R.string.label_send_message);
            intent = Intent.createChooser(intent, text);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Observers are bound to the view lifecycle, so they are removed at onDestroyView and not
        // added twice when the view is recreated.
        super.onViewCreated(view, savedInstanceState);
        this.mainModule.getLaunchRequest().observe(this.getViewLifecycleOwner(), new TermsCategoryConsumer(2, this));
        this.viewModel.observeItems().observe(this.getViewLifecycleOwner(), new TaskCallback(5, this));
        this.viewModel.observeEmpty().observe(this.getViewLifecycleOwner(), new DietListConsumer(3, this));
    }
}
