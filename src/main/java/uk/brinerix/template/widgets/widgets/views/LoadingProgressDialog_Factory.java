/*
 * Builds a fresh LoadingProgressDialog for Dagger on every get call, passing it whatever Context
 * the provider returns at that moment.
 */
package uk.brinerix.template.widgets.widgets.views;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingProgressDialog_Factory implements Factory<LoadingProgressDialog> {
  private final Provider<Context> contextProvider;

  public LoadingProgressDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadingProgressDialog get() {
    return newInstance(contextProvider.get());
  }

  public static LoadingProgressDialog_Factory create(Provider<Context> contextProvider) {
    // Makes a new factory per call, since each one wraps its own Context provider and cannot be
    // shared.
    return new LoadingProgressDialog_Factory(contextProvider);
  }

  public static LoadingProgressDialog newInstance(Context context) {
    return new LoadingProgressDialog(context);
  }
}
