/*
 * Contract for a component that fills in a LiveTvFragment's injected fields.
 */
package uk.brinerix.template.mvp.livetv;

public interface LiveTvFragment_GeneratedInjector {
  void injectLiveTvFragment(LiveTvFragment liveTvFragment);
}
