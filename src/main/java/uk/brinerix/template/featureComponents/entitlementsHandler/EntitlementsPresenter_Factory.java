/*
 * Wraps a caller-supplied EntitlementsView in a new EntitlementsPresenter; get() takes that view,
 * so the class implements no Factory, and create() returns a new factory each time.
 */
package uk.brinerix.template.featureComponents.entitlementsHandler;

public final class EntitlementsPresenter_Factory {
  public EntitlementsPresenter_Factory() {
  }

  public EntitlementsPresenter get(EntitlementsView view) {
    return newInstance(view);
  }

  public static EntitlementsPresenter_Factory create() {
    return new EntitlementsPresenter_Factory();
  }

  public static EntitlementsPresenter newInstance(EntitlementsView view) {
    return new EntitlementsPresenter(view);
  }
}
