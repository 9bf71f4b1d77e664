/*
 * Declares the hook that injects dependencies into a CallbacksAllAutoPlayFragment.
 */
package uk.brinerix.template.mvp.autoPlay.subtypes;

public interface CallbacksAllAutoPlayFragment_GeneratedInjector {
  void injectCallbacksAllAutoPlayFragment(CallbacksAllAutoPlayFragment callbacksAllAutoPlayFragment);
}
