/*
 * Lets a Hilt component inject dependencies into a CommentsActivity instance.
 */
package pe.renrarix.pasajero.ui.main.comments;

public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
