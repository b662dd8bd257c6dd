/*
 * Navigation arguments holding a single URL, with value-based equality on that URL.
 */
package app.feed;

public final class WebArguments extends BaseArguments {
    public final String url;

    public WebArguments(String str) {
        this.url = str;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BaseArguments subclass with an equal URL counts as equal, not only WebArguments.
        if (obj instanceof BaseArguments) {
            BaseArguments baseArguments = (BaseArguments) obj;
            return this.url.equals(baseArguments.getUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the URL's hash with the constant 1000003, so equal URLs always give equal hashes.
        return this.url.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return new StringBuilder("WebArguments{url=").append(this.url).append("}").toString();
    }
}
