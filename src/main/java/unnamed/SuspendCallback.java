/*
 * Continuation frame for ContactPhotoManager.invokeAllSuspending, keeping its label, saved key,
 * iterator and last result between suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.util.Iterator;

public final class SuspendCallback extends ContinuationImpl {
  public Serializable savedKey;
  public Iterator iterator;
  public Object result;
  public int label;
  public final ContactPhotoManager owner;

  public SuspendCallback(ContactPhotoManager photoManager, ContinuationImpl completion) {
    super(completion);
    this.owner = photoManager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label before the owner's method is re-entered with this same frame and
    // null arguments.
    this.label |= Integer.MIN_VALUE;
    return this.owner.invokeAllSuspending(null, null, this);
  }
}
