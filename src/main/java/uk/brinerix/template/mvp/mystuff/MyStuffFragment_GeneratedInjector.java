/*
 * Declares a single method, injectMyStuffFragment, that an implementer provides for
 * MyStuffFragment instances.
 */
package uk.brinerix.template.mvp.mystuff;

public interface MyStuffFragment_GeneratedInjector {
  void injectMyStuffFragment(MyStuffFragment myStuffFragment);
}
