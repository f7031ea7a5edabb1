/*
 * s0 and t0 add the block to the queue and then check for a free slot. When tryAcquireWorker
 * succeeds, they send one DispatchTask wrapping the next queued task to the underlying
 * dispatcher's s0 or t0. runningWorkers counts claimed slots: tryAcquireWorker raises it, and
 * takeNextTask lowers it when it finds the queue empty. D and q are forwarded to the dispatcher if
 * it is a J_2, otherwise to G_2.a.
 */
package coroutines.internal;

import app.dispatch.DispatchTask;

import kotlinx.coroutines.CancellableContinuation;

import app.util2.G_2;
import app.util2.J_2;
import app.util2.O_2;
import app.util2.z_2;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Dispatcher view that runs at most {@code parallelism} tasks at a time on the underlying
 * dispatcher; further tasks wait in a queue.
 */
public final class ParallelismLimitedDispatcher extends z_2 implements J_2 {

  public final z_2 dispatcher;
  public final int parallelism;
  public final J_2 delegate;
  public final LockFreeQueue queue = new LockFreeQueue();

  @Override
  public final void D(long timeMillis, CancellableContinuation block) {
    this.delegate.D(timeMillis, block);
  }

  @Override
  public final O_2 q(long timeMillis, Runnable block, CoroutineContext context) {
    return this.delegate.q(timeMillis, block, context);
  }

  public ParallelismLimitedDispatcher(z_2 dispatcher, int parallelism) {
    this.dispatcher = dispatcher;
    this.parallelism = parallelism;
    this.delegate = (dispatcher instanceof J_2 ? (J_2)dispatcher: null) != null ? (J_2) dispatcher : G_2.a;
  }

  public final Object lock = new Object();

  public final boolean tryAcquireWorker() {
    final Object lock1 = this.lock;
    synchronized(lock1) {
      // The read and the increment share the lock, so two callers cannot both take the last slot.
      // With parallelism 2 and 2 running, this returns false.
      int running = RUNNING_WORKERS_UPDATER.get(this);
      if (running < this.parallelism) {
        RUNNING_WORKERS_UPDATER.incrementAndGet(this);
        return true;
      }
    }
    return false;
  }

  public final Runnable takeNextTask() {
    Runnable task;
    do {
      task = (Runnable) this.queue.removeFirst();
      if (task != null) {
        return task;
      }

      final Object lock1 = this.lock;
      synchronized(lock1) {
        // The slot is released and the queue size checked under the lock. If a block arrived after
        // the failed removeFirst, the slot is reclaimed and the loop retries, so that block still
        // gets a worker.
        RUNNING_WORKERS_UPDATER.decrementAndGet(this);
        if (this.queue.size() == 0) {
          return null;
        }
        RUNNING_WORKERS_UPDATER.incrementAndGet(this);
      }
    } while (true);
  }

  private volatile int runningWorkers$volatile;
  public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ParallelismLimitedDispatcher.class, "runningWorkers$volatile");

  @Override
  public void s0(CoroutineContext context, Runnable block) {
    this.queue.addLast(block);
    // The unlocked read only skips the lock when the count looks full; tryAcquireWorker checks
    // again under the lock.
    if (RUNNING_WORKERS_UPDATER.get(this) < this.parallelism && this.tryAcquireWorker()) {
      Runnable task = this.takeNextTask();
      // Null means the queue was drained by others; takeNextTask has already released the slot in
      // that case.
      if (task != null) {
        DispatchTask worker = new DispatchTask(this, 18, task );
        this.dispatcher.s0(this, worker);
      }
    }
  }

  @Override
  public void t0(CoroutineContext context, Runnable block) {
    this.queue.addLast(block);
    if (RUNNING_WORKERS_UPDATER.get(this) < this.parallelism && this.tryAcquireWorker()) {
      Runnable task = this.takeNextTask();
      if (task != null) {
        DispatchTask worker = new DispatchTask(this, 18, task );
        this.dispatcher.t0(this, worker);
      }
    }
  }

}
