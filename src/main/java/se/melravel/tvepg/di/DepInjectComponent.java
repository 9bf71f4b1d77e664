/*
 * Declares the singleton-scoped component over AppModule and NetworkModule; each injects overload
 * fills the injected members of the object passed in.
 */
package se.melravel.tvepg.di;

import dagger.Component;

import javax.inject.Singleton;

import se.melravel.tvepg.service.Services;
import se.melravel.tvepg.viewmodel.BaseViewModel;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface DepInjectComponent {

    void injects(Services service);

    void injects(BaseViewModel viewModel);

}
