/*
 * Declares the hook a component implements to fill an EpgFragment's dependencies.
 */
package uk.brinerix.template.mvp.epg;

public interface EpgFragment_GeneratedInjector {
  void injectEpgFragment(EpgFragment epgFragment);
}
