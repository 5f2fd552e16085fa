/*
 * Registers FinishViewModel with Hilt's view-model lookup. BindsModule puts the instance, typed as
 * ViewModel, into a map keyed by the class's full name. KeyModule adds that same name to a string
 * set.
 */
package pe.renrarix.pasajero.ui.finish;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FinishViewModel_HiltModules {
  private FinishViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string that KeyModule returns. Otherwise the map entry
     * and the set entry refer to different view models.
     */
    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.finish.FinishViewModel")
    public abstract ViewModel binds(FinishViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.finish.FinishViewModel";
    }
  }
}
