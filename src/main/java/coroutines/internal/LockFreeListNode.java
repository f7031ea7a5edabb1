/*
 * A doubly linked list node whose next and prev fields are read and written through static
 * AtomicReferenceFieldUpdaters. Subclasses decide what isRemoved means. getNext returns null when
 * the next field is null or holds a_2.b. remove unlinks the node by pointing its nearest live
 * neighbours at each other and retries while either neighbour is itself removed.
 */
package coroutines.internal;

import coroutines.internal.a_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode {

  public LockFreeListNode(LockFreeListNode prev) {
    _prev$volatile = prev;
  }

  public final  void clearPrev() {
    PREV_UPDATER.set(this, null);
  }

  public final LockFreeListNode getNext() {
    final Object next = NEXT_UPDATER.get(this);
    return next == a_2.b ? null : (LockFreeListNode) next;
  }

  public abstract boolean isRemoved();

  /**
   * Removes the current node.
   */
  public final void remove() {
    // A node with no next, such as the last one, is left in place.
    if (this.getNext() == null) {
      return;
    }
    // Link the nearest live neighbours; start over while either of them turns out removed.
    while (true) {
      LockFreeListNode prev = (LockFreeListNode) PREV_UPDATER.get(this);
      while (prev != null && prev.isRemoved()) {
        prev = (LockFreeListNode) PREV_UPDATER.get(prev);
      }

      LockFreeListNode next = this.getNext();
      // Removed successors are skipped, but the walk stops at a node with no next, so that node
      // can become next even when it is removed.
      while (next.isRemoved()) {
        final LockFreeListNode nextNext = next.getNext();
        if (nextNext == null) {
          break;
        }
        next = nextNext;
      }

      while (true) {
        final Object prevPrev = PREV_UPDATER.get(next);
        LockFreeListNode n = prev;
        // A null prev on next stays null; otherwise it becomes the live predecessor that was
        // found.
        if (prevPrev == null) {
          n = null;
        }

        if (PREV_UPDATER.compareAndSet(next, prevPrev, n)) {
          if (prev != null) {
            NEXT_UPDATER.set(prev, next);
          }

          // Finishes once both neighbours are live, or next has no next. Otherwise the outer loop
          // searches again from this node.
          if ((!next.isRemoved() || next.getNext() == null) && (prev == null || !prev.isRemoved())) {
            return;
          }
          break;
        }
      }
    }
  }

  private volatile Object _next$volatile;
  private volatile Object _prev$volatile;

  public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
  public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");
}
