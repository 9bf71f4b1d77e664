/*
 * Declares one method that fills in a given App instance; SingletonC in App_HiltComponents
 * implements it.
 */
package uk.brinerix.template;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
