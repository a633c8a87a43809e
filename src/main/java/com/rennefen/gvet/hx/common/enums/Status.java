/*
 * Plain enum with no data of its own; each chat resource result is tagged with one of these three
 * values.
 */
package com.rennefen.gvet.hx.common.enums;

/**
 * State of a chat resource: still loading, done, or failed.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
