package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzaal;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzcc;
import com.google.android.gms.internal.ads.zzey;

/** Base for reading a zzey stream chunk by chunk while tracking the read position. */
public abstract class ChunkSegmenter {

  public zzabp trackOutput;
  public zzaal output;
  public Extractor2 seeker;
  public long lastTimestamp;
  public long position;
  public long chunkStart;
  public int state;
  public int bufferedCount;
  public long lastSyncPosition;
  public boolean prepared;
  public boolean finished;
  /**
   * Created once and never replaced; reset does not touch the reader.
   */
  public final ChunkBuffer reader;
  public CollectionDatabase scratch;

  public ChunkSegmenter() {
    reader = new ChunkBuffer();
    // reset(true) builds scratch with the same arguments, so the two places must stay in sync.
    scratch = new CollectionDatabase(18, (byte)0);
  }

  /**
   * Resets the reading state; with {@code resetPosition} the position and scratch data are cleared
   * as well.
   */
  public void reset(boolean resetPosition) {
    // With true: state 0, position 0 and a fresh scratch table. With false: state 1, keeping
    // position and scratch. Both set lastTimestamp to -1 and chunkStart to 0; bufferedCount,
    // lastSyncPosition, prepared and finished are left unchanged.
    if (resetPosition) {
      state = 0;
      scratch = new CollectionDatabase(18, (byte)0);
      position = 0L;
    } else {
      state = 1;
    }
    lastTimestamp = -1L;
    chunkStart = 0L;
  }

  /**
   * Sets the first chunk's start position.
   *
   * @param chunkStart The first chunk's start position.
   */
  public void setChunkStart(long chunkStart) {
    this.chunkStart = chunkStart;
  }

  /**
   * Obtains the duration of the events within the chunk reading from {@code input}.
   *
   * @param input The {@link zzey} to read the chunk.
   */
  public abstract long getDurationUs(zzey input);

  /**
   * Reads the chunk from {@code input}.
   *
   * @param input The {@link zzey} to read the chunk.
   * @param position The position of the chunk in the stream.
   * @param table A {@link CollectionDatabase} to store the parsed chunk data.
   * @throws zzcc If an error occurs reading from the input.
   */
  public abstract boolean readChunk(zzey input, long position, CollectionDatabase table)
      throws zzcc;

}
