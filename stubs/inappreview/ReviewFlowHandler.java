// Stand-in for the in_app_review plug-in (not served by any registry): keeps the review info the
// last review flow request gave.
package inappreview;

import review.ReviewInfo;

public class ReviewFlowHandler {
    public ReviewInfo reviewInfo;
}
