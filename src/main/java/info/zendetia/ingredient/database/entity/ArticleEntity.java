package info.zendetia.ingredient.database.entity;

import serialization.JsonField;
import typeadapter.GenerateAdapter;

@GenerateAdapter
public abstract class ArticleEntity {

    @JsonField("id")
    public abstract int getId();

    @JsonField("publicationDate")
    public abstract long getPublicationDate();

    @JsonField("json")
    public abstract String getJson();
}
