/*
 * Registers SocialNetworkViewModel with Hilt's view model multibindings. BindsModule puts the
 * bound instance into a ViewModel map keyed by the class's fully qualified name, and KeyModule
 * adds that same name to a string set. The two literals are identical and must stay so if the
 * class moves.
 */
package pe.renrarix.pasajero.ui.main.contact.socialnetwork;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialNetworkViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; only the nested modules are used.
   */
  private SocialNetworkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkViewModel")
    public abstract ViewModel binds(SocialNetworkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkViewModel";
    }
  }
}
