/*
 * Abstract error body holding one message string, mapped to the JSON key message.
 */
package info.zendetia.wcj.api.model;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class ErrorResponseModel {

    @SerializedName("message")
    public abstract String getMessage();

}
