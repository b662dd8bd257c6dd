package info.zendetia.wcj.api.model;

import datetime.DateValue;
import jsonmodel.JsonModel;
import serialization.JsonField;

/**
 * Full article, with content and detailPhotoFilename added; a missing or null value leaves id at 0
 * and the other fields null.
 */
@JsonModel
public abstract class ArticleModel {

  @JsonField("id")
  public abstract int getId();

  @JsonField("title")
  public abstract String getTitle();

  @JsonField("lead")
  public abstract String getLead();

  @JsonField("content")
  public abstract String getContent();

  @JsonField("photoFilename")
  public abstract String getPhotoFilename();

  @JsonField("detailPhotoFilename")
  public abstract String getDetailPhotoFilename();

  @JsonField("publicationDate")
  public abstract DateValue getPublicationDate();
}
