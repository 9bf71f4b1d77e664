/*
 * Wraps a caller-supplied ParentalControlView in a new ParentalControlPresenter; get() takes that
 * view, so the class implements no Factory, and each create() call returns a fresh factory.
 */
package uk.brinerix.template.featureComponents.parentalControlHandler;

public final class ParentalControlPresenter_Factory {
  public ParentalControlPresenter_Factory() {
  }

  public ParentalControlPresenter get(ParentalControlView view) {
    return newInstance(view);
  }

  public static ParentalControlPresenter_Factory create() {
    return new ParentalControlPresenter_Factory();
  }

  public static ParentalControlPresenter newInstance(ParentalControlView view) {
    return new ParentalControlPresenter(view);
  }
}
