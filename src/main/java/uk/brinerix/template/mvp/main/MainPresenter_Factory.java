/*
 * Builds a MainPresenter around a given MainView; get defers to newInstance, which calls the
 * constructor with only that view.
 */
package uk.brinerix.template.mvp.main;

public final class MainPresenter_Factory {
  public MainPresenter_Factory() {
  }

  public MainPresenter get(MainView view) {
    return newInstance(view);
  }

  public static MainPresenter_Factory create() {
    return new MainPresenter_Factory();
  }

  public static MainPresenter newInstance(MainView view) {
    return new MainPresenter(view);
  }
}
