/*
 * A Future that the caller starts by handing it an Executor and a postProcess Runnable.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture extends Future {

    void execute(Executor executor, Runnable postProcess);
}
