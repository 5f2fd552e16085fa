/*
 * Lets a Hilt component inject dependencies into a ContactActivity instance.
 */
package pe.renrarix.pasajero.ui.main.contact;

public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);
}
