// Stand-in for LitePal's org.litepal.crud.LitePalSupport, base class of stored rows (the app calls none of its storage methods).
package org.litepal.crud;

/**
 * Has no members, unlike LitePal's LitePalSupport, whose rows save, update and delete themselves.
 */
public class LitePalSupport {
}
