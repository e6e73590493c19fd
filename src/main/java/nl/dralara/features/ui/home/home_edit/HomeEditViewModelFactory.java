/*
 * Builds a HomeEditViewModel from five Provider-held dependencies: a HomeEditService, a
 * UserRouteService, a LocationService, a ResourceService and a HomeRepository, in that order. get
 * resolves every provider and hands the values to newInstance, which passes them to the
 * constructor in the same order. create is a static shortcut for the constructor.
 */
package nl.dralara.features.ui.home.home_edit;

import app.core.HomeEditService;
import app.core.HomeRepository;
import app.core.LocationService;
import app.core.UserRouteService;

import javax.inject.Provider;

import resources.ResourceService;

import dagger.internal.Factory;

public final class HomeEditViewModelFactory implements Factory<HomeEditViewModel> {
  /**
   * Field names do not follow their types; position is what counts. For example, the provider
   * named tokenStore supplies the ResourceService as the fourth argument, and savedStateFactory
   * supplies the HomeRepository as the fifth.
   */
  private final Provider<HomeEditService> repository;

  private final Provider<UserRouteService> stationRepository;

  private final Provider<LocationService> planRepository;

  private final Provider<ResourceService> tokenStore;

  private final Provider<HomeRepository> savedStateFactory;

  public HomeEditViewModelFactory(Provider<HomeEditService> repository,
      Provider<UserRouteService> stationRepository, Provider<LocationService> planRepository,
      Provider<ResourceService> tokenStore, Provider<HomeRepository> savedStateFactory) {
    this.repository = repository;
    this.stationRepository = stationRepository;
    this.planRepository = planRepository;
    this.tokenStore = tokenStore;
    this.savedStateFactory = savedStateFactory;
  }

  @Override
  public HomeEditViewModel get() {
    // Each call asks every provider once and returns a new view model.
    return newInstance(repository.get(), stationRepository.get(), planRepository.get(), tokenStore.get(), savedStateFactory.get());
  }

  public static HomeEditViewModelFactory create(Provider<HomeEditService> repository,
      Provider<UserRouteService> stationRepository, Provider<LocationService> planRepository,
      Provider<ResourceService> tokenStore, Provider<HomeRepository> savedStateFactory) {
    return new HomeEditViewModelFactory(repository, stationRepository, planRepository, tokenStore, savedStateFactory);
  }

  public static HomeEditViewModel newInstance(HomeEditService repository,
      UserRouteService stationRepository, LocationService planRepository,
      ResourceService tokenStore, HomeRepository savedStateFactory) {
    return new HomeEditViewModel(repository, stationRepository, planRepository, tokenStore, savedStateFactory);
  }
}
