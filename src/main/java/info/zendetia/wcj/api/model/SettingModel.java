package info.zendetia.wcj.api.model;

@za.a_2
public abstract class SettingModel {
  /**
   * The adapter uses these same two key strings.
   */
  @n9.b_2("key")
  public abstract String getKey();

  @n9.b_2("value")
  public abstract String getValue();
}
