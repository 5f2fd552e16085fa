/*
 * Entry point for injecting fields into an existing MainService.
 */
package pe.renrarix.pasajero.service;

public interface MainService_GeneratedInjector {
  void injectMainService(MainService mainService);
}
