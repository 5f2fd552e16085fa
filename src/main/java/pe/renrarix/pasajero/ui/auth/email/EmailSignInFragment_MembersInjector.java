/*
 * Fills the facebookSignInWrapper field of an EmailSignInFragment that already exists.
 * injectMembers pulls one wrapper from the stored provider and hands it to the static
 * injectFacebookSignInWrapper, which assigns the field directly. For that to compile, the field
 * must not be private.
 */
package pe.renrarix.pasajero.ui.auth.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.pasajero.ui.wrapper.FacebookSignInWrapper;

public final class EmailSignInFragment_MembersInjector implements MembersInjector<EmailSignInFragment> {
  private final Provider<FacebookSignInWrapper> facebookSignInWrapperProvider;

  public EmailSignInFragment_MembersInjector(
      Provider<FacebookSignInWrapper> facebookSignInWrapperProvider) {
    this.facebookSignInWrapperProvider = facebookSignInWrapperProvider;
  }

  public static MembersInjector<EmailSignInFragment> create(
      Provider<FacebookSignInWrapper> facebookSignInWrapperProvider) {
    return new EmailSignInFragment_MembersInjector(facebookSignInWrapperProvider);
  }

  @Override
  public void injectMembers(EmailSignInFragment instance) {
    // A fresh provider lookup happens on every injection rather than once per injector.
    injectFacebookSignInWrapper(instance, facebookSignInWrapperProvider.get());
  }

  public static void injectFacebookSignInWrapper(EmailSignInFragment instance,
      FacebookSignInWrapper facebookSignInWrapper) {
    instance.facebookSignInWrapper = facebookSignInWrapper;
  }
}
