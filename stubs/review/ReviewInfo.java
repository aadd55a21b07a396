// Stand-in for Play Core's ReviewInfo (not served by any registry).
package review;

public class ReviewInfo {
}
