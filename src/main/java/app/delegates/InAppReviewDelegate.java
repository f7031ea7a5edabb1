package app.delegates;

/** The page's in-app review requests: ReviewManagerImpl asks Play for the review flow. */
public interface InAppReviewDelegate {
}
