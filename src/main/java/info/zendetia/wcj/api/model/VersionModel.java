package info.zendetia.wcj.api.model;

@za.a_2
abstract public class VersionModel {
    @n9.b_2("id")
    public abstract int getId();

    @n9.b_2("filename")
    public abstract String getFilename();

    @n9.b_2("createdAt")
    public abstract uf.f getCreatedAt();

    /**
     * id and isCurrent are primitives, so the adapter always writes them, even as 0 or false.
     */
    @n9.b_2("isCurrent")
    public abstract boolean isCurrent();
}
