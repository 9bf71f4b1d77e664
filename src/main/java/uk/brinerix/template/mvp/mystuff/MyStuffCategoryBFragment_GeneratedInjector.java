/*
 * Declares a single method, injectMyStuffCategoryBFragment, that an implementer provides for
 * MyStuffCategoryBFragment instances.
 */
package uk.brinerix.template.mvp.mystuff;

public interface MyStuffCategoryBFragment_GeneratedInjector {
  void injectMyStuffCategoryBFragment(MyStuffCategoryBFragment myStuffCategoryBFragment);
}
