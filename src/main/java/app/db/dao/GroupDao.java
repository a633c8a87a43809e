/*
 * Room DAO interface with no methods, so it gives no access to group data.
 */
package app.db.dao;

import androidx.room.Dao;

@Dao
public interface GroupDao {
}
