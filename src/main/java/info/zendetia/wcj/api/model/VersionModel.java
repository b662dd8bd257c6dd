/*
 * Declares a version record read from JSON: a numeric id, a file name, a creation time and a
 * current flag, with a generated Gson adapter.
 */
package info.zendetia.wcj.api.model;

import org.threeten.bp.LocalDateTime;
import com.google.gson.annotations.SerializedName;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

@GenerateTypeAdapter
abstract public class VersionModel {
    @SerializedName("id")
    public abstract int getId();

    @SerializedName("filename")
    public abstract String getFilename();

    @SerializedName("createdAt")
    public abstract LocalDateTime getCreatedAt();

    @SerializedName("isCurrent")
    public abstract boolean isCurrent();
}
