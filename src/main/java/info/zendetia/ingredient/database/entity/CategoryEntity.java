package info.zendetia.ingredient.database.entity;

import serialization.JsonField;
import typeadapter.GenerateAdapter;

@GenerateAdapter
public abstract class CategoryEntity {

    @JsonField("id")
    public abstract int getId();

    @JsonField("name")
    public abstract String getName();

    @JsonField("photo")
    public abstract String getPhoto();

    @JsonField("orderPriority")
    public abstract int getOrderPriority();

    @JsonField("isDangerous")
    public abstract boolean isDangerous();

}
