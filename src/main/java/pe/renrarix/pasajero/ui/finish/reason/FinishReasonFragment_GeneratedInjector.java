/*
 * Lets a Hilt component inject dependencies into a FinishReasonFragment instance.
 */
package pe.renrarix.pasajero.ui.finish.reason;

public interface FinishReasonFragment_GeneratedInjector {
  void injectFinishReasonFragment(FinishReasonFragment finishReasonFragment);
}
