package app.base.core.model.event;

/**
 * The last location saved as JSON under "saveLaction"; the home page only parses it.
 */
public class LocationInfo {
}
