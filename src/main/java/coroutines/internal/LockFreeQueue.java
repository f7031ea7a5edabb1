package coroutines.internal;

import coroutines.internal.n_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {

  /**
   * Adds last item to this queue by lock-free algorithm.
   *
   * @return `true` if added, `false` if queue is closed
   */
  public final boolean addLast(Object element) {
    while (true) {
      Object cur = CUR_UPDATER.get(this);
      n_2 cur2 = (n_2) cur;
      // 1 means this segment can take no more, so the head moves to the next segment and the add
      // is retried there.
      int result = cur2.a(element);
      if (result == 0) return true; // added
      else if (result == 2) return false; // closed
      else if (result == 1) {
        // replace with new head
        cur2 = cur2.c();
        while (!CUR_UPDATER.compareAndSet(this, cur, cur2)) {
          // stop retrying once another thread has replaced the head
          if (CUR_UPDATER.get(this) != cur) break;
        }
      }
    }
  }

  /**
   * Closes this queue (so that no more can item can be added).
   */
  public final void close() {
    while (true) {
      // read head
      Object cur = CUR_UPDATER.get(this);
      n_2 cur2 = (n_2) cur;
      if (cur2.b()) return; // all set -- already closed
      // freeze & replace with next
      cur2 = cur2.c();
      while (!CUR_UPDATER.compareAndSet(this, cur, cur2)) {
        // stop retrying once another thread has replaced the head
        if (CUR_UPDATER.get(this) != cur) break;
      }
    }
  }

  /**
   * Retrieves the first element from this queue by lock-free algorithm.
   * Returns `null` if this queue is empty.
   */
  public final Object removeFirst() {
    while (true) {
      // read current head and remove
      Object cur = CUR_UPDATER.get(this);
      n_2 cur2 = (n_2) cur;
      // Only n_2.g moves on to the next segment; any other value, null included, is returned.
      Object result = cur2.d();
      if (result != n_2.g) {
        return result; // success
      }
      // freeze & replace with next
      cur2 = cur2.c();
      while (!CUR_UPDATER.compareAndSet(this, cur, cur2)) {
        // retry on failure, unless another thread has removed head
        if (CUR_UPDATER.get(this) != cur) break;
      }
    }
  }

  /**
   * Returns the number of elements in the current head segment.
   */
  public final int size() {
    // Counts only the head segment, so items in later segments are not included.
    n_2 cur = (n_2) CUR_UPDATER.get(this);
    long state = n_2.f.get(cur);
    // The state packs first in bits 0–29 and last in bits 30–59, e.g. first 3 and last 7 give 4.
    // The final mask keeps the difference right after the indexes wrap.
    int lastInt = (int) ((state & 0xfffffffc0000000L) >> 30);
    int firstInt = (int) (0x3fffffffL & state);
    return (lastInt - firstInt) & 0x3fffffff;
  }

  private volatile Object _cur$volatile;

  {
    _cur$volatile = new n_2(8, false);
  }

  public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
}
