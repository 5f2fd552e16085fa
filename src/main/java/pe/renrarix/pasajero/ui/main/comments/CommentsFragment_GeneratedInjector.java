/*
 * Lets a Hilt component inject dependencies into a CommentsFragment instance.
 */
package pe.renrarix.pasajero.ui.main.comments;

public interface CommentsFragment_GeneratedInjector {
  void injectCommentsFragment(CommentsFragment commentsFragment);
}
