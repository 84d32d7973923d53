package app.audio;

import com.maticoo.sdk.video.exo.audio.w_2;
import com.maticoo.sdk.video.exo.decoder.f_2;

/** Passes the {@link f_2} to one of two {@link w_2} callbacks, chosen by {@link #kind}. */
public final class AudioDispatchRunnable implements Runnable {

  public final int kind;
  public final w_2 listener;
  public final f_2 decoderCounters;

  public AudioDispatchRunnable(final w_2 listener, final f_2 decoderCounters, int kind) {
    this.kind = kind;
    this.listener = listener;
    this.decoderCounters = decoderCounters;
  }

  /**
   * Kind 0 calls d with the counters; every other value, not only 1, calls c.
   */
  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        this.listener.d(this.decoderCounters);
        break;
      default:
        this.listener.c(this.decoderCounters);
        break;
    }
  }
}
