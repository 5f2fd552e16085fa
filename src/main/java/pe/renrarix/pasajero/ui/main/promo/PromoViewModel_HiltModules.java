/*
 * Registers PromoViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the instance into a map keyed by the class name, and KeyModule adds that same name to a set
 * of keys.
 */
package pe.renrarix.pasajero.ui.main.promo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoViewModel_HiltModules {
  private PromoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.main.promo.PromoViewModel")
    public abstract ViewModel binds(PromoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds.
      return "pe.renrarix.pasajero.ui.main.promo.PromoViewModel";
    }
  }
}
