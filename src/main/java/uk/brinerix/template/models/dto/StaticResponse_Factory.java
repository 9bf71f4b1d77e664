/*
 * Creates StaticResponse instances from a title; the instance get and the static newInstance both
 * end in the same constructor call.
 */
package uk.brinerix.template.models.dto;

public final class StaticResponse_Factory {
  public StaticResponse get(String title) {
    return newInstance(title);
  }

  public static StaticResponse_Factory create() {
    return new StaticResponse_Factory();
  }

  public static StaticResponse newInstance(String title) {
    return new StaticResponse(title);
  }
}
