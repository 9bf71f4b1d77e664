/*
 * Declares a single method, injectMyStuffActivity, that an implementer provides for
 * MyStuffActivity instances.
 */
package uk.brinerix.template.mvp.mystuff;

public interface MyStuffActivity_GeneratedInjector {
  void injectMyStuffActivity(MyStuffActivity myStuffActivity);
}
