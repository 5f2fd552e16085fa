/*
 * Lets a Hilt component inject dependencies into a ServiceFinishActivity instance.
 */
package pe.renrarix.pasajero.ui.finish;

public interface ServiceFinishActivity_GeneratedInjector {
  void injectServiceFinishActivity(ServiceFinishActivity serviceFinishActivity);
}
