/*
 * Implements the StaticResponseFactory interface by passing the title through to
 * StaticResponse_Factory, so code that receives the interface can create StaticResponse objects
 * without calling their constructor.
 */
package uk.brinerix.template.models.dto;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StaticResponse_StaticResponseFactory_Impl implements StaticResponse.StaticResponseFactory {
  private final StaticResponse_Factory delegateFactory;

  StaticResponse_StaticResponseFactory_Impl(StaticResponse_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StaticResponse create(String title) {
    return delegateFactory.get(title);
  }

  /**
   * Wraps a single implementation in a Dagger InstanceFactory, so every get on the returned
   * Provider yields that same factory object.
   */
  public static Provider<StaticResponse.StaticResponseFactory> create(StaticResponse_Factory delegateFactory) {
    return InstanceFactory.create(new StaticResponse_StaticResponseFactory_Impl(delegateFactory));
  }
}
