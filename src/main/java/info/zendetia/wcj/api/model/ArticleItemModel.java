package info.zendetia.wcj.api.model;

import datetime.DateValue;
import jsonmodel.JsonModel;
import serialization.JsonField;

/**
 * Article summary as parsed from JSON; id is 0 and the other fields null when their keys are
 * missing or null.
 */
@JsonModel
public abstract class ArticleItemModel {

  @JsonField("id")
  public abstract int getId();

  @JsonField("title")
  public abstract String getTitle();

  @JsonField("lead")
  public abstract String getLead();

  @JsonField("photoFilename")
  public abstract String getPhotoFilename();

  @JsonField("publicationDate")
  public abstract DateValue getPublicationDate();
}
