package info.zendetia.ingredient.database.entity;

import serialization.JsonField;
import typeadapter.GenerateAdapter;

@GenerateAdapter
public abstract class DietEntity {

    @JsonField("id")
    public abstract int getId();

    @JsonField("name")
    public abstract String getName();

    @JsonField("details")
    public abstract String getDetails();

    @JsonField("isDefault")
    public abstract boolean isDefault();

}
