/*
 * Room DAO interface with no methods, so it gives no access to message data.
 */
package app.db.dao;

import androidx.room.Dao;

@Dao
public interface MessageDao {
}
