package app.ingredients;

import android.os.Bundle;

import mvp.NavigationArgs;

/**
 * Arguments carrying one number (a string resource id from the product screen), under the key
 * "quantity".
 */
public final class QuantityArguments implements NavigationArgs {
    public final int quantity;

    public QuantityArguments(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("quantity", quantity);
        return bundle;
    }
}
