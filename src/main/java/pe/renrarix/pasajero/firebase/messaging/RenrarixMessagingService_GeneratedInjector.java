package pe.renrarix.pasajero.firebase.messaging;

/**
 * Entry point that fills the injected fields of an existing RenrarixMessagingService.
 */
public interface RenrarixMessagingService_GeneratedInjector {
  void injectRenrarixMessagingService(RenrarixMessagingService renrarixMessagingService);
}
