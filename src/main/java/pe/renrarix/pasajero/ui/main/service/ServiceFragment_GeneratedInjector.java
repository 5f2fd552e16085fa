/*
 * Declares the method a Hilt component implements to inject dependencies into a ServiceFragment.
 */
package pe.renrarix.pasajero.ui.main.service;

public interface ServiceFragment_GeneratedInjector {
  void injectServiceFragment(ServiceFragment serviceFragment);
}
