/*
 * Registers ServiceViewModel with Hilt's ViewModel lookup. BindsModule places the instance in a
 * map under its fully qualified class name, and KeyModule contributes that name to a set of keys.
 */
package pe.renrarix.pasajero.ui.main.service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceViewModel_HiltModules {
  private ServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.main.service.ServiceViewModel")
    public abstract ViewModel binds(ServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds.
      return "pe.renrarix.pasajero.ui.main.service.ServiceViewModel";
    }
  }
}
