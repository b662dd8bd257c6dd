/*
 * Supplies an h6.g_2 task that yields a LabeledCode.
 */
package app.parcel;

public interface TaskSource {

    h6.g_2<LabeledCode> fetchTask();
}
