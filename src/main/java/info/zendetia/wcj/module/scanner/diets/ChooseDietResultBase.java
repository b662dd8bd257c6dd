/*
 * Abstract form of a diet choice result, exposing only the diet id.
 */
package info.zendetia.wcj.module.scanner.diets;

public abstract class ChooseDietResultBase {

    public abstract int getDietId();
}
