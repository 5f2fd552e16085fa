/*
 * Entry point for injecting fields into an existing TimerService.
 */
package pe.renrarix.pasajero.service;

public interface TimerService_GeneratedInjector {
  void injectTimerService(TimerService timerService);
}
