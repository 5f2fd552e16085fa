/*
 * Binds ProfileViewModel into Hilt's view model multibindings. BindsModule adds the instance to
 * the ViewModel map keyed by its fully qualified class name, and KeyModule puts that same name
 * into a string set. Both literals are equal and must be changed together if the class moves.
 */
package pe.renrarix.pasajero.ui.main.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; Dagger uses the ProfileViewModel binding as the ViewModel stored under this
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.main.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.main.profile.ProfileViewModel";
    }
  }
}
