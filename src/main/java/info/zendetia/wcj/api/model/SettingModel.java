/*
 * Declares a key and value pair of strings read from JSON, with a generated Gson adapter.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.annotations.SerializedName;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

@GenerateTypeAdapter
public abstract class SettingModel {
  @SerializedName("key")
  public abstract String getKey();

  @SerializedName("value")
  public abstract String getValue();
}
