/*
 * Fills the facebookSignInWrapper field of an existing PhoneFragment. injectMembers takes one
 * wrapper from the stored provider and passes it to the static injectFacebookSignInWrapper, which
 * assigns the field directly. That assignment requires the field to be visible in this package.
 */
package pe.renrarix.pasajero.ui.auth.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.renrarix.pasajero.ui.wrapper.FacebookSignInWrapper;

public final class PhoneFragment_MembersInjector implements MembersInjector<PhoneFragment> {
  private final Provider<FacebookSignInWrapper> facebookSignInWrapperProvider;

  public PhoneFragment_MembersInjector(
      Provider<FacebookSignInWrapper> facebookSignInWrapperProvider) {
    this.facebookSignInWrapperProvider = facebookSignInWrapperProvider;
  }

  public static MembersInjector<PhoneFragment> create(
      Provider<FacebookSignInWrapper> facebookSignInWrapperProvider) {
    return new PhoneFragment_MembersInjector(facebookSignInWrapperProvider);
  }

  @Override
  public void injectMembers(PhoneFragment instance) {
    // The provider is consulted on every injection, not once when the injector is built.
    injectFacebookSignInWrapper(instance, facebookSignInWrapperProvider.get());
  }

  public static void injectFacebookSignInWrapper(PhoneFragment instance,
      FacebookSignInWrapper facebookSignInWrapper) {
    instance.facebookSignInWrapper = facebookSignInWrapper;
  }
}
