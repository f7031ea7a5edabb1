package tasks;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.reflect.Type;

/** Reads a registration id from a finished registration task; getType is the type it gives. */
public interface TaskContinuation {
    Object getRegistrationId(Task task) throws IOException;

    Type getType();
}
