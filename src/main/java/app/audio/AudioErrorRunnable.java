/*
 * Wraps an exception for a w_2 listener as a Runnable: kind 0 hands it to c when run, and any
 * other kind hands it to d.
 */
package app.audio;

import com.maticoo.sdk.video.exo.audio.w_2;

public final class AudioErrorRunnable implements Runnable {

  public final int kind;
  public final w_2 listener;
  public final Exception exception;

  public AudioErrorRunnable(final w_2 listener, final Exception exception, int kind) {
    this.kind = kind;
    this.listener = listener;
    this.exception = exception;
  }

  @Override
  public final void run() {
    // Every nonzero kind falls to default, so only 0 selects c.
    switch (this.kind) {
      case 0:
        this.listener.c(this.exception);
        break;
      default:
        this.listener.d(this.exception);
        break;
    }
  }
}
