package metrics;

import java.util.Map;

/**
 * Reports a start's total score under scoreName through reporter; startInfo describes the start
 * (its type, e.g. "warm", is set once a score was reported).
 */
public final class ScoreReporter {
    public final Reporter reporter;
    public final String scoreName;
    public final StartInfo startInfo;

    public ScoreReporter(Reporter reporter, String scoreName, StartInfo startInfo) {
        this.reporter = reporter;
        this.scoreName = scoreName;
        this.startInfo = startInfo;
    }

    /** Takes a named total score with its parts. */
    public interface Reporter {
        void reportTotalScore(String scoreName, double score, Map parts);
    }

    /** What is known of the app's start: its type ("cold", "warm"). */
    public static final class StartInfo {
        public String type;
    }
}
