/*
 * Static setters that write each injected dependency straight into a BaseActivity field. The type
 * parameter only matches the activity's ViewBinding and has no other effect.
 */
package app.snackbar;

import androidx.viewbinding.ViewBinding;
import app.model.ViewModelFactory;
import app.prefs.AppPreferences;
import app.prefs.DeveloperPreferences;
import resources.ErrorFormatterService;

/**
 * Sets the injected fields of BaseActivity, for any of its subclasses.
 */
public final class BaseActivityMembersInjector {
  public static <T extends ViewBinding> void injectErrorFormatter(BaseActivity<T> instance,
      ErrorFormatterService errorFormatter) {
    // These direct field writes need every target field to stay visible to this package; making
    // one private breaks compilation here.
    instance.errorFormatter = errorFormatter;
  }

  public static <T extends ViewBinding> void injectPreferencesService(BaseActivity<T> instance,
      AppPreferences preferencesService) {
    instance.preferencesService = preferencesService;
  }

  public static <T extends ViewBinding> void injectRemoteConfig(BaseActivity<T> instance,
      DeveloperPreferences remoteConfig) {
    // The remoteConfig field receives the DeveloperPreferences instance.
    instance.remoteConfig = remoteConfig;
  }

  public static <T extends ViewBinding> void injectForceUpdateLiveData(BaseActivity<T> instance,
      ForceUpdateLiveData forceUpdateLiveData) {
    instance.forceUpdateLiveData = forceUpdateLiveData;
  }

  public static <T extends ViewBinding> void injectViewModelFactory(BaseActivity<T> instance,
      ViewModelFactory viewModelFactory) {
    // The same ViewModelFactory type is also set on fragments through AccountFragmentMembers.
    instance.viewModelFactory = viewModelFactory;
  }
}
