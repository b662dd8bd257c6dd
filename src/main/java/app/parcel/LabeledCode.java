/*
 * Pairs an integer code with a name string, both immutable.
 */
package app.parcel;

public final class LabeledCode {

    public final int code;
    public final String name;

    public LabeledCode(int code, String name) {
        this.name = name;
        this.code = code;
    }
}
