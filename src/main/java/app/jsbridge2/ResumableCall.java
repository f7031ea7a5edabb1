package app.jsbridge2;

/** A suspended call that goes on when its continuation is resumed with the awaited result. */
public interface ResumableCall {
    Object resume(ResumeContinuation continuation);
}
