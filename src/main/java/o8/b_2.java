package o8;

/**
 * A point of a score curve: a measured time (a, in milliseconds) and the score it earns (b, 100
 * for the best, down to 0); scores between points follow the line joining them.
 */
public final class b_2 {
    public final long a;
    public final double b;

    public b_2(long timeMs, double score) {
        this.a = timeMs;
        this.b = score;
    }

    @Override
    public String toString() {
        return "ScorePoint(timeMs=" + a + ", score=" + b + ')';
    }
}
