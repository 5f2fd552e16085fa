/*
 * Declares the single method that injects dependencies into a given ConfirmInformationFragment.
 */
package pe.renrarix.pasajero.ui.auth.information;

public interface ConfirmInformationFragment_GeneratedInjector {
  void injectConfirmInformationFragment(ConfirmInformationFragment confirmInformationFragment);
}
