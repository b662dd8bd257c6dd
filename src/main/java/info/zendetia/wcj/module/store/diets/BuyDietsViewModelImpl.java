package info.zendetia.wcj.module.store.diets;

import androidx.lifecycle.s_2;

import app.ui.BaseLayer;

public final class BuyDietsViewModelImpl extends BaseLayer implements BuyDietsViewModel {

    public final s_2<Integer> typeData;

    public BuyDietsViewModelImpl(BuyDietsTypeArgs typeArgs) {
        // Starts with the type from the screen arguments; nothing here changes it later.
        typeData = new s_2<>(typeArgs.type);
    }

    @Override
    public final s_2 type() {
        return typeData;
    }
}
