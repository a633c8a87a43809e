/*
 * A plain class with no members, so it holds no database state or behavior.
 */
package app.db.base;

public class AppDatabase  {
}
