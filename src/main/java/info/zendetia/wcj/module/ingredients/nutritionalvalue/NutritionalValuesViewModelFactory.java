/*
 * Provider that creates a fresh NutritionalValuesViewModelImpl on each get(). The nested holder
 * keeps one shared factory instance, created when the holder class is first used.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import app.inject.TypedProvider;

public final class NutritionalValuesViewModelFactory implements TypedProvider {

  @Override
  public final Object get() {
    return new NutritionalValuesViewModelImpl();
  }

  public static final class NutritionalValuesViewModelFactoryHolder {

    public static final NutritionalValuesViewModelFactory INSTANCE
        = new NutritionalValuesViewModelFactory();
  }
}
