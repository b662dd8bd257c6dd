/*
 * Abstract key accessor that NutritionalValuesResult overrides and that its equals compares.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

public abstract class NutritionalValuesResultBase {

  public abstract String getNutritionalValue();
}
