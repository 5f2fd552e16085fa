/*
 * Registers CommentsViewModel with Hilt's view-model lookup. BindsModule places the instance,
 * typed as ViewModel, into a map under the class's full name. KeyModule adds that name to a string
 * set.
 */
package pe.renrarix.pasajero.ui.main.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentsViewModel_HiltModules {
  private CommentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string in KeyModule.provide. Otherwise the map and set
     * entries would refer to different view models.
     */
    @Binds
    @IntoMap
    @StringKey("pe.renrarix.pasajero.ui.main.comments.CommentsViewModel")
    public abstract ViewModel binds(CommentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pe.renrarix.pasajero.ui.main.comments.CommentsViewModel";
    }
  }
}
