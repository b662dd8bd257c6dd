package info.zendetia.wcj.api.model;

import jsonmodel.JsonModel;
import serialization.JsonField;

/**
 * Error body with a single message, which is null when the key is absent or null.
 */
@JsonModel
public abstract class ErrorResponseModel {

    @JsonField("message")
    public abstract String getMessage();

}
