/*
 * Abstract form of a manual entry result, exposing only the query string.
 */
package info.zendetia.wcj.module.scanner.edit;

public abstract class EditResultBase {

    public abstract String getQuery();
}
