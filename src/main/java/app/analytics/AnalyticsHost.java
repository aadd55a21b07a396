package app.analytics;

import scope.Owner;

/** The measurement core as the owner of the log. */
public abstract class AnalyticsHost extends AppContext implements Owner {
}
