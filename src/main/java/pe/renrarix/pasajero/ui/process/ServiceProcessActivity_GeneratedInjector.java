/*
 * Declares one method that receives a ServiceProcessActivity for dependency injection.
 */
package pe.renrarix.pasajero.ui.process;

public interface ServiceProcessActivity_GeneratedInjector {
  void injectServiceProcessActivity(ServiceProcessActivity serviceProcessActivity);
}
