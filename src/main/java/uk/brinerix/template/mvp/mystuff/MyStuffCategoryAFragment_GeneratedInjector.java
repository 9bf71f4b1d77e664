/*
 * Declares a single method, injectMyStuffCategoryAFragment, that an implementer provides for
 * MyStuffCategoryAFragment instances.
 */
package uk.brinerix.template.mvp.mystuff;

public interface MyStuffCategoryAFragment_GeneratedInjector {
  void injectMyStuffCategoryAFragment(MyStuffCategoryAFragment myStuffCategoryAFragment);
}
