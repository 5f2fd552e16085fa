/*
 * Declares one method that takes a ServiceWaitingActivity so its dependencies can be injected.
 */
package pe.renrarix.pasajero.ui.waiting;

public interface ServiceWaitingActivity_GeneratedInjector {
  void injectServiceWaitingActivity(ServiceWaitingActivity serviceWaitingActivity);
}
