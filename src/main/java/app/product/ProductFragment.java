package app.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import databinding.ProductSceneBinding;
import app.event.EventDispatcher;
import app.ingredients.IngredientArguments;
import ads.AdsViewManager;
import javax.inject.Provider;
import app.ui.BaseFragment;
import app.ui.provider.ProductIngredientInfluenceItem;
import app.ui.provider.ProductRateItem;

import ingredients.tab.IngredientsTabArguments;

/**
 * Screen fragment that forwards view-model events to the ingredients-tab and quantity dispatchers
 * and shares a product link.
 */
public class ProductFragment extends BaseFragment<ProductSceneBinding, ProductViewContract> implements ProductSceneView {

    public static final int DEFAULT_VALUE = 0;

    public Provider<EventDispatcher<IngredientsTabArguments>> ingredientsTabDispatcher;

    public AdsViewManager lifecycleObserver;

    public ProductViewModel viewModel;

    public Provider<EventDispatcher<IngredientArguments>> quantityDispatcher;

    /**
     * Lifecycle callback; also tracks the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Tracking runs after the superclass callback has finished.
        this.trackScreen();
    }

    /**
     * UI Initialization.
     *
     * @param view               view
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.getViewLifecycleOwner().getLifecycle().addObserver(this.lifecycleObserver);

        // The dispatcher is looked up at each event rather than once at setup, so a provider
        // yielding different instances is honoured. Label events go to the ingredients tab.
        this.viewModel.getLabelState().observe(this.getViewLifecycleOwner(), event -> { if (event != null) this.ingredientsTabDispatcher.get().dispatch(new IngredientsTabArguments(null, false, -1f, -1f, event, true)); });
        // Photo events (a label's word) open the ingredients tab's search for that word.
        this.viewModel.observePhoto().observe(this.getViewLifecycleOwner(), event -> { if (event != null) { this.viewModel.clearPhoto(); this.ingredientsTabDispatcher.get().dispatch(new IngredientsTabArguments(null, false, -1f, -1f, event, true)); } });
    }

    /**
     * Get screen name.
     *
     * @return screen name
     */
    @Override
    public String getScreenName() {
        return "Produkt";
    }

    /**
     * Get theme style.
     *
     * @return theme style
     */
    @Override
    public int getMenuResId() {
        return info.zendetia.wcj.R.style.Theme_App_White;
    }

    /**
     * Dispatches quantity arguments for the given value.
     *
     * @param errorRes value to dispatch
     */
    @Override
    public void showErrorRes(int errorRes) {
        this.quantityDispatcher.get().dispatch(new IngredientArguments(errorRes));
    }

    /**
     * Shares a link to the current product.
     */
    @Override
    public void shareProduct() {
        // With no current value nothing is shared and no chooser opens.
        final var productInfo = this.viewModel.getIngredientsState().getValue();

        if (null != productInfo) {
            final var shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, productInfo.name);
            // For example, product id 42 and code "abc" give ".../produkt/42/abc.html".
            final var productLink = "https://web.product-catalog.example/produkt/" + productInfo.productId + "/" + productInfo.code + ".html";
            shareIntent.putExtra(Intent.EXTRA_TEXT, productLink);
            shareIntent.setType("text/plain");
            final var linkIntent = getString(info.zendetia.wcj.R.string.label_share_product);
            // The chooser title comes from a string resource.
            this.startActivity(Intent.createChooser(shareIntent, linkIntent));
        }
    }

    /**
     * A row's toggle as the scene reports it (by position): an ingredient's row opens that ingredient's detail,
     * a diet row opens or closes.
     */
    @Override
    public void showDangerList(int position) {
        final var row = this.viewModel.observeInfo().getValue().get(position);
        if (row instanceof ProductIngredientInfluenceItem) {
            this.showErrorRes(((ProductIngredientInfluenceItem) row).getIngredientId());
        } else if (row instanceof ProductRateItem) {
            this.showErrorRes(((ProductRateItem) row).getIngredientId());
        } else {
            this.viewModel.expand(position);
        }
    }
}
