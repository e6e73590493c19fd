package nl.dralara.features.ui.home.home_edit;

import app.core.HomeEditService;
import app.core.HomeRepository;
import app.core.LocationService;
import app.core.UserRouteService;

import d9.a_2;

import resources.ResourceService;

import w8.c_2;

/**
 * Provider-backed factory: each get() creates a new HomeEditViewModel from current provider
 * values.
 */
public final class HomeEditViewModelFactory implements c_2<HomeEditViewModel> {
  /**
   * Field names are unrelated to their types; savedStateFactory, for one, holds the HomeRepository
   * provider.
   */
  private final a_2<HomeEditService> repository;

  private final a_2<UserRouteService> stationRepository;

  private final a_2<LocationService> planRepository;

  private final a_2<ResourceService> tokenStore;

  private final a_2<HomeRepository> savedStateFactory;

  public HomeEditViewModelFactory(a_2<HomeEditService> repository,
      a_2<UserRouteService> stationRepository, a_2<LocationService> planRepository,
      a_2<ResourceService> tokenStore, a_2<HomeRepository> savedStateFactory) {
    this.repository = repository;
    this.stationRepository = stationRepository;
    this.planRepository = planRepository;
    this.tokenStore = tokenStore;
    this.savedStateFactory = savedStateFactory;
  }

  @Override
  public HomeEditViewModel get() {
    // Order must follow the HomeEditViewModel constructor: edit service, route service, location,
    // resources, home repository.
    return newInstance(repository.get(), stationRepository.get(), planRepository.get(), tokenStore.get(), savedStateFactory.get());
  }

  public static HomeEditViewModelFactory create(a_2<HomeEditService> repository,
      a_2<UserRouteService> stationRepository, a_2<LocationService> planRepository,
      a_2<ResourceService> tokenStore, a_2<HomeRepository> savedStateFactory) {
    return new HomeEditViewModelFactory(repository, stationRepository, planRepository, tokenStore, savedStateFactory);
  }

  public static HomeEditViewModel newInstance(HomeEditService repository,
      UserRouteService stationRepository, LocationService planRepository,
      ResourceService tokenStore, HomeRepository savedStateFactory) {
    return new HomeEditViewModel(repository, stationRepository, planRepository, tokenStore, savedStateFactory);
  }
}
